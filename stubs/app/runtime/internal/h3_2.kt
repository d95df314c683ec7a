// Stands for the FlowCollector lambda of androidx.compose.runtime's collectAsState (minified as app.runtime.internal.h3_2, R8-merged; kind 1 = Flow, 3 = StateFlow): each value emitted is written into the produceState scope.
package app.runtime.internal

import kotlinx.coroutines.flow.FlowCollector

class h3_2(val scope: c2_2, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
