// Stands for androidx.compose.foundation.layout.RowMeasurePolicy (minified as w.n1_2): a MeasurePolicy over the real row policy (field real; every member forwarded), as w.l1_2.a hands it out.
package w

import androidx.compose.ui.layout.MeasurePolicy

class n1_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is n1_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
