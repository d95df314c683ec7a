// Stands for androidx.compose.ui.graphics.ImageBitmapConfig (minified as t1.a0_2), the boxed config: field a = the raw value (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu); real = the real config.
package t1

import androidx.compose.ui.graphics.ImageBitmapConfig

class a0_2(@JvmField val a: Int) {
    /** The real boxed ImageBitmapConfig (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = when (a) {
            1 -> ImageBitmapConfig.Alpha8
            2 -> ImageBitmapConfig.Rgb565
            3 -> ImageBitmapConfig.F16
            4 -> ImageBitmapConfig.Gpu
            else -> ImageBitmapConfig.Argb8888
        }

    override fun equals(other: Any?): Boolean = other is a0_2 && other.a == a

    override fun hashCode(): Int = a
}
