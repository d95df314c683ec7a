// Stands for kotlinx.coroutines.flow.Flow.collect and kotlinx.coroutines.Deferred.await (na.s1_2.s) called with an explicit continuation, as decompiled state machines call them (no real class): returns COROUTINE_SUSPENDED or the result.
package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector as FlowCollector<T>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

@Suppress("UNCHECKED_CAST")
fun <T> Deferred<T>.s(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
