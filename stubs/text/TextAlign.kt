// Stands for androidx.compose.ui.text.style.TextAlign under a readable name (text.TextAlign): new TextAlign(value) = an h3.k_2 box.
package text

class TextAlign(value: Int) : h3.k_2(value)
