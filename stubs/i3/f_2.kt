// Stands for androidx.compose.ui.unit.Dp (minified as i3.f_2): the boxed Dp (field a = value, new f_2(value) = box-impl); static a(x, y) = equals-impl0. real = the real Dp.
package i3

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val a: Float) {
    /** The real boxed Dp (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = Dp(a)

    override fun equals(other: Any?): Boolean = other is f_2 && Dp(other.a) == Dp(a)

    override fun hashCode(): Int = Dp(a).hashCode()

    override fun toString(): String = Dp(a).toString()

    companion object {
        @JvmStatic
        fun a(x: Float, y: Float): Boolean = Dp(x) == Dp(y)
    }
}
