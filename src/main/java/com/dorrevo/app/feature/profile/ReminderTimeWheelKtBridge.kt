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

/** The AM/PM picker's update callback, as the Java wheel column keeps it (the name a library lambda group calls). */
fun syncAmPmPicker(hour: MutableIntState, p: LabeledNumberPicker) {
    ReminderTimeWheelKt.syncAmPmPicker(hour, p)
}
