/*
 * Builds the account-binding page from remembered MutableState values owned by AccountBindScreen.
 * The action functions below take those states as arguments, change them and launch network calls
 * in the screen's coroutine scope, so each result shows on the next recomposition. A bind runs in
 * order: validate, precheck unless agreed is set, send a code and start the countdown, then
 * submit. A refusal as taken sets rebindPrompt, whose confirmation submits again with force.
 * Deletion passes a warning dialog and a typed confirmation before anything is sent.
 */
package com.dorrevo.app.feature.profile

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.auth.AuthValidation
import com.dorrevo.app.feature.auth.UserCache
import com.dorrevo.app.ui.PadContentColumn
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmSubPageHeader
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ── 账号绑定 ──────────────────────────────────────────────────────────
//
// Shows the bound phone, e-mail and WeChat, binds or rebinds a phone or e-mail with a code (the
// precheck warns when the target belongs to another account; a bind the server refuses as taken
// asks whether to take it over), and deletes the account after two confirmations. The decompiled
// hubs in app/ call the bodies of this file's lambdas by name; those that take a Composer run their
// composable content with it, as a compiled restart lambda does, and answer kotlin.Unit as the
// lambda would. The fixed texts are the composable lambdas of the Java
// ComposableSingletons$AccountBindScreenKt (the hubs call it), so every composable lambda written
// here captures a value and the Compose compiler makes no second copy of that class.

/** Which bind dialog is open. */
private const val BIND_NONE = 0
/**
 * open holds one of these values. Any value other than BIND_NONE shows a bind dialog, and every
 * value except BIND_PHONE is treated as e-mail.
 */
private const val BIND_PHONE = 1
private const val BIND_EMAIL = 2

/** Countdown value while a code request is in flight. */
private const val SENDING = -1

/**
 * A getter, so each use reads INSTANCE afresh; the holder supplies the fixed-text composables used
 * as titles, labels and placeholders.
 */
private val singletons get() = `ComposableSingletons$AccountBindScreenKt`.INSTANCE

/**
 * Serves AlertDialog title and text slots and text-field labels and placeholders, which take a
 * plain composable with no receiver.
 */
