/*
 * Reapplies the quote on every emitted today value, null included. The value itself is ignored.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelQuoteCollector(private val viewModel: HomeViewModel) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        viewModel.applyQuote()
    }
}
