// Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned (minified as w.i_2; layout.SpacedArrangement extends it): an arrangement for both axes over the real spacedBy result (field real; every member forwarded), made by w.k_2.g and layout.Arrangement.spacedBy.
package w

import androidx.compose.foundation.layout.Arrangement

open class i_2(@JvmField val real: Arrangement.HorizontalOrVertical) :
    layout.HorizontalArrangement, layout.VerticalArrangement, Arrangement.HorizontalOrVertical by real {
    override val spacing get() = real.spacing
    override fun equals(other: Any?): Boolean = other is i_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
