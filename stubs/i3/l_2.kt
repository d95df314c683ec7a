// Stands for androidx.compose.ui.unit.IntSize (minified as i3.l_2): the boxed IntSize (field a = packed value: width high, height low). real = the real IntSize.
package i3

import androidx.compose.ui.unit.IntSize

class l_2(@JvmField val a: Long) {
    /** The real boxed IntSize (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = IntSize((a shr 32).toInt(), a.toInt())

    override fun equals(other: Any?): Boolean = other is l_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = real.toString()
}
