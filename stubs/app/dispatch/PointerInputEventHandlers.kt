// Stands for androidx.compose.ui.input.pointer.PointerInputEventHandler.invoke as the minified code calls it (handler.invoke(scope, continuation)): runs the real handler on the scope (real).
package app.dispatch

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun PointerInputEventHandler.invoke(scope: Any?, continuation: Continuation<*>): Any? {
    val handler = this
    val block: suspend () -> Unit = { with(handler) { (scope as PointerInputScope).invoke() } }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
