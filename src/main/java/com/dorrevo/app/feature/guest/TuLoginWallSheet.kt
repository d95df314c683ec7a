/*
 * Shows a login wall to guests as a modal bottom sheet and opens its secondary pages in
 * full-screen dialogs. A TuLoginWallState holds the reason the wall is open, and the host composes
 * the sheet only while that reason is set. The host also counts attached hosts, reports visibility
 * to TuLoginWallPresence and passes a finished login on only while the user is still a guest.
 * Inside the sheet, two saveable states decide whether the code login page or a legal document is
 * layered above it, and they are shared with the action buttons. Each dialog window's system bars
 * are tinted to match the theme background.
 */
package com.dorrevo.app.feature.guest

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrevo.app.feature.auth.AgreeGate
import com.dorrevo.app.feature.auth.AuthUiState
import com.dorrevo.app.feature.auth.AuthViewModel
import com.dorrevo.app.feature.auth.LoginCompletionEffect
import com.dorrevo.app.feature.auth.PhoneEmailLoginPage
import com.dorrevo.app.feature.auth.ReferralGateState
import com.dorrevo.app.feature.auth.TuLoginActions
import com.dorrevo.app.feature.auth.rememberAgreeGate
import com.dorrevo.app.feature.auth.rememberReferralGate
import com.dorrevo.app.ui.LegalDoc
import com.dorrevo.app.ui.LegalScreen
import com.dorrevo.app.ui.PadScaledWindow
import com.dorrevo.app.ui.padSheetMaxWidth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Matches the enclosing dialog window's system bars to the theme background. */
@Composable
fun DialogSystemBars() {
    // LocalView is a view inside the current window, so dialogWindow can walk up from it to the
    // enclosing dialog's window.
    val view = LocalView.current
    val background = MaterialTheme.colorScheme.background
    // A luminance below 0.5 counts as dark: white (luminance 1) gives dark bar icons, and a
    // near-black background gives light icons.
    val dark = background.luminance() < 0.5f
    // Runs after every successful composition, so a theme change restyles the bars; outside a
    // dialog, dialogWindow returns null and nothing is applied.
    SideEffect {
        view.dialogWindow()?.let { applyDialogSystemBars(it, dark, background.toArgb()) }
    }
}

/** Full-screen layer shown above the login sheet in its own dialog window. */
@Composable
fun FullScreenLayer(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // With platform width off the layer spans the whole screen, and with decorFitsSystemWindows
    // off the content can draw behind the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        PadScaledWindow {
            DialogSystemBars()
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { content() }
        }
    }
}

/** Inner login wall; opens the code login page and legal documents as full-screen layers. */
@Composable
fun TuLoginWallBody(reason: TuLoginWallReason, onClose: () -> Unit, vm: AuthViewModel) {
    // The State object is kept as well as its value, so loginActions can read the same UI state
    // inside its own composition.
    val sState = vm.state.collectAsState()
    val s by sState
    val gate = rememberAgreeGate()
    // Both layer flags are saveable, so an open code page or document is restored after the
    // activity is recreated.
    val codePageState = rememberSaveable { loginWallInitCodePage() }
    var codePage by codePageState
    val legalDocState = rememberSaveable { loginWallInitLegalDoc() }
    var legalDoc by legalDocState
    // The view model's error is cleared on close, so reopening the page does not show an error
    // left from the last attempt.
    val closeCodePage = { codePage = false; vm.clearError() }
    val referral = rememberReferralGate()
    TuLoginWallContent(
        reason = reason, onClose = onClose,
        actions = { loginActions(referral, gate, codePageState, vm, legalDocState, sState) },
    )
    // Keyed on done, so this runs each time that flag changes: a finished login is consumed and
    // the code page closes, while any open legal document stays.
    LaunchedEffect(s.done) { if (s.done) { vm.consumeDone(); codePage = false } }
    // The legal layer is composed after this one, so a document opened from the code page appears
    // above it.
    if (codePage) {
        FullScreenLayer(onDismiss = closeCodePage) {
            PhoneEmailLoginPage(s, vm, gate, closeCodePage, { n(legalDocState, it) })
        }
    }
    legalDoc?.let { doc ->
        FullScreenLayer(onDismiss = { legalDoc = null }) { loginWallLegalLink(doc, legalDocState) }
    }
}

/** Pure visual shell for Tu's login wall; actions are supplied by the caller. */
@Composable
fun TuLoginWallContent(
    reason: TuLoginWallReason,
    onClose: () -> Unit,
    actions: @Composable () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(start = 28.dp, end = 28.dp, bottom = 20.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 22.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the titles all width left over by the close button, so long titles
            // wrap instead of pushing the button off.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(reason.title, color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                Text(reason.subtitle, color = colors.onSurfaceVariant, fontSize = 13.sp)
            }
            Spacer(Modifier.width(12.dp))
            IconButton(
                onClick = onClose,
                modifier = Modifier.offset(x = 9.dp, y = (-9).dp).size(48.dp).semantics { contentDescription = "关闭" },
            ) {
                Box(
                    Modifier.size(30.dp).clip(CircleShape).background(colors.onBackground.copy(alpha = 0.06f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.onSurfaceVariant)
                }
            }
        }
        // The caller's action slot sits below the header and inherits the column's 28 dp side
        // padding.
        actions()
    }
}

