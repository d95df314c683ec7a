/*
 * Renders SplashScreen inside DorreVoTheme with native graphics, draws the root view into a bitmap
 * and checks that no pixel exactly equals the theme's primary colour. That holds only if each bar
 * is drawn partly transparent and blended with what lies beneath it. The primary colour is read
 * during composition into barColor, so the check follows the theme.
 */
package com.dorrevo.app.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.ui.theme.DorreVoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun everyBarIsDrawnWithItsOpacity() {
        var barColor = 0
        // With animations off the bars stand still, so the screen goes idle for the capture.
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Set before setContent so the animations see a zero duration scale from their start.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        rule.setContent {
            DorreVoTheme {
                barColor = MaterialTheme.colorScheme.primary.toArgb()
                // Keeps the slow hint out of the frame.
                SplashScreen(showSlowHint = false)
            }
        }
        rule.waitForIdle()
        // The semantics root's owner is cast to ViewRootForTest to reach its Android view, and
        // rootView draws the whole window.
        val root = (rule.onRoot().fetchSemanticsNode().root as ViewRootForTest).view.rootView
        // ARGB_8888 packs pixels into ints in the same form as toArgb, so they compare directly
        // with barColor.
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(image))
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        // The brightest bars are 0.9 opaque, so none of the bar colour shows unblended.
        assertEquals(0, pixels.count { it == barColor })
    }
}
