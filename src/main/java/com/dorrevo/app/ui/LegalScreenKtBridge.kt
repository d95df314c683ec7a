package com.dorrevo.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

// Kotlin callers' name for the decompiled Java LegalScreenKt.LegalScreen.

@Composable
fun LegalScreen(doc: LegalDoc, onBack: () -> Unit) {
    LegalScreenKt.LegalScreen(doc, ba.a_2<Unit> { onBack() }, ComposeBridge.wrap(currentComposer), 0)
}
