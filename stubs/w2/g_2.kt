// Stands for androidx.compose.ui.text.AnnotatedString (minified as w2.g_2): new g_2(text) holds the real AnnotatedString (field real); b = its text.
package w2

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val real: AnnotatedString) {
    constructor(text: String) : this(AnnotatedString(text))

    @JvmField
    val b: String = real.text

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
