package com.dorrevo.app.feature.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.entitlement.MemberServer
import com.dorrevo.app.feature.lesson.ContentStandIn
import com.dorrevo.app.feature.lesson.waitForText
import com.dorrevo.app.feature.playlist.sessionController
import com.dorrevo.app.feature.playlist.stopPlaybackService
import com.dorrevo.app.feature.playlist.waitFor
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's call to action through OpenGate with the paywall on in the account's app-config (its
 * membership row on 我的 shows the flags came through): a non-member is sent to the paywall, a
 * member opens the lesson detail and plays it in PlaybackService.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallGateTest {
    private val server = StandIn.start()
    private val phone = ContentStandIn.freshPhone()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Day 1 done, the paywall on for this account; the member test's account has bought a month. */
    private val account = TestRule { base, description ->
        ContentStandIn.loggedIn(phone) {
            ContentStandIn.completed(it, 1)
            ContentStandIn.call("setFeatures", it, """{"freeAccess":false,"purchaseOpen":true,"billingVisible":true}""")
            if (description.methodName.startsWith("aMember")) {
                MemberServer.buyPaid(TokenStore.INSTANCE.token(ApplicationProvider.getApplicationContext())!!, "net.tingup.app.member.month.first")
            }
        }.apply(base, description)
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(account).around(compose)

    @After
    fun unbindPlaybackService() = stopPlaybackService()

    private fun tap(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).performClick()

    @Test
    fun aNonMemberSeesTheMembershipRowAndIsSentToThePaywall() {
        compose.waitForText("我的")
        tap("我的")
        compose.waitForText("开通会员，解锁全部课程")
        // The gate reads the account's entitlement once it has loaded (before that nothing is blocked).
        compose.waitUntil(15_000) { compose.activity.entitlementRepository.current() != null }
        tap("首页")
        // The call to action opens today's lesson once Home has resolved it (a tap before that does nothing).
        compose.waitForText("Day 2 · My Little Cat｜我的小猫")
        compose.waitForText("Let's review")
        tap("Let's review")
        compose.waitForText("解锁这一课")
    }

    @Test
    fun aMemberPlaysTheNextLessonFromItsDetailAndATappedSentenceSeeksToIt() {
        compose.waitForText("我的")
        tap("我的")
        compose.waitForText("会员有效期")
        tap("首页")
        // The call to action opens today's lesson once Home has resolved it (a tap before that does nothing).
        compose.waitForText("Day 2 · My Little Cat｜我的小猫")
        compose.waitForText("Let's review")
        tap("Let's review")
        compose.waitForText("我有一只小猫。")
        tap("播放")
        val session = compose.sessionController()
        compose.waitFor { session.currentMediaItem?.mediaId.orEmpty().contains("kids2") }
        // The third sentence starts where the second one's trigger time ends (3.912 s).
        tap("咪咪喜欢牛奶和暖和的床。")
        compose.waitFor { session.currentPosition >= 3_900 }
        session.release()
    }
}
