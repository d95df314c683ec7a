package com.dorrevo.app.feature.home

/**
 * Body of the Home screen's launched effect: lets the view model retry while an
 * order is still pending.
 */
suspend fun retryWhilePendingLoop(vm: HomeViewModel) = vm.autoRetryWhilePending()
