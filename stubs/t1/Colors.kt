// Stands for androidx.compose.ui.graphics.ColorKt under a readable name (t1.Colors): fromArgb(long) = Color(long) (packed value).
package t1

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
