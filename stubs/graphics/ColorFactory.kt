// Stands for androidx.compose.ui.graphics.ColorKt under a readable name (graphics.ColorFactory): ofLong(argb) = Color(long) (packed).
package graphics

import androidx.compose.ui.graphics.Color

object ColorFactory {
    @JvmStatic
    fun ofLong(argb: Long): Long = Color(argb).value.toLong()
}
