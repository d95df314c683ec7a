// Kotlin bridge to the decompiled Java TuSkinPalette: the colours Kotlin callers read (Java getters
// returning the raw packed Color value) as Color properties.
package com.dorrevo.app.ui.theme

import androidx.compose.ui.graphics.Color

val TuSkinPalette.brown: Color get() = Color(brown_0d7_KjU.toULong())
val TuSkinPalette.separator: Color get() = Color(separator_0d7_KjU.toULong())
