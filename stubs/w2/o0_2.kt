// Stands for androidx.compose.ui.text.TextRange (minified as w2.o0_2): the boxed TextRange (field a = packed value: start high, end low); static b(x, y) = equals-impl0.
package w2

import androidx.compose.ui.text.TextRange

class o0_2(@JvmField val a: Long) {
    /** The real boxed TextRange (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = TextRange((a shr 32).toInt(), a.toInt())

    override fun equals(other: Any?): Boolean = other is o0_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun b(x: Long, y: Long): Boolean = x == y
    }
}
