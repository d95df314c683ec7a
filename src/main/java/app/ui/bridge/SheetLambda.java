package app.ui.bridge;

import app.runtime.internal.l1_2;
import app.runtime.internal.l3_2;
import app.runtime.internal.o_2;

import android.content.Context;

import ba.c_2;
import ba.e_2;
import ba.f_2;

import com.dorrevo.app.feature.entitlement.PayChannelSheetKt;
import com.dorrevo.app.feature.lesson.LessonListScreenKt;
import com.dorrevo.app.feature.lesson.LessonListViewModel;
import com.dorrevo.app.feature.profile.WechatServiceScreenKt;
import com.dorrevo.app.feature.refcode.ReferralCodeFieldKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;

import d0.d_2;

import m2.o1_2;

import w.v_2;

import w0.f0_2;

/**
 * Shared composable lambda; {@code kind} selects the content function that is called.
 */
public final class SheetLambda implements f_2 {
    public final boolean enabled;
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The caller picks kind, and primary and secondary must match it. Kind 0 needs a String and a
     * c_2, kind 1 a LessonListViewModel and an l3_2, and 4 or any other unhandled value a d_2 and
     * an f_2. A mismatch throws ClassCastException only when invoke runs.
     */
    public SheetLambda(int kind, Object primary, Object secondary, boolean enabled) {
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    public SheetLambda(o1_2 primary, Context secondary, boolean enabled) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    public SheetLambda(boolean enabled, f0_2 primary, l1_2 secondary) {
        this.kind = 3;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final int index = kind;
        // The position of enabled differs per target. Kind 3 casts p0 to e_2, where the other
        // kinds use v_2.
        switch (index) {
            case 0: {
                return PayChannelSheetKt.payChannelOptions$lambda$2((String) primary, enabled, (c_2) secondary, (v_2) p0, (o_2) p1, (int) p2);
            }
            case 1: {
                return LessonListScreenKt.ScriptScanScreenLmdb$lambda$3((LessonListViewModel) primary, enabled, (l3_2) secondary, (v_2) p0, (o_2) p1, (int) p2);
            }
            case 2: {
                return WechatServiceScreenKt.wechatServiceContent((o1_2) primary, (Context) secondary, enabled, (v_2) p0, (o_2) p1, (int) p2);
            }
            case 3: {
                return ReferralCodeFieldKt.RenderReadOnlyReferralInput$lambda$2(enabled, (f0_2) primary, (l1_2) secondary, (e_2) p0, (o_2) p1, (int) p2);
            }
            default: {
                return ReferralScreenKt.DetailTicketSlab$lambda$12((d_2) primary, enabled, (f_2) secondary, (v_2) p0, (o_2) p1, (int) p2);
            }
        }
    }
}
