/*
 * Collects word cards into the state's wordCard field, one atomic update per emission, leaving
 * other fields unchanged.
 */
package com.dorrevo.app.feature.intensive

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class WordCardCollector(
    private val model: IntensiveViewModel,
) : FlowCollector<WordCard> {

    override suspend fun emit(value: WordCard) {
        model._state.update { state ->
            state.copy(wordCard = value)
        }
    }
}
