package com.dorrevo.app.feature.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.intensive.RecordingStore
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 清理缓存: the three cards, a clean plan on tap, the bytes freed after confirming. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val server = StandIn.start()

    /** Before the launch: consent, a downloaded update package in the cache and one recording. */
    private val before = object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            File(app.cacheDir, "apk").apply { mkdirs() }.resolve("update.apk").writeBytes(ByteArray(5_000))
            File(RecordingStore.root(app), "kids1").apply { mkdirs() }.resolve("s1.m4a").writeBytes(ByteArray(2_000))
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    /** Waits for [text]; with the clock held, steps it a frame at a time meanwhile. */
    private fun waitForText(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) {
            if (!rule.mainClock.autoAdvance) rule.mainClock.advanceTimeByFrame()
            rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
        }

    @Test
    fun eachCardPlansThenClearsAndTellsWhatWasFreed() {
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("清理缓存").performScrollTo().performClick()
        waitForText("其他账号的录音")
        waitForText("2 KB")
        // Each result shows as a toast for two seconds of the test clock: the clock is held, so
        // that idling cannot run it past those two seconds before the toast is looked for.
        rule.mainClock.autoAdvance = false

        rule.onNodeWithText("我的录音").performClick()
        waitForText("删除我的录音")
        rule.onNodeWithText("删除 2 KB").performClick()
        waitForText("已删除 2 KB")
        assertFalse(RecordingStore.root(rule.activity).exists())

        rule.onNodeWithText("应用缓存").performClick()
        waitForText("清理应用缓存")
        rule.onNode(hasText("清理 ", substring = true) and hasText("KB", substring = true)).performClick()
        waitForText("已清理 ", substring = true)
        assertFalse(File(rule.activity.cacheDir, "apk").exists())

        rule.onNodeWithText("其他账号的录音").performClick()
        waitForText("删除其他账号的录音")
        rule.onNodeWithText("删除 0 B").performClick()
        waitForText("没有其他账号的录音")
    }
}
