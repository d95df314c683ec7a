/*
 * Each wrapper forwards its arguments to the same-named function in ReferralGiftCardKt, adding the
 * current composer wrapped by ComposeBridge and 0 as trailing arguments, so Kotlin callers use
 * these as ordinary composables.
 */
package com.dorrevo.app.feature.refcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

// Kotlin callers' names for the decompiled Java composables of ReferralGiftCardKt.

@Composable
fun ReferralGiftCard(expiresAt: String?, trialDays: Int, onGoMember: () -> Unit, onLater: () -> Unit) {
    ReferralGiftCardKt.ReferralGiftCard(expiresAt, trialDays, onGoMember, onLater, ComposeBridge.wrap(currentComposer), 0)
}

@Composable
fun ReferralHintCapsule(text: String) {
    ReferralGiftCardKt.ReferralHintCapsule(text, ComposeBridge.wrap(currentComposer), 0)
}
