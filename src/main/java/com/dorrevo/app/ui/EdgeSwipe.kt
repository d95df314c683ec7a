package com.dorrevo.app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

/**
 * Horizontal swipe page-turn. A fast, mostly-horizontal swipe turns the page:
 * leftward → [onForward] (next page), rightward → [onBack] (previous page).
 * Touches that start within [EDGE_KEEPOUT]dp of either screen edge are ignored.
 * Callers pass the forward/back actions; either side may be null (first/last page).
 *
 * A swipe fires only if its horizontal travel is more than twice its vertical
 * travel, it ends within 700 ms of the first touch, and it covers at least
 * [THRESHOLD]dp.
 */
fun Modifier.swipePage(
    onForward: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    enabled: Boolean = true,
): Modifier = pointerInput(onForward, onBack, enabled) {
    // `enabled` is a key, so toggling it restarts this block; when false, no gesture is tracked at
    // all.
    if (!enabled) return@pointerInput
    // Converts dp to px. At density 3, keepOut is 120px and threshold is 180px.
    val keepOut = EDGE_KEEPOUT * density
    val threshold = THRESHOLD * density
    detectEdgeSwipe(keepOut, onForward, threshold, onBack)
}

/**
 * Variant of [swipePage] that watches the Initial pass, so it sees each event
 * before the content below does. While the touch is still unclassified nothing
 * is consumed; once the move is classified horizontal, every further change is
 * consumed so the content doesn't act on the swipe. A move that turns out
 * vertical first is left to the content.
 */
fun Modifier.swipePageAssertive(
    onForward: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    enabled: Boolean = true,
): Modifier = pointerInput(onForward, onBack, enabled) {
    if (!enabled) return@pointerInput
    val keepOut = EDGE_KEEPOUT * density
    val threshold = THRESHOLD * density
    detectEdgeSwipeAssertive(keepOut, onForward, threshold, onBack)
}

/** Horizontal travel needed for a swipe to turn the page. */
private const val THRESHOLD = 60f // dp of horizontal travel to fire a page turn

/** Band along each side edge in which a touch never starts a page swipe. */
private const val EDGE_KEEPOUT = 40f // dp from each screen edge where swipes are ignored

/**
 * Waits for horizontal touch slop, then follows the drag to its end and decides
 * on release whether it was a page swipe.
 */
private suspend fun PointerInputScope.detectEdgeSwipe(
    keepOut: Float,
    onForward: (() -> Unit)?,
    threshold: Float,
    onBack: (() -> Unit)?,
) = awaitEachGesture {
    // A down that is already consumed still starts tracking.
    val down = awaitFirstDown(requireUnconsumed = false)
    val downTime = System.currentTimeMillis()
    val width = size.width
    val sx = down.position.x
    // With width 1080 and keepOut 120, only starts from x 120 to 960 are tracked.
    if (sx < keepOut || sx > width - keepOut) return@awaitEachGesture
    var dx = 0f
    // Only the change that crosses the slop is consumed; the rest of the drag
    // is observed without consuming.
    val slopChange = awaitHorizontalTouchSlopOrCancellation(down.id) { change, overSlop ->
        change.consume()
        // dx begins with only the overshoot past slop, so the slop distance itself never counts
        // toward the threshold.
        dx = overSlop
    } ?: return@awaitEachGesture
    var dy = 0f
    // False when the drag is cancelled rather than released; then no page turns.
    val swiped = drag(slopChange.id) { change ->
        dx += change.positionChange().x
        dy += change.positionChange().y
    }
    if (!swiped) return@awaitEachGesture
    // Needs dx strictly more than twice dy. With dx 120, dy 50 passes, but dy 60 fails.
    if (abs(dx) <= abs(dy) * 2f) return@awaitEachGesture
    // Time is measured from the first touch, so the wait for slop counts too.
    if (System.currentTimeMillis() - downTime > 700) return@awaitEachGesture
    // Negative dx means leftward travel. A null action on that side means nothing fires.
    if (onForward != null && -dx >= threshold) onForward()
    else if (onBack != null && dx >= threshold) onBack()
}

/**
 * Reads the touch on the Initial pass. Until the move is classified it only
 * observes; once it is classified horizontal each change is consumed. The
 * page turn is decided on release.
 */
private suspend fun PointerInputScope.detectEdgeSwipeAssertive(
    keepOut: Float,
    onForward: (() -> Unit)?,
    threshold: Float,
    onBack: (() -> Unit)?,
) = awaitEachGesture {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val downTime = System.currentTimeMillis()
    val width = size.width
    val sx = down.position.x
    if (sx < keepOut || sx > width - keepOut) return@awaitEachGesture
    val slop = viewConfiguration.touchSlop
    var dx = 0f
    var dy = 0f
    var swiping = false
    while (true) {
        val initial = awaitPointerEvent(PointerEventPass.Initial).changes
        // The gesture ends if the tracked pointer is absent from an event.
        val change = initial.firstOrNull { it.id == down.id } ?: return@awaitEachGesture
        if (change.changedToUpIgnoreConsumed()) {
            // A release someone else already consumed never turns the page.
            val swiped = !change.isConsumed && swiping &&
                abs(dx) > abs(dy) * 2f &&
                System.currentTimeMillis() - downTime <= 700
            if (swiped) {
                if (onForward != null && -dx >= threshold) {
                    onForward()
                } else if (onBack != null && dx >= threshold) {
                    onBack()
                }
            }
            return@awaitEachGesture
        }
        val d = change.positionChange()
        dx += d.x
        dy += d.y
        if (!swiping) {
            // Past slop, a tie goes to vertical. Nothing was consumed, so the content keeps the
            // scroll.
            if (abs(dy) > slop && abs(dy) >= abs(dx)) return@awaitEachGesture // vertical → scroll
            if (abs(dx) > slop && abs(dx) > abs(dy)) swiping = true // horizontal → swipe
        }
        // Consumed on the Initial pass, so the content sees each change as already used.
        if (swiping) change.consume()
    }
}
