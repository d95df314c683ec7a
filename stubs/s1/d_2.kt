// Stands for androidx.compose.ui.geometry.RoundRect (minified as s1.d_2): new d_2(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft) with the corner radii as packed CornerRadius values (x bits high, y bits low); real = the real RoundRect.
package s1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

class d_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) {
    @JvmField
    val real: RoundRect = RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))

    private fun radius(packed: Long): CornerRadius = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
