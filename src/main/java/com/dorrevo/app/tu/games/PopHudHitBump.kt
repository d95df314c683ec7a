package com.dorrevo.app.tu.games

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState

/**
 * Runs kickScore with the bad flag false, only once at least one hit exists, passing a callback
 * that writes scoreBad.
 */
internal suspend fun popHudHitBump(
    model: PopModel,
    bump: Animatable<Float, *>,
    scoreBad: MutableState<Boolean>,
) {
    if (model.hits > 0) kickScore(bump, false) { scoreBad.value = it }
}
