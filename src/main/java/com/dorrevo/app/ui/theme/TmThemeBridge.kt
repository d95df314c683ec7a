// Kotlin callers' names for the decompiled Java TmTheme and TmExtraColors: TmTheme.extra reads the
// composition local through the Java getter with the wrapped composer (callers import
// `com.dorrevo.app.ui.theme.TmTheme.INSTANCE as TmTheme`, so `TmTheme.extra` lands here), and the
// extra colours kept as packed longs (getX_0d7_KjU) are read as Color.
package com.dorrevo.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.runtime.internal.ComposeBridge

val TmTheme.extra: TmExtraColors
    @Composable get() = getExtra(ComposeBridge.wrap(currentComposer), 0)

val TmExtraColors.success: Color get() = Color(getSuccess_0d7_KjU().toULong())
val TmExtraColors.brown: Color get() = Color(getBrown_0d7_KjU().toULong())
val TmExtraColors.controlIdle: Color get() = Color(getControlIdle_0d7_KjU().toULong())
val TmExtraColors.lyricFocus: Color get() = Color(getLyricFocus_0d7_KjU().toULong())
val TmExtraColors.lyricInactive: Color get() = Color(getLyricInactive_0d7_KjU().toULong())
