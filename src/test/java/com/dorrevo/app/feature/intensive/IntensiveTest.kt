package com.dorrevo.app.feature.intensive

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.espresso.Espresso
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.intensive.IntensiveUi.openIntensive
import com.dorrevo.app.feature.intensive.IntensiveUi.tap
import com.dorrevo.app.feature.intensive.IntensiveUi.tapWord
import com.dorrevo.app.feature.intensive.IntensiveUi.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
