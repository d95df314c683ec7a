// Stands for androidx.compose.ui.unit.Density under a readable name (unit.Density): extends the real interface; toSp(dp) = toSp(Dp), b() = density. Values are i3.d_2.
package unit

import androidx.compose.ui.unit.Dp

interface Density : androidx.compose.ui.unit.Density {
    fun toSp(dp: Float): Long = Dp(dp).toSp().let { TextUnits.packed(it) }

    fun b(): Float = density

    private object TextUnits {
        private val unbox = androidx.compose.ui.unit.TextUnit::class.java.getMethod("unbox-impl")

        fun packed(unit: androidx.compose.ui.unit.TextUnit): Long = unbox.invoke(unit) as Long
    }
}
