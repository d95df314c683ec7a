// Kotlin bridge to the decompiled Java TmTheme.getExtra (a composable getter): TmTheme.INSTANCE.extra
// reads the current TmExtraColors with the wrapped composer.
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
