/*
 * Collects flow into a collector wrapped in an h3_2, as a suspend lambda started through invoke,
 * which copies itself via create and runs from label 0. The first step builds the wrapper, moves
 * to label 1 and calls collect with itself as the continuation. A suspended collect resumes into
 * label 1, which rethrows a failure or ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.runtime.internal

import app.runtime.internal.c2_2
import app.runtime.internal.h3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CollectorBlock(
    val flow: qa.g_2<Any?>,
    val collector: c2_2,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label : Int = 0

    /**
     * The scope value is not kept; only flow, collector and caseIndex carry over to the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectorBlock(flow, collector, completion as Continuation<Any?>, caseIndex)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CollectorBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(label) {
            0 -> {
                result.throwOnFailure()
                // caseIndex 0 gives the wrapper the number 1; every other value, negative ones
                // included, gives 3.
                val createOrReuse = when (caseIndex) {
                    0 ->  {
                        h3_2(collector, 1)
                    }
                        else -> h3_2(collector, 3)
                }
                label = 1
                if (flow.collect(createOrReuse, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                } else {
                    return Unit;
                }
            }
            1 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
