package com.dorrevo.app.tu.games

/**
 * Consent sheet callback that forwards to [PhonicsModel.consentDeclined].
 */
class ConsentDeclinedCallback(private val model: PhonicsModel) : () -> Unit {
    /**
     * Each call forwards straight to the model. Nothing here stops a repeated decline.
     */
    override fun invoke() {
        model.consentDeclined()
    }
}
