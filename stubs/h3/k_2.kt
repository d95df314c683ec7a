// Stands for androidx.compose.ui.text.style.TextAlign (minified as h3.k_2), the boxed TextAlign that Java builds with new k_2(value): field a = the raw value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, 0 Unspecified); real = the real TextAlign to hand to real APIs. style.TextAlign and text.TextAlign extend it.
package h3

import androidx.compose.ui.text.style.TextAlign

open class k_2(@JvmField val a: Int) {
    /** The real boxed TextAlign (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = when (a) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

    override fun equals(other: Any?): Boolean = other is k_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real.toString()
}
