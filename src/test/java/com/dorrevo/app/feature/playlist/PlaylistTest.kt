/*
 * Creates and logs in a fresh account and records a study entry on the server before MainActivity
 * launches. The tests then drive the playlist player through Compose semantics and check the media
 * session reached through sessionController(). They cover the queue after the player collapses,
 * repeat mode, speed and timer, the announcement before the next lesson, copying a line, hiding
 * the Chinese line, and editing and sorting the 播单 list.
 */
package com.dorrevo.app.feature.playlist

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.espresso.Espresso
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The playlist player, opened from MainActivity by a logged-in user: it plays the default list in
 * PlaybackService (bound by PlaybackController through a MediaController, as the app does) and
 * shows the lyrics with the Chinese line.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest {
    private val server = StandIn.start()

    /**
     * Gives a new 11-digit number per test instance, for example "135" + 12345678 gives
     * 13512345678, so every test gets its own account; the range keeps the random part at eight
     * digits.
     */
    private val phone = "135" + (10000000..99999999).random()

    /** Before the launch: consent given, logged in, and Day 1 completed on the server (Day 2 open, Day 3 locked). */
    private val loggedInBefore = object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            StandIn.createAccount(phone, "secret123")
            // Logs in through the app's own AuthRepository from the Hilt entry point; runBlocking
            // holds the hook until the call returns, so the activity starts signed in.
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
            // server.Study is reached by reflection through the system class loader, and its
            // static INSTANCE field supplies the receiver; first{} throws if no method is named
            // record and takes the first listed if several are.
            val study = ClassLoader.getSystemClassLoader().loadClass("server.Study")
            study.methods.first { it.name == "record" }
                .invoke(study.getField("INSTANCE").get(null), StandIn.call("account", phone), ServerDay.today().toString(), "k1", 600, true)
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(loggedInBefore).around(compose)

    @After
    fun unbindPlaybackService() = stopPlaybackService()

    @Test
    fun theDefaultListPlaysInPlaybackServiceAndGoesOnWhenThePlayerCloses() {
        compose.openPlaylist()
        compose.onNodeWithText("Day 1").assertExists()
        compose.onNodeWithText("早上好，汤姆！").assertExists()
        compose.waitFor { compose.onAllNodes(hasContentDescription("暂停")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("收起播放器").performClick()
        compose.waitFor { !compose.shown("Good morning, Tom!") }
        // The service's media session still holds the queue on Day 1 with the player screen gone.
        val session = compose.sessionController()
        // The !! turns a session with no current item into a NullPointerException rather than a
        // failed assertion.
        assertTrue(session.currentMediaItem!!.mediaId.contains("kids1"))
        assertEquals(2, session.mediaItemCount)
        session.release()
    }

    @Test
    fun variantLoopModeRateAndTimerDriveTheSession() {
        compose.openPlaylist()
        val session = compose.sessionController()
        compose.onNodeWithText("碎碎念").performClick()
        // The safe calls and orEmpty() keep the wait polling while no item or URI is set yet,
        // instead of throwing.
        compose.waitFor { session.currentMediaItem?.localConfiguration?.uri?.path.orEmpty().endsWith("output.mp3") }

        // [0] takes the first node with this text; after the click the same control reads 单曲循环,
        // which the next check looks for.
        compose.onAllNodes(hasText("列表循环"))[0].performClick()
        compose.waitFor { session.repeatMode == Player.REPEAT_MODE_ONE }
        compose.onAllNodes(hasText("单曲循环"))[0].assertExists()

        compose.onAllNodes(hasText("倍速"))[0].performClick()
        // A second 倍速 node means the speed sheet has opened next to the toolbar control.
        compose.waitFor { compose.onAllNodes(hasText("倍速")).fetchSemanticsNodes().size == 2 }
        // The rate ruler ends the sheet above its 28 dp bottom padding; its right end is 1.5×.
        val sheet = compose.onAllNodes(isRoot()).let { it[it.fetchSemanticsNodes().size - 1] }
        // The click point is measured from the sheet's bottom-right corner, 24 dp in from the
        // right edge and 60 dp up from the bottom, converted to pixels.
        sheet.performTouchInput { click(Offset(width - 24.dp.toPx(), height - 60.dp.toPx())) }
        compose.waitFor { session.playbackParameters.speed == 1.5f }
        // Back closes the speed sheet so that the 定时 control can be reached.
        Espresso.pressBack()

        compose.onAllNodes(hasText("定时"))[0].performClick()
        compose.waitFor { compose.shown("到点自动暂停。") }
        compose.onNodeWithText("15 分钟").performClick()
        // Either reading passes because the countdown may tick once between choosing 15 分钟 and the
        // check.
        compose.waitFor { compose.shown("15:00") || compose.shown("14:59") }
        session.release()
    }

    @Test
    fun theNextLessonIsAnnouncedByItsTitleBeforeItPlays() {
        compose.openPlaylist()
        // The listener latches this to true, so a short announcement still counts even if
        // tm_announcing has gone false again by the time the wait polls.
        var announced = false
        val session = compose.sessionController(object : MediaController.Listener {
            override fun onExtrasChanged(controller: MediaController, extras: Bundle) {
                if (extras.getBoolean("tm_announcing")) announced = true
            }
        })
        // Waits until the first lesson is current and not announcing, so any announcement for it
        // is over before the flag is cleared on the next line.
        compose.waitFor { session.currentMediaItem?.mediaId.orEmpty().contains("kids1") && !session.sessionExtras.getBoolean("tm_announcing") }
        announced = false
        compose.onNodeWithContentDescription("下一课").performClick()
        compose.waitFor { announced }
        compose.waitFor { session.currentMediaItem?.mediaId.orEmpty().contains("kids2") }
        compose.onNodeWithText("My Little Cat").assertExists()
        session.release()
    }

    @Test
    fun aLongPressCopiesALineAndTheChineseLineToggleIsRemembered() {
        compose.openPlaylist()
        // Matches nodes by the label of their long-click action rather than by text; the action is
        // then invoked directly, without a touch gesture.
        val copyable = SemanticsMatcher("long press 复制这一句") { it.config.getOrNull(SemanticsActions.OnLongClick)?.label == "复制这一句" }
        compose.onAllNodes(copyable)[0].performSemanticsAction(SemanticsActions.OnLongClick)
        compose.waitFor { compose.shown("复制英文") }
        compose.onNodeWithText("复制中文").performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("早上好，汤姆！", clipboard.primaryClip!!.getItemAt(0).text.toString())

        compose.onNodeWithContentDescription("中文字幕").performClick()
        compose.waitFor { !compose.shown("早上好，汤姆！") }
        // The default given here is true, so the assertion only passes if tm_cn_visible was
        // written as false.
        assertFalse(compose.activity.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE).getBoolean("tm_cn_visible", true))
    }

    @Test
    fun aLessonRemovedFromTheDefaultListIsAddedBackThroughThePickerAndTheListSorts() {
        compose.openPlaylist()
        compose.onNodeWithText("播单").performClick()
        compose.waitFor { compose.shown("添加课程") }
        // Declared as a function rather than a value, so each call queries the current tree.
        fun removable() = compose.onAllNodes(hasContentDescription("移除"))
        val listed = removable().fetchSemanticsNodes().size
        removable()[0].performClick()
        compose.waitFor { removable().fetchSemanticsNodes().size == listed - 1 }
        compose.onNodeWithText("添加课程").performClick()
        compose.waitFor { compose.shown("加入") }
        // onNodeWithText fails unless exactly one node matches, so the picker must offer only the
        // one lesson that was removed.
        compose.onNodeWithText("加入").performClick()
        compose.waitFor { compose.shown("已加入") }
        compose.onNodeWithText("完成").performClick()
        compose.waitFor { removable().fetchSemanticsNodes().size == listed }

        // 倒序 puts the latest day first.
        fun firstRow() = compose.onAllNodes(hasClickAction() and hasText("DAY")).fetchSemanticsNodes().first()
            .config[SemanticsProperties.Text].joinToString { it.text }
        compose.onNodeWithText("倒序").performClick()
        compose.waitFor { firstRow().startsWith("DAY, 2") }
    }
}

