package com.dorrevo.app.feature.playlist

import android.app.Application
import androidx.test.core.app.ApplicationProvider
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
