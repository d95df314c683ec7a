package com.dorrevo.app

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.config.TuInteractFlags
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.audio.PlaybackLifecycle
import com.dorrevo.app.feature.playlist.PlaylistPlayerHost
import com.dorrevo.app.core.store.SessionSignals
import com.dorrevo.app.core.store.SubtitleStore
import com.dorrevo.app.feature.auth.AuthRepository
import com.dorrevo.app.feature.auth.AuthViewModel
import com.dorrevo.app.feature.auth.LoginCompletionHandler
import com.dorrevo.app.feature.auth.LoginEntry
import com.dorrevo.app.feature.auth.LoginScreen
import com.dorrevo.app.feature.auth.UserCache
import com.dorrevo.app.feature.entitlement.EntitlementRepository
import com.dorrevo.app.feature.entitlement.MembershipScreen
import com.dorrevo.app.feature.entitlement.Paywall
import com.dorrevo.app.feature.entitlement.PaywallScreen
import com.dorrevo.app.feature.refcode.ReferralGiftHost
import com.dorrevo.app.feature.referral.ReferralScreen
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.guest.TuLoginWallHost
import com.dorrevo.app.feature.guest.TuLoginWallState
import com.dorrevo.app.tu.leaderboard.LeaderboardEntry
import com.dorrevo.app.tu.leaderboard.LeaderboardScreen
import com.dorrevo.app.feature.home.HomeScreen
import com.dorrevo.app.feature.intensive.GuestLessonReplay
import com.dorrevo.app.feature.intensive.IntensiveScreen
import com.dorrevo.app.feature.intensive.IntensiveViewModel
import com.dorrevo.app.feature.lesson.LessonDetailScreen
import com.dorrevo.app.feature.lesson.LessonListScreen
import com.dorrevo.app.feature.profile.ContactScreen
import com.dorrevo.app.feature.profile.OfficialAccountScreen
import com.dorrevo.app.feature.profile.ProfileScreen
import com.dorrevo.app.feature.profile.SetPasswordScreen
import com.dorrevo.app.feature.profile.StorageScreen
import com.dorrevo.app.feature.profile.AccountBindScreen
import com.dorrevo.app.feature.profile.VocabularyScreen
import com.dorrevo.app.feature.profile.WechatServiceScreen
import com.dorrevo.app.feature.progress.ProgressScreen
import com.dorrevo.app.feature.progress.UserActivityMonitor
import com.dorrevo.app.feature.update.UpdateDecision
import com.dorrevo.app.feature.update.UpdateDialog
import com.dorrevo.app.feature.update.UpdateGate
import com.dorrevo.app.ui.LegalDoc
import com.dorrevo.app.ui.LegalScreen
import com.dorrevo.app.ui.M0StatusScreen
import com.dorrevo.app.ui.PredictiveBackProgress
import com.dorrevo.app.ui.PrivacyConsentDialogHost
import com.dorrevo.app.ui.ProvidePredictiveBack
import com.dorrevo.app.ui.RotationPolicy
import com.dorrevo.app.ui.SplashScreen
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmTab
import com.dorrevo.app.ui.TmTabBar
import com.dorrevo.app.ui.theme.DorreVoTheme
import com.dorrevo.app.ui.theme.FontScaleStore
import com.dorrevo.app.ui.theme.ThemeStore
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 唯一的 Activity. Hilt 在 onCreate 里经 [MainActivity_MembersInjector] 注入下面三个字段.
 *
 * 没有 NavHost：界面由底部标签 [MainState.tab] 和一组 show* 开关决定（见 [MainState]）。
 * 隐私同意之前只有闪屏和隐私弹窗；同意后 [AppBootstrap.onConsented] 做一次性接线，再进主界面。
 * 伴生对象里的静态成员是界面各处的回调，app/ 下的 Java 派发类按名字调用它们。
 */
class MainActivity : Hilt_MainActivity() {
    lateinit var authRepository: AuthRepository
    lateinit var entitlementRepository: EntitlementRepository
    internal lateinit var guestLessonReplay: GuestLessonReplay

