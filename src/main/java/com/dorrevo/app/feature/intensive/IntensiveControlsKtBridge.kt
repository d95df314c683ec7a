// Kotlin bridges to the decompiled Java composables of IntensiveControlsKt: the parameters the
// Kotlin callers use, forwarded with the wrapped composer (Role as the int the Java takes).
package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.Role
import app.runtime.internal.ComposeBridge

/** Role's int value (Role keeps it private): Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6. */
private fun roleValue(role: Role): Int = when (role) {
    Role.Button -> 0
    Role.Checkbox -> 1
    Role.Switch -> 2
    Role.RadioButton -> 3
    Role.Tab -> 4
    Role.Image -> 5
    Role.DropdownList -> 6
    else -> error("unknown role $role")
}

@Composable
fun TmChip(label: String, selected: Boolean, leadingSlot: Boolean, enabled: Boolean, role: Role, onClick: () -> Unit) {
    IntensiveControlsKt.TmChip_ZDkf97M(
        label, selected, leadingSlot, enabled, roleValue(role),
        onClick as? ba.a_2<Unit> ?: ba.a_2<Unit> { onClick() }, ComposeBridge.wrap(currentComposer), 0, 0,
    )
}
