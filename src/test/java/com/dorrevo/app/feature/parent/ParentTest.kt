package com.dorrevo.app.feature.parent

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.lesson.ContentStandIn
import com.dorrevo.app.feature.interact.StarsTestSupport
import com.dorrevo.app.feature.interact.StarsTestSupport.stepUntilNoText
import com.dorrevo.app.feature.interact.StarsTestSupport.stepUntilText
import com.dorrevo.app.feature.interact.StarsTestSupport.openInteractTab
import com.dorrevo.app.feature.interact.StarsTestSupport.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Parent mode in the Interact tab: the guide of a lesson the child has done, marked viewed once read; back from the list's guide. */
@RunWith(RobolectricTestRunner::class)
class ParentTest {
    private val server = StandIn.start()

    /** The account has completed day 1 today. */
    private val before = StarsTestSupport.Before(account = { phone ->
        ContentStandIn.call("recordStudy", phone, ServerDay.today().toString(), "k1", 600, true)
    })
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    @Test
    fun aDoneLessonsGuideOpensFromTheParentBlockAndIsThenMarkedViewed() {
        rule.openInteractTab()
        rule.waitForText("家长导听课")
        rule.waitForText("Day 1 · 早上好")
        // The parent block lies below the games grid.
        rule.onNodeWithText("Day 1 · 早上好").performScrollTo()
        // The guide's narration and dialogue lines play on their own: the clock is stepped by hand.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Day 1 · 早上好").performClick()
        rule.stepUntilText("亲子对话 · 点一句听一句")
        rule.onNodeWithText("Good morning! Did you sleep well?").assertExists()

        rule.onAllNodes(hasContentDescription("返回")).onFirst().performClick()
        rule.stepUntilText("已看")

        // From the full list, the system back closes the guide (the list shows again), then the list.
        rule.onNodeWithText("全部").performClick()
        rule.stepUntilText("孩子已完成")
        rule.onNodeWithText("Day 1 · 早上好").performClick()
        rule.stepUntilText("亲子对话 · 点一句听一句")
        val back = { rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        back()
        rule.stepUntilNoText("亲子对话 · 点一句听一句")
        rule.onNodeWithText("孩子已完成").assertExists()
        back()
        rule.stepUntilText("家长导听课")
        rule.onNodeWithText("孩子已完成").assertDoesNotExist()
    }
}
