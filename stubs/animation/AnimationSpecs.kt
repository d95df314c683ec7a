// Stands for androidx.compose.animation.core.AnimationSpecKt under a readable name (animation.AnimationSpecs): tween(duration, delay, easing, mask) = tween$default (as o.d_2.q).
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing

object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): AnimationSpec<Any?> =
        o.d_2.q(durationMillis, delayMillis, easing, mask)
}
