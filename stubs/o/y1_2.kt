// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform (minified as o.y1_2), as u6.u0.b hands it to Java: a wrapper holding the real transform (field real); a_4 = the u6.u0 context it belongs to; E(dx, dy) = translate, x(degrees, pivot) = rotate, y(scaleX, scaleY, pivot) = scale (pivot packed; 0 = the drawing's center as the $default calls pass it).
package o

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class y1_2(@JvmField val real: DrawTransform, @JvmField val a_4: u6.u0) {
    fun E(dx: Float, dy: Float) = real.translate(dx, dy)

    fun x(degrees: Float, pivot: Long) = real.rotate(degrees, pivot(pivot))

    fun y(scaleX: Float, scaleY: Float, pivot: Long) = real.scale(scaleX, scaleY, pivot(pivot))

    private fun pivot(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
