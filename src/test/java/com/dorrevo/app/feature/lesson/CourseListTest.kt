package com.dorrevo.app.feature.lesson

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.guest.TuLoginWallReason
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/** The course list (课程 tab): rows with done and lock state, the 已学 / 未学 tabs, the empty state, and what a row tap opens. */
@RunWith(RobolectricTestRunner::class)
class CourseListTest {
    private val server = StandIn.start()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The account tests start logged in, having completed day 1 today; the guest test starts fresh. */
    private val account = TestRule { base, description: Description ->
        if (!description.methodName.startsWith("anAccount")) base
        else ContentStandIn.loggedIn(ContentStandIn.freshPhone()) { ContentStandIn.completed(it, 1) }.apply(base, description)
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(account).around(compose)

    private fun tap(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).performClick()

    @Test
    fun aGuestSeesNothingLearnedAndALaterLessonAsksForALogin() {
        tap("同意")
        tap("课程")
        compose.waitForText("My Little Cat")
        compose.onNodeWithText("登录后可以继续学后面的课", useUnmergedTree = true).assertExists()
        tap("已学")
        compose.waitForText("还没有学过的课")
        tap("未学")
        tap("My Little Cat")
        compose.waitForText(TuLoginWallReason.LESSON.title)
    }

    @Test
    fun anAccountSeesItsLearnedLessonAndOpensOnlyTheNextOne() {
        compose.waitForText("课程")
        tap("课程")
        // Day 1 is done, so the list opens on 已学.
        compose.waitForText("Good Morning")
        compose.onNodeWithText("✅", useUnmergedTree = true).assertExists()
        tap("未学")
        compose.waitForText("可学习")
        // Day 3 waits for day 2.
        tap("At the Park")
        compose.waitForText("按顺序解锁 · 下一课是 Day 2")
        tap("My Little Cat")
        compose.waitForText("我有一只小猫。")
    }
}
