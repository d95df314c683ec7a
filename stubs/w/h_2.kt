// Stands for androidx.compose.foundation.layout.Arrangement.Horizontal (minified as w.h_2): the real interface plus a = spacing (as a raw Dp float) and b = arrange(density, totalSize, sizes, layoutDirection, outPositions). Every horizontal arrangement the stubs hand out (w.k_2, layout.Arrangement) is one of these.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface h_2 : Arrangement.Horizontal {
    /** spacing. */
    fun a(): Float = spacing.value

    /** arrange(density, totalSize, sizes, layoutDirection, outPositions). */
    fun b(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
}
