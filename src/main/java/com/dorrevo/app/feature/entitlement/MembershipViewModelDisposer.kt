/*
 * DisposableEffect result that calls the view model's onClose when the effect is disposed.
 */
package com.dorrevo.app.feature.entitlement

import androidx.compose.runtime.DisposableEffectResult

class MembershipViewModelDisposer(
    private val viewModel: MembershipViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onClose()
    }
}
