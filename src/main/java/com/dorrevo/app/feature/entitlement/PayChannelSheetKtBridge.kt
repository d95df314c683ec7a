/*
 * Forwards the sheet's arguments unchanged to PayChannelSheetKt, rewrapping the two callbacks as
 * ba lambdas and adding the wrapped current composer.
 */
package com.dorrevo.app.feature.entitlement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

// Kotlin callers' name for the decompiled Java composable PayChannelSheetKt.PayChannelSheet.

@Composable
fun PayChannelSheet(price: String?, wechatInstalled: Boolean, onPick: (String) -> Unit, onDismiss: () -> Unit) {
    // onPick receives the String that the sheet passes back.
    PayChannelSheetKt.PayChannelSheet(price, wechatInstalled, ba.c_2<String, Unit> { onPick(it) },
        ba.a_2<Unit> { onDismiss() }, ComposeBridge.wrap(currentComposer), 0)
}
