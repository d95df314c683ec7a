package com.dorrevo.app.ui

import android.app.Application
import androidx.compose.material3.Button
import androidx.compose.material3.Text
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
    @get:Rule
    val rule = createComposeRule()

    /** The app's theme (id and scale defaulted) around [content]. */
    @Composable
    private fun InTheme(content: @Composable () -> Unit) {
        ThemeKt.DorreVoTheme(null, null, i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0, 3)
    }

    @Test
    fun themeRendersContentAndPassesClicks() {
        var clicks = 0
        rule.setContent { InTheme { Button(onClick = { clicks++ }) { Text("继续") } } }
        rule.onNodeWithText("继续").assertExists().performClick()
        assertEquals(1, clicks)
    }
}
