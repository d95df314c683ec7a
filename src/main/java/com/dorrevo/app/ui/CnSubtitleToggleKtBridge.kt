package com.dorrevo.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.runtime.internal.ComposeBridge

/** Kotlin callers' form of the decompiled Java [CnSubtitleToggleKt.CnSubtitleToggle]; a null modifier takes the Java default. */
@Composable
fun CnSubtitleToggle(checked: Boolean, onToggle: () -> Unit, modifier: Modifier? = null) {
    CnSubtitleToggleKt.CnSubtitleToggle(
        checked,
        ba.a_2<Unit> { onToggle() },
        modifier,
        ComposeBridge.wrap(currentComposer),
        0,
        if (modifier == null) 4 else 0,
    )
}
