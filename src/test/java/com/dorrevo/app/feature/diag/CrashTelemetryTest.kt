package com.dorrevo.app.feature.diag

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.progress.ProgressSupport
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Crash and playback telemetry: what the last process left (a crash caught by the app's own
 * reporter, a playback session killed while playing) reaches /diag/log once the app starts with
 * consent and a login.
 */
@RunWith(RobolectricTestRunner::class)
class CrashTelemetryTest {
    private val server = StandIn.start()
    private val phone = ProgressSupport.newPhone()
    private val app get() = ApplicationProvider.getApplicationContext<DorreVoApp>()
    private val pending get() = File(app.filesDir, "crash/pending.jsonl")

    /** Before the launch: the last process crashed or was killed while playing, as the test asks. */
    private fun lastProcess(d: Description) {
        if (d.methodName.contains("Crash")) {
            // An uncaught exception on a worker thread, handled by the reporter DorreVoApp installed.
            Thread({ error("加载失败 https://media.lessons.example/lessons/kids1/a.mp3?sig=abc") }, "loader")
                .apply { start(); join() }
            val line = pending.readText()
            assertTrue(line, "IllegalStateException" in line && "<url>" in line)
            assertFalse(line, "lessons.example" in line)
        } else {
            val now = System.currentTimeMillis()
            app.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE).edit()
                .putLong("tm_pb_alive_played_ms", 42_000L).putLong("tm_pb_alive_ts", now - 60_000L)
                .putLong("tm_pb_alive_uptime_ms", 0L).commit()
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ProgressSupport.loggedIn(phone, before = ::lastProcess)).around(compose)

    private fun waitForLog(what: String): String {
        try {
            compose.waitUntil(15_000) { ProgressSupport.diagLogs(phone).any { what in it } }
        } catch (e: Throwable) {
            throw AssertionError("logs=${ProgressSupport.diagLogs(phone)} pending=${pending.takeIf { it.exists() }?.readText()}", e)
        }
        return ProgressSupport.diagLogs(phone).first { what in it }
    }

    @Test
    fun aPlaybackKilledWhilePlayingIsReported() {
        val log = waitForLog("stop/killed")
        assertTrue(log, "\"phase\":\"pb_stop\"" in log && "killedWhilePlaying" in log)
    }

    @Test
    fun aCrashIsUploadedWithItsUrlsRedactedAndLeavesThePendingFile() {
        val log = waitForLog("IllegalStateException")
        assertTrue(log, "\"phase\":\"crash\"" in log && "<url>" in log && "lessons.example" !in log)
        compose.waitUntil(15_000) { !pending.exists() || pending.readText().isBlank() }
    }
}
