// Kotlin bridge to the decompiled Java composable AssessSheetKt.AssessSheet; a null onUpgrade takes
// the Java default (bit 6 of the default mask: no upgrade button).
package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

@Composable
fun AssessSheet(
    card: AssessCard,
    onConsent: () -> Unit,
    onRetry: () -> Unit,
    onWord: (Int, String) -> Unit,
    onSecondary: () -> Unit,
    onClose: () -> Unit,
    onUpgrade: (() -> Unit)? = null,
) {
    AssessSheetKt.AssessSheet(
        card, ba.a_2<Unit> { onConsent() }, ba.a_2<Unit> { onRetry() }, ba.e_2<Int, String, Unit> { i, w -> onWord(i, w) },
        ba.a_2<Unit> { onSecondary() }, ba.a_2<Unit> { onClose() }, onUpgrade?.let { u -> ba.a_2<Unit> { u() } },
        ComposeBridge.wrap(currentComposer), 0, if (onUpgrade == null) 0x40 else 0,
    )
}
