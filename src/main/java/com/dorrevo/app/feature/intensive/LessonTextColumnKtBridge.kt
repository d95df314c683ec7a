package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.runtime.internal.ComposeBridge

/**
 * Kotlin callers' form of the decompiled Java [LessonTextColumnKt.benchmarkColumnCap__jt2gSs]:
 * omitted (null) zh, zhStyle and extraGap take the Java defaults.
 */
@Composable
fun benchmarkColumnCap(style: TextStyle, zh: String? = null, zhStyle: TextStyle? = null, extraGap: Dp? = null): Dp? {
    val mask = (if (zh == null) 2 else 0) or (if (zhStyle == null) 4 else 0) or (if (extraGap == null) 8 else 0)
    return LessonTextColumnKt.`benchmarkColumnCap__jt2gSs`(
        w2.p0_2(style), zh, zhStyle?.let { w2.p0_2(it) }, extraGap?.value ?: 0f,
        ComposeBridge.wrap(currentComposer), 0, mask,
    )?.let { Dp(it.a) }
}
