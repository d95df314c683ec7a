/*
 * Reasons for asking for notification permission. Each one bundles the title, body and hint string
 * resources that NotificationPrimeDialogKt resolves, and Playback is the dialog's fallback when no
 * reason is given.
 */
package com.dorrevo.app.ui;

import android.support.v4.media.session.b_2;

import com.dorrevo.app.R;

public enum PrimeReason {
    Playback(R.string.notif_prime_title, R.string.notif_prime_body, R.string.notif_prime_hint),
    DailyReminder(R.string.notif_prime_reminder_title, R.string.notif_prime_reminder_body, R.string.notif_prime_reminder_hint);

    private static final u9.a_2 $ENTRIES = b_2.w(values());
    private final int bodyRes;
    private final int hintRes;
    private final int titleRes;

    /**
     * Arguments come in title, body, hint order, and each entry above follows that order.
     */
    PrimeReason(int titleRes, int bodyRes, int hintRes) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.hintRes = hintRes;
    }

    public final int getBodyRes() {
        return this.bodyRes;
    }

    public final int getHintRes() {
        return this.hintRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
