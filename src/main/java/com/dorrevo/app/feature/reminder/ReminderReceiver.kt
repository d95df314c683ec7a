/*
 * Handles the daily reminder alarm broadcast. When the action matches and the reminder is switched
 * on, it posts one notification on the reminder channel that opens the app's launch activity, then
 * asks DailyReminder to set the next alarm. Posting and rescheduling run in separate runCatching
 * blocks, so an exception in either one is logged and never reaches the broadcast caller.
 */
package com.dorrevo.app.feature.reminder

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * 每日提醒的闹钟落点：发一条学习提醒通知，再按 [DailyReminder] 的时间排下一次（闹钟只响一次）。
 * 开关已关时什么也不做。
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is ignored.
        if (intent.action != ACTION) return
        // When the reminder is off, this return also skips rescheduling, so the alarm chain stops
        // here.
        if (!DailyReminder.isOn(context)) return
        runCatching {
            // The channel is created before building because the builder names CHANNEL, and
            // Android 8 and later does not show a notification whose channel is missing.
            DailyReminder.ensureChannel(context)
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // This is null when the package has no launcher activity; the notification is then
            // posted without a tap action.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val content = launch?.let {
                // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent on every
                // run and refreshes its extras each time.
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
            val notification = Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle("每日学习提醒")
                .setContentText("该来听一会儿啦")
                .setAutoCancel(true)
                .apply { if (content != null) setContentIntent(content) }
                .build()
            // A fixed id means a new reminder replaces the previous one if that one is still
            // showing.
            nm?.notify(NOTIFICATION_ID, notification)
        }.onFailure { Log.w("TmReminder", "发每日提醒通知失败", it) }
        // 不论通知发没发出，都排好明天这一次。
        runCatching { DailyReminder.schedule(context) }
            .onFailure { Log.w("TmReminder", "排下一次提醒失败", it) }
    }

    private companion object {
        const val ACTION = "com.dorrevo.app.DAILY_REMINDER"
        const val CHANNEL = "tm_daily_reminder"
        const val NOTIFICATION_ID = 20260825
    }
}
