/*
 * Springs the zoom progress back to 0, then clears the zoom target and the shown and closing
 * flags.
 */
package com.dorrevo.app.tu.eggy

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

/**
 * 退出过渡：放大进度弹回 0，然后收拾。用 finally 确保即便中途打断也会复位状态。
 */
suspend fun closeZoom(
    zoomProgress: Animatable<Float, AnimationVector1D>,
    zoom: MutableState<EggyZoomTarget?>,
    zoomShown: MutableState<Boolean>,
    closing: MutableState<Boolean>,
) {
    try {
        // A damping ratio of 1.0 gives no overshoot below 0. Stiffness 520 is stiffer than
        // zoomIn's 420.
        zoomProgress.animateTo(0f, spring(1.0f, 520f))
    } finally {
        zoom.value = null
        zoomShown.value = false
        closing.value = false
    }
}
