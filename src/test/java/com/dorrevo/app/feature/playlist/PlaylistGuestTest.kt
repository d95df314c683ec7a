/*
 * Runs MainActivity under Robolectric as a guest who has only given consent. It opens the playlist
 * and waits for the 暂停 control, then opens 播单. There it checks that 默认播单 shows, with no 添加课程
 * entry, no 移除 buttons and no My Little Cat row. The consent hook runs before the activity starts,
 * and stopPlaybackService() is called after the test.
 */
package com.dorrevo.app.feature.playlist

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's playlist: the preview day plays, the lists are read-only. */
@RunWith(RobolectricTestRunner::class)
class PlaylistGuestTest {
    private val server = StandIn.start()

    private val consented = object : TestWatcher() {
        override fun starting(description: Description) {
            ConsentStore.INSTANCE.grant(ApplicationProvider.getApplicationContext<DorreVoApp>())
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The consent hook is the outer rule, so consent is granted before the compose rule launches
     * MainActivity; in the other order the activity would start without it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(consented).around(compose)

    @After
    fun unbindPlaybackService() = stopPlaybackService()

    @Test
    fun aGuestHearsThePreviewDayAndCannotEditTheLists() {
        compose.openPlaylist()
        // Polls until some node carries the 暂停 description; fetchSemanticsNodes gives an empty
        // list rather than failing while none exists.
        compose.waitFor { compose.onAllNodes(hasContentDescription("暂停")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("播单").performClick()
        compose.waitFor { compose.shown("默认播单") }
        assertFalse(compose.shown("添加课程"))
        assertFalse(compose.onAllNodes(hasContentDescription("移除")).fetchSemanticsNodes().isNotEmpty())
        assertFalse(compose.shown("My Little Cat"))
    }
}
