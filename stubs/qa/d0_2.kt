// Stands for kotlinx.coroutines.flow.FlowKt (minified as qa.d0_2): k = collectLatest
package qa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object d0_2 {
    @JvmStatic
    suspend fun <T> k(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
