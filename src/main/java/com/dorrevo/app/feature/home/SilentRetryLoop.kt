package com.dorrevo.app.feature.home

import kotlinx.coroutines.delay

/**
 * Each delay allows one retry; it stops once state has data with no error and no staleData.
 */
internal suspend fun silentRetryLoop(model: HomeViewModel, delays: List<Long>, guest: Boolean) {
    for (delay in delays) {
        delay(delay)
        val ok = hasFreshData(model._state.value)
        if (ok) return
        model.loadJob?.join() // 若已有 load 在进行，等它落定
        model.load(guest)
        model.loadJob?.join() // 等本次静默重试落定再判成败
        val recovered = hasFreshData(model._state.value)
        if (recovered) return
    }
}

/** The state has data with no error and no staleData. */
internal fun hasFreshData(state: HomeUiState): Boolean = !state.staleData && state.error == null && state.hasData
