// Stands for androidx.compose.ui.text.LinkAnnotation (minified as w2.n_2), as w2.o_2 hands a clicked link to Java: a wrapper holding the real annotation (field real); b() = styles (as an n_2.Styles: a = style, b = focusedStyle, c = hoveredStyle, d = pressedStyle). wrap makes the wrapper (w2.m_2 for a Url, w2.l_2 for a Clickable).
package w2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

open class n_2(@JvmField val real: LinkAnnotation) {
    fun b(): Styles? = real.styles?.let { Styles(it.style, it.focusedStyle, it.hoveredStyle, it.pressedStyle) }

    class Styles(@JvmField val a: SpanStyle?, @JvmField val b: SpanStyle?, @JvmField val c: SpanStyle?, @JvmField val d: SpanStyle?)

    companion object {
        @JvmStatic
        fun wrap(link: LinkAnnotation): n_2 = when (link) {
            is LinkAnnotation.Url -> m_2(link)
            is LinkAnnotation.Clickable -> l_2(link)
            else -> n_2(link)
        }
    }
}
