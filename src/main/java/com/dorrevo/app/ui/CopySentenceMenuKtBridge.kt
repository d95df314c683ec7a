// Kotlin bridge to the decompiled Java composable CopySentenceMenuKt.CopyableSentenceRow: omitted
// (null) modifier, roundedBg, label and verticalArrangement take the Java defaults.
package com.dorrevo.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.runtime.internal.ComposeBridge

/**
 * Each parameter left null sets one bit in the mask passed last, and that slot is sent as null, or
 * false for roundedBg.
 */
@Composable
fun CopyableSentenceRow(
    en: String,
    cn: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    roundedBg: Boolean? = null,
    label: String? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    var mask = 0
    // Bits follow parameter positions from the fourth on: modifier 8, roundedBg 16, label 32,
    // verticalArrangement 64. For example, omitting modifier and label gives 8 or 32 = 40.
    if (modifier == null) mask = mask or 8
    if (roundedBg == null) mask = mask or 16
    if (label == null) mask = mask or 32
    if (verticalArrangement == null) mask = mask or 64
    // An arrangement already of type w.j_2 passes through unchanged. Any other is wrapped in an
    // object implementing w.j_2 that delegates every Arrangement.Vertical call to it, and null
    // stays null.
    val arrangement = verticalArrangement?.let { it as? w.j_2 ?: object : w.j_2, Arrangement.Vertical by it {} }
    CopySentenceMenuKt.CopyableSentenceRow(
        en, cn, ba.a_2<Unit> { onClick() }, modifier, roundedBg ?: false, label, arrangement,
        i1.d_2(content, true, 0), ComposeBridge.wrap(currentComposer), 0, mask,
    )
}
