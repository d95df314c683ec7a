/*
 * Exercises the referral code field of the phone or e-mail sign-up. A code held by an existing
 * account gets a tick and, after login, a gift coupon that lowers the membership centre's prices.
 * An unknown code gets an error and a blocking card on submit, and is dropped when the user backs
 * out. configBefore seeds the membership config before MainActivity launches and serves it to
 * guests until the test finishes. Each test starts at the launch consent prompt and walks to the
 * login form through openCodeLogin.
 */
package com.dorrevo.app.feature.refcode

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.entitlement.MemberServer
import com.dorrevo.app.feature.profile.AnyThreadToast
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The referral code at sign-up (checked live) and the gift coupon it brings after login. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnyThreadToast::class])
class ReferralCodeTest {
    private val server = StandIn.start()

    /** Before the launch: the referral and membership config cached, and served to guests too, until the test ends. */
    private val configBefore = object : TestWatcher() {
        // Runs before the compose rule launches the activity, so the first screen already finds
        // the cached config.
        override fun starting(description: Description) {
            MemberServer.seedMemberConfig(ApplicationProvider.getApplicationContext<DorreVoApp>())
            MemberServer.serveMemberConfigToAll(true)
        }

        // Reset after every test, so serving to guests does not outlast it.
        override fun finished(description: Description) = MemberServer.serveMemberConfigToAll(false)
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(configBefore).around(rule)

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openCodeLogin(phone: String, referral: String) {
        // The first 同意 accepts the prompt shown at launch; the taps must follow the screens in
        // this order.
        rule.onNodeWithText("同意").performClick()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录 / 注册").performScrollTo().performClick()
        rule.onNodeWithText("手机号 / 邮箱登录 / 注册").performClick()
        rule.onNodeWithText("手机号或邮箱").performTextInput(phone)
        rule.onNodeWithContentDescription("推荐码").performTextInput(referral)
    }

    @Test
    fun aGoodCodeGetsATickAndTheNewAccountAGiftCouponForTheMembershipCentre() {
        val referrer = "13900001311"
        val phone = "13900001312"
        StandIn.createAccount(referrer, "secret123")
        openCodeLogin(phone, MemberServer.referralCodeOf(referrer))
        // The code is checked as it is typed, and ✓ appears once the check passes.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("✓"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("验证并登录").performClick()
        // Submitting asks for agreement once more. The verification code can be typed only after
        // one has been issued for this phone, read back through StandIn.lastCode.
        rule.onNodeWithText("同意").performClick()
        rule.waitUntil(10_000) { StandIn.lastCode(phone) != null }
        waitForText("请输入验证码")
        // The verification input is taken to be the last node on screen with a set-text action.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(StandIn.lastCode(phone)!!)

        // Logged in: the gift card of the referral coupon; its button opens the membership centre.
        waitForText("推荐码礼遇已到账")
        rule.onNodeWithTag("referralGiftGo", useUnmergedTree = true).performClick()
        waitForText("会员中心")
        // The coupon is applied: the lifetime tier at 10% off, with its list price struck through.
        waitForText("¥421.2")
        rule.onNodeWithText("¥468", useUnmergedTree = true).assertExists()
    }

    @Test
    fun aBadCodeGetsACrossAndTheBlockCardToEditOrClearAndGoOn() {
        val phone = "13900001313"
        // Well-formed (its check symbol is right) but nobody holds it.
        openCodeLogin(phone, "222222K")
        waitForText("推荐码不存在，请核实")

        rule.onNodeWithText("验证并登录").performClick()
        rule.onNodeWithText("同意").performClick()
        waitForText("推荐码不对")
        rule.onNodeWithText("修改推荐码").performClick()
        // Editing dismisses the card, and no verification code has been issued, so lastCode is
        // still null.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("推荐码不对")).fetchSemanticsNodes().isEmpty() }
        assertNull(StandIn.lastCode(phone))

        rule.onNodeWithText("验证并登录").performClick()
        waitForText("推荐码不对")
        rule.onNodeWithText("清空并继续登录").performClick()
        // Clearing the bad code lets the login go on, so a code is now issued.
        rule.waitUntil(10_000) { StandIn.lastCode(phone) != null }
        assertNotNull(StandIn.lastCode(phone))
    }

    @Test
    fun backFromTheLoginPageDropsACodeThatDidNotCheckOut() {
        openCodeLogin("13900001314", "222222K")
        waitForText("推荐码不存在，请核实")
        // Back to the login landing page, and back again out of the login.
        val back = { rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        back()
        waitForText("手机号 / 邮箱登录 / 注册")
        back()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("手机号 / 邮箱登录 / 注册")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("登录 / 注册").performScrollTo().performClick()
        rule.onNodeWithText("手机号 / 邮箱登录 / 注册").performClick()
        // When the form is reopened, the referral field no longer holds the unverified code.
        rule.onNodeWithContentDescription("推荐码").assert(!hasText("222222K"))
    }
}
