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
    private val widthPxDelegate: l1_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Picks the step under the tapped x position.
        detectTapGestures(onTap = { offset ->
            pickAt(onPick, steps, widthPxDelegate, offset.x)
        })
    }
}
