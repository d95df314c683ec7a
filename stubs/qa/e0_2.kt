// Stands for kotlinx.coroutines.flow StateFlowKt / FlowKt (merged facade, minified as qa.e0_2): c = MutableStateFlow(value), j = first(predicate)
package qa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object e0_2 {
    @JvmStatic
    fun <T> c(value: T): w_2<T> = p0_2(MutableStateFlow(value))

    @JvmStatic
    suspend fun <T> j(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}
