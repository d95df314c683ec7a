// Stands for androidx.compose.ui.graphics.Color.Companion under a readable name (graphics.Colors), on packed colors: withAlpha(alpha, color) = copy(alpha = alpha); black, transparent, unspecified, White.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmField
    val White: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
