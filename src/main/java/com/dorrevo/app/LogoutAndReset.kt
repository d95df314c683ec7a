/*
 * The suspend logout finishes before any state changes, so if it throws, the login flag, dismissal
 * flag and tab stay as they were.
 */
package com.dorrevo.app

import androidx.compose.runtime.MutableState
import com.dorrevo.app.ui.TmTab

/** 退出登录后重置登录相关状态并回到首页。 */
internal suspend fun logoutAndReset(
    activity: MainActivity,
    loggedIn: MutableState<Boolean>,
    dismissedLogin: MutableState<Boolean>,
    tab: MutableState<TmTab>,
) {
    activity.authRepository.logout()
    loggedIn.value = false
    dismissedLogin.value = false
    tab.value = TmTab.Home
}
