/*
 * Runs a two-step login screen: an account step that takes a phone number or email (plus a
 * password in password mode), and a code step that takes a six-digit code and submits it
 * automatically. PhoneEmailLoginPage holds the page state in saveable MutableState holders and
 * passes those holders to top-level helpers, so clicks can change state outside composition. Every
 * submit goes through gated(). If the agreement gate is already accepted, gated() runs perform()
 * at once. Otherwise it stashes the action and shows the agreement sheet, and onGateConfirm runs
 * the stashed action once the user accepts. perform() sends each action to AuthViewModel. A change
 * in codeSentTick moves the page to the code step.
 */
package com.dorrevo.app.feature.auth

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.feature.guest.DialogSystemBars
import com.dorrevo.app.feature.guest.FullScreenLayer
import com.dorrevo.app.feature.refcode.ReferralBlockCard
import com.dorrevo.app.feature.refcode.ReferralCodeField
import com.dorrevo.app.feature.refcode.ReferralFieldStyle
import com.dorrevo.app.ui.KeepVisibleWithIme
import com.dorrevo.app.ui.LegalDoc
import com.dorrevo.app.ui.LegalScreen
import com.dorrevo.app.ui.PadScaledWindow
import com.dorrevo.app.ui.TmAlertDialog
import com.dorrevo.app.ui.TmKeyboardScreen
import com.dorrevo.app.ui.padSheetMaxWidth
import kotlinx.coroutines.delay

/**
 * Phone / email login page. Two steps on one page: `ACCOUNT` (identifier,
 * mode toggle, password in password mode) and `CODE` (six digits with
 * auto-submit). Back from `CODE` returns to `ACCOUNT`.
 */
// The two steps are the package's Step enum (Step.java).

/**
 * An action stashed while the agreement sheet is shown, and run once it is accepted.
 */
// These actions are the package's Pending enum (Pending.java).

