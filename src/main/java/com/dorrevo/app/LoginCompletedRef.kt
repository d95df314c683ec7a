/*
 * Wraps a LoginEntry as a no-argument callback that calls onLoginCompleted.
 */
package com.dorrevo.app

import com.dorrevo.app.feature.auth.LoginEntry

internal class LoginCompletedRef(private val receiver: LoginEntry) : () -> Unit {
    override fun invoke() { receiver.onLoginCompleted() }
}
