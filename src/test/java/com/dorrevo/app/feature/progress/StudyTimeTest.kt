package com.dorrevo.app.feature.progress

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.lesson.ContentStandIn
import com.dorrevo.app.feature.lesson.waitForText
import com.dorrevo.app.feature.playlist.sessionController
import com.dorrevo.app.feature.playlist.shown
import com.dorrevo.app.feature.playlist.stopPlaybackService
import com.dorrevo.app.feature.playlist.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Study-time accounting: a lesson's playback time, kept while the server can't be reached and sent later. */
@RunWith(RobolectricTestRunner::class)
class StudyTimeTest {
    private val server = StandIn.start()
    private val phone = ContentStandIn.freshPhone()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The process lifecycle, which androidx.startup's provider attaches when a process starts
     * (Robolectric creates manifest providers only when asked for, and gives each test a new
     * Application): attached to this test's Application.
     */
    private val processLifecycle = object : TestWatcher() {
        override fun starting(description: Description) {
            ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java)
                .invoke(null, ApplicationProvider.getApplicationContext<Context>())
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(processLifecycle)
        .around(ContentStandIn.loggedIn(phone) { ContentStandIn.completed(it, 1) }).around(compose)

    /** The app into the background, once the process lifecycle has seen it go. */
    private fun toTheBackground() {
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        compose.waitFor { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
    }

    /** The process lifecycle outlives the test in this JVM: it is left in the background, as a later test's start finds it. */
    @After
    fun leaveInTheBackground() {
        toTheBackground()
        stopPlaybackService()
    }

    @Test
    fun playbackTimeKeptOfflineIsSentOnceTheServerAnswersAgain() {
        ProgressSupport.unreachable(phone, true)
        val before = ProgressSupport.todaySeconds(phone).values.sum()
        compose.waitForText("Let's review")
        // The call to action opens the lesson once Home has resolved today's target (a tap before
        // that does nothing).
        compose.waitFor {
            if (!compose.shown("我有一只小猫。")) compose.onNodeWithText("Let's review", useUnmergedTree = true).performClick()
            compose.shown("我有一只小猫。")
        }
        compose.onNodeWithText("播放", useUnmergedTree = true).performClick()
        val session = compose.sessionController()
        compose.waitFor { session.isPlaying && session.currentPosition >= 3_000 }
        // In the background the lesson plays on: its played time is counted, up to the wall-clock
        // time that passed, so the player's clock keeps pace with the real one here.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        compose.waitFor { Thread.sleep(100); session.currentPosition >= 8_000 }
        session.pause()
        session.release()
        // Back in the foreground the counted seconds are flushed, and the report finds no network.
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitFor { ProgressSupport.droppedReports(phone) >= 1 }
        assertEquals(before, ProgressSupport.todaySeconds(phone).values.sum())
        // The network back, the next flush (the app in the foreground once more) sends the kept seconds.
        ProgressSupport.unreachable(phone, false)
        toTheBackground()
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitFor { ProgressSupport.todaySeconds(phone).values.sum() >= before + 3 }
    }
}
