// Stands for androidx.compose.foundation.layout.Arrangement (minified as w.k_2; fields in the real declaration order): a = Start, b = End (w.d_2), c = Top (w.j_2), d = Center, f = SpaceBetween (w.g_2), g(space) = spacedBy(space.dp) (w.i_2). Each value is a stub arrangement over the real one. layout.Arrangement and layout.Arrangements hand out these same values.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object k_2 {
    @JvmField
    val a: d_2 = d_2(Arrangement.Start)

    @JvmField
    val b: d_2 = d_2(Arrangement.End)

    @JvmField
    val c: j_2 = Vertical(Arrangement.Top)

    @JvmField
    val d: g_2 = g_2(Arrangement.Center)

    @JvmField
    val f: g_2 = g_2(Arrangement.SpaceBetween)

    /** spacedBy(space.dp). */
    @JvmStatic
    fun g(space: Float): i_2 = i_2(Arrangement.spacedBy(Dp(space)))

    /** Top / Bottom as a stub vertical arrangement. */
    private class Vertical(val real: Arrangement.Vertical) : layout.VerticalArrangement, Arrangement.Vertical by real {
        override fun equals(other: Any?): Boolean = other is Vertical && other.real == real
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
