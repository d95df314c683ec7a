// Stands for androidx.compose.ui.graphics.Outline's fields as the minified border code reads them (minified as .e on the outline): Rounded.e = roundRect (e, f, g, h = the corner radii packed, a() = height, b() = width; real); Rectangle.e is shape only (only ActionDispatcher kind 10 reads it, which the app never constructs).
package app.callbacks

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline

val Outline.Rectangle.e: t1.h_2
    get() = throw UnsupportedOperationException("Outline.Rectangle stand-in")

val Outline.Rounded.e: RoundRectAccess
    get() = RoundRectAccess(roundRect)

class RoundRectAccess(val real: RoundRect) {
    val e: Long get() = pack(real.topLeftCornerRadius)
    val f: Long get() = pack(real.topRightCornerRadius)
    val g: Long get() = pack(real.bottomRightCornerRadius)
    val h: Long get() = pack(real.bottomLeftCornerRadius)

    fun a(): Float = real.height

    fun b(): Float = real.width

    private fun pack(r: CornerRadius): Long =
        (r.x.toRawBits().toLong() shl 32) or (r.y.toRawBits().toLong() and 0xffffffffL)
}
