// Stands for androidx.compose.ui.geometry.Rect (minified as s1.c_2): new c_2(left, top, right, bottom) with fields a = left, b = top, c = right, d = bottom; real = the real Rect.
package s1

import androidx.compose.ui.geometry.Rect

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    @JvmField
    val real: Rect = Rect(a, b, c, d)

    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