@Composable
internal fun PhoneEmailLoginPage(
    s: AuthUiState,
    vm: AuthViewModel,
    gate: AgreeGate,
    onBack: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
) {
    // Saveable, so the current step survives configuration changes. It is kept as a MutableState
    // so that sendOrResume and the other helpers can switch steps from outside composition.
    val stepState = rememberSaveable { mutableStateOf(Step.ACCOUNT) }
    var step by stepState

    // Drop back to the account step when no code target is known.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this check runs once each time the page enters composition. It does
        // not run again when codeSentFor changes later.
        if (step == Step.CODE && s.codeSentFor == null) {
            step = Step.ACCOUNT
        }
    }

    // The stashed action and the sheet's visibility are both saveable, so an open agreement sheet
    // still holds its action after recreation. Only onGateConfirm reads the stashed action, and
    // toggleLoginState clears it.
    val pendingState = rememberSaveable { mutableStateOf<Pending?>(null) }
    var pending by pendingState
    val showAgreeState = rememberSaveable { mutableStateOf(false) }
    var showAgree by showAgreeState
    val showCodeHelpState = rememberSaveable { mutableStateOf(false) }
    var showCodeHelp by showCodeHelpState
    val legalDocState = rememberSaveable { mutableStateOf<LegalDoc?>(null) }
    var legalDoc by legalDocState
    // The toast text and its tick use plain remember, so a toast on screen is lost on recreation.
    // The tick exists so that the dismiss effect restarts even when the same text is shown twice
    // in a row.
    var toast by remember { mutableStateOf<String?>(null) }
    var toastTick by remember { mutableStateOf(0) }
    // Starts at the tick current on entry, so a send made before the page was composed does not
    // count as new. Only a later change to codeSentTick moves the page to the code step.
    var seenCodeTick by remember { mutableStateOf(s.codeSentTick) }

    val refGate = rememberReferralGate()
    // These holders let the deferred SEND_CODE condition in perform() read the step and mode at
    // the moment it is evaluated. Without them it would read the values captured when the click
    // lambda was created.
    val stepNowState = rememberUpdatedState(step)
    val modeNowState = rememberUpdatedState(s.loginMode)

    // Hardware back: the code step returns to the account step, the
    // account step leaves the page.
    BackHandler {
        if (step == Step.CODE) {
            step = Step.ACCOUNT
            // Clears the error so that a failed code login does not leave its message on the
            // account step, which also renders state.error.
            vm.clearError()
        } else {
            onBack()
        }
    }

    // Latch for the auto-submit so the same code is not submitted twice.
    var lastAutoSubmitted by remember { mutableStateOf<String?>(null) }


    // A new send (first send or resend) moves to the code step, resets the
    // auto-submit latch and shows a toast.
    LaunchedEffect(s.codeSentTick) {
        // The effect also runs on first composition. At that point the ticks are equal, so nothing
        // happens. Example: the tick is 3 on entry, so nothing moves; a send raises it to 4, which
        // switches to CODE and resets the latch. Resetting the latch means an identical six-digit
        // code can still auto-submit after a resend.
        if (s.codeSentTick != seenCodeTick) {
            seenCodeTick = s.codeSentTick
            lastAutoSubmitted = null
            step = Step.CODE
            toast = "验证码已发送"
            toastTick += 1
        }
    }

    // Toast auto-dismiss after 2.2s; every new toast restarts the timer.
    LaunchedEffect(toastTick) {
        // Example: a toast appears at 0 s and a second at 1 s. The second tick cancels the first
        // wait, so the toast clears at 3.2 s. The null check skips the initial run, when the tick
        // is 0 and no toast is set.
        if (toast != null) {
            delay(2200)
            toast = null
        }
    }

    // Auto-submit when six digits are entered.
    LaunchedEffect(step, s.code, s.busy) {
        // Keyed on step, code and busy, so the check runs again after each keystroke and whenever
        // a request ends. Example: a code login fails and busy returns to false. The code still
        // equals lastAutoSubmitted, so nothing is resent; the user must edit the code or press the
        // button.
        if (step == Step.CODE && s.code.length == 6 && !s.busy &&
            s.code != lastAutoSubmitted
        ) {
            lastAutoSubmitted = s.code
            // The latch is set before gating. If the agreement is not yet accepted, the sheet
            // opens instead, and accepting it runs this stashed CODE_LOGIN.
            gated(Pending.CODE_LOGIN, pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate)
        }
    }

    Box(Modifier.fillMaxSize()) {
        when (step) {
            // busyOverride passes refGate.gating, so the account step shows as busy while the
            // referral gate is working. onSubmit picks SEND_CODE or PASSWORD_LOGIN from the login
            // mode in effect at click time.
            Step.ACCOUNT -> AccountStep(
                state = s,
                model = vm,
                gate = gate,
                onBack = onBack,
                onOpenLegal = onOpenLegal,
                busyOverride = refGate.gating,
                onSubmit = {
                    if (s.loginMode == LoginMode.CODE) {
                        gated(Pending.SEND_CODE, pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate)
                    } else {
                        gated(Pending.PASSWORD_LOGIN, pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate)
                    }
                },
            )
            // The login button goes through onGateSkip (a gated CODE_LOGIN). Resend goes through
            // onGateCancel (a gated RESEND_CODE). perform() runs RESEND_CODE as a plain
            // sendUnifiedCode, with no referral condition and no resume check.
            Step.CODE -> CodeStep(
                state = s,
                model = vm,
                onBack = {
                    step = Step.ACCOUNT
                    vm.clearError()
                },
                onSubmit = { onGateSkip(pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate) },
                onResend = { onGateCancel(pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate) },
                onCodeHelp = { showCodeHelp = true },
            )
        }

        // Local toast overlay.
        toast?.let {
            // A radius of 999.dp gives fully round ends at any text height. The outer padding
            // lifts the pill 72.dp above the bottom edge; the inner padding sits inside the
            // coloured background.
            Text(
                it,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 72.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(MaterialTheme.colorScheme.inverseSurface)
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // Drawn last inside the Box, so the referral block card sits above both steps and the
        // toast. Dismissing it clears refGate.block.
        ReferralBlockCard(refGate.block, { refGate.block = null })
    }

    // Agreement sheet. Accepting records the agreement and runs the
    // pending action.
    if (showAgree) {
        // Dismissing the sheet drops the stashed action, so it never runs later. Legal links here
        // set the local legalDoc, which opens the full-screen viewer while showAgree stays true.
        // The account step's own links use the caller's onOpenLegal instead.
        AgreeSheet(
            onDismiss = { toggleLoginState(showAgreeState, pendingState) },
            onOpenLegal = { doc -> v(legalDocState, doc) },
            onAgree = { onGateConfirm(pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate) },
        )
    }

    // Full-screen legal viewer.
    legalDoc?.let { doc ->
        FullScreenLayer({ legalDoc = null }) { legalDocLink(doc, legalDocState) }
    }

    // Opened only by the code step's help button; both the dismiss request and the confirm button
    // set the flag back to false.
    if (showCodeHelp) {
        TmAlertDialog(
            onDismissRequest = { showCodeHelp = false },
            confirmButton = { topBarContent(showCodeHelpState) },
            title = { Text("收不到验证码？") },
            text = { Text("请确认手机号或邮箱填写正确，稍后可重新发送。") },
        )
    }
}

@Composable
private fun AccountStep(
    state: AuthUiState,
    model: AuthViewModel,
    gate: AgreeGate,
    onBack: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
    busyOverride: Boolean,
    onSubmit: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val isCodeMode = state.loginMode == LoginMode.CODE
    val showPasswordState = rememberSaveable { mutableStateOf(false) }
    var showPassword by showPasswordState

    // The identifier is normalized and then classified. A null kind means it is neither a
    // recognized phone number nor an email, and submit stays disabled. Code mode needs only a
    // valid identifier. Password mode also needs a non-empty password, so a valid email with an
    // empty password still leaves the button disabled.
    val canSubmit = AuthValidation.INSTANCE.kindOf(state.identifier.let(AuthValidation.INSTANCE::normalizeIdentifier)) != null &&
        (isCodeMode || state.password.isNotEmpty())

    // Combines the view model's busy flag with the referral gate's. Both the submit button and the
    // mode toggle are disabled while either flag is set.
    val busy = state.busy || busyOverride

    TmKeyboardScreen {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBack) { backButtonContent(this) }
        }
        Text(
            if (isCodeMode) "登录 / 注册" else "密码登录",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            if (isCodeMode) "未注册的手机号或邮箱，验证通过后自动注册" else "用注册时的手机号或邮箱登录",
            color = colors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(4.dp))
        KeepVisibleWithIme(spacing = 12) {
            // Input is cut at 254 characters before it reaches the model, so pasted text longer
            // than that is truncated, not rejected.
            OutlinedTextField(
                value = state.identifier,
                onValueChange = { model.setIdentifier(it.take(254)) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("手机号或邮箱") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )

            if (!isCodeMode) {
                // The password is cut at 64 characters the same way. The eye button switches
                // between masked and plain display through showPasswordState.
                OutlinedTextField(
                    value = state.password,
                    onValueChange = { model.setPassword(it.take(64)) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("密码") },
                    trailingIcon = { passwordToggleContent(showPasswordState, colors) },
                    visualTransformation =
                        if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                )
            }

            if (isCodeMode) {
                // The referral code field appears only in code mode, which is the mode whose
                // subtitle says unregistered identifiers are registered automatically.
                ReferralCodeField(style = ReferralFieldStyle.FORM, busy = busy)
            }

            // Mode toggle between code login and password login.
            TextButton(
                onClick = { model.setLoginMode(if (isCodeMode) LoginMode.PASSWORD else LoginMode.CODE) },
                enabled = !busy,
                contentPadding = PaddingValues(4.dp),
            ) { modeSwitchButton(isCodeMode, this) }

            state.error?.let {
                Text(it, color = colors.error, style = MaterialTheme.typography.bodySmall)
            }

            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = canSubmit && !busy,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
            ) {
                // While busy, the button shows a small spinner instead of its label, so its width
                // stays fixed.
                if (busy) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        if (isCodeMode) "验证并登录" else "登 录",
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        // The agreement can also be accepted here through gate.toggle. Once gate.agreed is true,
        // gated() runs actions directly and the sheet is never shown.
        AgreementRow(gate.agreed, false, gate::toggle, onOpenLegal)
        if (isCodeMode) {
            Text(
                "登录后可在「我的」绑定微信，下次一键登录更方便。",
                modifier = Modifier.fillMaxWidth(),
                color = colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The weighted spacer takes the leftover height, which pins the ICP line and the last 8.dp
        // to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        IcpLine()
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Agreement bottom sheet listing the legal documents, with accept and
 * cancel actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AgreeSheet(
    onDismiss: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
    onAgree: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // skipPartiallyExpanded opens the sheet fully at once. sheetMaxWidth limits its width on large
    // screens through padSheetMaxWidth().
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        sheetMaxWidth = padSheetMaxWidth(),
        containerColor = colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        PadScaledWindow { agreeSheetWindow(colors, onDismiss, onAgree, onOpenLegal) }
    }
}

/** The agreement sheet's window content: system bars, then the document links and actions. */
@Composable
internal fun agreeSheetWindow(
    colors: ColorScheme,
    onDismiss: () -> Unit,
    onAgree: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
): Any {
        // The system-bar styling is applied first, then the padded column that holds the sheet's
        // text, links and buttons.
        DialogSystemBars()
        Column(Modifier.fillMaxWidth().padding(start = 26.dp, end = 26.dp, bottom = 24.dp)) {
            i(colors, onDismiss, onAgree, onOpenLegal, this)
        }
    return Unit
}

/** The agreement sheet's column: the document links, then accept and cancel. */
@Composable
internal fun i(
    colors: ColorScheme,
    onDismiss: () -> Unit,
    onAgree: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
    scope: ColumnScope,
): Any {
            Text(
                "阅读并同意以下协议",
                color = colors.onBackground,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(6.dp))
            Text("为了保护你的权益，登录前请先了解：", color = colors.onSurfaceVariant, fontSize = 13.sp)
            Spacer(Modifier.height(12.dp))
            // Lists terms first and then privacy, in that fixed order. Each row's click passes its
            // document to onOpenLegal through openLegal.
            listOf(LegalDoc.TERMS, LegalDoc.PRIVACY).forEach { d ->
                Text(
                    "《${d.title}》 ›",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { openLegal(onOpenLegal, d) }
                        .padding(vertical = 7.dp),
                    color = colors.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(Modifier.height(10.dp))
            Text(
                "我已阅读并同意以上协议",
                color = colors.onBackground,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(14.dp))
            // Accept calls onAgree (onGateConfirm in the page), which records the agreement and
            // runs the stashed action. Cancel calls the same onDismiss as the sheet's own dismiss.
            Button(onClick = onAgree, modifier = Modifier.fillMaxWidth().height(50.dp), shape = CircleShape) {
                confirmLoginButtonContent(this)
            }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                cancelButtonContent(colors, this)
            }
    return Unit
}

/**
 * Six code boxes backed by one hidden text field. Tapping any box focuses
 * the field.
 */
@Composable
private fun CodeBoxes(
    code: String,
    onCodeChange: (String) -> Unit,
    enabled: Boolean,
) {
    val colors = MaterialTheme.colorScheme
    // The requester is remembered, so the decoration boxes and the startup focus request share one
    // instance. runCatching absorbs the failure thrown when the requester is not yet attached.
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        runCatching { focus.requestFocus() }
    }
    // Transparent text and cursor hide the real field, so the digits appear only in the decoration
    // boxes. Input is passed to onCodeChange unfiltered; what the boxes show is whatever the model
    // stores as code.
    BasicTextField(
        value = code,
        onValueChange = onCodeChange,
        modifier = Modifier.fillMaxWidth().focusRequester(focus),
        enabled = enabled,
        textStyle = TextStyle(color = Color.Transparent),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = { innerTextField -> D(code, colors, focus, innerTextField) },
    )
}

/** A code box click: focuses the code field; a requester not yet attached is ignored. */
internal fun requestFocusCode(focus: FocusRequester) {
    // Same guarded focus request as the box clicks, for callers outside composition.
    runCatching { focus.requestFocus() }
}

/** The code field's decoration: six boxes showing the digits, the next one highlighted. */
@Composable
internal fun D(
    code: String,
    colors: ColorScheme,
    focus: FocusRequester,
    innerTextField: @Composable () -> Unit,
): Any {
            // The inner field has to be placed so that it can take focus and input. It draws
            // nothing visible because its text and cursor are transparent.
            innerTextField()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(9.dp)) {
                for (i in 0 until 6) {
                    // Example: for code "123", boxes 0 to 2 show digits and box 3 is highlighted.
                    // At six digits no box is highlighted, because i never reaches 6. Characters
                    // past the sixth are not shown.
                    val filled = i < code.length
                    val active = i == code.length
                    // Every box is clickable and moves focus to the single hidden field, bringing
                    // up the number keyboard.
                    Box(
                        Modifier
                            .weight(1f)
                            .height(52.dp)
                            .clip(RoundedCornerShape(11.dp))
                            .background(colors.surface)
                            .border(
                                if (active) 1.6.dp else 1.dp,
                                if (active) colors.primary else colors.outlineVariant,
                                RoundedCornerShape(11.dp),
                            )
                            .clickable { runCatching { focus.requestFocus() } },
                        contentAlignment = Alignment.Center,
                    ) {
                        if (filled) {
                            Text(
                                code[i].toString(),
                                color = colors.onSurface,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            }
    return Unit
}

@Composable
private fun CodeStep(
    state: AuthUiState,
    model: AuthViewModel,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onResend: () -> Unit,
    onCodeHelp: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // UI branches on `@` in the target.
    val codeSentFor = state.codeSentFor ?: ""
    // The UI branches on "@" only. An empty target (codeSentFor null) counts as a phone number and
    // shows the SMS wording.
    val isEmail = "@" in codeSentFor

    TmKeyboardScreen {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBack) { secondaryBackButtonContent(this) }
        }
        Text(
            "请输入验证码",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Row {
            Text(
                if (isEmail) "验证码已发送至 " else "短信已发送至 ",
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Phone numbers are grouped by displayTarget; emails are shown as they are.
            Text(
                displayTarget(codeSentFor),
                color = colors.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(Modifier.height(4.dp))
        KeepVisibleWithIme(spacing = 12) { Q(state, model, colors, onSubmit, this) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onCodeHelp) { noCodeButtonContent(this) }
            Spacer(Modifier.weight(1f))
            // While the cooldown is above zero, a countdown replaces the resend button, so a
            // resend is impossible until the count reaches 0.
            if (state.smsCooldown > 0) {
                Text(
                    "${state.smsCooldown} 秒后重新发送",
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                // Also disabled while any request is busy; its label switches to the sending text
                // in that case.
                TextButton(onClick = onResend, enabled = !state.busy) {
                    Text(
                        if (state.busy) "发送中…" else "重新发送",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        Spacer(Modifier.weight(1f))
    }
}

/** The code step's input column: the code boxes, the error and the login button. */
@Composable
internal fun Q(
    state: AuthUiState,
    model: AuthViewModel,
    colors: ColorScheme,
    onSubmit: () -> Unit,
    scope: ColumnScope,
): Any {
            // The boxes are disabled while busy, so the code cannot change during a login request.
            CodeBoxes(
                code = state.code,
                onCodeChange = model::setCode,
                enabled = !state.busy,
            )
            state.error?.let {
                Text(it, color = colors.error, style = MaterialTheme.typography.bodySmall)
            }
            // The manual login button is enabled only at exactly six characters. It goes through
            // the same gated CODE_LOGIN as the auto-submit, but it bypasses the latch.
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = state.code.length == 6 && !state.busy,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
            ) {
                if (state.busy) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text("登 录", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                }
            }
    return Unit
}

/**
 * Formats an 11-digit numeric target as `3 4 4` groups; any other target
 * is returned unchanged.
 */
fun displayTarget(target: String): String {
    // Example: "12345678901" becomes "123 4567 8901". Ten digits, a leading "+" or an email fail
    // the check and come back unchanged.
    if (target.length == 11 && target.all { it.isDigit() }) {
        return "${target.substring(0, 3)} ${target.substring(3, 7)} ${target.substring(7)}"
    }
    return target
}

/** The agreement sheet's dismiss step: hides the sheet and drops the stashed action. */
internal fun toggleLoginState(showAgree: MutableState<Boolean>, pending: MutableState<Pending?>): Any {
    // The stashed action is cleared as well as the sheet being hidden, so a cancelled action never
    // runs.
    showAgree.value = false
    pending.value = null
    return Unit
}

/** A legal link's click in the agreement sheet. */
internal fun openLegal(onOpenLegal: (LegalDoc) -> Unit, doc: LegalDoc): Any {
    // Forwards the chosen document to the caller's handler.
    onOpenLegal(doc)
    return Unit
}

/** Opens a legal document from the agreement sheet. */
internal fun v(legalDoc: MutableState<LegalDoc?>, doc: LegalDoc): Any {
    // A non-null document shows the full-screen legal layer in PhoneEmailLoginPage.
    legalDoc.value = doc
    return Unit
}

/** The full-screen legal viewer's content; closing clears the shown document. */
@Composable
internal fun legalDocLink(doc: LegalDoc, legalDoc: MutableState<LegalDoc?>): Any {
    // The legal screen's back clears the document, which removes the layer.
    LegalScreen(doc, { legalDoc.value = null })
    return Unit
}

/** The code-help dialog's confirm button. */
@Composable
internal fun topBarContent(showCodeHelp: MutableState<Boolean>): Any {
    // Closes the code-help dialog.
    TextButton(onClick = { showCodeHelp.value = false }) { gotItButtonContent(this) }
    return Unit
}

/** The password field's trailing toggle button. */
@Composable
internal fun passwordToggleContent(showPassword: MutableState<Boolean>, colors: ColorScheme): Any {
    // Flips the flag that the password field reads to pick its visual transformation.
    IconButton(onClick = { showPassword.value = !showPassword.value }) {
        passwordVisibilityIcon(showPassword, colors)
    }
    return Unit
}

/** The password toggle's eye icon. */
@Composable
internal fun passwordVisibilityIcon(showPassword: MutableState<Boolean>, colors: ColorScheme): Any {
    // The icon and its description show the action the click will take: hide while the password is
    // visible, show while it is masked.
    Icon(
        imageVector = if (showPassword.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        contentDescription = if (showPassword.value) "隐藏密码" else "显示密码",
        tint = colors.onSurfaceVariant,
    )
    return Unit
}

/** The mode toggle's label: swap icon and the other mode's name. */
@Composable
internal fun modeSwitchButton(isCodeMode: Boolean, scope: RowScope): Any {
    // The label names the other mode, which is the one a click switches to.
    Icon(Icons.Filled.SwapHoriz, contentDescription = null, modifier = Modifier.size(17.dp))
    Spacer(Modifier.width(5.dp))
    Text(
        if (isCodeMode) "密码登录" else "验证码登录",
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
    return Unit
}

/** The agreement sheet's cancel label. */
@Composable
internal fun cancelButtonContent(colors: ColorScheme, scope: RowScope): Any {
    Text("取消", color = colors.onSurfaceVariant)
    return Unit
}

/** The code-help dialog's confirm label. */
@Composable
internal fun gotItButtonContent(scope: RowScope): Any {
    Text("知道了")
    return Unit
}

/** The agreement sheet's accept label. */
@Composable
internal fun confirmLoginButtonContent(scope: RowScope): Any {
    Text("同意")
    return Unit
}

/** The account step's back label. */
@Composable
internal fun backButtonContent(scope: RowScope): Any {
    Text("返回")
    return Unit
}

/** The code step's back label. */
@Composable
internal fun secondaryBackButtonContent(scope: RowScope): Any {
    Text("返回")
    return Unit
}

/** The code step's code-help label. */
@Composable
internal fun noCodeButtonContent(scope: RowScope): Any {
    Text("收不到验证码？")
    return Unit
}

/** The recompose step of [CodeBoxes]. */
@Composable
internal fun codeBoxes(code: String, onCodeChange: (String) -> Unit, enabled: Boolean, changed: Int): Any {
    // Calls CodeBoxes with the same arguments; changed is not passed on.
    CodeBoxes(code, onCodeChange, enabled)
    return Unit
}

/** The recompose step of [PhoneEmailLoginPage]. */
@Composable
internal fun loginFormContent(
    s: AuthUiState,
    vm: AuthViewModel,
    gate: AgreeGate,
    onBack: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
    changed: Int,
): Any {
    // Calls PhoneEmailLoginPage with the same arguments; changed is not passed on.
    PhoneEmailLoginPage(s, vm, gate, onBack, onOpenLegal)
    return Unit
}

    // Resume on the code step if a code for the same target is still
    // cooling down; otherwise send a new one.
internal fun sendOrResume(vm: AuthViewModel, stepState: MutableState<Step>) {
    // Reads vm.state.value at call time, not the composed AuthUiState, so the check sees the state
    // current when the gate lets the send through.
    var step by stepState
        val current = vm.state.value
        // Example: a code was sent for the normalized identifier and the cooldown is at 40
        // seconds, so the page simply returns to CODE with no new request. If the identifier was
        // edited, or the cooldown is 0, a new code is sent.
        if (current.codeSentFor != null &&
            current.codeSentFor == AuthValidation.INSTANCE.normalizeIdentifier(current.identifier) &&
            current.smsCooldown > 0
        ) {
            // Moving the step here leaves codeSentTick unchanged, so no sent toast appears and the
            // auto-submit latch keeps its value.
            step = Step.CODE
            return
        }
        vm.sendUnifiedCode()
    }

internal fun perform(
    action: Pending,
    refGate: ReferralGateState,
    stepNowState: State<Step>,
    modeNowState: State<LoginMode>,
    stepState: MutableState<Step>,
    vm: AuthViewModel,
) {
    // Delegated reads of the updated-state holders, so each use returns the latest step and mode.
    val stepNow by stepNowState
    val modeNow by modeNowState
        when (action) {
            // The condition passed to refGate.run holds only while the page is still on the
            // account step in code mode, read through the holders when it is evaluated.
            Pending.SEND_CODE -> refGate.run({ stepNow == Step.ACCOUNT && modeNow == LoginMode.CODE }) {
                sendOrResume(vm, stepState)
            }
            // The other three actions call the view model directly, with no condition attached.
            Pending.RESEND_CODE -> vm.sendUnifiedCode()
            Pending.PASSWORD_LOGIN -> vm.loginWithPassword()
            Pending.CODE_LOGIN -> vm.codeLogin()
        }
    }

    // Runs the action right away once the agreement is accepted; otherwise
    // stashes it and shows the agreement sheet.
internal fun gated(
    action: Pending,
    pendingState: MutableState<Pending?>,
    showAgreeState: MutableState<Boolean>,
    stepState: MutableState<Step>,
    stepNowState: State<Step>,
    modeNowState: State<LoginMode>,
    gate: AgreeGate,
    vm: AuthViewModel,
    refGate: ReferralGateState,
) {
    var pending by pendingState
    var showAgree by showAgreeState
        // There is only one slot for a stashed action. Example: CODE_LOGIN is stashed, then the
        // user taps resend before answering the sheet, so RESEND_CODE replaces it and only the
        // resend runs on accept.
        if (gate.agreed) perform(action, refGate, stepNowState, modeNowState, stepState, vm) else {
            pending = action
            showAgree = true
        }
    }

/** The agreement sheet's accept: records the agreement and runs the stashed action. */
internal fun onGateConfirm(
    pendingState: MutableState<Pending?>,
    showAgreeState: MutableState<Boolean>,
    stepState: MutableState<Step>,
    stepNowState: State<Step>,
    modeNowState: State<LoginMode>,
    gate: AgreeGate,
    vm: AuthViewModel,
    refGate: ReferralGateState,
): Any {
    var pending by pendingState
    var showAgree by showAgreeState
                // The action is captured before the slot is cleared. If nothing was stashed,
                // accepting only records the agreement.
                val action = pending
                pending = null
                showAgree = false
                // The agreement is recorded before the action runs, so any later gated() call runs
                // directly without showing the sheet again.
                gate.accept()
                if (action != null) perform(action, refGate, stepNowState, modeNowState, stepState, vm)
    return Unit
}

/** The code step's login button: a gated code login. */
internal fun onGateSkip(
    pendingState: MutableState<Pending?>,
    showAgreeState: MutableState<Boolean>,
    stepState: MutableState<Step>,
    stepNowState: State<Step>,
    modeNowState: State<LoginMode>,
    gate: AgreeGate,
    vm: AuthViewModel,
    refGate: ReferralGateState,
): Any {
    // Uses the same CODE_LOGIN path as the six-digit auto-submit.
    gated(Pending.CODE_LOGIN, pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate)
    return Unit
}

/** The code step's resend button: a gated resend. */
internal fun onGateCancel(
    pendingState: MutableState<Pending?>,
    showAgreeState: MutableState<Boolean>,
    stepState: MutableState<Step>,
    stepNowState: State<Step>,
    modeNowState: State<LoginMode>,
    gate: AgreeGate,
    vm: AuthViewModel,
    refGate: ReferralGateState,
): Any {
    // Stashes or runs RESEND_CODE, which perform() sends without checking the cooldown.
    gated(Pending.RESEND_CODE, pendingState, showAgreeState, stepState, stepNowState, modeNowState, gate, vm, refGate)
    return Unit
}

/** The recompose step of [AgreeSheet]. */
@Composable
internal fun agreeSheetRestart(onDismiss: () -> Unit, onOpenLegal: (LegalDoc) -> Unit, onAgree: () -> Unit, changed: Int): Any {
    // Calls AgreeSheet with the same callbacks; changed is not passed on.
    AgreeSheet(onDismiss, onOpenLegal, onAgree)
    return Unit
}

/** The code field's help link: shows the code help dialog. */
internal fun firstPageValue(showCodeHelp: MutableState<Boolean>): Any {
    // Sets the flag that opens the code-help dialog.
    showCodeHelp.value = true
    return Unit
}

/** The legal layer's dismiss: closes the document. */
internal fun secondPageValue(legalDoc: MutableState<LegalDoc?>): Any {
    // Clearing the document closes the legal layer.
    legalDoc.value = null
    return Unit
}

/** The code help dialog's dismiss request: closes it. */
internal fun thirdPageValue(showCodeHelp: MutableState<Boolean>): Any {
    // Clears the flag that keeps the code-help dialog shown.
    showCodeHelp.value = false
    return Unit
}

/** The legal screen's back: closes the document. */
internal fun fourthPageValue(legalDoc: MutableState<LegalDoc?>): Any {
    // Same effect as the layer's own dismiss: the document is cleared.
    legalDoc.value = null
    return Unit
}

/** The code help dialog's "got it" button: closes it. */
internal fun fifthPageValue(showCodeHelp: MutableState<Boolean>): Any {
    // Same effect as the dialog's dismiss request.
    showCodeHelp.value = false
    return Unit
}

/** The password field's eye icon: shows or hides the password. */
internal fun sixthPageValue(showPassword: MutableState<Boolean>): Any {
    // Flips between masked and plain password display.
    showPassword.value = !showPassword.value
    return Unit
}
