// Kotlin bridge to the decompiled Java composable LessonPaneKt.LessonPane: the three column slots
// wrapped as composable lambdas, forwarded with the wrapped composer.
package com.dorrevo.app.feature.intensive

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

@Composable
fun LessonPane(
    topControls: @Composable ColumnScope.() -> Unit,
    body: @Composable ColumnScope.() -> Unit,
    controls: @Composable ColumnScope.() -> Unit,
) {
    LessonPaneKt.LessonPane(
        i1.d_2(topControls, true, 0), i1.d_2(body, true, 0), i1.d_2(controls, true, 0),
        ComposeBridge.wrap(currentComposer), 0,
    )
}
