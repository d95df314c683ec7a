/*
 * Checks the invite centre as the referrer sees it, once a friend has signed up with the
 * referrer's code and bought a year. The watcher does all server setup and the referrer's login
 * before MainActivity launches. The single test then goes 我的 → 分享中心 and checks the code, the
 * points rules and the invitee's expanded rewards.
 */
package com.dorrevo.app.feature.referral

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.entitlement.MemberServer
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invite and earn: my code, invited and paid counts, points and rules, an invitee's rewards. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private val server = StandIn.start()
    private val referrer = "13900001321"
    private val invitee = "13900001322"

    /** Before the launch: a friend registered with the referrer's code and bought a year; the referrer logged in. */
    private val setUp = object : TestWatcher() {
        // The referrer's account is created before referralCodeOf is read for the invitee's
        // registration. Login runs last, so the app launches with the referrer's session.
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            MemberServer.seedMemberConfig(app)
            StandIn.createAccount(referrer, "secret123")
            MemberServer.serveMemberConfig(referrer)
            // register's result is passed straight to buyPaid; this year purchase is what the +50
            // checks below count.
            MemberServer.buyPaid(MemberServer.register(invitee, MemberServer.referralCodeOf(referrer)), "net.tingup.app.member.year")
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(referrer, "secret123") }
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setUp).around(rule)

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsMyCodeTheCountsAndAnInviteesRewardsOnExpanding() {
        // 我的 is awaited first because the tab may not be on screen yet right after launch.
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        waitForText("分享中心")
        rule.onNodeWithText("分享中心").performScrollTo().performClick()
        waitForText("我的推荐码")
        rule.onNodeWithText(MemberServer.referralCodeOf(referrer)).assertExists()
        rule.onNodeWithText("复制推荐码").assertExists()
        // Invited 1, paid 1, 50 points for the year; the server's rules pass the app's filter.
        rule.onNodeWithText("累计积分").assertExists()
        rule.onNodeWithText("好友每开通一次会员你得积分：月卡 10、季卡 20、半年卡 30、年卡 50、终身 80", useUnmergedTree = true).assertExists()
        // The list is scrolled to the invitee's masked number: 13900001322 with its middle four
        // digits hidden.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("139****1322"))
        rule.onNodeWithText("139****1322", useUnmergedTree = true).performClick()
        waitForText("年卡")
        // Exactly two +50 nodes are expected, the row's and the expanded reward line's; otherwise
        // check throws IllegalStateException naming the count.
        rule.onAllNodes(hasText("+50"), useUnmergedTree = true).fetchSemanticsNodes().size.let { check(it == 2) { "row and reward line: $it" } }
    }
}