@Suppress("UNCHECKED_CAST")
private fun text(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

/**
 * An unchecked cast: Kotlin's checked cast to a function type asks the object's arity, and the
 * composable lambda stand-in answers 2 (it implements every FunctionN, Function2 first).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T

/**
 * Serves TextButton content, whose receiver is RowScope; it goes through erased so that no arity
 * check runs.
 */
private fun label(lambda: Any): @Composable RowScope.() -> Unit = erased(lambda)

/** Runs [content] with the composer a hub hands over, as a compiled composable lambda runs. */
private fun runBody(composer: Composer, content: @Composable () -> Unit): Unit? {
    // At run time a @Composable () -> Unit is a function of the composer and an int of changed
    // flags. The cast exposes that form so a supplied composer can drive it.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
    return Unit
}

/** The message a failed bind or code request shows. */
fun bindMessage(t: Throwable): String = when (val f = ApiFailure.from(t)) {
    is ApiFailure.Server -> f.body?.message ?: "操作失败（${f.code}）"
    is ApiFailure.Network -> "网络不太好，稍后重试"
    else -> "操作失败，请稍后重试"
}

/** 账号绑定页。 */
@Composable
fun AccountBindScreen(onBack: () -> Unit, onDeleted: () -> Unit) {
    TmPredictiveBack(onBack = onBack)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on context, so the entry point lookup runs once per context. It goes through the
    // application context, so the auth repository comes from the application-level component
    // rather than this activity.
    val deps = remember(context) {
        BindDeps(
            EntryPointAccessors.fromApplication(context.applicationContext, ProfileEntryPoint::class.java)
                .authRepository(),
        )
    }
    // A snapshot taken on first composition. Only a successful bind reads it again, so the rows do
    // not follow changes made elsewhere while the page stays open.
    val user = remember { mutableStateOf(UserCache.read(context)) }
    val open = remember { mutableStateOf(BIND_NONE) }
    val target = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    // 0 when idle, SENDING while a code request runs, otherwise the seconds left before another
    // code may be requested.
    val countdown = remember { mutableStateOf(0) }
    // The address the last code went to; it appears under the code field once set.
    val sentTo = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    // Set once the user accepted the precheck's warning, so the next send skips the precheck.
    val agreed = remember { mutableStateOf(false) }
    // A non-null value shows the precheck warning dialog with this message.
    val precheckPrompt = remember { mutableStateOf<String?>(null) }
    // A non-null value shows the takeover dialog after the server refused the bind; confirming it
    // resubmits with force.
    val rebindPrompt = remember { mutableStateOf<String?>(null) }
    // The delete flow runs deleteWarn first, then typeToDelete with deleteInput, and deleting
    // locks the second dialog while the request runs.
    val deleteWarn = remember { mutableStateOf(false) }
    val typeToDelete = remember { mutableStateOf(false) }
    val deleteInput = remember { mutableStateOf("") }
    val deleting = remember { mutableStateOf(false) }

    // Ticks the resend countdown once a second.
    LaunchedEffect(countdown.value) {
        // The effect restarts on every change of countdown.value. Each run waits one second and
        // decrements, which changes the key and starts the next run, so 60 reaches 0 in about 60
        // s. Neither SENDING (-1) nor 0 ever ticks.
        if (countdown.value > 0) {
            delay(1000)
            countdown.value -= 1
        }
    }

    // Read once per composition, so every row and the isRebind test below use the same snapshot.
    val cached = user.value
    // Clears the typed inputs, messages and agreement, but leaves countdown, loading and both
    // prompts as they are. A dialog reopened during a countdown therefore still waits it out.
    val resetInputs = {
        target.value = ""
        code.value = ""
        error.value = null
        sentTo.value = null
        agreed.value = false
    }
    Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
        PadContentColumn(Modifier.padding(horizontal = 16.dp)) { TmSubPageHeader("账号绑定", onBack) }
        PadContentColumn(Modifier.padding(horizontal = 16.dp)) {
            // A null cached phone means unbound: the button reads 绑定, otherwise 换绑. Either way the
            // dialog opens with cleared inputs.
            BindField("手机号", cached?.phone, if (cached?.phone == null) "绑定" else "换绑", {
                resetInputs()
                open.value = BIND_PHONE
            })
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            BindField("邮箱", cached?.email, if (cached?.email == null) "绑定" else "换绑", {
                resetInputs()
                open.value = BIND_EMAIL
            })
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            // With a null action BindField draws no button, so the WeChat row only shows whether
            // it is bound.
            BindField("微信", if (cached?.wechat == true) "已绑定" else null, null, {}, enabled = false)
            Spacer(Modifier.padding(top = 24.dp))
            val danger = MaterialTheme.colorScheme.error
            // Deletion starts with the warning dialog only; nothing is sent until the typed
            // confirmation.
            TextButton(onClick = { deleteWarn.value = true }, modifier = Modifier.fillMaxWidth()) {
                DeleteRowLabel(danger)
            }
        }
    }

    val kind = open.value
    if (kind != BIND_NONE) {
        val isPhone = kind == BIND_PHONE
        // A rebind when the cached user already has this kind of target; for example, an e-mail
        // dialog with a cached e-mail reads 换绑邮箱.
        val isRebind = if (isPhone) cached?.phone != null else cached?.email != null
        // One send closure serves both the dialog's button and the precheck confirmation, so both
        // take the path chosen by isPhone.
        val send = {
            if (isPhone) {
                sendPhoneCode(target, precheckPrompt, scope, countdown, sentTo, isRebind, deps, error, agreed, code)
            } else {
                sendEmailCode(target, precheckPrompt, scope, countdown, sentTo, isRebind, deps, error, agreed, code)
            }
        }
        // force is false from the dialog's bind button and true only from the takeover
        // confirmation below; onBound is a no-op here.
        val submit = { force: Boolean ->
            if (isPhone) {
                submitPhone(target, scope, code, loading, error, rebindPrompt, open, force, deps, user, context) {}
            } else {
                submitEmail(target, scope, code, loading, error, rebindPrompt, open, force, deps, user, context) {}
            }
        }
        // Dismissing, like the cancel button, closes the dialog and clears its inputs through
        // onBindAction.
        AlertDialog(
            onDismissRequest = { onBindAction(resetInputs, open) },
            title = { DialogTitle(if (isPhone) (if (isRebind) "换绑手机号" else "绑定手机号") else (if (isRebind) "换绑邮箱" else "绑定邮箱")) },
            text = {
                BindDialogBody(isPhone, target, code, countdown, sentTo, error, loading.value) { send() }
            },
            confirmButton = {
                BindDialogButtons(!loading.value, { submit(false) }, { onBindAction(resetInputs, open) })
            },
        )
        // confirmBind sets agreed before send runs, so sendCode skips the precheck and goes
        // straight to sending. Cancelling clears agreed, so the next send prechecks again.
        precheckPrompt.value?.let { message ->
            RebindConfirmDialog(
                if (isPhone) "该手机号已绑定其他账号" else "该邮箱已绑定其他账号",
                message,
                { confirmBind(precheckPrompt, agreed); send() },
                { cancelBind(precheckPrompt, agreed) },
            )
        }
        // Shown over the bind dialog; confirming clears the prompt and resubmits the same target
        // and code with force set to true.
        rebindPrompt.value?.let { message ->
            RebindConfirmDialog(
                if (isPhone) "该手机号已绑定其他账号" else "该邮箱已绑定其他账号",
                message,
                { rebindPrompt.value = null; submit(true) },
                { rebindPrompt.value = null },
            )
        }
    }

    // The first of the two confirmations; continuing closes it and opens the typed confirmation
    // with an empty input.
    if (deleteWarn.value) {
        AlertDialog(
            onDismissRequest = { deleteWarn.value = false },
            title = text(singletons.`getLambda$_1048804450$app_storeRelease`()),
            text = text(singletons.`getLambda$_1370086154$app_storeRelease`()),
            confirmButton = { DeleteWarnContinue({ typeToDelete.value = true; deleteInput.value = "" }, deleteWarn) },
            dismissButton = { DeleteWarnDismiss(deleteWarn) },
        )
    }
    if (typeToDelete.value) {
        // While deleting, outside dismissal and the cancel button are ignored. The delete button
        // needs the trimmed input to equal 删除账号, so surrounding spaces still pass. deleting is set
        // before the coroutine launches, so a second tap finds the button disabled.
        AlertDialog(
            onDismissRequest = { if (!deleting.value) typeToDelete.value = false },
            title = text(singletons.`getLambda$572092311$app_storeRelease`()),
            text = {
                OutlinedTextField(
                    value = deleteInput.value,
                    onValueChange = { setInput(deleteInput, it) },
                    singleLine = true,
                    placeholder = text(singletons.`getLambda$1029524750$app_storeRelease`()),
                    enabled = !deleting.value,
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        deleting.value = true
                        scope.launch { deleteAccountAndNotify(context, onDeleted, deps, deleting, typeToDelete) }
                    },
                    enabled = deleteInput.value.trim() == "删除账号" && !deleting.value,
                    content = label(singletons.`getLambda$_1212461100$app_storeRelease`()),
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { typeToDelete.value = false },
                    enabled = !deleting.value,
                    content = label(singletons.`getLambda$_1752890606$app_storeRelease`()),
                )
            },
        )
    }
}