/** Presentation assembly for Tu's process-level login wall. */
@Composable
fun TuLoginWallHost(
    state: TuLoginWallState,
    loggedIn: Boolean,
    onAuthenticated: () -> Unit,
    model: AuthViewModel = viewModel(),
) {
    // The collected completion value drives LoginCompletionEffect in the overload below, and the
    // callback consumes done before calling onAuthenticated.
    val completedAt by model.loginCompletedAt.collectAsState()
    TuLoginWallHost(state, loggedIn, completedAt, { model.consumeDone(); onAuthenticated() }) { r ->
        TuLoginWallSheet(r, state::dismiss, model)
    }
}

/**
 * This overload takes the completion value and the sheet as plain parameters, so it can run with
 * any sheet content and no view model.
 */
@Composable
fun TuLoginWallHost(
    state: TuLoginWallState,
    loggedIn: Boolean,
    loginCompletedAt: Long,
    onLoginCompleted: () -> Unit,
    sheet: @Composable (TuLoginWallReason) -> Unit,
) {
    // Only report a completed login while this host still sees a guest.
    val isGuestState = rememberUpdatedState(!loggedIn)
    // rememberUpdatedState lets the completion callback read the newest loggedIn value without
    // restarting LoginCompletionEffect.
    LoginCompletionEffect(loginCompletedAt) { onLoginWallAction(onLoginCompleted, isGuestState) }
    // Each change of loggedIn, including the first composition, is forwarded to the state.
    LaunchedEffect(loggedIn) { state.onLoginStateChanged(loggedIn) }
    val showing = state.reason != null
    // Visibility is pushed to TuLoginWallPresence after every composition, so it follows the
    // current reason.
    SideEffect { TuLoginWallPresence.INSTANCE.`update$app_storeRelease`(state, showing) }
    // Counts the hosts attached to one state: two hosts raise it to 2, and disposing one brings it
    // back to 1 and reports not showing.
    DisposableEffect(state) {
        state.`setHosts$app_storeRelease`(state.`getHosts$app_storeRelease`() + 1)
        onDispose { state.`setHosts$app_storeRelease`(state.`getHosts$app_storeRelease`() - 1); TuLoginWallPresence.INSTANCE.`update$app_storeRelease`(state, false) }
    }
    // The sheet exists only while a reason is set, and it receives that reason.
    state.reason?.let { sheet(it) }
}

@Composable
fun TuLoginWallSheet(
    reason: TuLoginWallReason,
    onClose: () -> Unit,
    model: AuthViewModel = viewModel(),
) {
    // The same close clears the error before calling onClose, for both the close button and
    // dismissing the sheet.
    val close = { model.clearError(); onClose() }
    TuLoginWallSheetFrame(close) { sheetBody(reason, close, model) }
}

/** Bottom-sheet/adaptive-layout frame around the pure wall document. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TuLoginWallSheetFrame(onClose: () -> Unit, content: @Composable () -> Unit) {
    val maxWidth = padSheetMaxWidth()
    // With skipPartiallyExpanded the sheet has no half-open stop and opens fully.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        sheetMaxWidth = maxWidth,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) { PadScaledWindow { DialogSystemBars(); content() } }
}

fun applyDialogSystemBars(window: Window, dark: Boolean, navBarArgb: Int) {
    val ic = WindowInsetsControllerCompat(window, window.decorView)
    // When dark is false, both flags are true and the bar icons are drawn dark on the light
    // background.
    ic.isAppearanceLightStatusBars = !dark
    ic.isAppearanceLightNavigationBars = !dark
    // From API 29 on, contrast enforcement is turned off so the system adds no scrim over the
    // navigation bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = false
    }
    // The navigation bar color is written only on releases before VANILLA_ICE_CREAM.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        @Suppress("DEPRECATION")
        window.navigationBarColor = navBarArgb
    }
}

/**
 * Only the reason's name is saved, with null saved as an empty string; on restore, a name that
 * matches no entry gives a state with no reason, and the host count is not kept.
 */
@Composable
fun rememberTuLoginWallState(): TuLoginWallState = rememberSaveable(
    saver = Saver(
        save = { it.reason?.name ?: "" },
        restore = { name -> TuLoginWallState(TuLoginWallReason.entries.firstOrNull { it.name == name }) },
    ),
) { newLoginWallState() }

/** Walks up the view parents to the window of the enclosing Compose dialog, if any. */
fun View.dialogWindow(): Window? {
    // Starts at the receiver and climbs parents; a parent that is not a View, or the top of the
    // chain, ends the loop with null.
    var current: Any? = this
    while (current != null) {
        if (current is DialogWindowProvider) return current.window
        current = (current as? View)?.parent
    }
    return null
}

