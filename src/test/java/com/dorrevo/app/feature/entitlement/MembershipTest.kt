/*
 * Drives the membership centre under Robolectric with one account per test method. The watcher
 * rule runs before the activity rule launches MainActivity: it grants consent, caches the member
 * feature flags and also serves them for the account, creates the account and logs it in. Each
 * test then reaches the centre through openCentre and checks what is shown there. The purchase
 * test follows an Alipay order from the channel sheet to the browser intent. It then uses
 * backFromBrowser to resume the activity, which makes the app poll the order, once before and once
 * after the test marks it paid.
 */
package com.dorrevo.app.feature.entitlement

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.auth.UserCache
import com.dorrevo.app.feature.profile.AnyThreadToast
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The membership centre from the profile's membership card: status, plans, purchase, expiry. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnyThreadToast::class])
class MembershipTest {
    /**
     * Started when the test instance is built, ahead of the rules that create the account and log
     * in.
     */
    private val server = StandIn.start()

    /**
     * The watcher looks the phone up by the running method's name, so a new test needs its own
     * entry here or getValue throws.
     */
    private val phones = mapOf(
        "aNonMemberSeesTheStatusCardPlansAndTheLockedAddOn" to "13900001301",
        "anAlipayOrderStaysUnpaidAndLockedUntilTheTestMarksItPaid" to "13900001302",
        "anExpiredMemberSeesExpiredAndTheRenewalPrice" to "13900001303",
    )
    private lateinit var phone: String

    private val app get() = ApplicationProvider.getApplicationContext<DorreVoApp>()

    /** Before the launch: consent, the membership config cached, logged in through the app's AuthRepository. */
    private val loggedInBefore = object : TestWatcher() {
        override fun starting(description: Description) {
            // Set before the activity launches, so the tests and this watcher use the same
            // account.
            phone = phones.getValue(description.methodName)
            ConsentStore.INSTANCE.grant(app)
            // The cached config gives the first screen the member features before any refresh.
            // serveMemberConfig keeps them after the app refreshes.
            MemberServer.seedMemberConfig(app)
            StandIn.createAccount(phone, "secret123")
            MemberServer.serveMemberConfig(phone)
            // runBlocking makes the login finish inside starting, so the app launches already
            // logged in.
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule's starting runs before the compose rule launches the activity, so this order
     * is what makes the login land first.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(loggedInBefore).around(rule)

    /**
     * The unmerged tree finds text nested inside merged clickable nodes. The purchase test passes
     * longer timeouts for its poll waits.
     */
    private fun waitForText(text: String, ms: Long = 10_000) =
        rule.waitUntil(ms) { rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Each wait keeps the next tap from running before its screen has rendered.
     */
    private fun openCentre() {
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        waitForText("开通会员，解锁全部课程")
        rule.onNodeWithText("开通会员，解锁全部课程", useUnmergedTree = true).performClick()
        waitForText("会员中心")
    }

    /** Away to the browser and back: the screen resumes and the app polls its pending orders. */
    private fun backFromBrowser() {
        // Dropping to CREATED and back to RESUMED stops and then resumes the activity. That resume
        // is what starts the poll.
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    }

    @Test
    fun aNonMemberSeesTheStatusCardPlansAndTheLockedAddOn() {
        openCentre()
        waitForText("未开通")
        // The status card's user ID row.
        waitForText(UserCodeKt.userIdCode(UserCache.read(app)!!.id)!!)
        waitForText("月卡·首购")
        rule.onNodeWithText("终身", useUnmergedTree = true).assertExists()
        // The non-member's price. The expired member's check in the last test expects ¥39.8
        // instead.
        rule.onNodeWithText("立即开通 ¥19.8").assertExists()
        rule.onNodeWithText("会员增值加购").performScrollTo()
        rule.onNodeWithText("需先开通会员", useUnmergedTree = true).assertExists()
    }

    @Test
    fun anAlipayOrderStaysUnpaidAndLockedUntilTheTestMarksItPaid() {
        openCentre()
        waitForText("月卡·首购")
        // Matching on a click action picks the selectable 年卡 tile among the nodes with that exact
        // text.
        rule.onNode(hasText("年卡") and hasClickAction()).performScrollTo().performClick()
        rule.onNodeWithText("立即开通 ¥268").performScrollTo().performClick()
        // The channel sheet: WeChat Pay is not installed here, so only Alipay can be chosen.
        waitForText("选择支付方式")
        rule.onNodeWithText("未安装微信", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("支付宝").performClick()

        // The order's pay URL opens in the browser.
        rule.waitUntil(10_000) { MemberServer.lastOrder(phone) != null }
        val order = MemberServer.lastOrder(phone)!!
        var opened: Intent? = null
        // nextStartedActivity takes the intent off the queue, so also() keeps it once it appears.
        rule.waitUntil(10_000) { shadowOf(rule.activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.dataString!!.endsWith("/pay/alipay/wap/$order"))
        waitForText("处理中…")

        // Back from the browser without paying: the order stays unpaid and nothing unlocks.
        backFromBrowser()
        // The long timeout covers a poll that only runs after the resume and finds the order still
        // unpaid.
        waitForText("支付已提交，还没在服务器确认到", 40_000)
        waitForText("未开通")

        // The test marks the order paid; the next poll confirms it and the membership is active.
        MemberServer.markPaid(order)
        backFromBrowser()
        waitForText("已开通", 30_000)
        waitForText("会员续期")
    }

    @Test
    fun anExpiredMemberSeesExpiredAndTheRenewalPrice() {
        // Buys with the app's own stored token, so the month lands on the logged-in account. It is
        // then expired before the centre opens.
        MemberServer.buyPaid(TokenStore.INSTANCE.token(app)!!, "net.tingup.app.member.month.first")
        MemberServer.expireMembership(phone)
        openCentre()
        waitForText("已到期")
        waitForText("月卡")
        rule.onNodeWithText("立即开通 ¥39.8").assertExists()
    }
}
