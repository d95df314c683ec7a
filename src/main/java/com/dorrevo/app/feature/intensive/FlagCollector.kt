/*
 * Collects booleans into the state's cnVisible field, one atomic update per emission, leaving
 * every other field unchanged.
 */
package com.dorrevo.app.feature.intensive

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FlagCollector(
    private val model: IntensiveViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        model._state.update { state ->
            state.copy(cnVisible = value)
        }
    }
}
