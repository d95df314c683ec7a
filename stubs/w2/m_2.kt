// Stands for androidx.compose.ui.text.LinkAnnotation.Url (minified as w2.m_2): a w2.n_2 wrapper; a = url.
package w2

import androidx.compose.ui.text.LinkAnnotation

class m_2(link: LinkAnnotation.Url) : n_2(link) {
    @JvmField
    val a: String = link.url
}
