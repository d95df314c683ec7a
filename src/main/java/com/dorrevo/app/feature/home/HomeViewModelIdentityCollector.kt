/*
 * When identity emits during a signed-in load, recomputes local study marks for the view model's
 * loaded identity. The emitted value is unused, and guest or idle loads leave state unchanged.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HomeViewModelIdentityCollector(private val viewModel: HomeViewModel) : FlowCollector<Long?> {
    override suspend fun emit(it: Long?) {
        if (viewModel.loadJobGuest != false) {
            return
        }
        viewModel._state.update { currentState ->
            currentState.copy(localDone = viewModel.studyMarks.studiedBy(viewModel.loadIdentity))
        }
    }
}
