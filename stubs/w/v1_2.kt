// Stands for androidx.compose.foundation.layout.WindowInsets (minified as w.v1_2; members in declaration order): the real interface plus a(density, layoutDirection) = getLeft, c(density, layoutDirection) = getRight, d(density) = getBottom. A real WindowInsets handed to Java is a Box over it (every member forwarded).
package w

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface v1_2 : WindowInsets {
    /** getLeft(density, layoutDirection). */
    fun a(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)

    /** getRight(density, layoutDirection). */
    fun c(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)

    /** getBottom(density). */
    fun d(density: Density): Int = getBottom(density)

    class Box(@JvmField val real: WindowInsets) : v1_2, WindowInsets by real {
        override fun equals(other: Any?): Boolean = other is Box && other.real == real
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
