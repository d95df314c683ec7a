/*
 * Plays a 400 ms left-right wobble that ends at rest.
 */
package com.dorrevo.app.tu.eggy

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes

/** 摇摆动画：左右晃几下后回到 0。 */
suspend fun shakeOnTap(shake: Animatable<Float, AnimationVector1D>) {
    // Snapping first cancels any running shake and starts from rest.
    shake.snapTo(0f)
    shake.animateTo(
        0f,
        keyframes {
            // The offsets alternate -6, 6, -4, 4 at 80 ms steps, then settle at 0 at 400 ms.
            durationMillis = 400
            -6f at 80
            6f at 160
            -4f at 240
            4f at 320
        },
    )
}