@Composable
private fun DeleteRowLabel(color: androidx.compose.ui.graphics.Color) {
    Text("删除账号", color = color, fontSize = 14.sp)
}

/** 一行绑定项：名称、已绑定的值（或“未绑定”）与操作按钮；[secondsLeft] 为正时按钮显示倒计时。 */
@Composable
fun BindField(
    label: String,
    value: String?,
    action: String?,
    onClick: () -> Unit,
    enabled: Boolean = true,
    secondsLeft: Int? = null,
) {
    val colors = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth().padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = colors.onBackground, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.width(12.dp))
        Text(value ?: "未绑定", color = colors.onSurfaceVariant, fontSize = 14.sp, modifier = Modifier.weight(1f))
        // The button exists only when action is non-null; enabled and the countdown then both gate
        // it.
        if (action != null) {
            // Only a positive secondsLeft counts. For example, 42 shows 42s with the button
            // disabled, while null, 0 or a negative value show the action text.
            val counting = secondsLeft != null && secondsLeft > 0
            TextButton(onClick = onClick, enabled = enabled && !counting) {
                Text(if (counting) "${secondsLeft}s" else action, fontSize = 14.sp)
            }
        }
    }
}

@Composable
private fun DialogTitle(title: String) {
    Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
private fun DialogMessage(message: String) {
    Text(message, fontSize = 13.sp, lineHeight = 20.sp)
}

@Composable
private fun ErrorLine(message: String) {
    Text(message, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
}

/** 绑定对话框正文：手机号或邮箱、验证码与“获取验证码”、错误行。 */
@Composable
private fun BindDialogBody(
    isPhone: Boolean,
    target: MutableState<String>,
    code: MutableState<String>,
    countdown: MutableState<Int>,
    sentTo: MutableState<String?>,
    error: MutableState<String?>,
    busy: Boolean,
    onSend: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Disabled while busy, so the target cannot change under a running bind.
        OutlinedTextField(
            value = target.value,
            onValueChange = { setInput(target, it) },
            singleLine = true,
            enabled = !busy,
            label = { Text(if (isPhone) "手机号" else "邮箱") },
            keyboardOptions = KeyboardOptions(keyboardType = if (isPhone) KeyboardType.Phone else KeyboardType.Email),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Keeps digits only, and at most six: pasting 12a34 5678 leaves 123456.
            OutlinedTextField(
                value = code.value,
                onValueChange = { v -> setInput(code, v.filter(Char::isDigit).take(6)) },
                singleLine = true,
                enabled = !busy,
                label = text(singletons.`getLambda$1404219853$app_storeRelease`()),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            // n is read once, so the enabled check and the label agree.
            val n = countdown.value
            // Enabled only at exactly 0, so the button stays off both while sending (-1) and
            // during the countdown.
            TextButton(onClick = onSend, enabled = n == 0 && !busy) {
                Text(
                    when {
                        n == SENDING -> "发送中…"
                        n > 0 -> "${n}s"
                        else -> "获取验证码"
                    },
                    fontSize = 14.sp,
                )
            }
        }
        // The sent-to line and the error line can both show, with sent-to first.
        sentTo.value?.let { DialogMessage("验证码已发送至 $it") }
        error.value?.let { ErrorLine(it) }
    }
}

/** 绑定对话框的按钮：绑定 / 取消。 */
@Composable
private fun BindDialogButtons(enabled: Boolean, onSubmit: () -> Unit, onDismiss: () -> Unit) {
    Row {
        // Cancel stays enabled while loading; only the bind button follows enabled.
        TextButton(onClick = onDismiss, content = label(singletons.`getLambda$251464098$app_storeRelease`()))
        TextButton(onClick = onSubmit, enabled = enabled, content = label(singletons.`getLambda$1057259282$app_storeRelease`()))
    }
}

/** 目标已属于另一个账号：确认则绑定并注销原账号。 */
@Composable
private fun RebindConfirmDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside acts as the cancel button, since both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { DialogTitle(title) },
        text = { DialogMessage(message) },
        confirmButton = { RebindConfirmButton(onConfirm) },
        dismissButton = { RebindCancelButton(onDismiss) },
    )
}

