// Stands for androidx.compose.ui.graphics.Color / ColorKt under a readable name (graphics.Color), on packed colors: compositeOver(foreground, background), withAlpha(alpha, color) / copy(alpha, color) = copy(alpha = alpha), fromArgb(long) = Color(long); Unspecified = Color.Unspecified; RectangleShape = RectangleShapeKt.RectangleShape.
package graphics

import androidx.compose.ui.graphics.Color as UiColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver

object Color {
    @JvmField
    val Unspecified: Long = UiColor.Unspecified.value.toLong()

    @JvmField
    val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        UiColor(foreground.toULong()).compositeOver(UiColor(background.toULong())).value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = UiColor(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = UiColor(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Long): Long = UiColor(argb).value.toLong()
}
