package com.dorrevo.app.tu.eggy

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

/**
 * 「放大」展开过渡：先归 0，再弹到 1。
 */
suspend fun zoomIn(zoomProgress: Animatable<Float, AnimationVector1D>) {
    zoomProgress.snapTo(0f)
    // A damping ratio of 0.68 is below 1, so the progress overshoots past 1 before settling.
    zoomProgress.animateTo(1f, spring(0.68f, 420f))
}
