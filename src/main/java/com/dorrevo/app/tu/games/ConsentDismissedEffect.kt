package com.dorrevo.app.tu.games

import androidx.compose.runtime.DisposableEffectResult

/**
 * DisposableEffect result for the consent sheet: when it leaves the
 * composition, [PhonicsModel.consentDismissed] is called.
 */
class ConsentDismissedEffect(private val model: PhonicsModel) : DisposableEffectResult {
    /**
     * DisposableEffect also disposes when its keys change, not only on final removal.
     */
    override fun dispose() {
        model.consentDismissed()
    }
}
