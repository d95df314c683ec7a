// Kotlin bridge to the decompiled Java composable of ParentHostKt (written against the real
// Composer): the parameters the Kotlin callers use, forwarded with currentComposer.
package com.dorrevo.app.tu.parent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun ParentGuideHost(day: Int, title: String, autoPlay: () -> Boolean, onBack: () -> Unit) {
    ParentHostKt.ParentGuideHost(day, title, autoPlay, onBack, currentComposer, 0)
}
