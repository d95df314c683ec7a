// Stands for androidx.compose.ui.geometry.Offset (minified as s1.b_2): the boxed Offset (field a = packed value: x bits high, y bits low) and statics on packed values: b(x, y) = equals-impl0, f(x, y) = minus, g(x, y) = plus. real = the real Offset.
package s1

import androidx.compose.ui.geometry.Offset

class b_2(@JvmField val a: Long) {
    /** The real boxed Offset (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = unpack(a)

    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        internal fun unpack(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        internal fun pack(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun b(x: Long, y: Long): Boolean = unpack(x) == unpack(y)

        @JvmStatic
        fun f(x: Long, y: Long): Long = pack(unpack(x) - unpack(y))

        @JvmStatic
        fun g(x: Long, y: Long): Long = pack(unpack(x) + unpack(y))
    }
}
