/*
 * Resets the zoom at once: progress jumps to 0 without animating, and the states are cleared as in
 * closeZoom.
 */
package com.dorrevo.app.tu.eggy

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/**
 * 放大进度直接归 0，并统一收拾放大相关状态。
 */
suspend fun finishZoom(
    zoomProgress: Animatable<Float, AnimationVector1D>,
    zoom: MutableState<EggyZoomTarget?>,
    zoomShown: MutableState<Boolean>,
    closing: MutableState<Boolean>,
) {
    // There is no try/finally, so the resets below run only after snapTo returns.
    zoomProgress.snapTo(0f)
    zoom.value = null
    zoomShown.value = false
    closing.value = false
}
