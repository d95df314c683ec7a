// Stands for androidx.compose.ui.text.TextMeasurer (minified as w2.n0_2), as w2.f0_2.i hands it to Java: a wrapper holding the real measurer (field real); static a(measurer, text, style, mask) = measure$default(text, style) with every other parameter at its default (the layout result as a w2.l0_2).
package w2

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

class n0_2(@JvmField val real: TextMeasurer) {
    companion object {
        @JvmStatic
        fun a(measurer: n0_2, text: String, style: Any?, mask: Int): l0_2 =
            l0_2(measurer.real.measure(text, if (mask and 2 != 0 || style == null) TextStyle.Default else if (style is p0_2) style.real else style as TextStyle))
    }
}
