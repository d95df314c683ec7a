package com.dorrevo.app.feature.playlist

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.dorrevo.app.MainActivity
import com.dorrevo.app.core.audio.PlaybackService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Ends the test's PlaybackService as the process's end would: its bindings are dropped, so the
 * service is destroyed and releases its MediaSession. Robolectric keeps Media3's statics between
 * tests, and a session left registered makes the next test's session fail ("Session ID must be unique").
 */
fun stopPlaybackService() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).boundServiceConnections.toList().forEach { runCatching { app.unbindService(it) } }
    ShadowLooper.idleMainLooper()
}

/** A second controller of PlaybackService's media session, as a system media UI would hold. */
fun AndroidComposeTestRule<*, *>.sessionController(listener: MediaController.Listener = object : MediaController.Listener {}): MediaController {
    val ctx = ApplicationProvider.getApplicationContext<Context>()
    val future = MediaController.Builder(ctx, SessionToken(ctx, ComponentName(ctx, PlaybackService::class.java)))
        .setListener(listener).buildAsync()
    waitFor { future.isDone }
    return future.get()
}

/** Whether a node with this text is on screen. */
fun AndroidComposeTestRule<*, *>.shown(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

/** Waits, letting the main looper and its clock (the player's clock) run. */
fun AndroidComposeTestRule<*, *>.waitFor(condition: () -> Boolean) = waitUntil(20_000) {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    condition()
}

/** The playlist player, opened as a user does: 我的, seven taps on its footer, the About page's 播放列表 →. */
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.openPlaylist() {
    waitFor { shown("我的") }
    onNodeWithText("我的").performClick()
    waitFor { shown("TingUp 1.0.0 (16)") }
    val footer = onNodeWithText("TingUp 1.0.0 (16)").performScrollTo()
    repeat(7) { footer.performClick() }
    waitFor { shown("播放列表 →") }
    onNodeWithText("播放列表 →").performScrollTo().performClick()
    waitFor { shown("Good morning, Tom!") }
}
