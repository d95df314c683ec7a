/*
 * Reduces each UI state to the five fields that prefetching uses, so the state's other fields
 * never reach the prefetch logic.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelPrefetchKeyMapCollector(private val downstream: FlowCollector<HomeViewModel.PrefetchKey>) : FlowCollector<HomeUiState> {
    override suspend fun emit(value: HomeUiState) {
        downstream.emit(HomeViewModel.PrefetchKey(value.hasData, value.guest, value.todayDay, value.frontierDay, value.maxAvailableDay))
    }
}
