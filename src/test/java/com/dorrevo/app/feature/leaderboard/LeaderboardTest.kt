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
    private val before = StarsTestSupport.Before { it.startsWith("aGuest") }
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    /** Another account with stars this week, under its own nickname. */
    private fun rival(nickname: String, stars: Int) {
        val phone = StarsTestSupport.freshPhone()
        StandIn.createAccount(phone, "secret123")
        StarsTestSupport.call("setNickname", phone, nickname)
        StarsTestSupport.call("addWeekStars", phone, stars)
    }

    private fun openRank() {
        rule.waitUntil(15_000) { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("排行榜")).fetchSemanticsNodes().isNotEmpty() }
        // The board's avatar wave never ends: from here on the clock is stepped by hand.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithContentDescription("排行榜").performClick()
        rule.stepUntilText("排行榜")
    }

    @Test
    fun theWeekBoardRanksTheUserAmongOthersAndShowsItsRules() {
        val nickname = "榜上小明${System.nanoTime() % 10_000}"
        rival(nickname, 10_000)
        StarsTestSupport.call("setNickname", before.phone!!, "我自己")
        StarsTestSupport.call("addWeekStars", before.phone!!, 9_999)
        openRank()
        rule.stepUntilText(nickname)
        rule.onNodeWithText("我自己", substring = true).assertExists()

        rule.onNodeWithContentDescription("规则").performClick()
        rule.stepUntilText("🏆 排行榜怎么排")
        rule.onNodeWithText("知道了").performClick()
        rule.stepUntilNoText("🏆 排行榜怎么排")
    }

    @Test
    fun aGuestGetsTheLoginWallAndTheBoardOpensAfterLoggingInThere() {
        val phone = StarsTestSupport.freshPhone()
        val nickname = "榜上小红${System.nanoTime() % 10_000}"
        rival(nickname, 20_000)
        openRank()
        rule.stepUntilText(TuLoginWallReason.RANK.subtitle)

        rule.stepUntilText("手机号 / 邮箱登录 / 注册")
        rule.onNodeWithText("手机号 / 邮箱登录 / 注册").performClick()
        rule.stepUntilText("手机号或邮箱")
        rule.onNodeWithText("手机号或邮箱").performTextInput(phone)
        rule.onNodeWithText("验证并登录").performClick()
        rule.stepUntilText("同意")
        rule.onNodeWithText("同意").performClick()
        rule.waitUntil(10_000) { StandIn.lastCode(phone) != null }
        rule.stepUntilText("请输入验证码")
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(StandIn.lastCode(phone)!!)

        // The login carries on: the board loads for the new account.
        rule.stepUntilText(nickname)
        rule.onNodeWithText("排行榜").assertExists()
    }
}
