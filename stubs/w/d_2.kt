// Stands for the class of androidx.compose.foundation.layout.Arrangement.Start / End (R8-merged anonymous objects, minified as w.d_2): a horizontal arrangement over the real one (field real; every member forwarded), made by w.k_2 (a = Start, b = End).
package w

import androidx.compose.foundation.layout.Arrangement

class d_2(@JvmField val real: Arrangement.Horizontal) : layout.HorizontalArrangement, Arrangement.Horizontal by real {
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
