/*
 * Keeps a daily reminder's on/off switch and hour:minute in shared preferences, and arms a single
 * wake-up alarm that broadcasts to ReminderReceiver at the next matching time. setOn and setTime
 * write the preferences first and then schedule or cancel, so schedule reads the values just
 * saved. The alarm is identified by one PendingIntent with a fixed action and request code.
 * isScheduled looks that intent up without creating it, which lets reconcile repair drift between
 * the switch and the alarm. setOn, setTime and reconcile catch and log failures instead of
 * throwing.
 */
package com.dorrevo.app.feature.reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.util.Log
import androidx.core.content.edit
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 每日提醒：开关和时间存在 prefs 里，用 setAndAllowWhileIdle + [ReminderReceiver] 在每天的
 * hour:minute 触发一次。
 */
object DailyReminder {
    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)

    /**
     * With create false, FLAG_NO_CREATE makes this return null when no matching intent exists,
     * which is how isScheduled detects an alarm.
     */
    private fun pendingIntent(context: Context, create: Boolean): PendingIntent? {
        val intent = Intent(context, ReminderReceiver::class.java)
            .setAction("com.dorrevo.app.DAILY_REMINDER")
        val flags = if (create) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        }
        // The request code and action must stay the same across schedule, cancel and isScheduled,
        // or they would address different PendingIntents.
        return PendingIntent.getBroadcast(context.applicationContext, 20260825, intent, flags)
    }

    fun isOn(context: Context): Boolean = prefs(context).getBoolean("tm_daily_reminder_on", false)

    fun hour(context: Context): Int = prefs(context).getInt("tm_daily_reminder_hour", 20)

    fun minute(context: Context): Int = prefs(context).getInt("tm_daily_reminder_minute", 0)

    /** 下一次 hour:minute（今天已过就明天）的绝对触发时刻。 */
    internal fun nextTriggerAt(hour: Int = 20, minute: Int = 0, fromMillis: Long = System.currentTimeMillis()): Long {
        // Works in the default time zone, so the result is local wall-clock time.
        val cal = Calendar.getInstance().apply {
            timeInMillis = fromMillis
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // 严格晚于 fromMillis 才算今天，否则顺延一天。
        if (cal.timeInMillis <= fromMillis) cal.add(Calendar.DAY_OF_YEAR, 1)
        return cal.timeInMillis
    }

    /**
     * Each call arms one alarm for the next occurrence. Re-arming replaces the previous alarm
     * because it uses the same PendingIntent.
     */
    fun schedule(context: Context) {
        // Silently does nothing if the alarm service is unavailable.
        val am = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val pi = pendingIntent(context, create = true) ?: return
        val triggerAt = nextTriggerAt(hour(context), minute(context))
        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
        Log.i("TmReminder", "已排下一次提醒: ${Date(triggerAt)}")
    }

    fun cancel(context: Context) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val pi = pendingIntent(context, create = true) ?: return
        am.cancel(pi)
        // Cancelling the PendingIntent itself makes the later FLAG_NO_CREATE lookup return null,
        // so isScheduled reports false afterwards.
        pi.cancel()
    }

    /** 打开/关闭每日提醒。返回 false = 写盘或排期失败（不崩）。 */
    fun setOn(context: Context, on: Boolean): Boolean = runCatching {
        prefs(context).edit { putBoolean("tm_daily_reminder_on", on) }
        if (on) {
            // The channel is created before the first alarm can lead to a notification.
            ensureChannel(context)
            schedule(context)
        } else {
            cancel(context)
        }
    }.onFailure { Log.w("TmReminder", "切换每日提醒失败", it) }.isSuccess

    /** 改时间（0-23 / 0-59）。若正开着，立刻按新时间重排。返回 false = 写盘或重排失败。 */
    fun setTime(context: Context, hour: Int, minute: Int): Boolean = runCatching {
        prefs(context).edit {
            // Out-of-range input is clamped rather than rejected, so hour 25 is stored as 23 and
            // minute -5 is stored as 0.
            putInt("tm_daily_reminder_hour", hour.coerceIn(0, 23))
            putInt("tm_daily_reminder_minute", minute.coerceIn(0, 59))
        }
        // When the reminder is off, only the stored time changes and no alarm is armed.
        if (isOn(context)) schedule(context)
    }.onFailure { Log.w("TmReminder", "改提醒时间失败", it) }.isSuccess

    /** 建通知渠道：Android 8+ 必须先有渠道才能发通知。 */
    fun ensureChannel(context: Context) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val channel = NotificationChannel(
            "tm_daily_reminder",
            "每日学习提醒",
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            description = "每天提醒你来听一会儿"
        }
        nm.createNotificationChannel(channel)
    }

    /** 已排好下一次提醒？ */
    fun isScheduled(context: Context): Boolean = pendingIntent(context, create = false) != null

    /** 24 小时制还是 12 小时制（看手机系统设置）。 */
    fun uses24HourClock(context: Context): Boolean = DateFormat.is24HourFormat(context)

    /**
     * 把提醒时间 hour:minute 按 locale 和系统的 12/24 小时制设置渲染成文案。
     */
    fun timeLabel(context: Context, locale: Locale = context.resources.configuration.locales[0]): String {
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour(context))
            set(Calendar.MINUTE, minute(context))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The skeleton lets the locale choose the order and the AM/PM marker. For example, 20:00
        // in 12-hour en-US renders as "8:00 PM".
        val pattern = android.text.format.DateFormat.getBestDateTimePattern(
            locale,
            if (uses24HourClock(context)) "Hm" else "hm",
        )
        return java.text.SimpleDateFormat(pattern, locale).format(cal.time)
    }

    /**
     * 对账：开关开着但排期没了就补排；关着却有排期就撤掉。出错只记一条日志。
     */
    fun reconcile(context: Context) {
        runCatching {
            val on = isOn(context)
            val scheduled = isScheduled(context)
            // When the switch and the alarm state already agree, nothing is done.
            when {
                on && !scheduled -> {
                    Log.i("TmReminder", "对账: 开关开着但排期没了(换机/恢复备份?), 补排")
                    schedule(context)
                }
                !on && scheduled -> {
                    Log.i("TmReminder", "对账: 开关关着却有排期, 撤掉")
                    cancel(context)
                }
            }
        }.onFailure { Log.w("TmReminder", "每日提醒对账失败(不影响其它功能)", it) }
    }
}
