// Stands for the class of androidx.compose.foundation.layout.Arrangement.SpaceBetween / Center (R8-merged anonymous HorizontalOrVertical objects, minified as w.g_2): an arrangement for both axes over the real one (field real; every member forwarded), made by w.k_2 (d = Center, f = SpaceBetween).
package w

import androidx.compose.foundation.layout.Arrangement

class g_2(@JvmField val real: Arrangement.HorizontalOrVertical) :
    layout.HorizontalArrangement, layout.VerticalArrangement, Arrangement.HorizontalOrVertical by real {
    override val spacing get() = real.spacing
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
