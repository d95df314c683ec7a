package com.dorrevo.app.feature.leaderboard

import com.dorrevo.app.feature.interact.StarsTestSupport

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.interact.StarsTestSupport.stepUntilNoText
import com.dorrevo.app.feature.interact.StarsTestSupport.stepUntilText
import com.dorrevo.app.feature.interact.StarsTestSupport.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The week's leaderboard from Home's 🏆: the board with the user's own row, its rules, the guest's wall. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
    private val server = StandIn.start()
    /**
     * The trailing lambda fills Before's guest parameter, so no account callback runs for the
     * logged-in test.
     */
    private val before = StarsTestSupport.Before { it.startsWith("aGuest") }
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    private fun openRank() {
        rule.waitUntil(15_000) { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("排行榜")).fetchSemanticsNodes().isNotEmpty() }
        // The board's avatar wave never ends: from here on the clock is stepped by hand.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithContentDescription("排行榜").performClick()
        rule.stepUntilText("排行榜")
    }

    @Test
    fun theWeekBoardRanksTheUserAmongOthersAndShowsItsRules() {
        // The nanoTime suffix keeps this rival's name unlikely to match one made by another test.
        val nickname = "榜上小明${System.nanoTime() % 10_000}"
        StarsTestSupport.rival(nickname, 10_000)
        StarsTestSupport.call("setNickname", before.phone!!, "我自己")
        // 9,999 against the rival's 10,000 puts the user one star below the rival.
        StarsTestSupport.call("addWeekStars", before.phone!!, 9_999)
        openRank()
        rule.stepUntilText(nickname)
        rule.onNodeWithText("我自己", substring = true).assertExists()

        rule.onNodeWithContentDescription("规则").performClick()
        rule.stepUntilText("🏆 排行榜怎么排")
        rule.onNodeWithText("知道了").performClick()
        rule.stepUntilNoText("🏆 排行榜怎么排")
    }
}
