// Stands for androidx.compose.ui.unit.Constraints (minified as i3.a_2): the boxed Constraints (field a = packed value) and statics on packed values: h = maxWidth, g = maxHeight, a(value, minWidth, maxWidth, minHeight, maxHeight, mask) = copy$default (a set mask bit 0..3 keeps that field). real = the real Constraints.
package i3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    /** The real boxed Constraints (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = Constraints(a)

    override fun equals(other: Any?): Boolean = other is a_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Constraints(a).toString()

    companion object {
        private val unbox = Constraints::class.java.getMethod("unbox-impl")

        @JvmStatic
        fun h(value: Long): Int = Constraints(value).maxWidth

        @JvmStatic
        fun g(value: Long): Int = Constraints(value).maxHeight

        @JvmStatic
        fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(value)
            val copy = c.copy(
                minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
                maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
                minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
                maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
            )
            return unbox.invoke(copy) as Long
        }
    }
}
