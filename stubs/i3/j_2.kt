// Stands for androidx.compose.ui.unit.IntOffset (minified as i3.j_2): the boxed IntOffset (field a = packed value: x high, y low). real = the real IntOffset.
package i3

import androidx.compose.ui.unit.IntOffset

class j_2(@JvmField val a: Long) {
    /** The real boxed IntOffset (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = IntOffset((a shr 32).toInt(), a.toInt())

    override fun equals(other: Any?): Boolean = other is j_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = real.toString()
}
