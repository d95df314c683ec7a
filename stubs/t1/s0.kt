// Stands for androidx.compose.ui.graphics.SolidColor (minified as t1.s0): new s0(color) holds the real SolidColor (field real) for the vector builders; field a = the packed color. graphics.SolidColor and graphics.ColorBrush extend it.
package t1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class s0(@JvmField val a: Long) {
    @JvmField
    val real: SolidColor = SolidColor(Color(a.toULong()))

    override fun equals(other: Any?): Boolean = other is s0 && other.a == a

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
