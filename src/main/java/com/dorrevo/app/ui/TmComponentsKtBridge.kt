// Kotlin bridges to the decompiled Java composables of TmComponentsKt: each takes the parameters
// the Kotlin callers use and forwards to the Java with the wrapped composer; an omitted (null)
// parameter is passed as null/0 with its default bit set, so the Java's own default applies.
package com.dorrevo.app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.runtime.internal.ComposeBridge

/** The minimum touch target height (48dp). */
val TOUCH_MIN: Dp
    get() = TmComponentsKt.getTOUCH_MIN().dp

private fun action(fn: (() -> Unit)?): ba.a_2<Unit>? = fn?.let { f -> f as? ba.a_2<Unit> ?: ba.a_2<Unit> { f() } }

@Composable
fun TmBack(onBack: () -> Unit, label: String? = null) {
    TmComponentsKt.TmBack(action(onBack), label, ComposeBridge.wrap(currentComposer), 0, if (label == null) 2 else 0)
}

@Composable
fun TmError(message: String, onRetry: (() -> Unit)? = null) {
    TmComponentsKt.TmError(message, action(onRetry), ComposeBridge.wrap(currentComposer), 0, if (onRetry == null) 2 else 0)
}

@Composable
fun TmFooter(onSecretClick: (() -> Unit)? = null) {
    TmComponentsKt.TmFooter(action(onSecretClick), ComposeBridge.wrap(currentComposer), 0, if (onSecretClick == null) 1 else 0)
}

@Composable
fun TmIconBadge(emoji: String, modifier: Modifier? = null) {
    TmComponentsKt.TmIconBadge(emoji, modifier, ComposeBridge.wrap(currentComposer), 0, if (modifier == null) 2 else 0)
}

@Composable
fun TmLoading() {
    TmComponentsKt.TmLoading(ComposeBridge.wrap(currentComposer), 0)
}

/** [scrollable] is the Java's second parameter (the column scrolls when it is on). */
@Composable
fun TmScreen(
    modifier: Modifier? = null,
    scrollable: Boolean? = null,
    spacing: Dp? = null,
    horizontalPadding: Dp? = null,
    fullBleed: Boolean? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    var mask = 0
    if (modifier == null) mask = mask or 1
    if (scrollable == null) mask = mask or 2
    if (spacing == null) mask = mask or 4
    if (horizontalPadding == null) mask = mask or 8
    if (fullBleed == null) mask = mask or 16
    TmComponentsKt.TmScreen(
        modifier, scrollable ?: false, spacing?.value?.toInt() ?: 0, horizontalPadding?.value?.toInt() ?: 0,
        fullBleed ?: false, i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0, mask,
    )
}

@Composable
fun TmSubPageHeader(title: String, onBack: () -> Unit) {
    TmComponentsKt.TmSubPageHeader(title, action(onBack), ComposeBridge.wrap(currentComposer), 0)
}

@Composable
fun TmSubtle(text: String, modifier: Modifier? = null, maxLines: Int? = null) {
    var mask = 0
    if (modifier == null) mask = mask or 2
    if (maxLines == null) mask = mask or 4
    TmComponentsKt.TmSubtle(text, modifier, maxLines ?: 0, ComposeBridge.wrap(currentComposer), 0, mask)
}

@Composable
fun TmTitle(text: String, modifier: Modifier? = null, maxLines: Int? = null) {
    var mask = 0
    if (modifier == null) mask = mask or 2
    if (maxLines == null) mask = mask or 4
    TmComponentsKt.TmTitle(text, modifier, maxLines ?: 0, ComposeBridge.wrap(currentComposer), 0, mask)
}

val tmLoginFooterLine: String
    get() = TmComponentsKt.getTmLoginFooterLine()
