/*
 * Forwards only each UI state's today day to the downstream collector, null included.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelTodayDayMapCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<HomeUiState> {
    override suspend fun emit(value: HomeUiState) {
        downstream.emit(value.todayDay)
    }
}
