/*
 * Manages the signed-in session. Each server call runs on the IO dispatcher, and any failure other
 * than cancellation is turned into an ApiFailure. Operations that return a session pass the
 * response to persist, which clears entitlements, saves the token, mirrors the user into UserCache
 * and runs the login hooks. The bind operations read the user id from the current token before
 * calling the server, so persist can tell whether the account was merged. Logout and account
 * deletion clear the token, user cache, entitlements, review anchor and resume store.
 * verifyOnColdStart refreshes the cache from me() and clears local state only when
 * classifyColdStartFailure rules the session invalid.
 */
package com.dorrevo.app.feature.auth

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.dorrevo.app.AppBootstrap
import com.dorrevo.app.core.audio.PlaybackResumeStore
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.store.SessionSignals
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.entitlement.EntitlementRepository
import com.dorrevo.app.feature.guest.GuestFunnel
import com.dorrevo.app.feature.home.ReviewAnchor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CancellationException

/**
 * 鉴权仓库：登录/绑定/登出、冷启动校验、令牌与 UserCache 镜像都收口于此 + TokenStore。
 */
class AuthRepository(
    private val api: AuthApi,
    private val appContext: Context,
    private val entitlements: EntitlementRepository,
    private val resumeStore: PlaybackResumeStore,
    private val postDeleteHook: PostAccountDeleted,
) {
    /** 每次登录收尾（persist）结束后推进（取 SystemClock.elapsedRealtime 与旧值 + 1 的较大者，保证严格单调）。 */
    private val _loginCompletedAt = MutableStateFlow(0L)
    /**
     * For example, an old value of 5000 with the clock also at 5000 yields 5001, so collectors of
     * this StateFlow still see a change even though StateFlow drops equal values.
     */
    val loginCompletedAt: StateFlow<Long> = _loginCompletedAt

    /** 登录收尾钩子：登录后通知 AppBootstrap。 */
    internal val afterLoginBroadcast: (Context) -> Unit = { AppBootstrap.onLoggedIn(it) }

    /** 登录收尾钩子：漏斗记一次 converted。 */
    internal val afterLoginTrack: (Context) -> Unit = { GuestFunnel.track(it, "converted") }

    /** 在 IO 上执行服务端调用；除取消外的异常统一转成 ApiFailure。 */
    private suspend fun <T> call(block: suspend () -> T): T =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown unchanged, so the coroutine stays cancelled instead of
                // surfacing as an ApiFailure.
                throw e
            } catch (e: Throwable) {
                // Any other failure, including errors raised while building the request inside
                // block, reaches callers as an ApiFailure.
                throw ApiFailure.from(e)
            }
        }

    /**
     * 同 [call]，成功后在 NonCancellable 中执行本地收尾；收尾失败只记日志，不影响已生效的结果。
     */
    private suspend fun <T> authCall(
        block: suspend () -> T,
        finalize: suspend (T) -> Unit,
    ): T =
        withContext(Dispatchers.IO) {
            val r =
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    throw ApiFailure.from(e)
                }
            // Once the server call has succeeded, the local finalize runs to completion even if
            // the caller is cancelled, so a server-side change such as a new token still gets
            // recorded locally.
            withContext(NonCancellable) {
                val result =
                    try {
                        finalize(r)
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        // A CancellationException thrown by finalize itself still propagates and
                        // aborts the call; only other errors are swallowed and logged.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                result.onFailure { Log.w("AuthRepository", "本地收尾失败（服务端已生效，不影响本次结果）", it) }
            }
            // The server result is returned even when finalize failed, so callers cannot tell from
            // the return value whether local state was updated.
            r
        }

    /**
     * 本次操作是否发生了账号合并：响应 userId 与操作前身份不同。
     */
    private fun mergedFrom(before: Long?, response: AuthResponse) =
        before != null && response.userId != null && before != response.userId

    /** 落地一次会话：清会员缓存 →（合并时）先重置旧身份 → 存令牌 → 镜像用户 → TuAccountReset.onLoggedIn
     * → 登录收尾钩子 → 推进 [loginCompletedAt]。
     * @param merged 本次是否合并到另一账号（见 [mergedFrom]）。 */
    private suspend fun persist(
        resp: AuthResponse,
        merged: Boolean = false,
    ) = withContext(NonCancellable + Dispatchers.IO) {
        // 新令牌可能属于另一用户：先作废会员缓存
        entitlements.clear()
        // 合并到另一账号时，在令牌切换前先处理旧身份；尽力而为
        if (merged) resp.userId?.let { mergedUserId ->
            runCatching { TuAccountReset.onMergeBeforeTokenSaved(appContext, mergedUserId) }
        }
        // The token save is not wrapped in runCatching. If it throws, persist stops before the
        // user cache, the hooks and loginCompletedAt, and authCall only logs the failure.
        TokenStore.INSTANCE.save(appContext, resp.token)
        // When the response has no userId, the cache is left as it was and
        // TuAccountReset.onLoggedIn below is also skipped.
        resp.userId?.let { rememberedUserId ->
            // 同一用户时沿用缓存中的 firstLaunchDate / passwordSetAt
            val prior = UserCache.read(appContext)?.takeIf { it.id == rememberedUserId }
            // For a different user, prior is discarded, so firstLaunchDate and passwordSetAt
            // become null; every other field always comes from the response.
            UserCache.write(
                appContext,
                UserCache.CachedUser(
                    id = rememberedUserId,
                    phone = resp.phone,
                    email = resp.email,
                    nickname = resp.nickname,
                    wechat = resp.wechat,
                    apple = resp.apple,
                    shortId = resp.shortId,
                    firstLaunchDate = prior?.firstLaunchDate,
                    hasPassword = resp.hasPassword,
                    canSetPassword = resp.canSetPassword,
                    passwordSetAt = prior?.passwordSetAt,
                ),
            )
        }
        resp.userId?.let { loggedInUserId ->
            runCatching { TuAccountReset.onLoggedIn(appContext, loggedInUserId, merging = merged) }
        }
        // 收尾失败不可破坏已生效的登录
        runCatching { afterLoginBroadcast(appContext) }
            .onFailure { Log.w("AuthRepository", "登录收尾：AppBootstrap.onLoggedIn 抛了（不影响登录）", it) }
        // Each hook is wrapped separately, so a failing broadcast still lets the funnel event be
        // tracked.
        runCatching { afterLoginTrack(appContext) }
            .onFailure { Log.w("AuthRepository", "登录收尾：GuestFunnel.track 抛了（不影响登录）", it) }
        // This runs last, so observers see the new value only after the token and cache writes
        // have finished.
        _loginCompletedAt.value = maxOf(SystemClock.elapsedRealtime(), _loginCompletedAt.value + 1)
    }

    suspend fun bindEmail(
        email: String,
        code: String,
        force: Boolean,
    ): AuthResponse {
        // 操作前的身份，用于判定本次是否发生合并
        val before = TokenStore.INSTANCE.token(appContext)?.let(TokenStore.INSTANCE::userIdFromToken)
        // mergedFrom compares the userId in the token held before the call with the response.
        // Before 7 and response 9 count as a merge; before null (no token) never does.
        return authCall({ api.bindEmail(BindEmailRequest.of(email.trim(), code.trim(), force)) }) {
            persist(it, merged = mergedFrom(before, it))
        }
    }

    /** 绑定前的冲突预检。 */
    suspend fun bindPrecheck(
        type: String,
        target: String,
    ): com.dorrevo.app.feature.auth.BindPrecheckResponse = call { api.bindPrecheck(BindPrecheckRequest(type, target.trim())) }

    suspend fun bindPhone(
        phone: String,
        code: String,
        force: Boolean,
    ): AuthResponse {
        // 操作前的身份，用于判定本次是否发生合并
        val before = TokenStore.INSTANCE.token(appContext)?.let(TokenStore.INSTANCE::userIdFromToken)
        // Same flow as bindEmail, for a phone number; the phone and code are trimmed before
        // sending.
        return authCall({ api.bindPhone(BindPhoneRequest.of(phone.trim(), code.trim(), force)) }) {
            persist(it, merged = mergedFrom(before, it))
        }
    }

    /**
     * The identifier is trimmed but the code is sent as given; persist runs with merged false.
     */
    suspend fun codeLogin(
        identifier: String,
        code: String,
        ref: String?,
    ): AuthResponse = authCall({ api.codeLogin(CodeLoginRequest(identifier.trim(), code, ref)) }) { persist(it) }

    suspend fun deleteAccount() {
        // 删前记下本人 userId（登出清令牌后就读不到了）
        val uid = TokenStore.INSTANCE.token(appContext)?.let(TokenStore.INSTANCE::userIdFromToken)
        // uid is null when there was no token, and onAccountDeleted then receives null.
        authCall({ api.deleteAccount() }) {
            // force false skips the server logout request after the deletion has succeeded; the
            // local clearing still runs in full.
            logout(force = false)
            runCatching { TuAccountReset.onAccountDeleted(appContext, uid) }
            // postDeleteHook is not wrapped in runCatching. If it throws, authCall logs the error
            // and deleteAccount still returns normally.
            postDeleteHook()
        }
    }

    /**
     * Only checks for a stored token without asking the server; verifyOnColdStart does that check.
     */
    fun isLoggedIn(): Boolean = TokenStore.INSTANCE.token(appContext) != null

    /**
     * The password is sent untrimmed, unlike the identifier.
     */
    suspend fun login(
        identifier: String,
        password: String,
    ): AuthResponse = authCall({ api.login(LoginRequest(identifier.trim(), password)) }) { persist(it) }

    suspend fun loginWithWechat(
        code: String,
        ref: String?,
    ): AuthResponse = authCall({ api.wechatLogin(WechatLoginRequest(code, ref)) }) { persist(it) }

    /**
     * 登出：[force] 为真时先请求服务端登出（失败忽略），随后无论成败都清空本地会话状态。
     */
    suspend fun logout(force: Boolean = true) {
        if (force) {
            // Errors from the server logout, already converted by call, are dropped, so the local
            // clearing below always follows.
            runCatching { call { api.logout() } }
        }
        // The bootstrap is notified before the token and caches are cleared.
        AppBootstrap.onLoggedOut(appContext, true)
        TokenStore.INSTANCE.clear(appContext)
        UserCache.clear(appContext)
        entitlements.clear()
        ReviewAnchor.clear(appContext)
        resumeStore.clear()
        // Records a logged-out marker under this key after all local stores have been cleared.
        SessionSignals.INSTANCE.mark(appContext, "tm_logged_out_at")
    }

    /**
     * Fetches the current user without touching any cache; verifyOnColdStart writes the result
     * itself.
     */
    suspend fun me(): UserResponse = call { api.me() }

    suspend fun sendEmailCode(
        email: String,
        scene: String = "register",
    ) {
        // Only the email is trimmed; the scene defaults to register.
        call { api.sendEmailCode(SendEmailRequest(email.trim(), scene)) }
    }

    suspend fun sendSetPasswordCode(): com.dorrevo.app.feature.auth.SetPasswordCodeTarget = call { api.sendSetPasswordCode() }

    suspend fun sendSms(
        phone: String,
        scene: String = "register",
    ) {
        call { api.sendSms(SendSmsRequest(phone.trim(), scene)) }
    }

    suspend fun setPassword(
        newPassword: String,
        code: String?,
        oldPassword: String?,
    ): UserResponse =
        authCall({
            // A blank code or old password is sent as null, so the request carries only the
            // credential actually supplied. The code is trimmed first; the passwords are not.
            api.setPassword(
                SetPasswordRequest(
                    newPassword,
                    code?.trim()?.takeIf { it.isNotEmpty() },
                    oldPassword?.takeIf { it.isNotEmpty() },
                ),
            )
        }) { resp ->
            // 只有响应属于当前缓存的账号（或尚无缓存）时才回写完整用户视图
            val prior = UserCache.read(appContext)
            // Example: cached id 7 with response id 7, or no cache at all, writes the whole
            // response including firstLaunchDate and passwordSetAt. A null id, or id 9 against
            // cached 7, only logs.
            if (resp.id != null && (prior == null || prior.id == resp.id)) {
                UserCache.write(
                    appContext,
                    UserCache.CachedUser(
                        resp.id,
                        resp.phone,
                        resp.email,
                        resp.nickname,
                        resp.wechat,
                        resp.apple,
                        resp.shortId,
                        resp.firstLaunchDate,
                        resp.hasPassword,
                        resp.canSetPassword,
                        resp.passwordSetAt,
                    ),
                )
            } else {
                Log.w("AuthRepository", "设密码响应属于另一个账号（${prior?.id} → ${resp.id}），不回写缓存")
            }
        }

    /** 设/改昵称：成功后把昵称回写到已有的 UserCache（空白昵称存为 null）。 */
    suspend fun updateNickname(nickname: String): String {
        val resp =
            authCall({ api.updateProfile(UpdateProfileRequest(nickname)) }) { r ->
                val nick = r.nickname.orEmpty()
                // Only an existing cache entry is updated; with no cache, nothing is written. A
                // blank nickname such as "  " is stored as null.
                UserCache.read(appContext)?.let { pre -> UserCache.write(appContext, pre.copy(nickname = nick.ifBlank { null })) }
            }
        // Returns an empty string rather than null when the server sends no nickname.
        return resp.nickname.orEmpty()
    }

    /**
     * 冷启动校验结论：无网不等于登出，只有可信的会话失效才清本地态。
     */
    sealed interface ColdStart {
        /** 无令牌。 */
        data object NotLoggedIn : ColdStart

        /** 校验通过：用户镜像已刷新。 */
        data class Verified(
            val user: UserResponse,
        ) : ColdStart

        /** 会话失效（401 / 无错误码的 403）：已清本地用户缓存与会员缓存。 */
        data object SessionInvalid : ColdStart

        /** 其余失败（网络/其他服务端错误/畸形响应）：乐观进入，携带本地缓存。 */
        data class OptimisticEnter(
            val cached: UserCache.CachedUser?,
        ) : ColdStart
    }

    /** 冷启动失败的分流结论。 */
    enum class FailureDecision { SESSION_INVALID, OPTIMISTIC_ENTER }

    suspend fun verifyOnColdStart(): ColdStart {
        // With no token, there is no server call and no recording reconciliation.
        if (!isLoggedIn()) return ColdStart.NotLoggedIn
        // 录音对账：失败只记日志，不影响校验
        withContext(Dispatchers.IO) {
            // Runs before the me() call, whatever that call's outcome.
            runCatching { TuAccountReset.reconcileRecordingsOnColdStart(appContext) }
                .onFailure { Log.w("AuthRepository", "冷启录音对账失败（不挡进 App）", it) }
        }
        return try {
            val me = me()
            UserCache.write(
                appContext,
                UserCache.CachedUser(
                    me.id,
                    me.phone,
                    me.email,
                    me.nickname,
                    me.wechat,
                    me.apple,
                    me.shortId,
                    me.firstLaunchDate,
                    me.hasPassword,
                    me.canSetPassword,
                    me.passwordSetAt,
                ),
            )
            // Sends the same bootstrap notification as an interactive login, but the funnel hook
            // and loginCompletedAt are left untouched.
            AppBootstrap.onLoggedIn(appContext)
            ColdStart.Verified(me)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // ApiFailure.from normalizes whatever was thrown, including failures from the cache
            // write above.
            val failure = ApiFailure.from(e)
            when (classifyColdStartFailure(failure)) {
                FailureDecision.SESSION_INVALID -> {
                    // Only the user cache and entitlements are cleared here; the token itself
                    // stays in TokenStore.
                    UserCache.clear(appContext)
                    entitlements.clear()
                    ColdStart.SessionInvalid
                }
                // Network trouble, malformed data or another server error enters with whatever is
                // cached, which may be null.
                FailureDecision.OPTIMISTIC_ENTER -> ColdStart.OptimisticEnter(UserCache.read(appContext))
            }
        }
    }

    /**
     * Example: Server 401, or 403 with a null errorCode, means SESSION_INVALID; 403 carrying an
     * errorCode, or 500, means OPTIMISTIC_ENTER.
     */
    companion object {
        /** 纯决策：仅会话确实失效才清本地态，其余一律乐观进入。 */
        internal fun classifyColdStartFailure(f: ApiFailure): FailureDecision =
            when (f) {
                // 401，或无错误码的 403：会话失效
                is ApiFailure.Server -> if (f.code == 401 || (f.code == 403 && f.errorCode == null)) FailureDecision.SESSION_INVALID else FailureDecision.OPTIMISTIC_ENTER
                is ApiFailure.Network, is ApiFailure.Malformed -> FailureDecision.OPTIMISTIC_ENTER
                else -> throw NoWhenBranchMatchedException()
            }
    }
}
