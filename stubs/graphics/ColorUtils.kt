// Stands for androidx.compose.ui.graphics.Color under a readable name (graphics.ColorUtils), on packed colors: withAlpha(alpha, color) = copy(alpha = alpha); BLACK = Color.Black.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
