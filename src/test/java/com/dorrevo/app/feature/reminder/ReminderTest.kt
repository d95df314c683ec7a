package com.dorrevo.app.feature.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.progress.ProgressSupport
import com.dorrevo.app.feature.progress.ProgressSupport.waitForText
import com.dorrevo.app.ui.theme.ThemeKt
import com.dorrevo.app.ui.theme.ThemeStore
import java.util.Calendar
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The daily reminder switched in Profile: the alarm, the time wheel (its numbers shown), the receiver's notification. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val server = StandIn.start()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ProgressSupport.loggedIn(ProgressSupport.newPhone())).around(compose)

    private val app get() = compose.activity.application
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The switch on the row labelled [label] (the switch and its label are siblings in the row). */
    private fun switchOf(label: String): SemanticsNodeInteraction {
        val y = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot.center.y
        val switches = compose.onAllNodes(isToggleable())
        val i = switches.fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - y) < 40f }
        return switches[i]
    }

    private fun openReminderRow() {
        compose.waitForText("我的")
        compose.onNodeWithText("我的").performClick()
        compose.onNodeWithText("每日学习提醒").performScrollTo()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    /** Switches the reminder on, allowing notifications through the primer and the system's request. */
    private fun switchOnAllowingNotifications() {
        openReminderRow()
        switchOf("每日学习提醒").performClick()
        // Notifications are not allowed yet: the primer asks, then the system's permission request.
        compose.onNodeWithText("开启每日提醒").assertExists()
        compose.onNodeWithText("去开启").performClick()
        idle()
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.waitForText("提醒时间")
    }

    /** The reminder dialog's wheel column tagged [label] (the pickers sit in the dialog's window). */
    @Suppress("UNCHECKED_CAST")
    private fun wheel(label: String): NumberPicker {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>
        return roots.firstNotNullOf { it.findViewWithTag<NumberPicker>(label) }
    }

    /** Turns a wheel as a finger would: the new value and the picker's change listener. */
    private fun turn(picker: NumberPicker, to: Int) {
        val from = picker.value
        picker.value = to
        shadowOf(picker).onValueChangeListener.onValueChange(picker, from, to)
        compose.waitForIdle()
    }

    @Test
    fun switchedOnItAsksForNotificationsPostsTheReminderAndSetsTheNextDay() {
        switchOnAllowingNotifications()
        assertTrue(DailyReminder.isScheduled(app))

        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))

        // The alarm goes off (a one-shot alarm is gone once delivered): the receiver posts the
        // reminder and sets the next one, the first 20:00 after now (the app reads the real clock).
        app.getSystemService(AlarmManager::class.java)!!.cancel(alarm.operation!!)
        alarm.operation!!.send()
        idle()
        val posted = notifications.allNotifications.single()
        assertEquals("每日学习提醒", posted.extras.getString("android.title"))
        val next = alarms.peekNextScheduledAlarm()!!.triggerAtTime - System.currentTimeMillis()
        assertTrue(next in 1..24 * 3600_000L)
    }

    @Test
    fun switchedOffItCancelsTheAlarmAndALateAlarmPostsNothing() {
        openReminderRow()
        switchOf("每日学习提醒").performClick()
        compose.onNodeWithText("以后再说").performClick()
        idle()
        assertTrue(DailyReminder.isScheduled(app))
        switchOf("每日学习提醒").performClick()
        idle()
        assertNull(alarms.peekNextScheduledAlarm())
        // An alarm already on its way is delivered anyway; the receiver sees the switch off.
        app.sendBroadcast(Intent(app, ReminderReceiver::class.java).setAction("com.dorrevo.app.DAILY_REMINDER"))
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun theTimeWheelMovesTheReminderToTheMorning() {
        switchOnAllowingNotifications()
        compose.onNodeWithText("提醒时间").performScrollTo().performClick()
        idle()
        // The numbers show: each wheel's ink is opaque and not the dialog's colour (surfaceContainerHigh, the palette's surface).
        val dialog = Color(ThemeKt.paletteFor(ThemeStore.INSTANCE.current.value).getSurface_0d7_KjU().toULong()).toArgb()
        for (label in listOf("时", "分", "上午下午")) {
            val ink = wheel(label).textColor
            assertEquals(0xFF, ink ushr 24)
            assertNotEquals(dialog, ink)
        }
        // 20:00 shows as 8 PM on the 12-hour dial: 7:30 AM is three turns away.
        turn(wheel("时"), 7)
        turn(wheel("分"), 30)
        turn(wheel("上午下午"), 0)
        compose.onNodeWithText("确定").performClick()
        idle()
        assertEquals(7 to 30, DailyReminder.hour(app) to DailyReminder.minute(app))
        val at = Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
        assertEquals(7 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
    }
}
