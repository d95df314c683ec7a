// Stands for androidx.compose.ui.graphics.Shape (minified as t1.l0_2): extends the real interface; a(size, layoutDirection, density) = createOutline on a packed Size. Box = a real shape as this type (t1.m0_2.a is RectangleShape so boxed).
package t1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface l0_2 : Shape {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)

    class Box(@JvmField val real: Shape) : l0_2, Shape by real {
        override fun equals(other: Any?): Boolean = real == (if (other is Box) other.real else other)

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }
}
