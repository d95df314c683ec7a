// Stands for androidx.compose.ui.text.TextLayoutResult (minified as w2.l0_2), as w2.n0_2.a hands it to Java: a wrapper holding the real result (field real); c = size (packed IntSize), b = its MultiParagraph (as l0_2.Paragraphs: d(offset) = getLineForOffset, unsure).
package w2

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

class l0_2(@JvmField val real: TextLayoutResult) {
    @JvmField
    val c: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)

    @JvmField
    val b: Paragraphs = Paragraphs(real.multiParagraph)

    class Paragraphs(@JvmField val real: MultiParagraph) {
        fun d(offset: Int): Int = real.getLineForOffset(offset)
    }
}
