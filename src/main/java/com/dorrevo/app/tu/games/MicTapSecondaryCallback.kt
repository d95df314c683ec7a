package com.dorrevo.app.tu.games

/**
 * Second microphone callback — like [MicTapCallback], it maps to
 * `model.micTapped()`.
 */
class MicTapSecondaryCallback(private val model: PhonicsModel) : () -> Unit {
    /**
     * Behaves the same as MicTapCallback. Both call micTapped with no distinction.
     */
    override fun invoke() {
        model.micTapped()
    }
}
