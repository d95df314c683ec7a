package com.dorrevo.app.ui.theme

import androidx.compose.ui.graphics.Color

/** Kotlin callers' form of [ThemeKt.ambientTintsFor]: the boxed colours as real Colors. */
fun ambientTintsFor(id: TmThemeId): List<Color> = ThemeKt.ambientTintsFor(id).map { Color(it.a.toULong()) }
