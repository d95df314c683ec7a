/*
 * Forwards a coupon row's state to ReferralCouponRowKt, rewrapping onToggle as a ba lambda that
 * passes on the Boolean it receives, along with the wrapped current composer.
 */
package com.dorrevo.app.feature.entitlement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

// Kotlin callers' name for the decompiled Java composable ReferralCouponRowKt.ReferralCouponRow.

@Composable
fun ReferralCouponRow(row: CouponRow, checked: Boolean, busy: Boolean, onToggle: (Boolean) -> Unit) {
    ReferralCouponRowKt.ReferralCouponRow(row, checked, busy, ba.c_2<Boolean, Unit> { onToggle(it) }, ComposeBridge.wrap(currentComposer), 0)
}
