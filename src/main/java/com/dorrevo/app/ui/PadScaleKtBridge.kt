package com.dorrevo.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.runtime.internal.ComposeBridge

/** Kotlin callers' forms of the decompiled Java composables and helpers in [PadScaleKt]. */
@Composable
fun PadScaledWindow(content: @Composable () -> Unit) {
    PadScaleKt.PadScaledWindow(i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0)
}

@Composable
fun currentWindowScale(): Float = PadScaleKt.currentWindowScale(ComposeBridge.wrap(currentComposer), 0)

fun layoutDp(layoutPx: Int, density: Float): Float = PadScaleKt.layoutDp(layoutPx, density)

@Composable
fun padSheetMaxWidth(): Dp = Dp(PadScaleKt.padSheetMaxWidth(ComposeBridge.wrap(currentComposer), 0))
