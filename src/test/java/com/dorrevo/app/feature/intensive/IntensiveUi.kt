package com.dorrevo.app.feature.intensive

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.playlist.stopPlaybackService
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** What the intensive, assess and dictation tests share: the way in, the microphone, the server's assess hooks. */
object IntensiveUi {
    private val routes: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.AssessRoutes")

    /** Calls a @JvmStatic of the server's one AssessRoutes (see StandIn.call). */
    fun call(name: String, vararg args: Any?): Any? =
        routes.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

    private fun app() = ApplicationProvider.getApplicationContext<DorreVoApp>()

    /** Before the launch: privacy consent given, and logged in as [phone] (asked with the test's description) when it gives one (else a guest). */
    fun before(phone: (Description) -> String?) = object : TestWatcher() {
        override fun starting(description: Description) {
            ConsentStore.INSTANCE.grant(app())
            shadowOf(app() as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val id = phone(description) ?: return
            StandIn.createAccount(id, "secret123")
            runBlocking { EntryPoints.get(app(), ProfileEntryPoint::class.java).authRepository().login(id, "secret123") }
        }

        override fun finished(description: Description) = stopPlaybackService()
    }

    private fun AndroidComposeTestRule<*, *>.texts(): List<String> =
        runCatching {
            val out = ArrayList<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add("[$it]") }
                node.children.forEach(::walk)
            }
            onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
            out
        }.getOrDefault(emptyList())

    /**
     * A microphone that hears a 440 Hz tone in real time (16 kHz mono 16-bit), as a child reading
     * aloud would fill it; Robolectric's AudioRecord reads from it.
     */
    fun toneMicrophone() {
        var n = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                for (i in 0 until size / 2) {
                    val v = (3000 * sin(2 * PI * 440 * n++ / 16000)).toInt()
                    data[offset + 2 * i] = v.toByte()
                    data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                return size
            }
        })
    }

    fun AndroidComposeTestRule<*, *>.waitForText(text: String, timeoutMs: Long = 20_000, substring: Boolean = false) =
        try {
            waitUntil(timeoutMs) { onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            // The texts on screen when a wait fails, to see where the test stood.
            println("== no \"$text\" on: ${texts().joinToString(" | ")}")
            throw e
        }

    fun AndroidComposeTestRule<*, *>.tap(text: String) {
        waitForText(text)
        onNodeWithText(text, useUnmergedTree = true).performClick()
    }

    /** Home's 开始学习 opens today's lesson (Day 1, Good Morning); its 跳转此课 opens the intensive practice at the intro. */
    fun AndroidComposeTestRule<*, *>.openIntensive() {
        waitForText("Good Morning", substring = true)
        tap("开始学习")
        tap("跳转此课")
        waitForText("跳过 ›")
    }

    /**
     * Taps [word] of the first lyric line. The line shows twice (the lyrics and the current
     * sentence); the lyrics' words are links.
     */
    fun AndroidComposeTestRule<*, *>.tapWord(word: String, line: String = "Good morning, Tom!") {
        waitForText(line)
        val rows = onAllNodesWithText(line, useUnmergedTree = true)
        (0 until rows.fetchSemanticsNodes().size).first { i ->
            runCatching { rows[i].performFirstLinkClick { line.substring(it.start, it.end) == word } }.isSuccess
        }
    }

    /** From the intro: skip it, then 下一步 to the compare phase. */
    fun AndroidComposeTestRule<*, *>.toCompare() {
        tap("跳过 ›")
        waitForText("Good morning, Tom!")
        tap("下一步")
        waitForText("跟读这一句")
    }

    /** Records the current sentence for about a second and a half (the ring is described by its caption). */
    fun AndroidComposeTestRule<*, *>.recordSentence() {
        waitForText("跟读这一句")
        onNodeWithContentDescription("跟读这一句").performClick()
        waitForText("点击停止")
        Thread.sleep(1500)
        onNodeWithContentDescription("点击停止").performClick()
        // The take is kept once 对比 (enabled by a recording of this sentence) can be pressed.
        waitUntil(20_000) { onAllNodes(hasText("对比") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
    }
}
