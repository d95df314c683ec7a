/*
 * Drives a combined login/register screen, where every action reads the current AuthUiState,
 * validates the normalized identifier, sets busy and runs the repository call in viewModelScope.
 * Each call then ends in succeed() or an error written back into the same state flow. An
 * identifier containing "@" is treated as an email and anything else as a phone number, both when
 * sending codes and when validating. Sending a code records which identifier it was for and starts
 * a 60-second countdown, and setIdentifier drops that code state once the normalized identifier
 * changes. After each successful login, referral bookkeeping runs through afterLoginReferral.
 */
package com.dorrevo.app.feature.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.refcode.ReferralEntry
import com.dorrevo.app.feature.refcode.ReferralGiftFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 登录/注册同屏：按标识是否含 @ 区分手机号 / 邮箱。
 *  · 密码登录：identifier + password
 *  · 验证码登录：手机号走短信，邮箱走邮件
 *  · 微信登录
 */
class AuthViewModel(
    private val repo: AuthRepository,
    private val wechat: WechatAuth,
    // Referral gift flow. After each successful login `recordLogin` is
    // called first, then `afterLogin(context)` runs in viewModelScope.
    private val giftFlow: ReferralGiftFlow,
    /** Context passed to afterLogin. */
    private val appContext: android.content.Context,
) : ViewModel() {

    /**
     * The single mutable UI state; every change goes through update {} so that a coroutine and a
     * UI event writing at once don't overwrite each other's copy.
     */
    private val _state = MutableStateFlow(AuthUiState())
    val state: StateFlow<AuthUiState> = _state.asStateFlow()

    /**
     * Passed straight through from the repository; this ViewModel never writes it.
     */
    val loginCompletedAt: StateFlow<Long> get() = repo.loginCompletedAt

    // ── 统一错误处理 ───────────────────────────────────────────────────

    private fun describe(t: Throwable): String = when (val f = ApiFailure.from(t)) {
        is ApiFailure.Network -> "网络不太好，请稍后重试"
        is ApiFailure.Malformed -> "服务返回了预期外的数据，请更新 App 或稍后重试"
        is ApiFailure.Server -> f.body?.message ?: when (f.errorCode) {
            "AUTH_CREDENTIALS_INVALID" -> "手机号或密码错误"
            "PHONE_ALREADY_REGISTERED" -> "该手机号已注册，请直接登录"
            else -> when (f.code) {
                // Reached only when the server body carries no message and errorCode is neither of
                // the two known values, so a bare 404 shows this text and, for example, a bare 500
                // shows "操作失败（500）".
                404 -> "登录服务升级中，请稍后再试"
                else -> "操作失败（${f.code}）"
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // ── 验证码登录错误提示（按 errorCode 细化）────────────────────────

    /**
     * 验证码登录的错误提示：
     * 区分"验证码过期""错误次数过多""验证码错误"给用户更明确的提示。
     * 仅验证码登录用，describe() 保持通用。
     */
    private fun describeCodeLogin(t: Throwable): String {
        val f = ApiFailure.from(t)
        // Only server failures carry an errorCode; network and malformed failures give null here
        // and fall through to describe().
        val errorCode = (f as? ApiFailure.Server)?.errorCode
        return when (errorCode) {
            "EMAIL_CODE_EXPIRED" -> "验证码已过期，请重新获取"
            "EMAIL_CODE_INVALID" -> "验证码错误"
            "EMAIL_FAIL_TOO_MANY" -> "验证次数过多，请重新获取验证码"
            "SMS_CODE_EXPIRED" -> "验证码已过期，请重新获取"
            "SMS_CODE_INVALID" -> "验证码错误"
            "SMS_FAIL_TOO_MANY" -> "验证次数过多，请重新获取验证码"
            else -> describe(t)
        }
    }

    /**
     * Clears busy and sets the message but leaves identifier, password and code as typed.
     */
    private fun fail(msg: String) =
        _state.update { it.copy(busy = false, error = msg) }

    /** 账号密码动作失败时，清空当前密码并引导用户回退到验证码登录。 */
    private fun backToCodeMode(msg: String) =
        _state.update { it.copy(loginMode = LoginMode.CODE, password = "", busy = false, error = msg) }

    /**
     * Reached only after the repository call returned, so busy is cleared in the same update that
     * raises done.
     */
    private fun succeed() {
        // done 只是「请触发导航」信号，由 UI 侧 consumeDone() 清零。
        // 登录相关字段（password/code）在成功后立即清空，不保留在 StateFlow 中。
        _state.update { it.copy(busy = false, password = "", code = "", done = true) }
    }

    /** 账号动作成功后触发裂变登录回调（含 OAuth：微信 reporter=null）。 */
    private fun afterLoginReferral(inviteCode: String?, reporter: Boolean? = null) {
        // recordLogin runs synchronously before afterLogin is launched, so the record always
        // precedes the follow-up; its exceptions are swallowed because done is already set and the
        // login must still count.
        try { giftFlow.recordLogin(inviteCode, reporter) } catch (_: Throwable) {}
        // afterLogin runs in its own coroutine tied to viewModelScope, so it is cancelled if the
        // ViewModel is cleared; its failures are also swallowed.
        viewModelScope.launch {
            try { giftFlow.afterLogin(appContext) } catch (_: Throwable) {}
        }
    }

    fun consumeDone() = _state.update { it.copy(done = false) }

    fun clearError() = _state.update { it.copy(error = null) }

    // ── 标识跟随 / 输入限制 ────────────────────────────────────────────

    fun setIdentifier(v: String) = _state.update {
        // A null codeSentFor means no code is pending, so nothing is reset; otherwise the code,
        // codeSentFor and countdown survive only if the new text normalizes to the identifier the
        // code was sent for.
        val codeStillValid = it.codeSentFor == null ||
            AuthValidation.INSTANCE.normalizeIdentifier(v) == it.codeSentFor
        it.copy(
            identifier = v,
            error = null,
            codeSentFor = if (codeStillValid) it.codeSentFor else null,
            code = if (codeStillValid) it.code else "",
            smsCooldown = if (codeStillValid) it.smsCooldown else 0,
        )
    }

    /**
     * 切换登录方式。
     */
    fun setLoginMode(mode: LoginMode) = _state.update {
        // 切换方式时，旧标识对应的验证码状态保留，因为用户可能只是切换登录方式，
        // 而不是切换标识。真正改标识时由 setIdentifier 清理。
        if (it.loginMode != mode) it.copy(loginMode = mode, error = null, password = "")
        else it
    }

    fun setPassword(v: String) =
        _state.update { it.copy(password = v, error = null) }

    /**
     * Keeps digits only and at most six, e.g. "12a345 67" becomes "123456".
     */
    fun setCode(v: String) = _state.update { it.copy(code = v.filter(Char::isDigit).take(6), error = null) }

    /**
     * Holds the one running countdown; tickCooldown cancels the previous job before storing the
     * new one.
     */
    private var cooldownJob: Job? = null

    private fun tickCooldown() = viewModelScope.launch {
        // Re-reads state on every pass, so the loop also ends early when setIdentifier resets
        // smsCooldown to 0; from 60 it takes about 60 one-second ticks.
        while (_state.value.smsCooldown > 0) {
            delay(1000)
            // coerceAtLeast(0) keeps the value from going negative if another update lowered it
            // during the delay.
            _state.update { it.copy(smsCooldown = (it.smsCooldown - 1).coerceAtLeast(0)) }
        }
    }.also { cooldownJob?.cancel(); cooldownJob = it }

    /** 发送验证码（手机号走短信，邮箱走邮件）。失败不进冷却。 */
    fun sendUnifiedCode() {
        val s = _state.value
        // Blocks sending while another action runs or while the countdown is above zero.
        if (s.busy || s.smsCooldown > 0) return
        val identifier = AuthValidation.INSTANCE.normalizeIdentifier(s.identifier)
        // Validation errors are reported before busy is set, so no coroutine starts.
        unifiedIdentifierError(identifier)?.let { fail(it); return }
        _state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            try {
                if (identifier.contains("@")) repo.sendEmailCode(identifier) else repo.sendSms(identifier)
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) { fail(describe(t)); return@launch }
            try {
                // 只在用户没改过 identifier 时才启动冷却
                if (AuthValidation.INSTANCE.normalizeIdentifier(_state.value.identifier) != identifier) {
                    _state.update { it.copy(busy = false) }
                    return@launch
                }
                // codeSentTick rises by one on each successful send, and code is emptied so a
                // stale code cannot be submitted.
                _state.update {
                    it.copy(
                        busy = false, smsCooldown = 60,
                        codeSentFor = identifier,
                        code = "",
                        codeSentTick = it.codeSentTick + 1,
                    )
                }
                // Started after the update so the loop sees smsCooldown = 60 on its first check.
                tickCooldown()
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) { fail(describe(t)) }
        }
    }

    /**
     * Returns null when the identifier is valid; the blank check comes first so an empty field
     * gets one combined prompt.
     */
    private fun unifiedIdentifierError(identifier: String): String? = when {
        identifier.isBlank() -> "请输入手机号或邮箱"
        identifier.contains("@") -> AuthValidation.INSTANCE.account(Credential.EMAIL, identifier)
        else -> AuthValidation.INSTANCE.account(Credential.PHONE, identifier)
    }

    fun loginWithPassword() {
        val s = _state.value
        if (s.busy) return
        val identifier = AuthValidation.INSTANCE.normalizeIdentifier(s.identifier)
        unifiedIdentifierError(identifier)?.let { fail(it); return }
        if (s.password.isEmpty()) { fail("请输入密码"); return }
        // Read before launch; for password login it is used only for the referral callback, with
        // reporter = true.
        val referralCode = ReferralEntry.peek()?.getCodeForLogin()
        _state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            try {
                // Uses the password captured in s when the call was made, not any later edits.
                repo.login(identifier, s.password)
                succeed()
                afterLoginReferral(referralCode, reporter = true)
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) {
                // These two errors switch the screen to code mode and clear the password; any
                // other failure keeps password mode.
                val err = (ApiFailure.from(t) as? ApiFailure.Server)?.errorCode
                when (err) {
                    "AUTH_PASSWORD_NOT_SET" ->
                        backToCodeMode("这个账号还没设过密码，先用验证码登录")
                    "AUTH_LOGIN_TOO_MANY" ->
                        backToCodeMode("密码错误次数过多，先用验证码登录")
                    else -> fail(describe(t))
                }
            }
        }
    }

    fun codeLogin() {
        val s = _state.value
        if (s.busy) return
        val identifier = AuthValidation.INSTANCE.normalizeIdentifier(s.identifier)
        unifiedIdentifierError(identifier)?.let { fail(it); return }
        AuthValidation.INSTANCE.code(s.code)?.let { fail(it); return }
        val referralCode = ReferralEntry.peek()?.getCodeForLogin()
        _state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            try {
                // The same referral code is sent with the login and passed on to the referral
                // callback, which gets the default null reporter.
                repo.codeLogin(identifier, s.code, referralCode)
                succeed()
                afterLoginReferral(referralCode)
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) {
                // 区分验证码过期/错误/次数过多给出更精准提示
                _state.update { it.copy(busy = false, code = "", error = describeCodeLogin(t)) }
            }
        }
    }

    fun consumeWxOrphan() {
        if (_state.value.busy) return
        // Returns without touching state when there is no orphan code, so calling this with
        // nothing pending is harmless.
        val orphan = wechat.consumeOrphanCode() ?: return
        // Only an enabled referral entry contributes a code, and the persisted code is used here
        // rather than getCodeForLogin().
        val referralCode = ReferralEntry.peek()?.takeIf { it.enabled }?.persistedCode()
        _state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            try {
                repo.loginWithWechat(orphan, referralCode)
                succeed()
                afterLoginReferral(referralCode)
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) {
                // On failure busy is cleared but no error message is shown.
                _state.update { it.copy(busy = false) }
            }
        }
    }

    // ── 登录入口 ───────────────────────────────────────────────────────

    /** 微信登录：先取授权码，再交给 [AuthRepository] 登录。 */
    fun wechatLogin(referralCode: String?) {
        if (_state.value.busy) return
        _state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            try {
                // Suspends until WeChat returns an authorization code or throws an AuthError,
                // which is handled below.
                val code = wechat.login()
                repo.loginWithWechat(code, referralCode)
                succeed()
                afterLoginReferral(referralCode)
            } catch (e: CancellationException) { throw e
            } catch (e: WechatAuth.AuthError) {
                // Cancelled and Superseded only clear busy; the other WeChat errors show a
                // message.
                when (e) {
                    is WechatAuth.AuthError.Cancelled,
                    is WechatAuth.AuthError.Superseded -> _state.update { it.copy(busy = false) }  // 不展示错误
                    is WechatAuth.AuthError.NotInstalled -> fail("本机未安装微信")
                    is WechatAuth.AuthError.Timeout -> fail("微信授权超时，请重试")
                    else -> fail("微信授权失败，请重试或用密码登录")
                }
            } catch (t: Throwable) {
                // Failures from the repository call reach here and get the shared server or
                // network messages.
                fail(describe(t))
            }
        }
    }

}
