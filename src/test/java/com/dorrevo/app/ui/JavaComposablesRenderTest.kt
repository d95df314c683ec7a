/*
 * Renders the shared TmBack and TmError components inside the app theme with createComposeRule. It
 * checks that their text shows and that one click calls the given callback exactly once. Each call
 * goes through the Java-style signature, so it passes the current composer wrapped by
 * ComposeBridge along with trailing integer arguments.
 */
package com.dorrevo.app.ui

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.runtime.internal.ComposeBridge
import com.dorrevo.app.ui.theme.ThemeKt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Renders the decompiled Java composables through the Compose stand-ins and clicks them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JavaComposablesRenderTest {
    private val server = com.dorrevo.app.StandIn.start()

    @get:Rule
    val rule = createComposeRule()

    /** The app's theme (id and scale defaulted) around [content]. */
    @Composable
    private fun InTheme(content: @Composable () -> Unit) {
        // The composer is read here, inside the composable, so the theme composes within the
        // caller's composition.
        ThemeKt.DorreVoTheme(null, null, i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0, 3)
    }

    @Test
    fun backButtonShowsDefaultLabelAndCallsBack() {
        // Counting calls lets the assertion prove that one click gives exactly one call.
        var backs = 0
        rule.setContent {
            InTheme { TmComponentsKt.TmBack(ba.a_2<Unit> { backs++ }, null, ComposeBridge.wrap(currentComposer), 0, 2) }
        }
        // With null in the label position, the button shows "‹ 返回".
        rule.onNodeWithText("‹ 返回").assertExists().performClick()
        assertEquals(1, backs)
    }

    @Test
    fun errorShowsMessageAndRetryButton() {
        var retries = 0
        rule.setContent {
            // The message is passed as given, and the retry label "重试" comes from the component
            // itself.
            InTheme { TmComponentsKt.TmError("加载失败", ba.a_2<Unit> { retries++ }, ComposeBridge.wrap(currentComposer), 0, 0) }
        }
        rule.onNodeWithText("加载失败").assertExists()
        rule.onNodeWithText("重试").assertExists().performClick()
        assertEquals(1, retries)
    }
}
