package com.dorrevo.app.feature.vocabulary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.runtime.internal.ComposeBridge

// Kotlin callers' name for the decompiled Java composable VocabEntryCardKt.VocabEntryCard; an omitted
// (null) modifier / enabled / isGuest is passed with its default bit set, so the Java's own default applies.

@Composable
fun VocabEntryCard(
    savedCount: Int?,
    onClick: (() -> Unit)?,
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    isGuest: Boolean? = null,
) {
    val mask = (if (modifier == null) 4 else 0) or (if (enabled == null) 8 else 0) or (if (isGuest == null) 16 else 0)
    VocabEntryCardKt.VocabEntryCard(savedCount, onClick?.let { ba.a_2<Unit> { it() } }, modifier, enabled ?: false,
        isGuest ?: false, ComposeBridge.wrap(currentComposer), 0, mask)
}
