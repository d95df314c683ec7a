/*
 * On each entitlement signal with data present, refreshes entitlements only for signed-in loads,
 * then schedules a prefetch. Guest and idle loads skip the refresh.
 */
package com.dorrevo.app.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelEntitlementCollector(private val viewModel: HomeViewModel) : FlowCollector<Unit> {
    override suspend fun emit(u: Unit) {
        if (!viewModel._state.value.hasData) {
            return
        }
        if (viewModel.loadJobGuest == false) {
            viewModel.entitlements.ensureFresh()
        }
        viewModel.schedulePrefetch()
    }
}
