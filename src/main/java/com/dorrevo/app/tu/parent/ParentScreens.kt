package com.dorrevo.app.tu.parent

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

// Keeps reading pointer events without consuming them, so this layer stays the
// hit target and touches don't fall through to the content beneath it.
private val noopBar: Modifier =
    Modifier.pointerInput(Unit) {
        awaitPointerEventScope {
            // Never exits on its own; the loop ends only when the pointer input coroutine is
            // cancelled.
            while (true) awaitPointerEvent()
        }
    }
