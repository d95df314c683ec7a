// Stands for androidx.compose.foundation.layout.Arrangement (readable name in a made-up package; the values of w.k_2): Start, Top, spacedBy(space) (a SpacedArrangement).
package layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    @JvmField
    val Start: w.d_2 = w.k_2.a

    @JvmField
    val Top: w.j_2 = w.k_2.c

    /** spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space)))
}
