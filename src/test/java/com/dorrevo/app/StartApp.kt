package com.dorrevo.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. Boots DorreVoApp and MainActivity under
 * Robolectric, taps the texts given in -Dtap (comma-separated, in order, e.g. -Dtap=同意), saves the
 * screen to target/screen.png (a dialog drawn centred over a dim layer) and prints the texts on it.
 * The app talks to the stand-in backend (StandIn starts it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val server = StandIn.start()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        System.getProperty("tap").orEmpty().split(",").filter { it.isNotBlank() }.forEach {
            rule.onNodeWithText(it).performClick()
            rule.waitForIdle()
        }
        // Background work (network calls, their state updates) settles before the capture.
        repeat(4) {
            Thread.sleep(500)
            rule.waitForIdle()
        }
        val roots = rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
        val views = roots.map { (it.root as ViewRootForTest).view.rootView }
        val screen = Bitmap.createBitmap(views[0].width, views[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        views[0].draw(canvas)
        for (window in views.drop(1)) {
            canvas.drawARGB(0x80, 0, 0, 0)
            canvas.save()
            canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        val png = File("target/screen.png")
        png.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
        println("Texts on the screen:")
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") }
            node.children.forEach(::walk)
        }
        roots.forEach(::walk)
    }
}
