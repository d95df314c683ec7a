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

// Kotlin callers' names for the decompiled Java members of PadScaleKt (Dp values as Dp; an omitted (null)
// parameter is passed with its default bit set, so the Java's own default applies).

@Composable
fun PadContentColumn(
    modifier: Modifier? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    fillHeight: Boolean? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val mask = (if (modifier == null) 1 else 0) or (if (verticalArrangement == null) 2 else 0) or
        (if (horizontalAlignment == null) 4 else 0) or (if (fillHeight == null) 8 else 0)
    PadScaleKt.PadContentColumn(modifier, verticalArrangement?.let(::stubVertical),
        horizontalAlignment?.let { it as? m1.d_2 ?: m1.h_2(it) }, fillHeight ?: false, i1.d_2(content, true, 0),
        ComposeBridge.wrap(currentComposer), 0, mask)
}

@Composable
fun PadScaledWindow(content: @Composable () -> Unit) {
    PadScaleKt.PadScaledWindow(i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0)
}

@Composable
fun currentWindowScale(): Float = PadScaleKt.currentWindowScale(ComposeBridge.wrap(currentComposer), 0)

@Composable
fun padSheetMaxWidth(): Dp = PadScaleKt.padSheetMaxWidth(ComposeBridge.wrap(currentComposer), 0).dp

fun layoutDp(layoutPx: Int, density: Float): Dp = PadScaleKt.layoutDp(layoutPx, density).dp

@Composable
fun Modifier.padContentWidth(maxWidth: Dp? = null): Modifier =
    PadScaleKt.padContentWidth(this, maxWidth?.value ?: 0f, ComposeBridge.wrap(currentComposer), 0,
        if (maxWidth == null) 1 else 0)

/** A real vertical arrangement as the stub type the Java takes. */
private fun stubVertical(real: Arrangement.Vertical): w.j_2 = when (real) {
    is w.j_2 -> real
    is Arrangement.HorizontalOrVertical -> w.i_2(real)
    else -> VerticalBox(real)
}

private class VerticalBox(val real: Arrangement.Vertical) : w.j_2, Arrangement.Vertical by real {
    override fun equals(other: Any?): Boolean = other is VerticalBox && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