@Composable
private fun RebindConfirmButton(onConfirm: () -> Unit) {
    TextButton(onClick = onConfirm, content = label(singletons.`getLambda$1574643044$app_storeRelease`()))
}

@Composable
private fun RebindCancelButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss, content = label(singletons.`getLambda$_1838754412$app_storeRelease`()))
}

@Composable
private fun DeleteWarnContinue(onContinue: () -> Unit, warn: MutableState<Boolean>) {
    // warn is cleared before onContinue, so the warning closes in the same step that opens the
    // next dialog.
    TextButton(
        onClick = { warn.value = false; onContinue() },
        content = label(singletons.`getLambda$1199926237$app_storeRelease`()),
    )
}

@Composable
private fun DeleteWarnDismiss(warn: MutableState<Boolean>) {
    TextButton(onClick = { warn.value = false }, content = label(singletons.`getLambda$1610536603$app_storeRelease`()))
}

// ── Actions ──────────────────────────────────────────────────────────

@JvmName("B")
fun setInput(state: MutableState<String>, value: String): Unit? {
    // Stores the value as given; filtering, such as the code's digit limit, happens before the
    // call.
    state.value = value
    return Unit
}

/** Closes the bind dialog and clears its inputs. */
fun onBindAction(resetInputs: () -> Unit, open: MutableState<Int>): Unit? {
    open.value = BIND_NONE
    resetInputs()
    return Unit
}

