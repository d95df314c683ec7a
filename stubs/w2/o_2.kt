// Stands for androidx.compose.ui.text.LinkInteractionListener (minified as w2.o_2): extends the real interface; a(link) = onClick as the Java implements it (the real onClick hands the link to a as a w2.n_2 wrapper). Box = a real listener as this type.
package w2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

interface o_2 : LinkInteractionListener {
    fun a(link: n_2)

    override fun onClick(link: LinkAnnotation) = a(n_2.wrap(link))

    class Box(@JvmField val real: LinkInteractionListener) : o_2 {
        override fun a(link: n_2) = real.onClick(link.real)
    }
}
