// Stands for androidx.compose.ui.hapticfeedback.HapticFeedback (minified as b2.a_2): extends the real interface; a(type) = performHapticFeedback(HapticFeedbackType(type)). Box = a real HapticFeedback as this type (see m2.s1_2).
package b2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface a_2 : HapticFeedback {
    fun a(type: Int) = performHapticFeedback(HapticFeedbackType(type))

    class Box(@JvmField val real: HapticFeedback) : a_2, HapticFeedback by real
}
