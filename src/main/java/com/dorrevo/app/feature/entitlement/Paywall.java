/*
 * Maps each Paywall.Reason to the title and note text shown for it. LOCKED covers a locked lesson,
 * MANAGE the playlist ("磨耳朵") feature, and QUOTA the day's pronunciation assessments being used
 * up.
 */
package com.dorrevo.app.feature.entitlement;

import android.support.v4.media.session.b_2;

import ca.s_2;

import k7.c_2;

import u9.a_2;

public final class Paywall {
    public static final Paywall INSTANCE = new Paywall();

    private Paywall() {
    }

    public final String note(Reason reason) {
        s_2.e(reason, "reason");
        switch (reason) {
            case LOCKED:
                return "开通会员后可学习全部课程，进度与生词本一并保留。";
            case MANAGE:
                return "开通会员后可把学过的课编成播单，随时磨耳朵。";
            case QUOTA:
                return "今天的发音测评次数用完了。开通会员可提高每日次数；不开通也能继续学这一课。";
            default:
                throw new c_2();
        }
    }

    public final String title(Reason reason) {
        s_2.e(reason, "reason");
        switch (reason) {
            case LOCKED:
                return "解锁这一课";
            case MANAGE:
                return "解锁磨耳朵";
            case QUOTA:
                return "今日测评已用完";
            default:
                throw new c_2();
        }
    }

    /**
     * Each value has a case in both note and title. A new value needs a case in each, or those
     * methods reach their default throw.
     */
    public enum Reason {
        LOCKED,
        MANAGE,
        QUOTA;

        private static final a_2 $ENTRIES = b_2.w(values());
    }
}
