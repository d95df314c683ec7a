// Stands for androidx.compose.ui.layout.LayoutCoordinates (minified as j2.v_2): extends the real interface; C(offset) = localToRoot (packed Offset in and out). Box = a real LayoutCoordinates as this type.
package j2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

interface v_2 : LayoutCoordinates {
    fun C(offset: Long): Long = localToRoot(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
        .let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL) }

    class Box(@JvmField val real: LayoutCoordinates) : v_2, LayoutCoordinates by real
}