/** Returns false if the wall could not be opened, otherwise suspends until it is no longer visible. */
suspend fun awaitLoginWallRound(visible: Flow<Boolean>, canShow: () -> Boolean): Boolean {
    // If the wall cannot be shown, the function returns false at once without waiting.
    if (!canShow()) return false
    // first returns on the first false value, so a flow whose current value is already false ends
    // the wait at once.
    visible.first { !it }
    return true
}

// The saved states' initial values (the Java lambda hub LazyValueProvider calls them).
internal fun loginWallInitCodePage() = mutableStateOf(false)

internal fun loginWallInitLegalDoc() = mutableStateOf<LegalDoc?>(null)

/**
 * A fresh state has no reason, so no host shows the wall until one is set.
 */
internal fun newLoginWallState() = TuLoginWallState(null)

/** The wall's actions: the shared login buttons, wired to the agreement and referral gates. */
@Composable
internal fun loginActions(
    referral: ReferralGateState,
    gate: AgreeGate,
    codePageState: MutableState<Boolean>,
    vm: AuthViewModel,
    legalDocState: MutableState<LegalDoc?>,
    sState: State<AuthUiState>,
): Any {
    // Delegating to the passed MutableState means that setting codePage here opens the page that
    // TuLoginWallBody composes.
    var codePage by codePageState
    val s by sState
    // The buttons are disabled while the view model is busy or the referral gate is running; the
    // first login goes through gate.require and then referral.run, falling back to the code page
    // when blocked.
    TuLoginActions(
        s.busy || referral.gating,
        gate.agreed,
        gate.hint,
        gate::toggle,
        { gate.require { referral.run(onBlocked = { codePage = true }, action = { vm.wechatLogin(it) }) } },
        { codePage = true },
        { l(legalDocState, it) },
        spacing = 13.dp,
    )
    return Unit
}

/** Opens a legal document from the wall's agreement row. */
internal fun l(legalDoc: MutableState<LegalDoc?>, doc: LegalDoc): Any {
    // A non-null value makes TuLoginWallBody compose the legal layer for this document.
    legalDoc.value = doc
    return Unit
}

/** Opens a legal document from the code login page. */
internal fun n(legalDoc: MutableState<LegalDoc?>, doc: LegalDoc): Any {
    legalDoc.value = doc
    return Unit
}

/** The legal document layer's content; closing clears the shown document. */
@Composable
internal fun loginWallLegalLink(doc: LegalDoc, legalDoc: MutableState<LegalDoc?>): Any {
    // The screen's close callback resets the shared state to null, which removes the layer.
    LegalScreen(doc, { legalDoc.value = null })
    return Unit
}

/** The completed-login report: only while the host still sees a guest. */
internal fun onLoginWallAction(onLoginCompleted: () -> Unit, isGuest: State<Boolean>): Any {
    // If the user is no longer a guest, the completion is dropped and onLoginCompleted does not
    // run.
    if (isGuest.value) onLoginCompleted()
    return Unit
}

/** The sheet frame's content: the wall body. */
@Composable
internal fun sheetBody(reason: TuLoginWallReason, close: () -> Unit, model: AuthViewModel): Any {
    // The wall body gets the sheet's close, so its close button also clears the error.
    TuLoginWallBody(reason, close, model)
    return Unit
}

/** The recompose step of [DialogSystemBars]. */
@JvmName("m")
@Composable
internal fun dialogSystemBarsRestart(changed: Int): Any {
    // Composes DialogSystemBars again; the changed flags are not read.
    DialogSystemBars()
    return Unit
}

/** The recompose step of [TuLoginWallBody]. */
@Composable
internal fun tuLoginWallBodyRestart(reason: TuLoginWallReason, onClose: () -> Unit, vm: AuthViewModel, changed: Int): Any {
    // Composes the body again with the same arguments; changed is not read.
    TuLoginWallBody(reason, onClose, vm)
    return Unit
}

/** The recompose step of [TuLoginWallContent]. */
@Composable
internal fun tuLoginWallContentRestart(
    reason: TuLoginWallReason,
    onClose: () -> Unit,
    actions: @Composable () -> Unit,
    changed: Int,
): Any {
    // Composes the shell again with the same slot; changed is not read.
    TuLoginWallContent(reason, onClose, actions)
    return Unit
}

/** The legal layer's dismiss: closes the document. */
internal fun firstWallValue(legalDoc: MutableState<LegalDoc?>): Any {
    // Setting null removes the legal layer.
    legalDoc.value = null
    return Unit
}

/** The referral gate's blocked WeChat login: falls back to the code page. */
internal fun secondWallValue(codePage: MutableState<Boolean>): Any {
    // Setting true composes the code login layer above the sheet.
    codePage.value = true
    return Unit
}

/** The "other ways" action: opens the code page. */
internal fun thirdWallValue(codePage: MutableState<Boolean>): Any {
    // Setting true composes the code login layer above the sheet.
    codePage.value = true
    return Unit
}

/** The legal screen's back: closes the document. */
internal fun fourthWallValue(legalDoc: MutableState<LegalDoc?>): Any {
    // Setting null removes the legal layer.
    legalDoc.value = null
    return Unit
}
