// Stands for kotlinx.coroutines CoroutineScopeKt / SupervisorKt / BuildersKt / JobKt (merged facade, minified as na.e0_2): b = CoroutineScope(context), c = SupervisorJob(), F = withContext, i = coroutineScope, t = isActive
package na

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object e0_2 {
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()

    @JvmStatic
    suspend fun <T> F(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** coroutineScope(block) as compiled code calls it: the caller's continuation is passed in. */
    @JvmStatic
    fun i(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { coroutineScope(body) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    fun t(context: CoroutineContext): Boolean = context.isActive
}
