/*
 * Carries only a selector id, and each no-argument invoke() produces the value that id selects.
 * The values include new state holders, clock readings, serializers, no-op or constant results,
 * static field values and freshly constructed objects. The constructing branches (2, 20, 21) build
 * a new object on every call, so callers that must share one instance need to keep the first
 * result. Clock branches read the time when invoke() runs, not when the dispatcher is built.
 */
package app.callbacks;

import app.runtime.internal.m3_2;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;
import com.dorrevo.app.feature.profile.TuProfileStore;
import com.dorrevo.app.feature.progress.CheckinCalendarResponse;
import com.dorrevo.app.feature.progress.PendingSeconds;
import com.dorrevo.app.feature.progress.ProgressScreenKt;
import com.dorrevo.app.feature.progress.StudyTimeTracker;
import com.dorrevo.app.feature.refcode.ReferralBlockCardKt;
import com.dorrevo.app.feature.refcode.ReferralCouponDto;
import com.dorrevo.app.feature.refcode.ReferralEntry;
import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;
import com.dorrevo.app.feature.refcode.TuReferralFeature;
import com.dorrevo.app.feature.update.ApkInstaller;
import com.dorrevo.app.feature.update.UpdateDialogKt;
import com.dorrevo.app.feature.vocabulary.SavedWordResponse;
import com.dorrevo.app.tu.dictation.DictationUiKt;

import p0.x0_2;

import q.a1_2;
import q.m1_2;

public final class ScreenFactoryDispatcher implements ba.a_2 {
    // Selects which factory invoke() runs.
    public final int kind;

    /**
     * The id is not range-checked. Any value outside 0–28, such as -1 or 40, falls to the default
     * and calls MainActivity.createFalseFlagStateI.
     */
    public ScreenFactoryDispatcher(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SetPasswordScreenKt.createNullableTextState();
            case 1:
                // Evaluated on each invoke(), so two calls on one dispatcher can return different
                // readings.
                return TuProfileStore.currentElapsedRealtime();
            case 2:
                // Wraps a new ProfileUtilityDispatcher with id 9, and d() is called before the
                // holder is returned, so callers always receive it after that call.
                k1.w_2 scrollerHolder = new k1.w_2(new ProfileUtilityDispatcher(9));
                scrollerHolder.d();
                return scrollerHolder;
            case 3:
                return CheckinCalendarResponse.daySerializers();
            case 4:
                return CheckinCalendarResponse.Day.lessonSerializers();
            case 5:
                return PendingSeconds.createSecondsSerializer();
            case 6:
                return ProgressScreenKt.newMakeupSheetState();
            case 7:
                return StudyTimeTracker.nowMillis();
            case 8:
                return StudyTimeTracker.reporterNowMillis();
            case 9:
                return StudyTimeTracker.isReportEnabled();
            case 10:
                // Returns the current value of a static field rather than constructing anything.
                return na.o0_2.b;
            case 11: {
                // Only reads the static field; the value is unused.
                a1.i0_2 slotValue = p0.d0_2.a;
                return null;
            }
            case 12:
                return x0_2.b;
            case 13:
                return ReferralBlockCardKt.noOp();
            case 14:
                return ReferralCouponDto.emptyCoupon();
            case 15:
                return ReferralCouponDto.defaultCoupon();
            case 16:
                return ReferralEntry.alwaysTrue();
            case 17:
                return ReferralGiftCardKt.unitResult();
            case 18:
                return TuReferralFeature.createMainHandler();
            case 19: {
                // As in case 11, the static value is read into a local that is never used. The
                // result is q.y_2.a.
                a1.i0_2 slotValue = androidx.compose.foundation.c_2.a;
                return q.y_2.a;
            }
            case 20:
                // A new a1_2 on each call, unlike the static-field branches.
                return new a1_2();
            case 21:
                // A new m1_2 built with argument 0 on each call.
                return new m1_2(0);
            case 22: {
                // The float read here is discarded. Case 22 returns n9.d0_2.a, and case 23 returns
                // Boolean.TRUE after the same read.
                float f = s.r0.a;
                return n9.d0_2.a;
            }
            case 23: {
                float f = s.r0.a;
                return Boolean.TRUE;
            }
            case 24:
                return ApkInstaller.createHttpClient();
            case 25:
                return UpdateDialogKt.noOpAction();
            case 26:
                return SavedWordResponse.itemsSerializer();
            case 27:
                return DictationUiKt.noOp();
            case 28:
                // The m3_2 read is discarded, and the result is v0.c_2.a.
                m3_2 density = v0.l_2.a;
                return v0.c_2.a;
            default:
                // Covers id 29 and every out-of-range id.
                return MainActivity.createFalseFlagStateI();
        }
    }
}
