package com.dorrevo.app.feature.intensive

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.intensive.IntensiveUi.openIntensive
import com.dorrevo.app.feature.intensive.IntensiveUi.tap
import com.dorrevo.app.feature.intensive.IntensiveUi.tapWord
import com.dorrevo.app.feature.intensive.IntensiveUi.toCompare
import com.dorrevo.app.feature.intensive.IntensiveUi.waitForText
import com.dorrevo.app.feature.interact.StarsTestSupport
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Intensive practice from the lesson: the phases in turn, a word tap's card, the lesson marked complete. */
@RunWith(RobolectricTestRunner::class)
class IntensiveTest {
    private val server = StandIn.start()
    private val phone = "139" + (10_000_000..99_999_999).random()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntensiveUi.before { phone }).around(rule)

    @Test
    fun thePhasesRunToTheEndAndTheLessonIsMarkedComplete() {
        rule.openIntensive()
        rule.tap("跳过 ›")
        // Mumble: the lyrics; a word tapped opens its card from the lesson's dictionary.
        rule.tapWord("morning")
        rule.waitForText("早晨")
        rule.onNodeWithText("加入生词本").assertExists()
        Espresso.pressBack()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("早晨")).fetchSemanticsNodes().isEmpty() }

        rule.tap("下一步")
        rule.waitForText("跟读这一句")
        rule.tap("下一步")
        rule.waitForText("录制整段")
        rule.tap("完成")
        // Rank: the lesson recorded as complete on the server, the next lesson offered.
        rule.waitForText("本课完成！")
        rule.onNodeWithText("下一课").assertExists()
        assertEquals(listOf("k1"), IntensiveUi.call("completed", phone))
    }

    @Test
    fun withoutTheMicrophonePermissionTheCompareRecordButtonAsksForIt() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        rule.openIntensive()
        rule.toCompare()
        rule.onNodeWithContentDescription("跟读这一句").performClick()
        rule.waitUntil(10_000) { shadowOf(rule.activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(rule.activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun aLessonEndedWithItsPassageRecordedBanksTheClozeStarOnTheBoardAndClimbsPastATie() {
        // A rival already holds this week the one star the lesson's phases give before the cloze:
        // at a tie the one who got there first ranks above.
        val rival = "先到的小红${System.nanoTime() % 10_000}"
        StarsTestSupport.rival(rival, 1)
        val me = "学完这课的我${System.nanoTime() % 10_000}"
        StarsTestSupport.call("setNickname", phone, me)
        IntensiveUi.toneMicrophone()
        rule.openIntensive()
        rule.toCompare()
        rule.tap("下一步")
        rule.waitForText("录制整段")
        rule.onNodeWithContentDescription("录制整段").performClick()
        rule.waitForText("点击停止")
        Thread.sleep(1500)
        rule.onNodeWithContentDescription("点击停止").performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("测评") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.tap("完成")
        rule.waitForText("本课完成！")
        assertEquals(1L, StarsTestSupport.call("weekStarsOf", phone))

        // The board after the lesson banks the cloze star, and the user's row climbs past the rival's.
        rule.tap("看看排名")
        rule.mainClock.autoAdvance = false
        fun top(name: String) = rule.onAllNodes(hasText(name, substring = true)).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top
        fun meAbove(above: Boolean) = rule.waitUntil(20_000) {
            rule.mainClock.advanceTimeBy(100)
            val mine = top(me); val other = top(rival)
            mine != null && other != null && (mine < other) == above
        }
        meAbove(false)
        meAbove(true)
        assertEquals(2L, StarsTestSupport.call("weekStarsOf", phone))
        // Its countdown over, the board closes by itself.
        rule.waitUntil(20_000) { rule.mainClock.advanceTimeBy(100); top(rival) == null }
    }
}
