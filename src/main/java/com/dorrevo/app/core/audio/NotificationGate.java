/*
 * Decides whether notifications are usable and whether the permission prompt should be shown
 * again. A snooze deadline is kept in app-private shared preferences; snooze() writes it and
 * shouldPrime() combines it with the API level and enabled().
 */
package com.dorrevo.app.core.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * 通知门控：判断通知是否可用以及是否该提示用户授权。POST_NOTIFICATIONS 是
 * Android 13+ 的 runtime 权限。
 */
public final class NotificationGate {

    public static final NotificationGate INSTANCE = new NotificationGate();

    private NotificationGate() {}

    private SharedPreferences prefs(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE);
    }

    /** 稍后弹窗的"延后"截止时间戳（ms）。 */
    private long snoozeUntil(Context ctx) {
        return prefs(ctx).getLong("tm_pm_notif_snooze", 0L);
    }

    /** 通知总开关是否开启（未授权返 false）。 */
    public boolean enabled(Context ctx) {
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED, so this is a runtime permission check on
            // Android 13 and later.
            return ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0;
        }
        // Below Android 13 there is no runtime permission, so the app-level notification switch
        // decides.
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    /**
     * 是否该再预热一次。true = Android 13+ 且 还没开 且 没在延后期。
     */
    public boolean shouldPrime(Context ctx) {
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        if (enabled(ctx)) {
            return false;
        }
        // With no stored deadline the default 0 applies, so prompting is due as soon as permission
        // is missing.
        return System.currentTimeMillis() >= snoozeUntil(ctx);
    }

    /** 记录延后截止（相对当前时间 days 天）。 */
    public void snooze(Context ctx, long days) {
        SharedPreferences prefs = prefs(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        // The deadline is absolute wall time; days = 3 stores now + 259,200,000 ms.
        editor.putLong("tm_pm_notif_snooze", (days * 86400000L) + System.currentTimeMillis());
        editor.apply();
    }
}
