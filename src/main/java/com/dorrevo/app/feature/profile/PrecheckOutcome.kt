package com.dorrevo.app.feature.profile

/**
 * What the bind precheck leads to: [Send] sends the code at once, [AskRebind] first asks whether
 * to take the phone or e-mail over from the account holding it.
 */
sealed class PrecheckOutcome {
    object Send : PrecheckOutcome()

    data class AskRebind(val message: String) : PrecheckOutcome()
}
