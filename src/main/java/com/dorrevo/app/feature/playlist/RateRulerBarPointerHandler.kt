package com.dorrevo.app.feature.playlist

import app.runtime.internal.l1_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Handles taps only, not drags. The tap x handed to pickAt is in local pixels, measured from this
 * element's left edge.
 */
internal class RateRulerBarPointerHandler(
    private val onPick: (Float) -> Unit,
    private val steps: List<Float>,
    private val widthPxDelegate: l1_2<Float>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Picks the step under the tapped x position.
        detectTapGestures(onTap = { offset ->
            pickAt(onPick, steps, widthPxDelegate, offset.x)
        })
    }
}

/** RateRulerBar's pickAt: snaps the tap x (over the ruler's width state) to the nearest step. */
private fun pickAt(onPick: (Float) -> Unit, steps: List<Float>, widthPx: l1_2<Float>, x: Float) {
    val ratio = (x / widthPx.value).coerceIn(0f, 1f)
    val idx = Math.round(ratio * (steps.size - 1)).coerceIn(0, steps.lastIndex)
    onPick(steps[idx])
}

/** A tap on the ruler at [position] (packed offset, x in the high 32 bits): picks the step under x. */
internal fun onRulerPointer(onPick: (Float) -> Unit, steps: List<Float>, widthPx: l1_2<Float>, position: s1.b_2): Any {
    pickAt(onPick, steps, widthPx, Float.fromBits((position.a shr 32).toInt()))
    return Unit
}
