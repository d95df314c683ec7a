// Stands for R8-merged androidx.compose.animation.core facades (minified as o.d_2): q(duration, delay, easing, mask) = tween$default, p(dampingRatio, stiffness, visibilityThreshold, mask) = spring$default, m(context) = the MotionDurationScale factor of a coroutine context (1 when absent), g(state, target, spec, sequential, block, continuation) = AnimationState.animateTo (o.k_2's real state; the block gets the AnimationScope as an o.i_2). r(scope, state) is the Animatable run loop's internal state update (no public counterpart; shape only).
package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmStatic
    fun q(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): AnimationSpec<Any?> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    @JvmStatic
    fun p(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpec<Any?> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

    @JvmStatic
    fun m(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

    @JvmStatic
    fun g(state: k_2, targetValue: Any?, spec: AnimationSpec<Any?>, sequentialAnimation: Boolean, block: kotlin.jvm.functions.Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val animateTo = Class.forName("androidx.compose.animation.core.SuspendAnimationKt").getMethod(
            "animateTo",
            androidx.compose.animation.core.AnimationState::class.java,
            Any::class.java,
            AnimationSpec::class.java,
            java.lang.Boolean.TYPE,
            kotlin.jvm.functions.Function1::class.java,
            Continuation::class.java,
        )
        val scopeBlock: (Any?) -> Unit = { scope -> block.invoke(i_2(scope as androidx.compose.animation.core.AnimationScope<*, *>)) }
        return try {
            animateTo.invoke(null, state.real, targetValue, spec, sequentialAnimation, scopeBlock, continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    @JvmStatic
    fun r(scope: i_2, state: k_2) {
        throw UnsupportedOperationException("Animatable run-loop internals have no public counterpart")
    }
}
