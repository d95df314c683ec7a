/*
 * Exercises pronunciation assessment through MainActivity with the StandIn server: each test
 * records a sentence in the compare phase through recordAndAssess, which taps 测评, then follows one
 * path (consent, refusal, spent quota or the guest login wall). Server state for the phone is set
 * and read through IntensiveUi.call and StarsTestSupport.call. IntensiveUi.before wraps the
 * activity rule, so its setup runs before launch; it gets this test's phone, or null for tests
 * whose method name starts with aGuest.
 */
package com.dorrevo.app.feature.assess

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.intensive.IntensiveUi
import com.dorrevo.app.feature.intensive.IntensiveUi.openIntensive
import com.dorrevo.app.feature.intensive.IntensiveUi.recordSentence
import com.dorrevo.app.feature.intensive.IntensiveUi.tap
import com.dorrevo.app.feature.intensive.IntensiveUi.toCompare
import com.dorrevo.app.feature.intensive.IntensiveUi.waitForText
import com.dorrevo.app.feature.interact.StarsTestSupport
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pronunciation assessment of a sentence recorded in the compare phase: the consent asked before
 * the first upload, the score card, today's spent quota with its paywall, a guest sent to log in.
 */
@RunWith(RobolectricTestRunner::class)
class AssessTest {
    private val server = StandIn.start()
    /**
     * A random 8-digit tail after 139 gives each test instance its own phone, so consent, quota
     * and stars on the shared server are unlikely to carry over between tests.
     */
    private val phone = "139" + (10_000_000..99_999_999).random()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain =
        RuleChain.outerRule(IntensiveUi.before { test -> phone.takeIf { !test.methodName.startsWith("aGuest") } }).around(rule)

    /**
     * Matched as a substring, so the dialog's wording may go on after this text.
     */
    private val consentText = "发音测评需要把你刚才的录音上传到服务器打分"

    /** Opens the compare phase, records the first sentence and taps 测评. */
    private fun recordAndAssess() {
        IntensiveUi.toneMicrophone()
        rule.openIntensive()
        rule.toCompare()
        rule.recordSentence()
        rule.tap("测评")
    }

    @Test
    fun consentIsAskedBeforeTheFirstUploadThenTheRecordingIsScoredWordByWord() {
        recordAndAssess()
        rule.waitForText(consentText, 20_000, substring = true)
        // Showing the dialog stores nothing; consent reaches the server only after 同意并测评 is
        // tapped.
        assertFalse(IntensiveUi.call("consented", phone) as Boolean)
        rule.tap("同意并测评")
        rule.waitForText("整句逐词", 30_000)
        // Seeing morning, a word of the first sentence, shows the word-by-word card is filled.
        rule.waitForText("morning")
        assertTrue(IntensiveUi.call("consented", phone) as Boolean)
    }

    @Test
    fun consentRefusedSendsNoRecording() {
        recordAndAssess()
        rule.waitForText(consentText, 20_000, substring = true)
        // Back dismisses the consent dialog without agreeing; the wait confirms it closed before
        // checking that the server holds no consent.
        Espresso.pressBack()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(consentText, substring = true)).fetchSemanticsNodes().isEmpty() }
        assertFalse(IntensiveUi.call("consented", phone) as Boolean)
    }

    @Test
    fun aSpentDailyQuotaOffersTheQuotaPaywall() {
        // The quota is spent on the server before the screen opens, so the first assessment after
        // consent hits the limit.
        IntensiveUi.call("spendQuota", phone)
        recordAndAssess()
        rule.tap("同意并测评")
        rule.waitForText("今天的测评次数用完了", 30_000)
        // The button on the quota message leads to the quota paywall, whose heading is waited for
        // next.
        rule.tap("开通会员，每天可测 50 次")
        rule.waitForText("今日测评已用完")
    }

    @Test
    fun aGuestIsAskedToLogInAndTheStarItEarnedAsAGuestIsSentAfterTheLogin() {
        recordAndAssess()
        // With no phone given to IntensiveUi.before, the user is a guest, and the assessment login
        // wall appears instead of the consent dialog.
        rule.waitForText(TuLoginWallReason.ASSESS.title)
        // The intro was done as a guest: its star waits until the guest logs in from the wall.
        rule.tap("手机号 / 邮箱登录 / 注册")
        rule.onNodeWithText("手机号或邮箱").performTextInput(phone)
        rule.tap("验证并登录")
        // Accepts the agreement sheet that code login shows before any code is sent.
        rule.tap("同意")
        rule.waitUntil(10_000) { StandIn.lastCode(phone) != null }
        rule.waitForText("请输入验证码")
        // The code box is the last text field on the screen; the code typed is the one the server
        // recorded for this phone.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(StandIn.lastCode(phone)!!)
        rule.waitUntil(20_000) { rule.onAllNodes(hasText(TuLoginWallReason.ASSESS.title)).fetchSemanticsNodes().isEmpty() }
        // The wall's disappearance shows the login finished; the star earned as a guest then
        // reaches the server, and this phone's weekly count must be exactly 1.
        rule.waitUntil(20_000) { StarsTestSupport.call("weekStarsOf", phone) == 1L }
    }
}
