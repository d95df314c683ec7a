// Stands for androidx.compose.ui.graphics.Color (minified as t1.s_2): the boxed Color (field a = the packed value, new s_2(value) = box-impl) and its statics on raw packed longs: b(alpha, color) = copy(alpha = alpha), c(x, y) = equals-impl0, d(color) = alpha, i(color) = toString-impl; static fields b = Black, c = White, f = Transparent, g = Unspecified. real = the real boxed Color.
package t1

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    /** The real boxed Color (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val c: Long = Color.White.value.toLong()

        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        @JvmField
        val g: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun c(x: Long, y: Long): Boolean = Color(x.toULong()) == Color(y.toULong())

        @JvmStatic
        fun d(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