    /** The screen state of this activity (tab, open screens, consent); made in onCreate. */
    internal lateinit var ui: MainState

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs inside super.onCreate, so the repositories are set from here on.
        super.onCreate(savedInstanceState)
        RotationPolicy.apply(this)
        ThemeStore.INSTANCE.init(this)
        FontScaleStore.INSTANCE.init(this)
        SubtitleStore.INSTANCE.init(this)
        SessionSignals.INSTANCE.hydrate(this)
        val decision = ConsentStore.INSTANCE.evaluate(this)
        // Consent from an earlier launch (or implied by an old login): the one-time wiring runs
        // now; otherwise it waits for the dialog's agree (grantConsent).
        if (decision.isGranted) AppBootstrap.onConsented(this)
        ui = MainState(this, decision)
        val activity = this
        setContent {
            val themeId = ThemeStore.INSTANCE.current.collectAsState().value
            val fontScale = FontScaleStore.INSTANCE.current.collectAsState().value
            SideEffect { applySystemBarAppearance(activity, themeId) }
            DorreVoTheme(themeId, fontScale) {
                val current = activity.ui.decision.value
                consentScreenContent(activity, current)
                renderConsentDialogs(activity, current)
            }
        }
    }

    /** Any touch or key: the study-time heartbeat counts time with a recent touch as study. */
    override fun onUserInteraction() {
        super.onUserInteraction()
        UserActivityMonitor.onTouch()
    }

    /** The privacy dialog's refuse: nothing is stored and the app closes. */
    fun refuseAndExit() {
        finishAffinity()
    }

    /** Guest clean-up before a logged-out session goes on (runs on the IO dispatcher). */
    internal fun prepareLoginFlow() {
        enterGuestAfterReset(this)
    }

    companion object {
        // ---- State initialisers (the remember { } blocks of the screen) ----

        @JvmStatic fun createTrueFlagState(): MutableState<Boolean> = mutableStateOf(true)
        @JvmStatic fun createFalseFlagStateC(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateE(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateF(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateH(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateI(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateM(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateM0(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateM2(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateO(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateP(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateS(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateV(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateV0(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateW(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateY(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateY2(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createFalseFlagStateZ(): MutableState<Boolean> = mutableStateOf(false)
        @JvmStatic fun createNullStateL(): MutableState<Lesson?> = mutableStateOf(null)
        @JvmStatic fun createNullStateP(): MutableState<String?> = mutableStateOf(null)
        @JvmStatic fun createNullStateR(): MutableState<LegalDoc?> = mutableStateOf(null)
        @JvmStatic fun createNullStateU(): MutableState<String?> = mutableStateOf(null)
        @JvmStatic fun newHomeTabState(): MutableState<TmTab> = mutableStateOf(TmTab.Home)

        /** Logged in at boot (a stored token); a logged-in boot enters the login state at once. */
        @JvmStatic
        fun createBootLoginState(activity: MainActivity): MutableState<Boolean> =
            mutableStateOf(
                // LoginEntry.Companion is a Java static field that Kotlin reads as the nested class,
                // so a (stateless) Companion instance is made here.
                LoginEntry.Companion(null).bootLoggedIn(activity.authRepository.isLoggedIn()) { onLoginFlowReset(activity) },
            )

        /** A session is stored (token present). */
        @JvmStatic
        fun isUserLoggedIn(activity: MainActivity): Boolean = activity.authRepository.isLoggedIn()

        /** Entering the logged-in state: a kicked / expired signal left from before is done with. */
        @JvmStatic
        fun onLoginFlowReset(activity: MainActivity): Unit? {
            SessionSignals.INSTANCE.consume(activity)
            return Unit
        }

        /** After a login: entitlements of the previous (guest) state are dropped and fetched anew. */
        @JvmStatic
        fun clearLoginStateAndRefresh(activity: MainActivity): Unit? {
            activity.entitlementRepository.clear()
            activity.ui.scope.launch { runCatching { activity.entitlementRepository.refresh() } }
            return Unit
        }

        /** Stops lesson / playlist audio before a screen that plays its own (the Interact games). */
        @JvmStatic
        fun stopCompetingAudio(activity: MainActivity): Unit? {
            val ep = EntryPointAccessors.fromApplication(
                activity.applicationContext,
                AppBootstrap.PlaybackLifecycleEntryPoint::class.java,
            )
            PlaybackLifecycle.stopOnRelease(ep.playbackLifecycle()) { false }
            return Unit
        }

        // ---- Consent ----

        /** Agree: store the consent, run the one-time wiring, and let the app in. */
        @JvmStatic
        fun grantConsent(activity: MainActivity, decision: MutableState<DecisionState>): Unit? {
            ConsentStore.INSTANCE.grant(activity)
            AppBootstrap.onConsented(activity)
            decision.value = ConsentStore.Decision.Granted
            return Unit
        }

        /** What lies under the dialogs: the app once consent is given, the splash before. */
        @Composable
        @JvmStatic
        fun consentScreenContent(activity: MainActivity, decision: DecisionState): Unit? {
            if (decision.isGranted) {
                MainScreen(activity, decision)
            } else {
                SplashScreen(Modifier.fillMaxSize(), showSlowHint = false)
            }
            return Unit
        }

        /** The privacy dialog (with its legal pages) until consent is given. */
        @Composable
        @JvmStatic
        fun renderConsentDialogs(activity: MainActivity, decision: DecisionState): Unit? {
            if (!decision.isGranted) {
                PrivacyConsentDialogHost(
                    onAgree = { grantConsent(activity, activity.ui.decision) },
                    onRefuse = RefuseAndExitRef(activity),
                )
            }
            return Unit
        }

        // ---- Session ----

        /** A kicked / expired / logged-out signal: the app shows as logged out, login not dismissed. */
        @JvmStatic
        fun consumeSessionSignal(
            activity: MainActivity,
            loggedIn: MutableState<Boolean>,
            dismissedLogin: MutableState<Boolean>,
        ): Unit? {
            SessionSignals.INSTANCE.consume(activity)
            loggedIn.value = false
            dismissedLogin.value = false
            return Unit
        }

        /** The login screen closed without a login: the guest's pending lesson is dropped. */
        @JvmStatic
        fun endGuestReplayAndResetFlag(
            activity: MainActivity,
            wantsLogin: MutableState<Boolean>,
            dismissedLogin: MutableState<Boolean>,
        ): Unit? {
            activity.guestLessonReplay.endFlow()
            wantsLogin.value = false
            dismissedLogin.value = true
            return Unit
        }

        /** The login wall closed: the guest flow ends and the wall's reason is cleared. */
        @JvmStatic
        fun clearGuestReplayState(activity: MainActivity, reason: MutableState<TuLoginWallReason?>): Unit? {
            activity.guestLessonReplay.endFlow()
            reason.value = null
            return Unit
        }

        /** The login screen reported success: enter the logged-in state if not yet in it. */
        @JvmStatic
        fun onLoginCompletedEntry(entry: LoginEntry): Unit? {
            entry.onLoginCompleted()
            return Unit
        }

        /** Logout from the profile: the repository logs out, then the app returns to Home. */
        @JvmStatic
        fun launchCoroutineTask(
            scope: CoroutineScope,
            activity: MainActivity,
            loggedIn: MutableState<Boolean>,
            dismissedLogin: MutableState<Boolean>,
            tab: MutableState<TmTab>,
        ): Unit? {
            scope.launch { logoutAndReset(activity, loggedIn, dismissedLogin, tab) }
            return Unit
        }

        /**
         * A login completed: logged in, the login screen closed, and the guest's paywall and
         * lesson list closed (both are shown anew for the account).
         */
        @JvmStatic
        fun onMainStateAction(
            loggedIn: MutableState<Boolean>,
            wantsLogin: MutableState<Boolean>,
            dismissedLogin: MutableState<Boolean>,
            paywallLessonId: MutableState<String?>,
            showLessons: MutableState<Boolean>,
        ): Unit? {
            loggedIn.value = true
            wantsLogin.value = false
            dismissedLogin.value = false
            paywallLessonId.value = null
            showLessons.value = false
            return Unit
        }

        // ---- Update ----

        /** Later on a soft update: that version is not offered again. */
        @JvmStatic
        fun dismissUpdate(activity: MainActivity, update: MutableState<UpdateDecision>): Unit? {
            val soft = update.value as? UpdateDecision.Soft
            if (soft != null) UpdateGate.INSTANCE.dismiss(activity, soft.versionCode)
            update.value = UpdateDecision.None.INSTANCE
            return Unit
        }

        /** The profile's update row: show that soft update's dialog. */
        @JvmStatic
        fun w0(update: MutableState<UpdateDecision>, soft: UpdateDecision.Soft): Unit? {
            update.value = soft
            return Unit
        }

        // ---- Tabs and flags ----

        @JvmStatic
        fun selectLessonsTab(tab: MutableState<TmTab>): Unit? {
            tab.value = TmTab.Lessons
            return Unit
        }

        @JvmStatic
        fun selectSettingsTab(tab: MutableState<TmTab>): Unit? {
            tab.value = TmTab.Settings
            return Unit
        }

        @JvmStatic
        fun selectPrivacyDoc(doc: MutableState<LegalDoc?>): Unit? {
            doc.value = LegalDoc.PRIVACY
            return Unit
        }

        /** Open the membership centre, only while the membership feature is on. */
        @JvmStatic
        fun enableMembershipIfFlagged(showMembership: MutableState<Boolean>): Unit? {
            if (FeatureFlags.INSTANCE.getMEMBERSHIP()) showMembership.value = true
            return Unit
        }

        @JvmStatic
        fun clearStringStateN(state: MutableState<String?>): Unit? {
            state.value = null
            return Unit
        }

        @JvmStatic
        fun setFlagTrueZ(flag: MutableState<Boolean>): Unit? {
            flag.value = true
            return Unit
        }

        @JvmStatic
        fun setFlagTrueM(flag: MutableState<Boolean>): Unit? {
            flag.value = true
            return Unit
        }

        @JvmStatic
        fun clearFlagO2(flag: MutableState<Boolean>): Unit? {
            flag.value = false
            return Unit
        }

        @JvmStatic
        fun clearFlagF(flag: MutableState<Boolean>): Unit? {
            flag.value = false
            return Unit
        }

        @JvmStatic
        fun clearFlagN(flag: MutableState<Boolean>): Unit? {
            flag.value = false
            return Unit
        }

        /** Opening the playlist from a sub screen: the lessons list, progress and profile close. */
        @JvmStatic
        fun resetFlagsForPlaylist(
            showLessons: MutableState<Boolean>,
            showProgress: MutableState<Boolean>,
            showProfile: MutableState<Boolean>,
        ): Unit? {
            showLessons.value = false
            showProgress.value = false
            showProfile.value = false
            return Unit
        }

        // ---- Sheet / dialog / back pairs (flag, companion value) ----

        /** The login wall sheet closed by the user: no reason, login not asked for. */
        @JvmStatic
        fun onSheetDismiss(reason: MutableState<TuLoginWallReason?>, wantsLogin: MutableState<Boolean>): Unit? {
            reason.value = null
            wantsLogin.value = false
            return Unit
        }

        /** The login wall's "go to login": the sheet closes and the login screen opens. */
        @JvmStatic
        fun onSheetConfirm(reason: MutableState<TuLoginWallReason?>, wantsLogin: MutableState<Boolean>): Unit? {
            reason.value = null
            wantsLogin.value = true
            return Unit
        }

        /** A dialog with a pending value closed: both cleared. */
        @JvmStatic
        fun onDialogDismiss(value: MutableState<Any?>, flag: MutableState<Boolean>): Unit? {
            value.value = null
            flag.value = false
            return Unit
        }

        /** The paywall's action taken: paywall closed, membership centre opened. */
        @JvmStatic
        fun onDialogConfirm(paywallLessonId: MutableState<String?>, showMembership: MutableState<Boolean>): Unit? {
            paywallLessonId.value = null
            if (FeatureFlags.INSTANCE.getMEMBERSHIP()) showMembership.value = true
            return Unit
        }

        /** Back from the login screen: it closes and counts as dismissed for this session. */
        @JvmStatic
        fun onBackRequested(wantsLogin: MutableState<Boolean>, dismissedLogin: MutableState<Boolean>): Unit? {
            wantsLogin.value = false
            dismissedLogin.value = true
            return Unit
        }

        /** "Back to Home" (paywall, empty states): the open lesson closes and the Home tab shows. */
        @JvmStatic
        fun onNavigateHome(openLesson: MutableState<Lesson?>, tab: MutableState<TmTab>): Unit? {
            openLesson.value = null
            tab.value = TmTab.Home
            return Unit
        }

        // ---- One-state callbacks: open (true) and close (false / null) ----

        @JvmStatic fun firstStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun secondStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun thirdStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun fourthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun fifthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun sixthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun seventhStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun eighthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun ninthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun tenthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun eleventhStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun twelfthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun thirteenthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun fourteenthStateLambda(s: MutableState<Boolean>): Unit? = close(s)
        @JvmStatic fun fifteenthStateLambda(s: MutableState<Any?>): Unit? = clear(s)
        @JvmStatic fun sixteenthStateLambda(s: MutableState<Any?>): Unit? = clear(s)
        @JvmStatic fun seventeenthStateLambda(s: MutableState<Any?>): Unit? = clear(s)
        @JvmStatic fun eighteenthStateLambda(s: MutableState<Any?>): Unit? = clear(s)
        @JvmStatic fun nineteenthStateLambda(s: MutableState<Boolean>): Unit? = open(s)
        @JvmStatic fun twentiethStateLambda(s: MutableState<Boolean>): Unit? = open(s)
        @JvmStatic fun twentyFirstStateLambda(s: MutableState<Boolean>): Unit? = open(s)
        @JvmStatic fun twentySecondStateLambda(s: MutableState<Boolean>): Unit? = open(s)
        @JvmStatic fun twentyThirdStateLambda(s: MutableState<Boolean>): Unit? = open(s)
        @JvmStatic fun twentyFourthStateLambda(s: MutableState<Boolean>): Unit? = open(s)

        private fun close(s: MutableState<Boolean>): Unit? { s.value = false; return Unit }
        private fun open(s: MutableState<Boolean>): Unit? { s.value = true; return Unit }
        private fun clear(s: MutableState<Any?>): Unit? { s.value = null; return Unit }

        // ---- Value setters (the screens' (T) -> Unit callbacks) ----

        /** Open a legal document. */
        @JvmStatic
        fun Z0(doc: MutableState<LegalDoc?>, value: LegalDoc): Unit? { doc.value = value; return Unit }

        /** Open a legal document from the login screen. */
        @JvmStatic
        fun B(doc: MutableState<LegalDoc?>, value: LegalDoc): Unit? { doc.value = value; return Unit }

        /** Open a lesson's intensive practice. */
        @JvmStatic
        fun O(state: MutableState<String?>, lessonId: String): Unit? { state.value = lessonId; return Unit }

        /** Show the paywall for a lesson. */
        @JvmStatic
        fun Q0(state: MutableState<String?>, lessonId: String): Unit? { state.value = lessonId; return Unit }

        @JvmStatic
        fun i(state: MutableState<String?>, value: String): Unit? { state.value = value; return Unit }

        @JvmStatic
        fun T(state: MutableState<String?>, value: String): Unit? { state.value = value; return Unit }

        @JvmStatic
        fun k(state: MutableState<String?>, value: String): Unit? { state.value = value; return Unit }

        @JvmStatic
        fun q0(state: MutableState<String?>, value: String): Unit? { state.value = value; return Unit }

        @JvmStatic
        fun w(state: MutableState<String?>, value: String): Unit? { state.value = value; return Unit }

        // ---- Composed pieces ----

        /** The legal document page while one is chosen; its back closes it. */
        @Composable
        @JvmStatic
        fun composeLegalScreen(title: String, doc: MutableState<LegalDoc?>): Unit? {
            val open = doc.value
            if (open != null) LegalScreen(open) { doc.value = null }
            return Unit
        }

        /** The tab bar, hidden while a game covers the Interact tab. */
        @Composable
        @JvmStatic
        fun renderTabBar(
            interactEnabled: Boolean,
            gameBar: GameBarGate,
            tab: MutableState<TmTab>,
            openLesson: MutableState<Lesson?>,
        ): Unit? {
            if (!gameBar.hidesBar(tab.value)) {
                TmTabBar(tab.value, interactEnabled) { selected ->
                    openLesson.value = null
                    tab.value = selected
                }
            }
            return Unit
        }

        /** The screen of the current tab. */
        @Composable
        @JvmStatic
        fun renderMainContent(
            activity: MainActivity,
            tab: MutableState<TmTab>,
            loggedIn: MutableState<Boolean>,
            openLesson: MutableState<Lesson?>,
        ): Unit? {
            val s = activity.ui
            val guest = !loggedIn.value
            val needsLogin: (TuLoginWallReason) -> Unit = LoginWallPresentA(s.loginWall)
            val openLessonId: (String) -> Unit = { openLesson.value = Lesson(it) }
            val paywall: (String) -> Unit = { Q0(s.paywallLessonId, it) }
            when (tab.value) {
                TmTab.Home -> HomeScreen(
                    guest = guest,
                    onOpenLesson = openLessonId,
                    onLoginClick = { s.wantsLogin.value = true },
                    onNeedsLogin = needsLogin,
                    onPaywall = paywall,
                    onOpenCourses = { selectLessonsTab(tab) },
                    onOpenProgress = { s.showProgress.value = true },
                    onMembership = { enableMembershipIfFlagged(s.showMembership) },
                    active = tab.value == TmTab.Home && openLesson.value == null,
                    // A guest sees the board's login wall over it; logging in there loads the board.
                    onOpenRank = { s.showRank.value = true; if (guest) needsLogin(TuLoginWallReason.RANK) },
                )
                TmTab.Lessons -> LessonListScreen(
                    guest = guest,
                    onOpenLesson = openLessonId,
                    onNeedsLogin = needsLogin,
                    onPaywall = paywall,
                )
                TmTab.Interact -> InteractTabHost(
                    guest = guest,
                    gameBar = s.gameBar,
                    onExit = { tab.value = TmTab.Home },
                    onOpenLesson = openLessonId,
                    onPaywall = paywall,
                    onOpenCourses = { selectLessonsTab(tab) },
                    onStopPlaylist = { stopCompetingAudio(activity) },
                    onRequireLogin = needsLogin,
                )
                // Composed anew when the account pages close, so it reads the account they changed.
                TmTab.Settings -> key(s.showAccountBind.value, s.showSetPassword.value) { ProfileScreen(
                    onBack = { tab.value = TmTab.Home },
                    onOpenVocabulary = { s.showVocabulary.value = true },
                    onOpenMembership = { enableMembershipIfFlagged(s.showMembership) },
                    isGuest = guest,
                    onOpenLogin = { s.wantsLogin.value = true },
                    onNeedsLogin = needsLogin,
                    onOpenAccountBind = { s.showAccountBind.value = true },
                    onOpenSetPassword = { s.showSetPassword.value = true },
                    onOpenContact = { s.showContact.value = true },
                    onOpenShare = { s.showReferral.value = true },
                    onOpenUpdate = { w0(s.updateDecision, it) },
                    onClearCache = { s.showStorage.value = true },
                    onOpenLegal = { Z0(s.legalDoc, it) },
                    onLogout = { launchCoroutineTask(s.scope, activity, loggedIn, s.dismissedLogin, tab) },
                    onOpenAbout = { s.showAbout.value = true },
                ) }
            }
            return Unit
        }

        /**
         * The screens over the tabs (lesson, sub pages, legal page, login, paywall, login wall),
         * the topmost one first, given the predictive-back progress. Called from Java with the
         * composer and one changed word, so it is not itself a @Composable (its 32 captured values
         * would need four changed words); it runs its body as a composable lambda.
         */
        @JvmStatic
        fun renderPredictiveBackContent(
            showBack: Boolean,
            showLessons: MutableState<Boolean>,
            showProgress: MutableState<Boolean>,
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
            activity: MainActivity,
            openLesson: MutableState<Lesson?>,
            intensiveLessonId: MutableState<String?>,
            legalDoc: MutableState<LegalDoc?>,
            paywallLessonId: MutableState<String?>,
            showLogin: Boolean,
            booting: MutableState<Boolean>,
            wantsLogin: MutableState<Boolean>,
            dismissedLogin: MutableState<Boolean>,
            loggedIn: MutableState<Boolean>,
            tab: MutableState<TmTab>,
            loginEntry: LoginEntry,
            authModel: AuthViewModel,
            showAbout: MutableState<Boolean>,
            signal: State<AuthState>,
            gameBar: GameBarGate,
            scope: CoroutineScope,
            updateDecision: MutableState<UpdateDecision>,
            progress: PredictiveBackProgress,
            composer: Composer,
            changed: Int,
        ): Unit? {
            val body: @Composable () -> Unit = body@{
                // Nothing lies over the splash.
                if (booting.value) return@body
                TmPredictiveBack(enabled = showBack) {
                    // Back closes the topmost screen, in the order they are drawn over each other.
                    when {
                        legalDoc.value != null -> legalDoc.value = null
                        showLogin -> onBackRequested(wantsLogin, dismissedLogin)
                        paywallLessonId.value != null -> paywallLessonId.value = null
                        showSetPassword.value -> showSetPassword.value = false
                        showAccountBind.value -> showAccountBind.value = false
                        showOfficialAccount.value -> showOfficialAccount.value = false
                        showWechatService.value -> showWechatService.value = false
                        showContact.value -> showContact.value = false
                        showStorage.value -> showStorage.value = false
                        showVocabulary.value -> showVocabulary.value = false
                        showMembership.value -> showMembership.value = false
                        showReferral.value -> showReferral.value = false
                        showProgress.value -> showProgress.value = false
                        showAbout.value -> showAbout.value = false
                        showRank.value -> showRank.value = false
                        openLesson.value != null -> openLesson.value = null
                        else -> tab.value = TmTab.Home
                    }
                }
                val lesson = openLesson.value
                if (lesson != null) {
                    FullScreen { LessonDetailScreen(lesson.id, onBack = { openLesson.value = null }, onLessonId = { O(intensiveLessonId, it) }) }
                }
                // The board opened from a finished lesson: its lesson id and whether its cloze was recorded.
                val lessonRank = remember { mutableStateOf<Pair<String, Boolean>?>(null) }
                val intensiveId = intensiveLessonId.value
                if (intensiveId != null) {
                    val quotaPaywall = remember { mutableStateOf(false) }
                    val intensive = hiltViewModel<IntensiveViewModel>()
                    FullScreen {
                        IntensiveScreen(
                            intensiveId, loggedIn.value,
                            onBack = { intensiveLessonId.value = null },
                            onOpenPlaylist = { intensiveLessonId.value = null; activity.ui.showPlaylist.value = true },
                            onOpenRank = { lessonRank.value = intensiveId to intensive.state.value.clozeRecordedThisRun },
                            viewModel = intensive,
                            onOpenLesson = { O(intensiveLessonId, it) },
                            onLoginWall = LoginWallPresentA(activity.ui.loginWall),
                            onUpgrade = { quotaPaywall.value = true },
                        )
                    }
                    // The assess card's upgrade: the paywall for today's spent assess quota.
                    if (quotaPaywall.value) FullScreen {
                        PaywallScreen(
                            reason = Paywall.Reason.QUOTA,
                            onClose = { quotaPaywall.value = false },
                            onPrimaryAction = { quotaPaywall.value = false },
                            onUnlockAction = { quotaPaywall.value = false; enableMembershipIfFlagged(showMembership) },
                        )
                    }
                }
                if (activity.ui.showPlaylist.value) {
                    FullScreen { PlaylistPlayerHost(guest = !loggedIn.value, onCollapse = { activity.ui.showPlaylist.value = false }) }
                }
                if (showProgress.value) {
                    FullScreen {
                        ProgressScreen(
                            onBack = { showProgress.value = false },
                            onOpenVocab = { showVocabulary.value = true },
                        )
                    }
                }
                if (showMembership.value) {
                    FullScreen {
                        MembershipScreen(
                            onBack = { showMembership.value = false },
                            onLogin = { wantsLogin.value = true },
                            onContactSupport = { showContact.value = true },
                        )
                    }
                }
                if (showReferral.value) {
                    FullScreen { ReferralScreen(onBack = { showReferral.value = false }) }
                }
                if (showVocabulary.value) {
                    FullScreen { VocabularyScreen(onBack = { showVocabulary.value = false }) }
                }
                if (showStorage.value) {
                    FullScreen { StorageScreen(onBack = { showStorage.value = false }) }
                }
                if (showAccountBind.value) {
                    FullScreen {
                        AccountBindScreen(
                            onBack = { showAccountBind.value = false },
                            // The repository has cleared the session: back to Home as a guest.
                            onDeleted = { showAccountBind.value = false; loggedIn.value = false; tab.value = TmTab.Home },
                        )
                    }
                }
                if (showSetPassword.value) {
                    val cached = UserCache.read(activity)
                    FullScreen {
                        SetPasswordScreen(
                            hasPassword = cached?.hasPassword ?: false,
                            canSendCode = cached?.canSetPassword ?: false,
                            onBack = { showSetPassword.value = false },
                            onDone = { message ->
                                showSetPassword.value = false
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                            },
                        )
                    }
                }
                if (showContact.value) {
                    FullScreen {
                        ContactScreen(
                            onBack = { showContact.value = false },
                            // The Java's names are the decompiler's: its second callback is the
                            // 客服微信 row's, its third the 公众号 row's.
                            onNavigateHome = { showWechatService.value = true },
                            onNavigateWeChat = { showOfficialAccount.value = true },
                            isGuest = !loggedIn.value,
                            onNeedsLogin = LoginWallPresentA(activity.ui.loginWall),
                        )
                    }
                }
                if (showWechatService.value) {
                    FullScreen { WechatServiceScreen(onBack = { showWechatService.value = false }) }
                }
                if (showOfficialAccount.value) {
                    FullScreen { OfficialAccountScreen(onBack = { showOfficialAccount.value = false }) }
                }
                if (showAbout.value) {
                    FullScreen {
                        // The page's own back, as the other pages over the tabs have.
                        BackHandler { showAbout.value = false }
                        M0StatusScreen(
                            consent = activity.ui.decision.value,
                            onLogin = { showAbout.value = false; wantsLogin.value = true },
                            onStudyCalendar = { showAbout.value = false; showProgress.value = true },
                            onVocabulary = { showAbout.value = false; showVocabulary.value = true },
                            onCourseList = { showAbout.value = false; selectLessonsTab(tab) },
                            onPlaylist = { showAbout.value = false; activity.ui.showPlaylist.value = true },
                        )
                    }
                }
                if (showRank.value) {
                    FullScreen {
                        LeaderboardScreen(
                            LeaderboardEntry.Replay.INSTANCE, false, LoginWallPresentA(activity.ui.loginWall), {},
                            onFinished = { showRank.value = false }, onBack = { showRank.value = false },
                            isGuest = !loggedIn.value,
                        )
                    }
                }
                lessonRank.value?.let { (lessonId, clozeRecorded) ->
                    FullScreen {
                        LeaderboardScreen(
                            LeaderboardEntry.AfterLesson(lessonId), clozeRecorded, LoginWallPresentA(activity.ui.loginWall), {},
                            onFinished = { lessonRank.value = null }, onBack = { lessonRank.value = null },
                            isGuest = !loggedIn.value,
                        )
                    }
                }
                val paywallFor = paywallLessonId.value
                if (paywallFor != null) {
                    FullScreen {
                        PaywallScreen(
                            reason = Paywall.Reason.LOCKED,
                            onClose = { paywallLessonId.value = null },
                            onPrimaryAction = { paywallLessonId.value = null; onNavigateHome(openLesson, tab) },
                            onUnlockAction = { onDialogConfirm(paywallLessonId, showMembership) },
                        )
                    }
                }
                if (showLogin) {
                    FullScreen {
                        LoginScreen(
                            title = signal.value.explanation,
                            // LoginCompletionHandler enters the logged-in state; this only closes.
                            onAuthenticated = { wantsLogin.value = false },
                            onBack = {
                                // Backing out of login drops the guest's pending lesson; a login
                                // asked for by a kicked / expired signal ends with the signal.
                                endGuestReplayAndResetFlag(activity, wantsLogin, dismissedLogin)
                                if (signal.value.wantsLoginScreen) consumeSessionSignal(activity, loggedIn, dismissedLogin)
                            },
                            onLegal = { B(legalDoc, it) },
                            model = authModel,
                        )
                    }
                }
                // The login wall sheet of the gated actions; a login in it enters the logged-in state.
                TuLoginWallHost(activity.ui.loginWall, loggedIn.value, LoginCompletedRef(loginEntry), authModel)
                composeLegalScreen("", legalDoc)
                // The self-update dialog (soft: 以后再说 remembers the version; forced: no way out).
                UpdateDialog(updateDecision.value) { dismissUpdate(activity, updateDecision) }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
            return Unit
        }
    }
}

/** A screen laid over the tabs: fills the window on the theme background. */
@Composable
private fun FullScreen(content: @Composable () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) { content() }
}

/**
 * The app after consent: the splash while the cold-start session check runs, then the current
 * tab with the tab bar and the screens over it.
 */
@Composable
private fun MainScreen(activity: MainActivity, decision: DecisionState) {
    val s = activity.ui
    val authVm: AuthViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    s.scope = scope
    val signal = SessionSignals.INSTANCE.current.collectAsState() as State<AuthState>
    val loginEntry = remember {
        LoginEntry(
            { s.loggedIn.value },
            { MainActivity.isUserLoggedIn(activity) },
            { MainActivity.onLoginFlowReset(activity) },
            {
                MainActivity.onMainStateAction(s.loggedIn, s.wantsLogin, s.dismissedLogin, s.paywallLessonId, s.showLessons)
                MainActivity.clearLoginStateAndRefresh(activity)
            },
        )
    }
    // A login finished anywhere (login screen or login wall sheet) enters the logged-in state.
    LoginCompletionHandler(authVm, loginEntry)

    LaunchedEffect(Unit) { verifyColdStartSession(activity, s.loggedIn, s.booting) }
    LaunchedEffect(s.loggedIn.value) { replayPendingGuestLesson(activity, s.loggedIn.value) }
    LaunchedEffect(decision) {
        trackBootIfGuest(activity, s.loggedIn.value, decision)
        consumeWechatOrphan(authVm, decision, s.loggedIn.value)
        checkSelfUpdate(activity, decision, s.updateDecision)
    }
    // A kicked / expired / logged-out signal ends the session on screen and asks for login.
    LaunchedEffect(signal.value) {
        val current = signal.value
        resetOnLoginRequest(
            activity, s.gameBar, current, s.showLessons, s.openLesson, s.showProgress, s.tab,
            s.intensiveLessonId, s.showProfile, s.showVocabulary, s.showStorage, s.showReferral,
            s.showMembership, s.showAccountBind, s.showSetPassword, s.showContact,
            s.showWechatService, s.showOfficialAccount, s.showRank, s.dismissedLogin,
        )
        if (current.wantsLoginScreen) s.loggedIn.value = false
    }
    LaunchedEffect(decision.isGranted, s.booting.value, s.loggedIn.value, s.wantsLogin.value) {
        runLoginGate(s.wantsLogin.value, decision.isGranted, s.booting.value, s.loggedIn.value, activity)
    }

    if (s.booting.value) {
        SplashScreen(Modifier.fillMaxSize())
        return
    }
    val showLogin = s.wantsLogin.value || (signal.value.wantsLoginScreen && !s.dismissedLogin.value)
    val showBack = showLogin || s.openLesson.value != null || s.legalDoc.value != null ||
        s.paywallLessonId.value != null || s.showProgress.value || s.showVocabulary.value ||
        s.showStorage.value || s.showMembership.value || s.showReferral.value || s.showSetPassword.value || s.showAbout.value ||
        s.showContact.value || s.showWechatService.value || s.showOfficialAccount.value ||
        s.showRank.value || s.tab.value != TmTab.Home
    ProvidePredictiveBack { progress ->
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            Box(Modifier.weight(1f).statusBarsPadding()) {
                MainActivity.renderMainContent(activity, s.tab, s.loggedIn, s.openLesson)
            }
            Box(Modifier.navigationBarsPadding()) {
                MainActivity.renderTabBar(TuInteractFlags.INTERACT_TAB, s.gameBar, s.tab, s.openLesson)
            }
        }
        MainActivity.renderPredictiveBackContent(
            showBack, s.showLessons, s.showProgress, s.showProfile, s.showVocabulary, s.showStorage,
            s.showReferral, s.showMembership, s.showAccountBind, s.showSetPassword, s.showContact,
            s.showWechatService, s.showOfficialAccount, s.showRank, activity, s.openLesson,
            s.intensiveLessonId, s.legalDoc, s.paywallLessonId, showLogin, s.booting, s.wantsLogin,
            s.dismissedLogin, s.loggedIn, s.tab, loginEntry, authVm, s.showAbout, signal, s.gameBar,
            scope, s.updateDecision, progress, currentComposer, 0,
        )
        // The referral gift card and hint after a login; its "去开通" opens the membership centre.
        ReferralGiftHost(!s.loggedIn.value, { MainActivity.enableMembershipIfFlagged(s.showMembership) })
    }
}

/**
 * The activity's screen state: the consent decision, the boot and login flags, the tab and the
 * screens open over it. Made once in onCreate with the state initialisers above.
 */
internal class MainState(activity: MainActivity, decision: DecisionState) {
    val decision: MutableState<DecisionState> = mutableStateOf(decision)
    val booting = MainActivity.createTrueFlagState()
    val loggedIn = MainActivity.createBootLoginState(activity)
    val tab = MainActivity.newHomeTabState()
    val dismissedLogin = MainActivity.createFalseFlagStateM2()
    val showLessons = MainActivity.createFalseFlagStateF()
    val showProgress = MainActivity.createFalseFlagStateV()
    val showProfile = MainActivity.createFalseFlagStateS()
    val showVocabulary = MainActivity.createFalseFlagStateO()
    val showStorage = MainActivity.createFalseFlagStateP()
    val showReferral = MainActivity.createFalseFlagStateH()
    val showMembership = MainActivity.createFalseFlagStateM()
    val showAccountBind = MainActivity.createFalseFlagStateY()
    val showSetPassword = MainActivity.createFalseFlagStateM0()
    val showContact = MainActivity.createFalseFlagStateC()
    val showWechatService = MainActivity.createFalseFlagStateZ()
    val showOfficialAccount = MainActivity.createFalseFlagStateE()
    val showRank = MainActivity.createFalseFlagStateY2()
    val wantsLogin = MainActivity.createFalseFlagStateV0()
    val showAbout = MainActivity.createFalseFlagStateW()
    val showPlaylist = mutableStateOf(false)
    val openLesson = MainActivity.createNullStateL()
    val intensiveLessonId = MainActivity.createNullStateP()
    val legalDoc = MainActivity.createNullStateR()
    val paywallLessonId = MainActivity.createNullStateU()
    val loginWall = TuLoginWallState()
    val updateDecision: MutableState<UpdateDecision> = mutableStateOf(UpdateDecision.None.INSTANCE)
    val gameBar = GameBarGate()

    /** The coroutine scope of the composed screen (set when it composes). */
    lateinit var scope: CoroutineScope
}
