/*
 * Animates the bump value to 12 over 120 ms and suspends until that finishes or is cancelled.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun bumpRankRow(bump: Animatable<Float, AnimationVector1D>) {
    bump.animateTo(12f, tween(durationMillis = 120))
}
