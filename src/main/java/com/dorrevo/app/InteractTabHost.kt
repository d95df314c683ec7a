/*
 * Hosts the interact tab by pulling dependencies from the Hilt application entry point, loading
 * home and course state, deriving entitlement and the lesson to show, and passing them with
 * callbacks into InteractScreen. Lesson taps go through homeVm.openGate, which picks between
 * opening the lesson, a login wall, a paywall or the course list. A popped word stores its speak
 * callback and opens WordCardStore, and WordCardSheet is drawn only while both the store's card
 * and that callback are non-null. Closing the sheet or leaving the screen clears both.
 */
package com.dorrevo.app

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.config.TuAppConfig
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.feature.entitlement.EntitlementRepository
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.home.HomeViewModel
import com.dorrevo.app.feature.home.OpenGate
import com.dorrevo.app.feature.intensive.WordCardSheet
import com.dorrevo.app.feature.vocabulary.WordCardStore
import com.dorrevo.app.tu.games.StarsGameBackend
import com.dorrevo.app.tu.interact.InteractScreen
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Interact 模式宿主。
 * UI 归属 InteractScreen，这里只做 deps/scope/上下文接线 + 单词卡 sheet。
 */
@Composable
fun InteractTabHost(
    guest: Boolean,
    gameBar: GameBarGate,
    onExit: () -> Unit,
    onOpenLesson: (String) -> Unit,
    onPaywall: (String) -> Unit,
    onOpenCourses: () -> Unit,
    onStopPlaylist: () -> Unit,
    onRequireLogin: (TuLoginWallReason) -> Unit,
    homeVm: HomeViewModel = hiltViewModel(),
) {
    val ctx = LocalContext.current.applicationContext
    // Remembered once, so the entry point lookup on the application context is not repeated on
    // each recomposition.
    val deps = remember { EntryPointAccessors.fromApplication(ctx, InteractHostDeps::class.java) }
    val scope = rememberCoroutineScope()
    // Lifecycle.State is ordered, so this is true only in STARTED or RESUMED. It drives the
    // entitlement refresh below and is also handed to InteractScreen.
    val active = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState().value >=
        Lifecycle.State.STARTED

    // Reloads home state whenever the guest flag flips.
    LaunchedEffect(guest) { homeVm.load(guest) }

    val homeState by homeVm.state.collectAsStateWithLifecycle()
    val courseState by deps.courseRepository().state.collectAsStateWithLifecycle()
    val entitlements = remember { deps.entitlementRepository() }
    val entitlement = rememberInteractEntitlement(
        guest, entitlements, remember { deps.appConfig() }.config,
    )

    // 非游客且页面处于 STARTED 时静默刷新 entitlement
    LaunchedEffect(guest, active) {
        if (!guest && active) {
            entitlements.ensureFresh()
        }
    }

    // Combines today's day, the last completed day, studyDone and whether content is allowed. The
    // resulting fellBack and hasLesson together decide showPaywallHint.
    val lesson = with(InteractLesson.Companion) { of(
        homeState.todayDay,
        courseState.lastCompletedDay,
        homeState.studyDone,
        !entitlement.paywallBlocked,
    ) }

    // Keeps the latest onRequireLogin. The gate lambda and the save toggle then call the current
    // callback even when the parent passes a new one.
    val currentOnRequireLoginState = rememberUpdatedState(onRequireLogin)
    val currentOnRequireLogin by currentOnRequireLoginState

    val wordCards = remember { deps.wordCardStore() }
    val card by wordCards.card.collectAsState()
    // Non-null only while a card opened from this host is showing, so it also acts as the "card
    // open" marker.
    var cardSpeak by remember { mutableStateOf<(() -> Unit)?>(null) }
    val showToast: (String) -> Unit = { msg -> showToast(ctx, msg) }

    // 单词卡关闭后清掉发音回调
    LaunchedEffect(card) {
        // The store's card can become null without onDismiss running, so the stale speak callback
        // is dropped here.
        if (card == null) cardSpeak = null
    }

    // DisposableEffect(Unit) runs once, so onDispose reads this updated state rather than the
    // value from the first composition.
    val cardOpen by rememberUpdatedState(cardSpeak != null)
    // 离开页面时若单词卡仍打开则关闭
    DisposableEffect(Unit) {
        onDispose { if (cardOpen) wordCards.close() }
    }

    InteractScreen(
        lesson.lessonId,
        lesson.hasLesson,
        remember { StarsGameBackend.get(ctx) },
        guest,
        active,
        onExit,
        { day ->
            when (val gate = homeVm.openGate(TuLessonId.INSTANCE.bundleIdOf(day), guest)) {
                is OpenGate.Open -> onOpenLesson(gate.lessonId)
                // For example, a guest tapping a login-gated day gets the login wall with reason
                // LESSON.
                OpenGate.NeedsLogin.INSTANCE -> currentOnRequireLogin(TuLoginWallReason.LESSON)
                is OpenGate.Paywall -> onPaywall(gate.lessonId)
                OpenGate.Courses.INSTANCE -> onOpenCourses()
            }
        },
        onStopPlaylist,
        gameBar::onGameVisibleChange,
        onRequireLogin,
        onPopWord = { word, speak ->
            cardSpeak = speak
            wordCards.open(
                scope,
                word,
                showToast,
                contextEn = "",
                contextZh = "",
                lessonId = lesson.lessonId,
                wordDict = emptyMap(),
            )
        },
        entitled = !entitlement.paywallBlocked,
        showPaywallHint = lesson.fellBack && lesson.hasLesson,
        isUnlocked = entitlement.accessKnownAllowed as () -> Boolean,
        paywallEpoch = entitlement.paywallEpoch as () -> Long,
    )

    (card to cardSpeak)
        .takeIf { it.first != null && it.second != null }
        ?.let { (c, play) ->
            WordCardSheet(
                card = c!!,
                onPlay = play!!,
                onToggleSaved = if (guest) null else { {
                    // Guests get a null toggle, so the sheet has no save action for them.
                    onInteractTabAction(currentOnRequireLoginState, showToast, lesson, wordCards, scope)
                } },
                onDismiss = {
                    wordCards.close()
                    cardSpeak = null
                },
            )
        }
}

