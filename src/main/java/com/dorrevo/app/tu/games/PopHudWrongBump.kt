package com.dorrevo.app.tu.games

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState

/**
 * Runs kickScore with the bad flag true, only once at least one wrong exists, passing a callback
 * that writes scoreBad.
 */
internal suspend fun popHudWrongBump(
    model: PopModel,
    bump: Animatable<Float, *>,
    scoreBad: MutableState<Boolean>,
) {
    if (model.wrongs > 0) kickScore(bump, true) { scoreBad.value = it }
}
