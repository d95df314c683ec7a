package com.dorrevo.app.feature.interact

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.lesson.ContentStandIn
import com.dorrevo.app.feature.interact.StarsTestSupport.openInteractTab
import com.dorrevo.app.feature.interact.StarsTestSupport.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Interact tab of a non-member with the paywall on: only day 1's games are free (InteractAccess). */
@RunWith(RobolectricTestRunner::class)
class InteractPaywallTest {
    private val server = StandIn.start()

    /** Days 1 and 2 done, the paywall on in the account's config, no membership. */
    private val before = StarsTestSupport.Before(account = { phone ->
        ContentStandIn.call("recordStudy", phone, ServerDay.today().minusDays(1).toString(), "k1", 600, true)
        ContentStandIn.call("recordStudy", phone, ServerDay.today().toString(), "k2", 600, true)
        ContentStandIn.call("setFeatures", phone, """{"freeAccess":false,"purchaseOpen":true,"billingVisible":true}""")
    })
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    @Test
    fun aNonMemberPlaysDayOnesGamesAndTheHintOpensThePaywall() {
        rule.openInteractTab()
        // Once the entitlement is known the tab falls back to day 1 and says so.
        rule.waitForText("现在玩的是第 1 课 · 开通会员解锁全部课程")
        rule.onNodeWithText("现在玩的是第 1 课 · 开通会员解锁全部课程").performClick()
        rule.waitForText("解锁这一课")
    }
}
