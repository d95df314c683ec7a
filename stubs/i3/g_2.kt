// Stands for androidx.compose.ui.unit.DpOffset (minified as i3.g_2): the boxed DpOffset (field a = packed value: x bits high, y bits low). real = the real DpOffset.
package i3

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

class g_2(@JvmField val a: Long) {
    /** The real boxed DpOffset (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = DpOffset(Float.fromBits((a shr 32).toInt()).dp, Float.fromBits(a.toInt()).dp)

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