/**
 * Builds the entitlement snapshot the interact tab uses for gating, refreshed by repository
 * changes and config.
 */
@Composable
fun rememberInteractEntitlement(
    guest: Boolean,
    entitlements: EntitlementRepository,
    config: StateFlow<TuAppConfig>,
): InteractEntitlement {
    val changes by entitlements.changes.collectAsStateWithLifecycle()
    val appConfig by config.collectAsStateWithLifecycle()
    // The values of changes and appConfig are never read; they are only keys, so any emission
    // re-runs contentBlocked(). Guests are never paywall-blocked.
    val paywallBlocked = remember(guest, changes, appConfig) {
        !guest && entitlements.contentBlocked()
    }
    // The object is rebuilt only when guest or the blocked flag changes. Its lambdas query the
    // repository on each call, so they still reflect later state.
    return remember(guest, paywallBlocked) {
        InteractEntitlement(
            paywallBlocked,
            {
                // This is always false for guests. With the PAYWALL flag off, "not blocked" is
                // enough; with it on, canEnterLessonFast() must also allow entry.
                !guest && !entitlements.contentBlocked() &&
                    (!FeatureFlags.INSTANCE.getPAYWALL() || entitlements.canEnterLessonFast())
            },
            entitlements::paywallHitEpoch,
        )
    }
}

/** A short toast, for the interact screens' messages. */
fun showToast(ctx: Context, msg: String): Unit? {
    // The return value is always Unit, never null.
    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
    return Unit
}

/** The word card's save toggle. */
internal fun onInteractTabAction(
    onRequireLoginState: State<(TuLoginWallReason) -> Unit>,
    showToast: (String) -> Unit,
    lesson: InteractLesson,
    wordCards: WordCardStore,
    scope: CoroutineScope,
): Any {
    // Read through the State when onNeedRegister fires, so the newest login callback is used.
    val currentOnRequireLogin by onRequireLoginState
                    // Toggles the saved state under the lesson's server id. If registration is
                    // needed, the login wall opens with reason VOCAB.
                    wordCards.toggle(
                        scope,
                        TuLessonId.INSTANCE.serverId(lesson.lessonId),
                        onNeedRegister = { currentOnRequireLogin(TuLoginWallReason.VOCAB) },
                        showToast,
                    )
    // The result is always Unit.
    return Unit
}
