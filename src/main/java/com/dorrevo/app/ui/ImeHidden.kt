package com.dorrevo.app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity

/**
 * Calls [onHidden] each time the on-screen keyboard goes from shown to hidden (its bottom inset
 * drops to zero).
 */
@Composable
fun OnImeHidden(onHidden: () -> Unit) {
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    val latest by rememberUpdatedState(onHidden)
    val imeBottomPx = remember(ime, density) { { imeBottomOf(ime, density) } }
    LaunchedEffect(imeBottomPx) {
        var shown = false
        snapshotFlow { imeBottomPx() > 0 }.collect { visible ->
            if (shown && !visible) latest()
            shown = visible
        }
    }
}

/** The recompose step of [OnImeHidden]. */
@JvmName("a")
@Composable
internal fun onImeHiddenRestart(onHidden: () -> Unit, changed: Int): Any {
    OnImeHidden(onHidden)
    return Unit
}
