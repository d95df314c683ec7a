// Stands for androidx.compose.ui.unit.Dp under a readable name (unit.DpValue): the boxed Dp (field value, new DpValue(value) = box-impl). real = the real Dp.
package unit

import androidx.compose.ui.unit.Dp

class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    /** The real boxed Dp (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = Dp(value)

    override fun compareTo(other: DpValue): Int = Dp(value).compareTo(Dp(other.value))

    override fun equals(other: Any?): Boolean = other is DpValue && Dp(other.value) == Dp(value)

    override fun hashCode(): Int = Dp(value).hashCode()

    override fun toString(): String = Dp(value).toString()
}
