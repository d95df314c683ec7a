/*
 * Maps home UI states to prefetch keys lazily: nothing runs until collected, and each collection
 * subscribes to the source once.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelPrefetchKeyMap(private val source: Flow<HomeUiState>) : Flow<HomeViewModel.PrefetchKey> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.PrefetchKey>) {
        source.collect(HomeViewModelPrefetchKeyMapCollector(collector))
    }
}
