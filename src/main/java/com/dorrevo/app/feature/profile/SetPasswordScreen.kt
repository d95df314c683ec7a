/*
 * Lets the user set a first password or replace the current one, verifying either with a one-time
 * code or with the current password. All form state lives in the composable; the code request and
 * the save each run on the composition's coroutine scope against an AuthRepository looked up
 * through a Hilt entry point, and their results are written back into that state. sendCodeMessage
 * and classifySetPassword turn failures into text, and classifySetPassword also picks which field
 * shows the message and whether the sent code is discarded. After each successful send, a
 * 60-second countdown keeps the resend button disabled.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.auth.AuthRepository
import com.dorrevo.app.ui.PadContentColumn
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmSubPageHeader
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sets a first password or changes the current one.
 *
 * Without an existing password (or after switching to the code flow) the user verifies
 * with a code sent to the bound phone or e-mail; otherwise the current password is asked for.
 */
@Composable
fun SetPasswordScreen(
    hasPassword: Boolean,
    canSendCode: Boolean,
    onBack: () -> Unit,
    onDone: (String) -> Unit,
) {
    TmPredictiveBack(onBack = onBack)
    val colors = MaterialTheme.colorScheme
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Null when the repository can't be resolved; sending and saving then stay disabled.
    val repo: AuthRepository? = remember(context) {
        runCatching {
            EntryPointAccessors.fromApplication(context.applicationContext, ProfileEntryPoint::class.java)
                .authRepository()
        }.getOrNull()
    }

    // Kept as a State holder as well as a delegated var, because startCooldownAndClear writes the
    // holder directly. useCode is saveable, so the chosen flow survives recreation. The typed code
    // and passwords are only remembered, so they reset then.
    val useCodeState = rememberSaveable { mutableStateOf(false) }
    var useCode by useCodeState
    var code by remember { mutableStateOf("") }
    // Holder kept for the same reason as useCodeState: the switch to the code flow clears it by
    // reference.
    val oldPasswordState = remember { mutableStateOf("") }
    var oldPassword by oldPasswordState
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var showOld by rememberSaveable { mutableStateOf(false) }
    var showNew by rememberSaveable { mutableStateOf(false) }
    var showRepeat by rememberSaveable { mutableStateOf(false) }
    var sending by remember { mutableStateOf(false) }
    var submitting by remember { mutableStateOf(false) }
    // Saveable, so a countdown in progress resumes after recreation instead of re-enabling the
    // send button early.
    var cooldown by rememberSaveable { mutableStateOf(0) }
    // Non-null only after a successful send. subtitleOf then shows where the code went, and a
    // CodeGone failure sets it back to null.
    var sentTarget by rememberSaveable { createNullableTextState() }
    var errorText by remember { mutableStateOf<String?>(null) }
    val oldPasswordErrorState = remember { mutableStateOf<String?>(null) }
    var oldPasswordError by oldPasswordErrorState

    // A user with no password can only use the code flow, whatever useCode says.
    val byCode = !hasPassword || useCode
    // Stays false while the repeat field is empty, so no mismatch error shows before the user
    // types there.
    val mismatch = confirmPassword.isNotEmpty() && confirmPassword != newPassword
    // The new password must be 8 to 20 characters and equal the repeat, plus either a 6-digit code
    // or a non-empty current password. For example, "abcdefgh" typed twice with code "123456"
    // passes, while a 21-character password or a 5-digit code fails.
    val canSubmit = newPassword.length in 8..20 && newPassword == confirmPassword &&
        if (byCode) code.length == 6 else oldPassword.isNotEmpty()

    // The effect is keyed on cooldown, so each decrement restarts it. Starting from 60, it ticks
    // once a second and stops at 0, which re-enables the send button.
    LaunchedEffect(cooldown) {
        if (cooldown > 0) {
            delay(1000)
            cooldown -= 1
        }
    }

    // imePadding lifts the layout above the keyboard, and the weighted inner column takes the
    // remaining height and scrolls.
    Column(Modifier.fillMaxSize().imePadding()) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            PadContentColumn(Modifier.padding(horizontal = 16.dp)) { pageHeaderContent(hasPassword, onBack, this) }
            PadContentColumn(Modifier.padding(horizontal = 16.dp)) {
                Text(
                    subtitleOf(hasPassword, byCode, sentTarget),
                    modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 14.dp),
                    color = colors.onSurfaceVariant,
                    fontSize = 12.5.sp,
                )

                if (byCode) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Input is reduced to digits and capped at six, so a pasted "12a3456789"
                        // becomes "123456". Editing also clears the general error.
                        OutlinedTextField(
                            value = code,
                            onValueChange = { v ->
                                code = v.filter { it.isDigit() }.take(6)
                                errorText = null
                            },
                            modifier = Modifier.weight(1f),
                            label = { Text("验证码") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                            singleLine = true,
                            shape = RoundedCornerShape(12.dp),
                        )
                        // The send runs only with a resolved repo. The enabled flag also requires
                        // canSendCode, no request in flight, and no running countdown.
                        OutlinedButton(
                            onClick = {
                                if (repo != null) {
                                    sending = true
                                    errorText = null
                                    // CancellationException is rethrown so cancelling the scope
                                    // still cancels this coroutine. Every other throwable becomes
                                    // a failed Result handled below.
                                    scope.launch {
                                        val result = try {
                                            Result.success(repo.sendSetPasswordCode())
                                        } catch (e: CancellationException) {
                                            throw e
                                        } catch (t: Throwable) {
                                            Result.failure(t)
                                        }
                                        val error = result.exceptionOrNull()
                                        if (error == null) {
                                            // On success, the returned target feeds the subtitle
                                            // and the 60-second countdown starts.
                                            sentTarget = result.getOrThrow().target
                                            cooldown = 60
                                        } else {
                                            errorText = sendCodeMessage(error)
                                        }
                                        sending = false
                                    }
                                }
                            },
                            modifier = Modifier.width(112.dp),
                            enabled = canSendCode && !sending && cooldown == 0 && repo != null,
                            shape = RoundedCornerShape(12.dp),
                        ) {
                            // The label priority is remaining seconds, then the in-flight text,
                            // then the idle text.
                            Text(
                                if (cooldown > 0) "${cooldown}s" else if (sending) "发送中…" else "获取验证码",
                                fontSize = 13.sp,
                            )
                        }
                    }
                } else {
                    // The current-password field shows only in the password flow, and typing in it
                    // clears its own error.
                    SecretField(
                        value = oldPassword,
                        onValueChange = { oldPassword = it; oldPasswordError = null },
                        label = "当前密码",
                        visible = showOld,
                        onToggleVisible = { showOld = !showOld },
                        isError = oldPasswordError != null,
                    )
                    oldPasswordError?.let { FieldError(it) }
                }

                Spacer(Modifier.height(10.dp))
                // Edits to the new password or to its repeat clear the general error so a stale
                // server message doesn't linger.
                SecretField(
                    value = newPassword,
                    onValueChange = { newPassword = it; errorText = null },
                    label = "输入密码",
                    visible = showNew,
                    onToggleVisible = { showNew = !showNew },
                )
                Spacer(Modifier.height(10.dp))
                SecretField(
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it; errorText = null },
                    label = "再输入一次",
                    visible = showRepeat,
                    onToggleVisible = { showRepeat = !showRepeat },
                    isError = mismatch,
                )
                if (mismatch) FieldError("两次输入不一致")
                Spacer(Modifier.height(9.dp))
                Text(
                    "8–20 位，字母、数字、符号均可；两次需一致",
                    modifier = Modifier.padding(start = 4.dp),
                    color = colors.onSurfaceVariant,
                    fontSize = 11.5.sp,
                )

                // Switch from the current-password flow to the code flow.
                if (hasPassword && canSendCode && !useCode) {
                    // Passes the State holders rather than the delegated values so the helper can
                    // write useCode, oldPassword and oldPasswordError.
                    TextButton(onClick = { startCooldownAndClear(useCodeState, oldPasswordState, oldPasswordErrorState) }) {
                        Text("忘记当前密码？用验证码设置")
                    }
                }

                errorText?.let {
                    Spacer(Modifier.height(6.dp))
                    FieldError(it)
                }

                Spacer(Modifier.height(18.dp))
                Button(
                    onClick = {
                        if (repo != null) {
                            submitting = true
                            errorText = null
                            oldPasswordError = null
                            // Fixed before the request from hasPassword, so a first password and a
                            // change report different success text.
                            val doneMessage = if (hasPassword) "密码修改成功" else "密码设置成功"
                            scope.launch {
                                val result = try {
                                    // Exactly one verifier is sent: the code in the code flow, the
                                    // current password otherwise.
                                    Result.success(
                                        repo.setPassword(
                                            newPassword,
                                            if (byCode) code else null,
                                            if (byCode) null else oldPassword,
                                        )
                                    )
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (t: Throwable) {
                                    Result.failure(t)
                                }
                                val error = result.exceptionOrNull()
                                if (error == null) {
                                    onDone(doneMessage)
                                } else {
                                    // OldPassword puts the message under the current-password
                                    // field. CodeGone also empties the code and sentTarget, so the
                                    // subtitle reverts and a new code must be requested. The
                                    // countdown is left running. Plain shows the message in the
                                    // general error slot.
                                    when (val err = classifySetPassword(error)) {
                                        is SetPwError.OldPassword -> oldPasswordError = err.message
                                        is SetPwError.CodeGone -> {
                                            code = ""
                                            sentTarget = null
                                            errorText = err.message
                                        }
                                        is SetPwError.Plain -> errorText = err.message
                                    }
                                }
                                submitting = false
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = canSubmit && !submitting && repo != null,
                    shape = CircleShape,
                ) {
                    Text(
                        if (submitting) "保存中…" else "保 存",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * A single-line password field with a show/hide toggle. visible switches between plain text and
 * PasswordVisualTransformation, and isError only changes the field's styling.
 */
@Composable
private fun SecretField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    visible: Boolean,
    onToggleVisible: () -> Unit,
    isError: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { secretFieldLabel(label) },
        trailingIcon = { secretFieldBody(onToggleVisible, visible) },
        isError = isError,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
    )
}

/**
 * Error text in the theme's error colour, indented to line up with the fields' labels.
 */
@Composable
internal fun FieldError(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 4.dp, top = 6.dp),
        color = MaterialTheme.colorScheme.error,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Branch order matters: the password flow ignores sentTarget, a sent target beats the generic
 * hints, and the last two differ only by hasPassword.
 */
fun subtitleOf(hasPassword: Boolean, byCode: Boolean, sentTarget: String?): String = when {
    !byCode -> "改完不会影响你在其他设备上的登录"
    sentTarget != null -> "验证码已发送至 $sentTarget"
    hasPassword -> "验证码会发到你绑定的手机号或邮箱，验证后即可设置新密码"
    else -> "验证码会发到你绑定的手机号或邮箱，设置后即可用它 + 密码登录"
}

/**
 * A server failure uses the message from its body when one is present, and falls back to a generic
 * retry text otherwise.
 */
fun sendCodeMessage(t: Throwable): String = when (val f = ApiFailure.from(t)) {
    is ApiFailure.Network -> "发送失败，请检查网络"
    is ApiFailure.Server -> f.body?.message ?: "发送失败，请稍后再试"
    else -> "发送失败，请稍后再试"
}

/**
 * Maps a save failure to one of the three SetPwError cases the screen handles, choosing a built-in
 * text whenever the server body has no message.
 */
fun classifySetPassword(t: Throwable): SetPwError {
    val f = ApiFailure.from(t)
    if (f is ApiFailure.Server) {
        // 401 and 403 are checked before any error code, so session loss always gives the re-login
        // message.
        if (f.code == 401 || f.code == 403) return SetPwError.Plain("登录状态已失效，请重新登录后再设置")
        // A missing error code becomes "", which matches none of the branches below and ends in
        // Plain.
        val code = f.errorCode ?: ""
        val msg = f.body?.message
        return when {
            code == "AUTH_OLD_PASSWORD_WRONG" -> SetPwError.OldPassword(msg ?: "当前密码不正确")
            code == "AUTH_OLD_PASSWORD_TOO_MANY" -> SetPwError.OldPassword(msg ?: "当前密码错误次数过多，请 15 分钟后再试")
            // Suffix matches accept any code ending this way, so a code ending in "CODE_EXPIRED"
            // maps to CodeGone.
            code.endsWith("CODE_INVALID") || code.endsWith("CODE_EXPIRED") ->
                SetPwError.CodeGone(msg ?: "验证码不正确或已过期")
            code.endsWith("FAIL_TOO_MANY") -> SetPwError.CodeGone(msg ?: "验证次数过多，请重新获取验证码")
            // This case ignores the server message and always asks for a new code, because
            // CodeGone also clears the current one.
            code == "AUTH_SAME_PASSWORD" -> SetPwError.CodeGone("新密码不能与当前密码相同，请重新获取验证码后再试")
            else -> SetPwError.Plain(msg ?: "设置失败，请重试")
        }
    }
    // Non-server failures never carry a server message, so each maps to a fixed Plain text.
    return when (f) {
        is ApiFailure.Network -> SetPwError.Plain("设置失败，请检查网络")
        is ApiFailure.Malformed -> SetPwError.Plain("服务返回了预期外的数据，请更新 App 或稍后重试")
        else -> SetPwError.Plain("设置失败，请重试")
    }
}

// Named bodies of the screen's lambdas (the Java lambda hubs in app.ui.callbacks call them).

/** Switches to the code flow, clearing the current password and its error, since that field is no longer shown or sent. */
internal fun startCooldownAndClear(
    useCode: androidx.compose.runtime.MutableState<Boolean>,
    oldPassword: androidx.compose.runtime.MutableState<String>,
    oldPasswordError: androidx.compose.runtime.MutableState<String?>,
) {
                        // Flipping useCode makes byCode true, so the code row replaces the
                        // current-password field on the next recomposition.
                        useCode.value = true
                        oldPassword.value = ""
                        oldPasswordError.value = null
}

@Composable
internal fun pageHeaderContent(hasPassword: Boolean, onBack: () -> Unit, scope: androidx.compose.foundation.layout.ColumnScope) {
                // The header title depends only on hasPassword, not on which verification flow is
                // active.
                TmSubPageHeader(if (hasPassword) "修改密码" else "设置密码", onBack)
}

/** The show/hide toggle at the end of a [SecretField]. */
@Composable
internal fun secretFieldBody(onToggleVisible: () -> Unit, visible: Boolean) {
            // The icon shows the action a tap performs: VisibilityOff while the text is shown,
            // Visibility while it is hidden.
            IconButton(onClick = onToggleVisible) {
                Icon(
                    if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = if (visible) "隐藏密码" else "显示密码",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
}

/** A [SecretField]'s label. */
@JvmName("h")
@Composable
internal fun secretFieldLabel(label: String): Any {
    // Emits the label text and returns Unit typed as Any.
    Text(label)
    return Unit
}

/** The recompose step of [SetPasswordScreen]. */
@Composable
internal fun passwordOptionRow(
    hasPassword: Boolean,
    canSendCode: Boolean,
    onBack: () -> Unit,
    onDone: (String) -> Unit,
    changed: Int,
): Any {
    // Forwards its first four arguments unchanged to SetPasswordScreen and returns Unit.
    SetPasswordScreen(hasPassword, canSendCode, onBack, onDone)
    return Unit
}

// ── State reads the hubs name ────────────────────────────────────────

fun <T> passwordValue(state: androidx.compose.runtime.State<T>): T = state.value

/**
 * Like passwordValue, returns the holder's current value. A read during composition subscribes the
 * caller to later changes.
 */
fun <T> confirmValue(state: androidx.compose.runtime.State<T>): T = state.value

/**
 * Same read as the two above, named for the error state holders.
 */
fun <T> passwordError(state: androidx.compose.runtime.State<T>): T = state.value

/** Where the code was sent, none yet. */
internal fun createNullableTextState(): MutableState<String?> = mutableStateOf(null)
