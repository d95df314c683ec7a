// Kotlin bridge to the decompiled Java TmExtraColors: its colours (Java getters returning the raw
// packed Color value) as Color properties.
package com.dorrevo.app.ui.theme

import androidx.compose.ui.graphics.Color

val TmExtraColors.success: Color get() = Color(success_0d7_KjU.toULong())
val TmExtraColors.brown: Color get() = Color(brown_0d7_KjU.toULong())
val TmExtraColors.controlIdle: Color get() = Color(controlIdle_0d7_KjU.toULong())
val TmExtraColors.lyricFocus: Color get() = Color(lyricFocus_0d7_KjU.toULong())
val TmExtraColors.lyricInactive: Color get() = Color(lyricInactive_0d7_KjU.toULong())
