// Kotlin bridge to the decompiled Java composable of LeaderboardRulesKt: takes the parameters the
// Kotlin callers use and forwards with the wrapped currentComposer.
package com.dorrevo.app.tu.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

@Composable
fun LeaderboardRulesSheet(onDismiss: () -> Unit) {
    LeaderboardRulesKt.LeaderboardRulesSheet(onDismiss, ComposeBridge.wrap(currentComposer), 0)
}
