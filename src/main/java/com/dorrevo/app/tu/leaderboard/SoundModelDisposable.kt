/*
 * When Compose disposes the effect, tears down the model first, then releases the sound.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.runtime.DisposableEffectResult
import com.dorrevo.app.tu.games.AndroidGameSound

class SoundModelDisposable(private val model: LeaderboardModel, private val sound: AndroidGameSound) : DisposableEffectResult {
    override fun dispose() {
        model.teardown()
        sound.release()
    }
}
