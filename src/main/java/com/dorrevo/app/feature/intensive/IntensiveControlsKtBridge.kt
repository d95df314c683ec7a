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

/** Record button; a null [enabled] or [level] takes the Java default. */
@Composable
fun RecordButton(recording: Boolean, caption: String, enabled: Boolean? = null, level: Float? = null, onClick: () -> Unit) {
    val mask = (if (enabled == null) 4 else 0) or (if (level == null) 8 else 0)
    IntensiveControlsKt.RecordButton(
        recording, caption, enabled ?: false, level, ba.a_2<Unit> { onClick() },
        ComposeBridge.wrap(currentComposer), 0, mask,
    )
}

@Composable
fun TransportRow(
    playing: Boolean,
    rateLabel: String,
    rateHighlighted: Boolean,
    onRate: () -> Unit,
    onSeekBy: (Long) -> Unit,
    onTogglePlay: () -> Unit,
    onNext: () -> Unit,
) {
    IntensiveControlsKt.TransportRow(
        playing, rateLabel, rateHighlighted, ba.a_2<Unit> { onRate() }, ba.c_2<Long, Unit> { onSeekBy(it) },
        ba.a_2<Unit> { onTogglePlay() }, ba.a_2<Unit> { onNext() }, ComposeBridge.wrap(currentComposer), 0,
    )
}

@Composable
fun RbRow(buttons: Array<Rb>) {
    IntensiveControlsKt.RbRow(buttons, ComposeBridge.wrap(currentComposer), 0)
}

/** Playback progress bar; a null [modifier] takes the Java default. */
@Composable
fun ProgressBar(positionMs: Long, durationMs: Long, modifier: androidx.compose.ui.Modifier? = null) {
    IntensiveControlsKt.ProgressBar(
        positionMs, durationMs, modifier, ComposeBridge.wrap(currentComposer), 0, if (modifier == null) 4 else 0,
    )
}
