package com.dorrevo.app.tu.games

/**
 * Consent sheet callback that forwards to [PhonicsModel.consentSubmit].
 */
class ConsentSubmitCallback(private val model: PhonicsModel) : () -> Unit {
    /**
     * Each call forwards straight to the model. Nothing here stops a repeated submit.
     */
    override fun invoke() {
        model.consentSubmit()
    }
}
