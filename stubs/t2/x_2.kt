// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt (minified as x_2): a(receiver) = disabled, d(receiver, label, action) = onLongClick, e(text, receiver) = contentDescription = text, g(role, receiver) = role = Role(role), h(receiver) = isTraversalGroup = true.
package t2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role

object x_2 {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver) {
        receiver.disabled()
    }

    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, label: String?, action: (() -> Boolean)?) {
        receiver.onLongClick(label, action)
    }

    @JvmStatic
    fun e(text: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }

    @JvmStatic
    fun g(role: Int, receiver: SemanticsPropertyReceiver) {
        receiver.role = i_2(role).real as androidx.compose.ui.semantics.Role
    }

    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}
