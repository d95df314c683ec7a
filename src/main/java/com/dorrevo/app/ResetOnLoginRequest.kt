/*
 * When the auth signal asks for the login screen, clears the navigation state: it ends the guest
 * lesson flow, closes each overlay flag, drops the open lesson and intensive lesson id, returns to
 * the Home tab and resets the game bar gate. The function writes to the passed MutableState
 * holders, so Compose recomposes from the new values.
 */
package com.dorrevo.app

import androidx.compose.runtime.MutableState
import com.dorrevo.app.ui.TmTab

// When the login screen is requested, end the guest flow, close every open screen and go back to the home tab.
internal fun resetOnLoginRequest(
    activity: MainActivity,
    gameBar: GameBarGate,
    signal: AuthState,
    showLessons: MutableState<Boolean>,
    openLesson: MutableState<Lesson?>,
    showProgress: MutableState<Boolean>,
    tab: MutableState<TmTab>,
    intensiveLessonId: MutableState<String?>,
    showProfile: MutableState<Boolean>,
    showVocabulary: MutableState<Boolean>,
    showStorage: MutableState<Boolean>,
    showReferral: MutableState<Boolean>,
    showMembership: MutableState<Boolean>,
    showAccountBind: MutableState<Boolean>,
    showSetPassword: MutableState<Boolean>,
    showContact: MutableState<Boolean>,
    showWechatService: MutableState<Boolean>,
    showOfficialAccount: MutableState<Boolean>,
    showRank: MutableState<Boolean>,
    dismissedLogin: MutableState<Boolean>,
) {
    // There is no else branch, so when wantsLoginScreen is false every state stays as it was.
    if (signal.wantsLoginScreen) {
        activity.guestLessonReplay.endFlow()
        showLessons.value = false
        openLesson.value = null
        showProgress.value = false
        tab.value = TmTab.Home
        intensiveLessonId.value = null
        showProfile.value = false
        showVocabulary.value = false
        showStorage.value = false
        showReferral.value = false
        showMembership.value = false
        showAccountBind.value = false
        showSetPassword.value = false
        showContact.value = false
        showWechatService.value = false
        showOfficialAccount.value = false
        showRank.value = false
        gameBar.reset()
        // dismissedLogin goes back to false, so an earlier dismissal of the login screen no longer
        // applies after this request.
        dismissedLogin.value = false
    }
}
