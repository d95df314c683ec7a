// Kotlin bridge to the decompiled Java composable ClozeLoopToggleKt.LoopToggleButton.
package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

/**
 * Unlike the bridges that rewrap their callbacks, this one passes onClick on as the caller's own
 * function object, together with the wrapped current composer and 0.
 */
@Composable
fun LoopToggleButton(active: Boolean, enabled: Boolean, onClick: () -> Unit) {
    ClozeLoopToggleKt.LoopToggleButton(active, enabled, onClick, ComposeBridge.wrap(currentComposer), 0)
}
