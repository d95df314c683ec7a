// Stands for androidx.compose.ui.input.pointer.PointerInputChange (minified as f2.v_2): a wrapper holding the real change (field real); c = position (packed Offset).
package f2

import androidx.compose.ui.input.pointer.PointerInputChange

class v_2(@JvmField val real: PointerInputChange) {
    @JvmField
    val c: Long = (real.position.x.toRawBits().toLong() shl 32) or (real.position.y.toRawBits().toLong() and 0xffffffffL)
}
