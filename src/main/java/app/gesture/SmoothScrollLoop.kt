/*
 * Scrolls towards a target in passes until no pass asks for another. Each pass either scrolls the
 * whole remaining distance at once, or steps by maxStep and animates the rest with a tween capped
 * at 100, then may wait for settling. The target, animation and scroll state refs are read anew
 * each pass, so values changed by the callbacks during one pass feed the next.
 */
package app.gesture

import app.animation.AnimationState
import app.animation.animateTo
import app.animation.copy
import app.animation.tween
import app.animation.tweenEasing
import app.events.ScrollStepLambda
import app.lambdas.AnimationFrameLambda
import app.scroll.SmoothScroller
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class SmoothScrollLoop(
    private val target: Ref.FloatRef,
    private val animation: Ref.ObjectRef<AnimationState>,
    private val scrollState: Ref.ObjectRef<ScrollTargetState>,
    private val maxStep: Float,
    private val scroller: SmoothScroller,
    private val speed: Float,
    private val logic: ScrollLogic
) : suspend (StepScope) -> Unit {

    override suspend fun invoke(scope: StepScope) {
        // Set again by the step callback or by the settle wait when another pass is needed.
        val pending = Ref.BooleanRef()
        pending.element = true
        while (pending.element) {
            pending.element = false
            val delta = target.element - animation.element.valueState.value
            // Instant mode or a remaining distance below maxStep goes to the else branch; for
            // example target 300, value 100 and maxStep 50 give delta 200, so this branch steps by
            // 50.
            if (!scrollState.element.instant && !(abs(delta) < maxStep)) {
                // Move by at most maxStep, then animate towards the target for up to 100 ms.
                val step = sign(delta) * maxStep
                scroller.scrollBy(scope, step)
                val previous = animation.element
                val next = previous.copy(previous.valueState.value + step)
                animation.element = next
                // Remaining distance over speed, rounded; for example 150 left at speed 2 gives
                // 75, while 300 left gives 150, which is capped to 100.
                var duration = (abs(target.element - next.valueState.value) / speed).roundToInt()
                if (duration > 100) {
                    duration = 100
                }
                val current = animation.element
                val targetValue = target.element
                val onStep = ScrollStepLambda(scroller, scrollState, target, logic, pending, 4)
                // lastValue starts at the animation's current value and is handed to the frame
                // callback as a shared ref.
                val lastValue = Ref.FloatRef()
                lastValue.element = current.valueState.value
                current.animateTo(
                    targetValue,
                    tween(duration, easing = tweenEasing),
                    true,
                    AnimationFrameLambda(lastValue, scroller, scope, onStep, 7)
                )
                // The settle wait runs only if no step callback set pending; its budget is 50
                // minus the duration, so a duration of 100 passes -50.
                if (!pending.element) {
                    pending.element = scroller.awaitSettle(scrollState, target, logic, animation, 50L - duration)
                }
            } else {
                scroller.scrollBy(scope, delta)
                // After a direct scroll the settle wait gets the full 50 and its result decides
                // whether the loop runs again.
                pending.element = scroller.awaitSettle(scrollState, target, logic, animation, 50L)
            }
        }
    }
}
