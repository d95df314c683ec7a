/*
 * Captures an identity so that identity's calendar load can run later.
 */
package com.dorrevo.app.feature.home

internal class HomeViewModelLoadCalendar(private val viewModel: HomeViewModel, private val identity: Long?) {
    suspend operator fun invoke() {
        viewModel.loadCalendar(identity)
    }
}
