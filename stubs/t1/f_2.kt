// Stands for androidx.compose.ui.graphics.AndroidImageBitmap (minified as t1.f_2): field a = the android Bitmap, real = the real AndroidImageBitmap over it (every ImageBitmap member delegated to it), a() = config (raw ImageBitmapConfig value).
package t1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class f_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap() {
    val real: ImageBitmap = a.asImageBitmap()

    fun a(): Int = when (a.config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565 -> 2
        Bitmap.Config.RGBA_F16 -> 3
        Bitmap.Config.HARDWARE -> 4
        else -> 0
    }
}
