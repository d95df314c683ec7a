/*
 * Drives the 学习记录 screen: the rule chain first logs a fresh account in, with record seeding the
 * server, then MainActivity launches and each test opens the screen from Home's week strip. record
 * always registers the account 20 days back and logs 720 seconds of study today. Only the test
 * whose name contains Quota also spends the month's make-ups. The recording test writes a silent
 * WAV into the lesson's recording folder and registers it with Robolectric's media player shadow.
 */
package com.dorrevo.app.feature.progress

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.intensive.RecordingStore
import com.dorrevo.app.feature.progress.ProgressSupport.waitForText
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** 学习记录: study-time chart, make-up of a missed day (and its quota), recordings, the vocab card. */
@RunWith(RobolectricTestRunner::class)
class ProgressTest {
    private val server = StandIn.start()
    private val phone = ProgressSupport.newPhone()
    private val today = ServerDay.today()
    private val app get() = ApplicationProvider.getApplicationContext<DorreVoApp>()

    /** The account's record: 12 minutes of kids1 today (make-up unlocks at 10), as each test needs. */
    private fun record(d: Description) {
        // Registering 20 days back leaves earlier days with no study, which the make-up page can
        // offer.
        ProgressSupport.registeredOn(phone, today.minusDays(20).toString())
        // 720 seconds are the 12 minutes the chart test expects to read as 今天 12 分钟.
        ProgressSupport.recordStudy(phone, today.toString(), "k1", 720, false)
        if (d.methodName.contains("Quota")) {
            // Three days of the last month already made up, on earlier days of this month (today on the 1st).
            (1..3).forEach { i ->
                val on = today.withDayOfMonth(1).plusDays(i - 1L).coerceAtMost(today)
                ProgressSupport.madeUpEarlier(phone, today.minusDays(10L + i).toString(), on.toString())
            }
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ProgressSupport.loggedIn(phone, before = ::record)).around(compose)

    /** A missed day's 补卡 button on the make-up page (the entry card also reads 补卡, among other texts). */
    private val makeupButton = SemanticsMatcher("补卡 button") {
        // Matches only clickable nodes whose whole text list is exactly 补卡, so the entry card,
        // with more texts, is left out.
        it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("补卡") && it.config.contains(SemanticsActions.OnClick)
    }

    /** Home's week strip (本周打卡) opens 学习记录. */
    private fun openProgress() {
        // The strip may not exist yet right after launch, so it is awaited for up to 15 s before
        // the click.
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("本周打卡")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("本周打卡").performClick()
        compose.waitForText("学习记录")
    }

    @Test
    fun theStudyTimeChartShowsTodaysMinutes() {
        openProgress()
        compose.waitUntil(15_000) {
            compose.onAllNodes(hasContentDescription("今天 12 分钟", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun withTheMonthsQuotaSpentNoDayCanBeMadeUp() {
        openProgress()
        compose.waitForText("补卡")
        compose.onNodeWithText("补卡").performScrollTo().performClick()
        // The three make-ups spent by record leave 0, against 3 in the next test.
        compose.waitForText("本月还剩 0 次")
        compose.onNodeWithText("本月次数已用完，下月 1 号重置").assertExists()
        compose.onAllNodes(makeupButton).onFirst().assertIsNotEnabled()
    }

    @Test
    fun aMissedDayIsMadeUpOnceADay() {
        openProgress()
        compose.waitForText("补卡")
        compose.onNodeWithText("补卡").performScrollTo().performClick()
        compose.waitForText("本月还剩 3 次")
        compose.onAllNodes(makeupButton).onFirst().performScrollTo().performClick()
        compose.waitForText("今天已补过", substring = true)
    }

    @Test
    fun aRecentRecordingIsPreviewed() {
        val take = File(RecordingStore.dirFor(app, "kids1"), "s1.wav")
        take.writeBytes(wav(seconds = 2))
        // The MediaPlayer shadow needs media info for a data source before it can play it: 2000 ms
        // long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.path), ShadowMediaPlayer.MediaInfo(2000, 0))
        openProgress()
        compose.waitForText("最近录音")
        // ▶ turns into ■ while the take plays, and back into ▶ once it is stopped.
        compose.onNodeWithText("▶").performScrollTo().performClick()
        compose.waitForText("■")
        compose.onNodeWithText("■").performClick()
        compose.waitForText("▶")
    }


    /** A 16 kHz mono 16-bit WAV of silence. */
    private fun wav(seconds: Int): ByteArray {
        // Two seconds at 16,000 samples of 2 bytes each make 64,000 data bytes, after a 44-byte
        // header.
        val data = 16_000 * 2 * seconds
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // Standard PCM header: RIFF size of 36 plus the data, a 16-byte fmt chunk, format 1, one
        // channel, 16 kHz, 32,000 bytes a second, and 2-byte frames of 16 bits. The data bytes are
        // never written and stay zero, which gives silence.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(16_000).putInt(32_000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        return b.array()
    }

}
