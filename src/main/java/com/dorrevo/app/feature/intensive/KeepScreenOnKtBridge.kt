// Kotlin bridge to the decompiled Java composable KeepScreenOnKt.KeepScreenOnWhile.
package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

@Composable
fun KeepScreenOnWhile(active: Boolean) {
    KeepScreenOnKt.KeepScreenOnWhile(active, ComposeBridge.wrap(currentComposer), 0)
}
