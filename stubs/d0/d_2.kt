// Stands for androidx.compose.foundation.shape.RoundedCornerShape (minified as d0.d_2): a Shape over the real RoundedCornerShape (field real; every member forwarded), as d0.e_2 hands it out (the real class is final); shape.CornerShape extends it.
package d0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

open class d_2(@JvmField val real: RoundedCornerShape) : Shape by real {
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
