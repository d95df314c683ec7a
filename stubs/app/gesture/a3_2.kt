// Stands for androidx.compose.foundation.gestures.TapGestureDetectorKt (minified as app.gesture.a3_2): d(scope, onDoubleTap, onTap, continuation, mask) = detectTapGestures as R8 outlined its $default call (mask bits 0 to 2: onDoubleTap, onLongPress and onPress left to their defaults, so a masked onDoubleTap is ignored); the Java tap callbacks get the position as an s1.b_2.
package app.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a3_2 {
    @JvmStatic
    fun d(
        scope: PointerInputScope,
        onDoubleTap: Function1<Any?, Any?>?,
        onTap: Function1<Any?, Any?>?,
        continuation: Continuation<Unit>,
        mask: Int,
    ): Any? {
        val doubleTap = if (mask and 1 != 0) null else onDoubleTap
        val block: suspend () -> Unit = {
            scope.detectTapGestures(
                onDoubleTap = doubleTap?.let { f -> { o: Offset -> f.invoke(box(o)); Unit } },
                onTap = onTap?.let { f -> { o: Offset -> f.invoke(box(o)); Unit } },
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun box(o: Offset): s1.b_2 =
        s1.b_2((o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xffffffffL))
}
