/*
 * Projects home UI states to their today day, forwarding one value per source state, possibly
 * null.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelTodayDayMap(private val source: Flow<HomeUiState>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(HomeViewModelTodayDayMapCollector(collector))
    }
}
