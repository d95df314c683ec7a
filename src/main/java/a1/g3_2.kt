/*
 * Runs block as a two-argument suspend lambda over a CoroutineScope. invoke makes a fresh copy
 * through create, stores the scope on it and starts it at label 0. That step pairs state with the
 * scope's coroutine context in a d2_2 and passes it to block. The lambda then either returns Unit
 * or suspends, and a later resume lands in label 1, which only rethrows a failure or finishes with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package a1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as CoroutineSuspendLambda
import kotlinx.coroutines.CoroutineScope

class g3_2(
    val block: Function2<d2_2, Continuation<Unit>, Any?>,
    val state: l1_2<Any?>,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : CoroutineSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label : Int = 0
    var scope : Any? = null

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
       val create = g3_2(block, state, completion as Continuation<Any?>, caseIndex)
        create.scope = scope
        return create
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
       return (create(p1, p2) as g3_2).invokeSuspend(
            Result.success(Unit)
        );
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        when(label) {
            0 -> {
                p1.throwOnFailure()
                val s = scope as CoroutineScope
                val scope = d2_2(state, s.coroutineContext)
                // Set before calling block so that, if block suspends, the resume goes to the
                // completion branch instead of running block a second time.
                label = 1

                if (block.invoke(scope, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
               return Unit;
            }

            1 -> {
                p1.throwOnFailure()
                return Unit
            }

            else -> {
               throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

}
