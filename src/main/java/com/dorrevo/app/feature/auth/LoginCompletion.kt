/*
 * Turns the view model's loginCompletedAt timestamp into a one-shot navigation. The handler
 * collects the timestamp. The effect fires its callback only when the value rises above the last
 * one seen, and that last value is kept in saveable state so recreation does not fire it again.
 * The callback clears the done flag, then notifies the LoginEntry.
 */
package com.dorrevo.app.feature.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

@Composable
fun LoginCompletionEffect(loginCompletedAt: Long, onCompleted: () -> Unit) {
    // 只在时间戳前进时回调一次；已处理的值可跨重建保留
    var seen by rememberSaveable { mutableLongStateOf(loginCompletedAt) }
    // Lets the running effect call the newest lambda without restarting when the caller passes a
    // new one.
    val cb by rememberUpdatedState(onCompleted)
    LaunchedEffect(loginCompletedAt) {
        // seen starts at the first value, so the initial timestamp never fires. With seen at 5, a
        // new value of 8 fires once, while 5 or 3 are ignored.
        if (loginCompletedAt > seen) {
            seen = loginCompletedAt
            cb()
        }
    }
}

@Composable
fun LoginCompletionHandler(vm: AuthViewModel, entry: LoginEntry) {
    val loginCompletedAt by vm.loginCompletedAt.collectAsState()
    LoginCompletionEffect(loginCompletedAt) { navigateToPostLoginContent(vm, entry) }
}

/** The completion step of [LoginCompletionHandler]: consumes the done flag, then tells the entry. */
@JvmName("navigateToPostLoginContent\$lambda\$0")
fun navigateToPostLoginContent(vm: AuthViewModel, entry: LoginEntry): Any {
    // The done flag is cleared before the entry is notified.
    vm.consumeDone()
    entry.onLoginCompleted()
    return Unit
}
