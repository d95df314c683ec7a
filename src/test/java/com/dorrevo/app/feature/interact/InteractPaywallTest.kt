package com.dorrevo.app.feature.interact

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.feature.interact.StarsTestSupport.openInteractTab
import com.dorrevo.app.feature.interact.StarsTestSupport.waitForText
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Interact tab of a non-member with the paywall on: only day 1's games are free (InteractAccess). */
@RunWith(RobolectricTestRunner::class)
class InteractPaywallTest {
    private val server = StandIn.start()

    /** Days 1 and 2 done (day 2 before a membership ran out), the paywall on in the account's config, no membership. */
    private val before = StarsTestSupport.Before(account = { phone ->
        StarsTestSupport.callOn("server.ContentRoutes", "recordStudy", phone, LocalDate.now().minusDays(1).toString(), "k1", 600, true)
        StarsTestSupport.callOn("server.ContentRoutes", "recordStudy", phone, LocalDate.now().toString(), "k2", 600, true)
        StarsTestSupport.callOn("server.ContentRoutes", "setFeatures", phone, """{"freeAccess":false,"purchaseOpen":true,"billingVisible":true}""")
    })
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    @Test
    fun aGameOfALessonBeyondDayOneShowsThePaywall() {
        rule.openInteractTab()
        rule.waitForText("打地鼠")
        // The gate reads the account's config and entitlement once they have loaded (before that it blocks nothing).
        rule.waitUntil(15_000) { FeatureFlags.INSTANCE.paywall && rule.activity.entitlementRepository.current() != null }
        rule.onNodeWithText("打地鼠").performClick()
        rule.waitForText("解锁这一课")
    }
}
