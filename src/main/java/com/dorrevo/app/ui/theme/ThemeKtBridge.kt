// Kotlin bridge to the decompiled Java ThemeKt: swatchFor as the Color the Kotlin callers use (the
// Java returns the raw packed Color value).
package com.dorrevo.app.ui.theme

import androidx.compose.ui.graphics.Color

fun swatchFor(id: TmThemeId): Color = Color(ThemeKt.swatchFor(id).toULong())
/** Kotlin callers' form of [ThemeKt.ambientTintsFor]: the boxed colours as real Colors. */
fun ambientTintsFor(id: TmThemeId): List<Color> = ThemeKt.ambientTintsFor(id).map { Color(it.a.toULong()) }

/**
 * Kotlin callers' form of [ThemeKt.DorreVoTheme]: a null [id] or [scale] takes the Java default
 * (TmThemeId.DEFAULT, TmFontScale.DEFAULT).
 */
@androidx.compose.runtime.Composable
fun DorreVoTheme(
    id: TmThemeId? = null,
    scale: TmFontScale? = null,
    content: @androidx.compose.runtime.Composable () -> Unit,
) {
    ThemeKt.DorreVoTheme(
        id, scale, i1.d_2(content, true, -1836232393),
        app.runtime.internal.ComposeBridge.wrap(androidx.compose.runtime.currentComposer), 0,
        (if (id == null) 1 else 0) or (if (scale == null) 2 else 0),
    )
}
