// Stands for R8-merged androidx.compose.ui.graphics facades (minified as t1.m0_2): d(long) / c(int) = ColorKt.Color (packed value), a = RectangleShapeKt.RectangleShape, f(width, height, config) = ImageBitmapKt.ImageBitmap (as a t1.f_2), a(bitmap) = CanvasKt.Canvas(ImageBitmap) (as a u6.u0.Canvas).
package t1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap

object m0_2 {
    @JvmField
    val a: l0_2 = l0_2.Box(RectangleShape)

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun f(width: Int, height: Int, config: Int): f_2 =
        f_2(ImageBitmap(width, height, a0_2(config).real as androidx.compose.ui.graphics.ImageBitmapConfig).asAndroidBitmap())

    @JvmStatic
    fun a(bitmap: ImageBitmap): u6.u0.Canvas = u6.u0.Canvas(Canvas(if (bitmap is f_2) bitmap.real else bitmap))
}
