// Kotlin bridge to the decompiled Java composable NotificationPrimeDialogKt.NotificationPrimeDialog:
// the parameters the Kotlin callers use, forwarded with the wrapped composer; an omitted reason is
// passed as null with its default bit set, so the Java's own default applies.
package com.dorrevo.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

@Composable
fun NotificationPrimeDialog(onAgree: () -> Unit, onLater: () -> Unit, primeReason: PrimeReason? = null) {
    NotificationPrimeDialogKt.NotificationPrimeDialog(
        ba.a_2<Unit> { onAgree() }, ba.a_2<Unit> { onLater() }, primeReason,
        ComposeBridge.wrap(currentComposer), 0, if (primeReason == null) 4 else 0,
    )
}
