package com.dorrevo.app.feature.dictation

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.intensive.IntensiveUi
import com.dorrevo.app.feature.intensive.IntensiveUi.openIntensive
import com.dorrevo.app.feature.intensive.IntensiveUi.tap
import com.dorrevo.app.feature.intensive.IntensiveUi.toCompare
import com.dorrevo.app.feature.intensive.IntensiveUi.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dictation in the whole-passage cloze text: blanks typed, space and backspace moving between them, replay, marking, a near miss. */
@RunWith(RobolectricTestRunner::class)
class DictationTest {
    private val server = StandIn.start()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntensiveUi.before { null }).around(rule)

    private fun blank(i: Int) = rule.onAllNodes(hasSetTextAction())[i]

    /** Day 1's passage with dictation on: its blanks are morning, teeth, breakfast and happy. */
    private fun openDictation() {
        rule.openIntensive()
        rule.toCompare()
        rule.tap("下一步")
        rule.waitForText("录制整段")
        // 听写 is offered twice (pane header and controls); either turns dictation on.
        rule.onAllNodesWithText("听写")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
    }

    private fun awaitSummary() =
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasTestTag("dictation-summary")).fetchSemanticsNodes().isNotEmpty() }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun blanksAreTypedReplayedAndMarked() {
        openDictation()

        // Typed letter by letter, a space settles the first blank and moves to the next one.
        blank(0).assertIsFocused()
        "xy ".forEach { blank(0).performTextInput(it.toString()) }
        rule.waitForIdle()
        blank(1).assertIsFocused()
        // Backspace on the empty blank goes back to the one before.
        blank(1).performKeyInput { pressKey(Key.Backspace) }
        rule.waitForIdle()
        blank(0).assertIsFocused()

        rule.onNodeWithTag("dictation-listen").performClick()
        rule.tap("✓ 批改")
        awaitSummary()
        rule.waitForText("再试一次")
        rule.tap("好的")
    }

    @Test
    fun aSwappedLetterTypoIsANearMissLeftToTryAgain() {
        openDictation()
        // "mornnig" swaps two letters of "morning" (a near miss, not counted right); "teeth" is right.
        "mornnig ".forEach { blank(0).performTextInput(it.toString()) }
        "teeth ".forEach { blank(1).performTextInput(it.toString()) }
        rule.tap("✓ 批改")
        awaitSummary()
        rule.waitForText("1 / 4")
        // The near miss's answer is among the words to try again.
        rule.waitForText("morning")
    }
}
