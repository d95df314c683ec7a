// Stands for the foundation's smooth-scroll helper (minified as app.scroll.SmoothScroller): scrollBy, awaitSettle. R8 merged one of its lambdas into the app's app.gesture.SmoothScrollLoop; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scroll

import app.animation.AnimationState
import app.gesture.ScrollLogic
import app.gesture.ScrollTargetState
import app.gesture.StepScope
import kotlin.jvm.internal.Ref

class SmoothScroller {
    fun scrollBy(scope: StepScope, delta: Float): Float = throw UnsupportedOperationException("smooth scroller stand-in")

    suspend fun awaitSettle(
        scrollState: Ref.ObjectRef<ScrollTargetState>,
        target: Ref.FloatRef,
        logic: ScrollLogic,
        animation: Ref.ObjectRef<AnimationState>,
        waitMillis: Long,
    ): Boolean = throw UnsupportedOperationException("smooth scroller stand-in")
}
