// Stands for androidx.compose.ui.graphics.ColorKt under a readable name (graphics.ColorKt), on packed colors: copy(alpha, color) = copy(alpha = alpha), toArgb, luminance; Transparent = Color.Transparent.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

object ColorKt {
    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
