// Stands for androidx.compose.animation.core.AnimationState<Float, AnimationVector1D> (minified as app.animation.AnimationState): valueState, and the AnimationStateKt helpers copy, animateTo, tween and the tween's easing. R8 merged one of its lambdas into the app's app.gesture.SmoothScrollLoop; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.animation

import androidx.compose.runtime.State

class AnimationState {
    val valueState: State<Float> get() = throw UnsupportedOperationException("AnimationState stand-in")
}

class TweenSpec(val durationMillis: Int, val easing: Any?)

val tweenEasing: Any? get() = throw UnsupportedOperationException("Easing stand-in")

fun tween(durationMillis: Int, easing: Any?): TweenSpec = TweenSpec(durationMillis, easing)

fun AnimationState.copy(value: Float): AnimationState = throw UnsupportedOperationException("AnimationState stand-in")

suspend fun AnimationState.animateTo(targetValue: Float, animationSpec: TweenSpec, sequentialAnimation: Boolean, block: Any?): Unit =
    throw UnsupportedOperationException("AnimationState stand-in")
