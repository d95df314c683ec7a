// Stands for androidx.compose.foundation.layout.PaddingValuesImpl (minified as w.g1_2; not public): g1_2(start, top, end, bottom) (raw Dp floats) = PaddingValues(start, top, end, bottom), every member forwarded to the real one.
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class g1_2 private constructor(@JvmField val real: PaddingValues) : PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    override fun equals(other: Any?): Boolean = other is g1_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
