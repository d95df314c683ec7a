// Stands for androidx.compose.ui.platform.AndroidClipboardManager (minified as m2.i_2): extends m2.o1_2 (so the real ClipboardManager); a(text) = setText(AnnotatedString) (a w2.g_2). Box = a real ClipboardManager as this type.
package m2

import androidx.compose.ui.platform.ClipboardManager

interface i_2 : o1_2 {
    fun a(text: w2.g_2) = setText(text.real)

    class Box(@JvmField val real: ClipboardManager) : i_2, ClipboardManager by real
}
