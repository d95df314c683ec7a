/*
 * Lays out content that must stay visible above the on-screen keyboard. KeepVisibleWithIme turns
 * the keyboard's bottom inset into a pixel-reading lambda through imeBottomOf and passes it to
 * KeepVisibleWhen. KeepVisibleWhen watches that lambda and, whenever the value is positive, asks
 * its own column to be brought into view. TmKeyboardScreen instead pads the whole screen by the
 * keyboard inset and scrolls a column at least as tall as the space left. recomposeKeyboardContent
 * forwards to KeepVisibleWithIme.
 */
package com.dorrevo.app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * A column that brings itself into view whenever [imeBottomPx] reports a
 * non-zero bottom inset.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KeepVisibleWhen(
    imeBottomPx: () -> Int,
    modifier: Modifier = Modifier,
    spacing: Int = 12,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered so one instance serves as both the effect key and the column's requester; a fresh
    // one per recomposition would restart the effect.
    val requester = remember { BringIntoViewRequester() }
    LaunchedEffect(requester) {
        // The effect is keyed only on requester, so it keeps reading the first lambda it got.
        // collectLatest cancels a pending delay when a new inset arrives: values 0, 300, 600
        // within 80 ms lead to one scroll, after 600.
        snapshotFlow { imeBottomPx() }.collectLatest { bottom ->
            if (bottom > 0) {
                // Give the keyboard a moment to settle before scrolling.
                delay(80)
                requester.bringIntoView()
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().bringIntoViewRequester(requester),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

/**
 * [KeepVisibleWhen] driven by the bottom inset of the on-screen keyboard.
 */
@Composable
fun KeepVisibleWithIme(
    modifier: Modifier = Modifier,
    spacing: Int = 12,
    content: @Composable ColumnScope.() -> Unit,
) {
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    // Keyed on ime and density so the lambda is rebuilt only when they change; snapshotFlow then
    // picks up inset changes without recomposition.
    val imeBottomPx = remember(ime, density) { { imeBottomOf(ime, density) } }
    KeepVisibleWhen(imeBottomPx, modifier, spacing, content)
}

/**
 * Full-size scrollable screen above the keyboard. The content column is at
 * least as tall as the screen; with [limitWidth] it is centred and its width
 * follows the pad scale.
 */
@Composable
fun TmKeyboardScreen(
    horizontalPadding: Int = 12,
    spacing: Int = 16,
    limitWidth: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // imePadding takes the keyboard inset off the box, so maxHeight is the height left above the
    // keyboard.
    BoxWithConstraints(modifier = Modifier.fillMaxSize().imePadding()) {
        // heightIn comes after verticalScroll, so a short column still fills the visible height
        // and a tall one scrolls.
        val scrollModifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .heightIn(min = maxHeight)
        // wrapContentWidth centres whatever width padContentWidth leaves, and fillMaxWidth then
        // fills that width.
        val widthModifier = if (limitWidth) {
            Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padContentWidth()
                .fillMaxWidth()
        } else {
            Modifier
        }

        Column(
            modifier = scrollModifier
                .padding(horizontal = horizontalPadding.dp)
                .then(widthModifier),
            verticalArrangement = Arrangement.spacedBy(spacing.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/** The recompose step of [KeepVisibleWithIme]. */
@Composable
internal fun recomposeKeyboardContent(
    modifier: Modifier,
    spacing: Int,
    content: @Composable ColumnScope.() -> Unit,
    changed: Int,
    defaults: Int,
): Any {
    // Passes modifier, spacing and content straight through and returns Unit as Any.
    KeepVisibleWithIme(modifier, spacing, content)
    return Unit
}

/** The keyboard's bottom inset in pixels, read by [KeepVisibleWithIme]'s inset lambda. */
internal fun imeBottomOf(ime: WindowInsets, density: androidx.compose.ui.unit.Density): Int = ime.getBottom(density)
