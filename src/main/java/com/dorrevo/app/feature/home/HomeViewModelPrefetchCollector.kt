/*
 * Schedules a prefetch for every prefetch key whose data flag is set. Keys without data are
 * ignored.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelPrefetchCollector(private val viewModel: HomeViewModel) : FlowCollector<HomeViewModel.PrefetchKey> {
    override suspend fun emit(value: HomeViewModel.PrefetchKey) {
        if (value.hasData) {
            viewModel.schedulePrefetch()
        }
    }
}
