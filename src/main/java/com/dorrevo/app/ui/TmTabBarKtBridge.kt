package com.dorrevo.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

// Kotlin callers' name for the decompiled Java TmTabBarKt.TmTabBar.

/** Bottom tab bar; [interactEnabled] null leaves the Java default (TuInteractFlags.INTERACT_TAB). */
@Composable
fun TmTabBar(current: TmTab, interactEnabled: Boolean? = null, onSelect: (TmTab) -> Unit) {
    TmTabBarKt.TmTabBar(
        current, interactEnabled ?: false, ba.c_2<TmTab, Unit> { onSelect(it) },
        ComposeBridge.wrap(currentComposer), 0, if (interactEnabled == null) 2 else 0,
    )
}
