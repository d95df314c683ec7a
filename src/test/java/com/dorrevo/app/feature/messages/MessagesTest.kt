package com.dorrevo.app.feature.messages

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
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

/** The messages bell on 我的: the list from native-messages.json, an item's detail, read state. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val server = StandIn.start()

    /**
     * Runs in starting, ahead of the launch, so the app opens with consent already given.
     */
    private val consent = object : TestWatcher() {
        override fun starting(description: Description) {
            ConsentStore.INSTANCE.grant(ApplicationProvider.getApplicationContext<DorreVoApp>())
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(consent).around(rule)

    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBellCountsUnreadAndADetailMarksItRead() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("我的")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("我的").performClick()
        // Three messages on the server, one of them expired.
        waitFor(hasContentDescription("消息，2 条未读"))
        rule.onNode(hasContentDescription("消息，2 条未读")).performClick()
        waitFor(hasText("新课上线"))
        rule.onNodeWithText("欢迎来到 DorreVo").assertExists()
        rule.onNodeWithText("已结束的活动").assertDoesNotExist()

        rule.onNodeWithText("新课上线").performClick()
        waitFor(hasText("返回"))
        rule.onNodeWithText("查看详情").performClick()
        // nextStartedActivity returns the intent fired by 查看详情, showing the link is handed to the
        // system as a view intent.
        val opened = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://contact.example/news", opened.dataString)

        rule.onNodeWithText("返回").performClick()
        waitFor(hasText("欢迎来到 DorreVo"))
        rule.onNodeWithText("关闭").performClick()
        // Opening new-lessons marked it read, so the count falls from 2 to 1.
        waitFor(hasContentDescription("消息，1 条未读"))

        // The read id is kept on disk for the next launch.
        val prefs = rule.activity.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)
        // contains matches the id anywhere in the stored string, whatever format holds the list of
        // read ids.
        assertTrue(prefs.getString("tm_msgs_read", "").orEmpty().contains("new-lessons"))
    }
}
