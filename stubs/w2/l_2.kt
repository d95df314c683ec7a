// Stands for androidx.compose.ui.text.LinkAnnotation.Clickable (minified as w2.l_2): a w2.n_2 wrapper; c = its linkInteractionListener (as a w2.o_2).
package w2

import androidx.compose.ui.text.LinkAnnotation

class l_2(link: LinkAnnotation.Clickable) : n_2(link) {
    @JvmField
    val c: o_2? = link.linkInteractionListener?.let { if (it is o_2) it else o_2.Box(it) }
}
