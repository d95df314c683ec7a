// Stands for androidx.compose.ui.text.style.TextAlign under a readable name (style.TextAlign): new TextAlign(value) = an h3.k_2 box; value = the raw value.
package style

class TextAlign(@JvmField val value: Int) : h3.k_2(value)
