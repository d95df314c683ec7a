// Stands for androidx.compose.ui.platform.SoftwareKeyboardController (minified as m2.s2_2): extends the real interface. Box = a real controller as this type.
package m2

import androidx.compose.ui.platform.SoftwareKeyboardController

interface s2_2 : SoftwareKeyboardController {
    class Box(@JvmField val real: SoftwareKeyboardController) : s2_2, SoftwareKeyboardController by real
}
