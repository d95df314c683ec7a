/*
 * Disposal result that calls the view model's leave when the composition effect ends.
 */
package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.DisposableEffectResult

internal class LeaveOnDispose(private val viewModel: IntensiveViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.leave()
    }
}
