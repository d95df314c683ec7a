// Stands for androidx.compose.ui.geometry.Size (minified as s1.e_2): the boxed Size (field a = packed value: width bits high, height bits low) and statics on packed values: c = minDimension, e = isEmpty. real = the real Size.
package s1

import androidx.compose.ui.geometry.Size

class e_2(@JvmField val a: Long) {
    /** The real boxed Size (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = unpack(a)

    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        private fun unpack(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic
        fun c(packed: Long): Float = unpack(packed).minDimension

        @JvmStatic
        fun e(packed: Long): Boolean = unpack(packed).isEmpty()
    }
}
