// Kotlin bridge to the decompiled Java composable ReminderTimeWheelKt.ReminderTimeWheel: the
// parameters the Kotlin callers use, forwarded with the wrapped composer; omitted parameters are
// passed as null/false with their default bits set, so the Java's own defaults apply.
package com.dorrevo.app.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.runtime.internal.ComposeBridge

@Composable
fun ReminderTimeWheel(hour: MutableIntState, minute: MutableIntState, modifier: Modifier? = null, use24h: Boolean? = null) {
    var mask = 0
    if (modifier == null) mask = mask or 4
    if (use24h == null) mask = mask or 8
    ReminderTimeWheelKt.ReminderTimeWheel(hour, minute, modifier, use24h ?: false, ComposeBridge.wrap(currentComposer), 0, mask)
}

/**
 * The AM/PM picker's update callback: index 1 (PM) from hour 12 on; writes only on a mismatch, so a
 * routine recomposition neither resets the picker nor refreshes its spoken text.
 */
fun syncAmPmPicker(hour: MutableIntState, p: LabeledNumberPicker) {
    val target = if (hour.intValue >= 12) 1 else 0
    if (p.value != target) {
        p.value = target
        p.refreshSpoken()
    }
}
