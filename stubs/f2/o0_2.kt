// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode (minified as f2.o0_2; a sealed interface, so no stub can extend it): shape only, d = its pointerInputEventHandler.
package f2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

interface o0_2 {
    val d: PointerInputEventHandler
}
