package com.dorrevo.app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.runtime.internal.ComposeBridge

// Kotlin callers' names for the decompiled Java composables of TmComponentsKt: each forwards with the
// wrapped composer; an omitted (null) parameter is passed with its $default bit set, so the Java's own
// default applies.

val TOUCH_MIN: Dp
    get() = TmComponentsKt.getTOUCH_MIN().dp

val tmLoginFooterLine: String
    get() = TmComponentsKt.getTmLoginFooterLine()

@Composable
fun TmBack(onBack: () -> Unit, label: String? = null) {
    TmComponentsKt.TmBack(ba.a_2<Unit> { onBack() }, label, ComposeBridge.wrap(currentComposer), 0,
        if (label == null) 2 else 0)
}

@Composable
fun TmError(message: String, onRetry: (() -> Unit)? = null) {
    TmComponentsKt.TmError(message, onRetry?.let { ba.a_2<Unit> { it() } }, ComposeBridge.wrap(currentComposer), 0,
        if (onRetry == null) 2 else 0)
}

@Composable
fun TmFooter(onSecretClick: (() -> Unit)? = null) {
    TmComponentsKt.TmFooter(onSecretClick?.let { ba.a_2<Unit> { it() } }, ComposeBridge.wrap(currentComposer), 0,
        if (onSecretClick == null) 1 else 0)
}

@Composable
fun TmIconBadge(emoji: String, modifier: Modifier? = null) {
    TmComponentsKt.TmIconBadge(emoji, modifier, ComposeBridge.wrap(currentComposer), 0, if (modifier == null) 2 else 0)
}

@Composable
fun TmLoading() {
    TmComponentsKt.TmLoading(ComposeBridge.wrap(currentComposer), 0)
}

@Composable
fun TmScreen(
    modifier: Modifier? = null,
    scrollable: Boolean? = null,
    spacing: Dp? = null,
    horizontalPadding: Dp? = null,
    fullBleed: Boolean? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val mask = (if (modifier == null) 1 else 0) or (if (scrollable == null) 2 else 0) or
        (if (spacing == null) 4 else 0) or (if (horizontalPadding == null) 8 else 0) or
        (if (fullBleed == null) 0x10 else 0)
    TmComponentsKt.TmScreen(modifier, scrollable ?: false, spacing?.value?.toInt() ?: 0,
        horizontalPadding?.value?.toInt() ?: 0, fullBleed ?: false, i1.d_2(content, true, 0),
        ComposeBridge.wrap(currentComposer), 0, mask)
}

@Composable
fun TmSubPageHeader(title: String, onBack: () -> Unit) {
    TmComponentsKt.TmSubPageHeader(title, ba.a_2<Unit> { onBack() }, ComposeBridge.wrap(currentComposer), 0)
}

@Composable
fun TmSubtle(text: String, modifier: Modifier? = null, maxLines: Int? = null) {
    TmComponentsKt.TmSubtle(text, modifier, maxLines ?: 0, ComposeBridge.wrap(currentComposer), 0,
        (if (modifier == null) 2 else 0) or (if (maxLines == null) 4 else 0))
}

@Composable
fun TmTitle(text: String, modifier: Modifier? = null, maxLines: Int? = null) {
    TmComponentsKt.TmTitle(text, modifier, maxLines ?: 0, ComposeBridge.wrap(currentComposer), 0,
        (if (modifier == null) 2 else 0) or (if (maxLines == null) 4 else 0))
}