/** The precheck warning accepted: the next send goes ahead without asking again. */
fun confirmBind(prompt: MutableState<String?>, agreed: MutableState<Boolean>): Unit? {
    // The prompt is cleared so the warning closes; the caller then runs send, which reads agreed.
    prompt.value = null
    agreed.value = true
    return Unit
}

/**
 * Clearing agreed makes the next send run the precheck again.
 */
fun cancelBind(prompt: MutableState<String?>, agreed: MutableState<Boolean>): Unit? {
    prompt.value = null
    agreed.value = false
    return Unit
}

/**
 * Fixes isPhone to true; sendEmailCode below does the same with false.
 */
@JvmName("j")
internal fun sendPhoneCode(
    target: MutableState<String>,
    prompt: MutableState<String?>,
    scope: CoroutineScope,
    countdown: MutableState<Int>,
    sentTo: MutableState<String?>,
    isRebind: Boolean,
    deps: BindDeps,
    error: MutableState<String?>,
    agreed: MutableState<Boolean>,
    code: MutableState<String>,
): Unit? = sendCode(true, target, prompt, scope, countdown, sentTo, isRebind, deps, error, agreed, code)

@JvmName("s")
internal fun sendEmailCode(
    target: MutableState<String>,
    prompt: MutableState<String?>,
    scope: CoroutineScope,
    countdown: MutableState<Int>,
    sentTo: MutableState<String?>,
    isRebind: Boolean,
    deps: BindDeps,
    error: MutableState<String?>,
    agreed: MutableState<Boolean>,
    code: MutableState<String>,
): Unit? = sendCode(false, target, prompt, scope, countdown, sentTo, isRebind, deps, error, agreed, code)

/**
 * Checks the phone or e-mail, runs the bind precheck (unless the user already accepted its
 * warning), then sends the code and starts the 60 s resend countdown.
 */
private fun sendCode(
    isPhone: Boolean,
    target: MutableState<String>,
    prompt: MutableState<String?>,
    scope: CoroutineScope,
    countdown: MutableState<Int>,
    sentTo: MutableState<String?>,
    isRebind: Boolean,
    deps: BindDeps,
    error: MutableState<String?>,
    agreed: MutableState<Boolean>,
    code: MutableState<String>,
): Unit? {
    // Phone input goes through normalizeIdentifier, while e-mail is only trimmed. The validators
    // return an error text or null, and any text found is shown without sending.
    val value = if (isPhone) AuthValidation.INSTANCE.normalizeIdentifier(target.value) else target.value.trim()
    val invalid = if (isPhone) AuthValidation.INSTANCE.phone(value) else AuthValidation.INSTANCE.email(value)
    if (invalid != null) {
        error.value = invalid
        return Unit
    }
    error.value = null
    // Set before the launch, so the send button is disabled at once and a second tap cannot start
    // another request.
    countdown.value = SENDING
    scope.launch {
        try {
            // agreed is read inside the coroutine; on the confirmation path, confirmBind has
            // already set it.
            if (!agreed.value) {
                // A failed precheck becomes null, and precheckOutcome decides with that. Only an
                // AskRebind outcome stops the send, after resetting the countdown so the button
                // works again.
                val precheck = runCatching { deps.auth.bindPrecheck(if (isPhone) "phone" else "email", value) }
                    .getOrNull()
                val outcome = BindRebindLogicKt.precheckOutcome(isRebind, precheck, isPhone)
                if (outcome is PrecheckOutcome.AskRebind) {
                    countdown.value = 0
                    prompt.value = outcome.message
                    return@launch
                }
            }
            // Both send calls pass the purpose bind.
            if (isPhone) deps.auth.sendSms(value, "bind") else deps.auth.sendEmailCode(value, "bind")
            // The old code is cleared, so a code from an earlier request is not submitted for the
            // new one.
            code.value = ""
            sentTo.value = value
            countdown.value = 60
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other failure resets the countdown so the user can retry at once. bindMessage
            // turns the failure into the error line: a server failure shows the body's message or
            // its code, and a network failure shows a retry hint.
            countdown.value = 0
            error.value = bindMessage(t)
        }
    }
    return Unit
}

