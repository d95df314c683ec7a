/*
 * Records two assessment scores outside the 0 to 100 range. It checks that load returns them
 * clamped and in the order they were recorded, and that they are kept as JSON under a fixed
 * SharedPreferences key.
 */
package com.dorrevo.app.feature.progress

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssessScoreLogTest {
    private val server = com.dorrevo.app.StandIn.start()

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun recordsClampedScoresInSharedPreferences() {
        // 130 is expected back as 100, and -5 on the next line as 0, so both ends of the range are
        // clamped.
        AssessScoreLog.record(context, "kids3", 130, "2026-12-15")
        AssessScoreLog.record(context, "kids4", -5, "2026-12-16")

        assertEquals(
            listOf(
                AssessScoreLog.Entry("2026-12-15", "kids3", 100),
                AssessScoreLog.Entry("2026-12-16", "kids4", 0),
            ),
            AssessScoreLog.load(context),
        )
        // Mode 0 is MODE_PRIVATE; the !! below throws a NullPointerException if nothing was
        // written under this key.
        val stored = context.getSharedPreferences("tm_native_prefs", 0).getString("tm_assess_scores_v1", null)
        assertEquals(true, stored!!.contains("\"lessonId\":\"kids3\""))
    }
}
