// Stands for androidx.compose.foundation.gestures.ScrollExtensionsKt (minified as app.gesture.b3_2): a(state, value, spec) = animateScrollBy.
package app.gesture

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

object b3_2 {
    /**
     * Accepts a spec of any element type and casts it unchecked, unlike the real animateScrollBy,
     * whose parameter must be an AnimationSpec of Float, so a wrong spec fails only at animation
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun a(state: ScrollableState, value: Float, spec: AnimationSpec<*>): Float =
        state.animateScrollBy(value, spec as AnimationSpec<Float>)
}
