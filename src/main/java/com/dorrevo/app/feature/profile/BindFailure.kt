package com.dorrevo.app.feature.profile

/**
 * A failed bind as the account bind screen handles it: [AskRebind] asks whether to take the phone
 * or e-mail over from the account holding it, [Show] shows the message on the error line.
 */
sealed class BindFailure {
    data class AskRebind(val message: String) : BindFailure()

    data class Show(val message: String) : BindFailure()
}
