// Kotlin bridge to the decompiled Java ThemeKt: swatchFor as the Color the Kotlin callers use (the
// Java returns the raw packed Color value).
package com.dorrevo.app.ui.theme

import androidx.compose.ui.graphics.Color

fun swatchFor(id: TmThemeId): Color = Color(ThemeKt.swatchFor(id).toULong())
/** Kotlin callers' form of [ThemeKt.ambientTintsFor]: the boxed colours as real Colors. */
fun ambientTintsFor(id: TmThemeId): List<Color> = ThemeKt.ambientTintsFor(id).map { Color(it.a.toULong()) }
