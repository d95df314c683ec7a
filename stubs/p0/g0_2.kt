// Stands for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (minified as p0.g0_2; the real class is internal), as the legacy text field's delete commands read it: a wrapper holding the real selection (field real); g = the annotated string (a w2.g_2), f = the selection (packed TextRange), b = lineEndByOffset, c = lineStartByOffset, d = nextWordOffset, e = previousWordOffset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package p0

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

class g0_2(@JvmField val real: TextFieldPreparedSelection) {
    val g: w2.g_2
        get() = w2.g_2(real.annotatedString)

    val f: Long
        get() = real.selection.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

    fun b(): Int? = real.getLineEndByOffset()

    fun c(): Int? = real.getLineStartByOffset()

    fun d(): Int? = real.getNextWordOffset()

    fun e(): Int? = real.getPreviousWordOffset()
}
