package com.dorrevo.app.feature.eggy

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.lesson.ContentStandIn
import com.dorrevo.app.feature.interact.StarsTestSupport
import com.dorrevo.app.feature.interact.StarsTestSupport.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Eggy on Home: tapping the egg opens the family sheet; a locked cell hints, a hatched one zooms its
 * card; every seven energy points hatch the next egg.
 */
@RunWith(RobolectricTestRunner::class)
class EggyTest {
    private val server = StandIn.start()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(
        // A guest, or an account that checked in on each of the last ten days (ten energy points).
        StarsTestSupport.Before(guest = { !it.startsWith("anAccount") }, account = { phone ->
            for (d in 1L..10L) {
                ContentStandIn.call("recordStudy", phone, ServerDay.today().minusDays(d).toString(), "k1", 600, true)
            }
        }),
    ).around(rule)

    private fun waitForDescription(text: String, substring: Boolean = false) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theEggOpensItsFamilyWhereALockedCellHintsAndTheFirstZooms() {
        waitForDescription("蛋仔", substring = true)
        rule.onAllNodes(hasContentDescription("蛋仔", substring = true)).onFirst().performClick()
        rule.waitForText("蛋仔家族")

        rule.onAllNodes(hasContentDescription("未解锁")).onFirst().performClick()
        // The hint names what the egg still needs (its wording follows the energy the account has).
        rule.waitForText("就能", substring = true)

        rule.onNodeWithContentDescription("第 1 只蛋仔，现在").performClick()
        waitForDescription("第 1 只蛋仔")
    }

    @Test
    fun anAccountsTenPointsHatchedOneEggAndLightThreeDotsOfTheNext() {
        waitForDescription("能量 3/7")
        rule.onAllNodes(hasContentDescription("蛋仔", substring = true)).onFirst().performClick()
        rule.waitForText("已孵化 1 只")
        rule.onNodeWithContentDescription("第 2 只蛋仔，现在").assertExists()
    }
}
