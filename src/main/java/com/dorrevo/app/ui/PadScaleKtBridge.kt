// Kotlin bridges to the decompiled Java composables of PadScaleKt: each takes the parameters the
// Kotlin callers use and forwards to the Java with the wrapped composer; an omitted (null)
// parameter is passed as null/0 with its default bit set, so the Java's own default applies.
package com.dorrevo.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.runtime.internal.ComposeBridge

/** A real vertical arrangement as the stub type the Java takes. */
private fun stubArrangement(real: Arrangement.Vertical): w.j_2 = when (real) {
    is w.j_2 -> real
    is Arrangement.HorizontalOrVertical -> w.i_2(real)
    else -> object : w.j_2, Arrangement.Vertical by real {}
}

@Composable
fun PadContentColumn(
    modifier: Modifier? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    fillHeight: Boolean? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    var mask = 0
    if (modifier == null) mask = mask or 1
    if (verticalArrangement == null) mask = mask or 2
    if (horizontalAlignment == null) mask = mask or 4
    if (fillHeight == null) mask = mask or 8
    PadScaleKt.PadContentColumn(
        modifier, verticalArrangement?.let(::stubArrangement),
        horizontalAlignment?.let { it as? m1.d_2 ?: m1.h_2(it) }, fillHeight ?: false,
        i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0, mask,
    )
}

@Composable
fun PadScaledWindow(content: @Composable () -> Unit) {
    PadScaleKt.PadScaledWindow(i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0)
}

@Composable
fun padSheetMaxWidth(): Dp = PadScaleKt.padSheetMaxWidth(ComposeBridge.wrap(currentComposer), 0).dp

@Composable
fun currentWindowScale(): Float = PadScaleKt.currentWindowScale(ComposeBridge.wrap(currentComposer), 0)

fun layoutDp(layoutPx: Int, density: Float): Dp = PadScaleKt.layoutDp(layoutPx, density).dp

@Composable
fun Modifier.padContentWidth(maxWidth: Dp? = null): Modifier =
    PadScaleKt.padContentWidth(this, maxWidth?.value ?: 0f, ComposeBridge.wrap(currentComposer), 0,
        if (maxWidth == null) 1 else 0)
