/*
 * A guest accepts consent and sees Day 1 and zero egg days on Home without an account. Tapping
 * 开始学习 opens the lesson, and its channel label shows it loaded from the bundled package with no
 * network.
 */
package com.dorrevo.app.feature.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.lesson.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's Home: day 1 from the bundled catalog, and the call to action opens the bundled lesson. */
@RunWith(RobolectricTestRunner::class)
class GuestHomeTest {
    private val server = StandIn.start()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aGuestOpensTheBundledFirstLessonFromHome() {
        rule.onNodeWithText("同意").performClick()
        rule.waitForText("Day 1 · Good Morning｜早上好")
        // The text sits inside a merged node, so it is searched in the unmerged tree.
        rule.onNodeWithText("养蛋仔第 0 天", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("开始学习", useUnmergedTree = true).performClick()
        rule.waitForText("早上好，汤姆！")
        rule.onNodeWithText("通道: 包内课（零网络）", useUnmergedTree = true).assertExists()
    }
}
