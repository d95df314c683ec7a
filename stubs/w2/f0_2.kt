// Stands for R8-merged androidx.compose.ui.text facades (minified as w2.f0_2): b(start, end) = TextRangeKt.TextRange (packed), i(cacheSize, composer, changed) = rememberTextMeasurer (a @Composable forwarder; default cache size; as a w2.n0_2), d(drawScope, layout, color, topLeft, mask) = drawText(TextLayoutResult, color, topLeft) with the other parameters at their defaults.
package w2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.drawText

object f0_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    @Composable
    fun i(@Suppress("UNUSED_PARAMETER") cacheSize: Int): n0_2 = n0_2(rememberTextMeasurer())

    @JvmStatic
    fun d(scope: DrawScope, layout: l0_2, color: Long, topLeft: Long, mask: Int) {
        scope.drawText(
            layout.real,
            if (mask and 2 != 0) Color.Unspecified else Color(color.toULong()),
            if (mask and 4 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
        )
    }
}
