/*
 * Verifies the saved session on cold start and sets loggedIn to false only for a SessionInvalid
 * result.
 */
package com.dorrevo.app

import androidx.compose.runtime.MutableState
import com.dorrevo.app.feature.auth.AuthRepository

// Session verification on cold start.
internal suspend fun verifyColdStartSession(
    activity: MainActivity,
    loggedIn: MutableState<Boolean>,
    booting: MutableState<Boolean>,
) {
    if (activity.authRepository.verifyOnColdStart() is AuthRepository.ColdStart.SessionInvalid) {
        loggedIn.value = false
    }
    // This runs for every result, valid or not.
    booting.value = false // enter the app
}
