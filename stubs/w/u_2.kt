// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy (minified as w.u_2): a MeasurePolicy over the real column policy (field real; every member forwarded), as w.t_2.a hands it out.
package w

import androidx.compose.ui.layout.MeasurePolicy

class u_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is u_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