/**
 * Fixes isPhone to true for submitBind; submitEmail does the same with false.
 */
@JvmName("y")
internal fun submitPhone(
    target: MutableState<String>,
    scope: CoroutineScope,
    code: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    rebindPrompt: MutableState<String?>,
    open: MutableState<Int>,
    force: Boolean,
    deps: BindDeps,
    user: MutableState<UserCache.CachedUser?>,
    context: Context,
    onBound: () -> Unit,
): Unit? = submitBind(true, target, scope, code, loading, error, rebindPrompt, open, force, deps, user, context, onBound)

@JvmName("J")
internal fun submitEmail(
    target: MutableState<String>,
    scope: CoroutineScope,
    code: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    rebindPrompt: MutableState<String?>,
    open: MutableState<Int>,
    force: Boolean,
    deps: BindDeps,
    user: MutableState<UserCache.CachedUser?>,
    context: Context,
    onBound: () -> Unit,
): Unit? = submitBind(false, target, scope, code, loading, error, rebindPrompt, open, force, deps, user, context, onBound)

/**
 * Binds with the code; a target taken by another account asks whether to take it over (then binds
 * again with force), any other failure shows on the error line.
 */
private fun submitBind(
    isPhone: Boolean,
    target: MutableState<String>,
    scope: CoroutineScope,
    code: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    rebindPrompt: MutableState<String?>,
    open: MutableState<Int>,
    force: Boolean,
    deps: BindDeps,
    user: MutableState<UserCache.CachedUser?>,
    context: Context,
    onBound: () -> Unit,
): Unit? {
    // Normalised as in sendCode, so an unchanged field binds the same value the code was sent to.
    val value = if (isPhone) AuthValidation.INSTANCE.normalizeIdentifier(target.value) else target.value.trim()
    // The target is checked first; the code is validated only when the target passes.
    val invalid = (if (isPhone) AuthValidation.INSTANCE.phone(value) else AuthValidation.INSTANCE.email(value))
        ?: AuthValidation.INSTANCE.code(code.value)
    if (invalid != null) {
        error.value = invalid
        return Unit
    }
    error.value = null
    // loading disables the fields and the bind button until finally clears it.
    loading.value = true
    scope.launch {
        try {
            if (isPhone) deps.auth.bindPhone(value, code.value, force) else deps.auth.bindEmail(value, code.value, force)
            // UserCache is read again so the rows show the new binding. The dialog then closes
            // without resetting its inputs, which the next opening does.
            user.value = UserCache.read(context)
            open.value = BIND_NONE
            Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show()
            onBound()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // BindRebindLogicKt.classifyBindFailure sorts the failure: AskRebind sets rebindPrompt
            // and opens the takeover dialog, and Show puts the message on the error line.
            when (val f = BindRebindLogicKt.classifyBindFailure(t, isPhone)) {
                is BindFailure.AskRebind -> rebindPrompt.value = f.message
                is BindFailure.Show -> error.value = f.message
            }
        } finally {
            // Runs on success, failure and cancellation alike.
            loading.value = false
        }
    }
    return Unit
}

// ── State reads the hubs name ────────────────────────────────────────

fun phoneInput(state: MutableState<String>): String = state.value

/**
 * These reads return .value only; called during composition, they register as state reads like any
 * direct read.
 */
fun codeInput(state: MutableState<String>): String = state.value

fun emailInput(state: MutableState<String>): String = state.value

fun passwordInput(state: MutableState<String>): String = state.value

/**
 * Also returns SENDING (-1) while a code request runs.
 */
fun countdown(state: MutableState<Int>): Int = state.value

fun errorText(state: MutableState<String?>): String? = state.value

fun loading(state: MutableState<Boolean>): Boolean = state.value

fun agreed(state: MutableState<Boolean>): Boolean = state.value

