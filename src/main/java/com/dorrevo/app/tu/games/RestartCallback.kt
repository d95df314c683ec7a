package com.dorrevo.app.tu.games

/**
 * Callback that resets the game via `model.restart()`.
 */
class RestartCallback(private val model: PhonicsModel) : () -> Unit {
    /**
     * Each call runs restart. No guard here against repeated taps.
     */
    override fun invoke() {
        model.restart()
    }
}
