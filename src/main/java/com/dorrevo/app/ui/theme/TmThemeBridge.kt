// Kotlin bridge to the decompiled Java TmTheme.getExtra (a composable getter): TmTheme.INSTANCE.extra
// reads the current TmExtraColors with the wrapped composer.
package com.dorrevo.app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

val TmTheme.extra: TmExtraColors
    @Composable get() = getExtra(ComposeBridge.wrap(currentComposer), 0)
