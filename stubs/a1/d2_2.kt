// Stands for androidx.compose.runtime.ProduceStateScopeImpl (minified as a1.d2_2; the real class is internal and final): the produceState scope over a MutableState and a coroutine context, built as the real one is.
package a1

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class d2_2(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext
) : app.runtime.internal.c2_2, MutableState<Any?> by state {

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
