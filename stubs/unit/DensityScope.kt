// Stands for androidx.compose.ui.unit.Density under a readable name (unit.DensityScope): extends the real interface; toPx(sp) = toPx(TextUnit) on the packed value. Values are i3.d_2.
package unit

import androidx.compose.ui.unit.TextUnit

interface DensityScope : androidx.compose.ui.unit.Density {
    fun toPx(sp: Long): Float =
        (TextUnit::class.java.getMethod("box-impl", java.lang.Long.TYPE).invoke(null, sp) as TextUnit).toPx()
}
