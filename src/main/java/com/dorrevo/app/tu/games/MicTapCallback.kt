package com.dorrevo.app.tu.games

/**
 * Microphone callback that forwards to [PhonicsModel.micTapped].
 */
class MicTapCallback(private val model: PhonicsModel) : () -> Unit {
    /**
     * No debouncing here. Every tap reaches micTapped.
     */
    override fun invoke() {
        model.micTapped()
    }
}
