/*
 * On each clock tick, asks the view model to schedule a prefetch, but only once home state has
 * data.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelClockCollector(private val viewModel: HomeViewModel) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (viewModel._state.value.hasData) {
            viewModel.schedulePrefetch()
        }
    }
}
