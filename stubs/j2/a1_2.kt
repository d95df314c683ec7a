// Stands for androidx.compose.ui.layout.Placeable (minified as j2.a1_2), as j2.m0_2.D hands it to Java: a wrapper holding the real placeable (field real) with a = width and b = height.
package j2

import androidx.compose.ui.layout.Placeable

class a1_2(@JvmField val real: Placeable) {
    @JvmField
    val a: Int = real.width

    @JvmField
    val b: Int = real.height
}
