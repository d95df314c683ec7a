// Kotlin bridge to the decompiled Java composable MembershipCardKt.MembershipCard: the parameters
// the Kotlin callers use, forwarded with the wrapped composer; an omitted modifier is passed as
// null with its default bit set (the four optional values default to null in the Java too).
package com.dorrevo.app.feature.entitlement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.runtime.internal.ComposeBridge

@Composable
fun MembershipCard(
    view: EntitlementView?,
    guest: Boolean,
    userCode: String?,
    modifier: Modifier? = null,
    actionText: String? = null,
    extraLabel: String? = null,
    extraValue: String? = null,
    onCopy: (() -> Unit)? = null,
) {
    val mask = (if (modifier == null) 8 else 0) or (if (actionText == null) 16 else 0) or
        (if (extraLabel == null) 32 else 0) or (if (extraValue == null) 64 else 0) or (if (onCopy == null) 128 else 0)
    MembershipCardKt.MembershipCard(view, guest, userCode, modifier, actionText, extraLabel, extraValue,
        onCopy?.let { ba.a_2<Unit> { it() } }, ComposeBridge.wrap(currentComposer), 0, mask)
}
