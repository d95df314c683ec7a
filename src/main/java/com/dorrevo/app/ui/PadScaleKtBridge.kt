// Kotlin bridges to the decompiled Java composables of PadScaleKt: each takes the parameters the
// Kotlin callers use and forwards to the Java with the wrapped composer.
package com.dorrevo.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

@Composable
fun PadScaledWindow(content: @Composable () -> Unit) {
    PadScaleKt.PadScaledWindow(i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0)
}
