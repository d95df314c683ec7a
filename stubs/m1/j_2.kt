// Stands for androidx.compose.ui.BiasAlignment (minified as m1.j_2): holds the real 2-D alignment (field real) and hands align to it, so it passes into real APIs as an Alignment (Kotlin: align takes inline IntSize, a mangled name Java cannot override).
package m1

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

open class j_2(@JvmField val real: Alignment) : e_2 {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        real.align(size, space, layoutDirection)

    override fun equals(other: Any?): Boolean = real == (if (other is j_2) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
