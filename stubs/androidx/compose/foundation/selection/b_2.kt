// Stands for androidx.compose.foundation.selection.SelectableKt and ToggleableKt (merged and minified as androidx.compose.foundation.selection.b_2): b(selected, enabled, role, onClick) = Modifier.selectable (the receiver was always the empty Modifier), d = toggleable(value, enabled, role, onValueChange)$default (the interactionSource argument was always left out).
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    /** Modifier.selectable(selected = selected, enabled = enabled, role = role, onClick = onClick). */
    @JvmStatic
    @JvmName("b")
    fun b(selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
        Modifier.selectable(selected = selected, enabled = enabled, role = role, onClick = onClick)

    /** toggleable(value, enabled, role, onValueChange) with its default mask. */
    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Unit, mask: Int): Modifier =
        modifier.toggleable(
            value = value,
            enabled = if (mask and 2 != 0) true else enabled,
            role = if (mask and 4 != 0) null else role,
            onValueChange = onValueChange,
        )
}