/**
 * Reads whatever Int state it is given, such as open.
 */
fun bindStep(state: MutableState<Int>): Int = state.value

// ── Bodies the hubs call by name, with the composer the hub holds ──────

fun bindFieldRestart(
    label: String,
    value: String?,
    action: String?,
    onClick: () -> Unit,
    enabled: Boolean,
    secondsLeft: Int?,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Unit? = runBody(composer) { BindField(label, value, action, onClick, enabled, secondsLeft) }

/**
 * Runs the dialog title under the supplied composer; the two below do the same for the message and
 * error texts.
 */
@JvmName("d")
fun dialogTitleBody(title: String, composer: Composer, changed: Int): Unit? = runBody(composer) { DialogTitle(title) }

@JvmName("g")
fun dialogMessageBody(message: String, composer: Composer, changed: Int): Unit? = runBody(composer) { DialogMessage(message) }

@JvmName("p")
fun errorLineBody(message: String, composer: Composer, changed: Int): Unit? = runBody(composer) { ErrorLine(message) }

/**
 * Runs DeleteWarnDismiss, the warning dialog's cancel button, rather than a dialog body.
 */
fun confirmDialogContent(warn: MutableState<Boolean>, composer: Composer, changed: Int): Unit? =
    runBody(composer) { DeleteWarnDismiss(warn) }

/**
 * Runs DeleteWarnContinue, which closes the warning and then calls onContinue.
 */
fun bindSectionLayout(onContinue: () -> Unit, warn: MutableState<Boolean>, composer: Composer, changed: Int): Unit? =
    runBody(composer) { DeleteWarnContinue(onContinue, warn) }

/**
 * Runs the bind dialog's cancel and bind buttons.
 */
fun bindCodeDialogRefresh(enabled: Boolean, onSubmit: () -> Unit, onDismiss: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { BindDialogButtons(enabled, onSubmit, onDismiss) }

fun rebindConfirmButton(onConfirm: () -> Unit, composer: Composer, changed: Int): Unit? =
    runBody(composer) { RebindConfirmButton(onConfirm) }

fun rebindCancelButton(onDismiss: () -> Unit, composer: Composer, changed: Int): Unit? =
    runBody(composer) { RebindCancelButton(onDismiss) }

/**
 * Runs the takeover confirmation dialog with the given texts and callbacks.
 */
fun rebindConfirmDialogRefresh(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit? = runBody(composer) { RebindConfirmDialog(title, message, onConfirm, onDismiss) }

/** The phone bind dialog's body. */
@JvmName("o")
internal fun phoneDialogBody(
    deps: BindDeps,
    scope: CoroutineScope,
    isRebind: Boolean,
    context: Context,
    onBound: () -> Unit,
    target: MutableState<String>,
    agreed: MutableState<Boolean>,
    code: MutableState<String>,
    error: MutableState<String?>,
    prompt: MutableState<String?>,
    countdown: MutableState<Int>,
    sentTo: MutableState<String?>,
    composer: Composer,
    changed: Int,
): Unit? = runBody(composer) {
    // busy is fixed to false here, so these fields stay enabled whatever the loading state; send
    // always takes the phone path.
    BindDialogBody(true, target, code, countdown, sentTo, error, false) {
        sendPhoneCode(target, prompt, scope, countdown, sentTo, isRebind, deps, error, agreed, code)
    }
}

/** The e-mail bind dialog's body. */
@JvmName("u")
internal fun emailDialogBody(
    isRebind: Boolean,
    target: MutableState<String>,
    agreed: MutableState<Boolean>,
    code: MutableState<String>,
    error: MutableState<String?>,
    label: String,
    deps: BindDeps,
    scope: CoroutineScope,
    prompt: MutableState<String?>,
    countdown: MutableState<Int>,
    sentTo: MutableState<String?>,
    loading: MutableState<Boolean>,
    composer: Composer,
    changed: Int,
): Unit? = runBody(composer) {
    // Unlike the phone body, busy here follows loading.value as read at this composition.
    BindDialogBody(false, target, code, countdown, sentTo, error, loading.value) {
        sendEmailCode(target, prompt, scope, countdown, sentTo, isRebind, deps, error, agreed, code)
    }
}
