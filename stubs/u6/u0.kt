// Stands for androidx.compose.ui.graphics.drawscope.DrawContext (minified as u6.u0), as v1.e_2.p0 hands it to Java: a wrapper holding the real context (field real); b = transform (as an o.y1_2), n() = canvas (as a u6.u0.Canvas: e = save, t = restore, c(path) = clipPath with ClipOp.Intersect), q() = size (packed), C(size) = size = (packed).
package u6

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext

class u0(@JvmField val real: DrawContext) {
    @JvmField
    val b: o.y1_2 = o.y1_2(real.transform, this)

    fun n(): Canvas = Canvas(real.canvas)

    fun q(): Long = real.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }

    fun C(size: Long) {
        real.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }

    class Canvas(@JvmField val real: androidx.compose.ui.graphics.Canvas) {
        fun e() = real.save()

        fun t() = real.restore()

        fun c(path: Path) = real.clipPath(t1.h_2.unwrap(path), ClipOp.Intersect)
    }
}
