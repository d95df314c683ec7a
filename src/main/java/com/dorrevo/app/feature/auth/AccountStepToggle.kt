/*
 * Adapts an AgreeGate into a no-argument callback that flips its agreement.
 */
package com.dorrevo.app.feature.auth

/** 账号步骤的复选框切换。 */
private class AccountStepToggle(private val agreeGate: AgreeGate) : () -> Unit {
    override fun invoke() {
        agreeGate.toggle()
    }
}
