/*
 * Runs one pointer gesture per call in one of two modes, set by the constructor used. Mode 0 waits
 * for a down and for touch slop, reports the start position and the first drag amount, follows the
 * drag and then calls one of two end callbacks. Mode 1 resets a press scope, consumes the down,
 * and starts press, then release or cancel, on that scope through launchAfter with the reset job;
 * on release it also reports the up position through onPosition.
 */
package app.gesture

import app.animation.DragLambda
import app.geometry.PackedOffset
import app.lambdas.TouchSlopLambda
import app.pointer.PointerChange
import app.pointer.PointerPass
import app.pointer.PointerScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Pointer input block with two modes: mode 0 follows a drag once touch slop is passed,
 * mode 1 follows a press and reports a tap on release.
 */
@Suppress("UNCHECKED_CAST")
class SettleCoroutine private constructor(
    private val mode: Int,
    private val onPosition: (PackedOffset) -> Unit,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (PointerScope) -> Unit {

    /**
     * Drag mode: onDragStart becomes onPosition, and onDrag, onDragEnd and onDragCancel fill the
     * three untyped slots, which invoke casts back for mode 0.
     */
    constructor(
        onDragStart: (PackedOffset) -> Unit,
        onDrag: (PointerChange, Float) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit
    ) : this(0, onDragStart, onDrag, onDragEnd, onDragCancel)

    /**
     * Press mode: onTap becomes onPosition, and the scope, press block and press scope fill the
     * slots in that order.
     */
    constructor(
        coroutineScope: CoroutineScope,
        onPress: suspend PressScope.(PackedOffset) -> Unit,
        onTap: (PackedOffset) -> Unit,
        pressScope: PressScope
    ) : this(1, onTap, coroutineScope, onPress, pressScope)

    override suspend fun invoke(scope: PointerScope) {
        when (mode) {
            0 -> {
                val onDrag = first as (PointerChange, Float) -> Unit
                val down = scope.awaitFirstDown(false)
                // Filled in by the touch slop callback.
                val overSlop = Ref.FloatRef()
                // A null result from awaitTouchSlop ends the gesture without calling any callback.
                val change = scope.awaitTouchSlop(down.id, down.type, TouchSlopLambda(14, overSlop)) ?: return
                onPosition(change.position)
                onDrag(change, overSlop.element)
                // A true result from drag calls onDragEnd and a false one calls onDragCancel.
                if (scope.drag(change.id, DragLambda(onDrag, 1))) {
                    (second as () -> Unit)()
                } else {
                    (third as () -> Unit)()
                }
            }
            else -> {
                val coroutineScope = first as CoroutineScope
                val pressScope = third as PressScope
                // Started undispatched, so reset begins running right away, before the down is
                // awaited; every later press callback is launched with this job passed to
                // launchAfter.
                val resetJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
                val down = scope.awaitFirstDown()
                down.consume()
                // onPress is launched only when it is not the noPressGesture marker, compared by
                // identity.
                if (second !== noPressGesture) {
                    val onPress = second as suspend PressScope.(PackedOffset) -> Unit
                    coroutineScope.launchAfter(resetJob) { pressScope.onPress(down.position) }
                }
                val up = scope.waitForUpOrCancellation(PointerPass.Main)
                // A null up goes to cancel and skips onTap entirely.
                if (up == null) {
                    coroutineScope.launchAfter(resetJob) { pressScope.cancel() }
                } else {
                    up.consume()
                    coroutineScope.launchAfter(resetJob) { pressScope.release() }
                    // onTap receives the release position, not the down position.
                    onPosition(up.position)
                }
            }
        }
    }
}
