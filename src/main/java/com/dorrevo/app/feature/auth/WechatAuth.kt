package com.dorrevo.app.feature.auth

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dorrevo.app.core.sdk.WeChatSdk
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * WeChat (微信) login flow: sends a SendAuth request carrying a random `state` and suspends
 * until the authorization code arrives. Responses that arrive while no instance is active
 * are stashed as an orphan code if their state matches the one persisted at launch.
 */
class WechatAuth(private val context: Context) {

    sealed class AuthError(msg: String) : Exception(msg) {
        object Unavailable : AuthError("WECHAT_API_UNAVAILABLE")
        object NotInstalled : AuthError("WECHAT_NOT_INSTALLED")
        object Cancelled : AuthError("WECHAT_CANCELLED")
        object LaunchFailed : AuthError("WECHAT_SEND_FAILED")
        object Timeout : AuthError("WECHAT_TIMEOUT")
        object Superseded : AuthError("WECHAT_SUPERSEDED")
        class Failed(code: Int) : AuthError("WECHAT_AUTH_FAILED:$code")
    }

    private val lock = Any()
    private var pending: CompletableDeferred<String>? = null
    private var pendingState: String? = null
    private val api: IWXAPI? get() = WeChatSdk.INSTANCE.ensureApi(context)

    /** Launch the WeChat auth sheet and suspend until code is received (or cancelled). */
    suspend fun login(): String {
        val wxApi = api ?: throw AuthError.Unavailable
        if (!wxApi.isWXAppInstalled) throw AuthError.NotInstalled

        val deferred = CompletableDeferred<String>()
        // 32 hex characters: a random UUID with its hyphens removed. It is sent as the request
        // state and must come back unchanged.
        val state = UUID.randomUUID().toString().replace("-", "")
        synchronized(lock) {
            val prior = pending
            if (prior != null) {
                // A login still waiting is failed with Superseded, so at most one caller awaits a
                // code.
                prior.completeExceptionally(AuthError.Superseded)
            }
            pending = deferred
            pendingState = state
        }
        // Set only after pending is installed, so a response routed here finds the new deferred.
        active = this
        // Persist state to disk for orphan-code validation if our process is torn down.
        getPreferences(context).edit()
            .putString(PREF_STATE, state)
            .putLong(PREF_STATE_AT, System.currentTimeMillis())
            .apply()

        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            this.state = state
        }
        val sent = wxApi.sendReq(req)
        if (!sent) {
            // Pending state is dropped so a later response cannot complete or stash against a
            // request that never launched.
            clearPending()
            throw AuthError.LaunchFailed
        }

        return try {
            // 180_000 ms is 3 minutes. On timeout the pending state is cleared before Timeout is
            // thrown.
            withTimeout(180_000) { deferred.await() }
        } catch (t: TimeoutCancellationException) {
            clearPending()
            throw AuthError.Timeout
        } catch (c: CancellationException) {
            // The in-memory wait is dropped but the persisted state is kept, so a later response
            // is stashed as an orphan code.
            synchronized(lock) {
                if (pending === deferred) { pending = null; pendingState = null }
            }
            throw c
        }
    }

    private fun clearPending() {
        synchronized(lock) {
            pending = null; pendingState = null
            runCatching {
                // Preference failures are swallowed so the in-memory reset always holds.
                getPreferences(context).edit().remove(PREF_STATE).remove(PREF_STATE_AT).apply()
            }
        }
    }

    /**
     * Consumes a single stashed orphan code; returns null if there is none or it is too old.
     */
    fun consumeOrphanCode(): String? = runCatching {
        val prefs = getPreferences(context)
        val code = prefs.getString(PREF_ORPHAN_CODE, null)
        val ts = prefs.getLong(PREF_ORPHAN_TS, 0L)
        // Removed before the checks, so a stored code is handed out at most once, even when stale.
        prefs.edit().remove(PREF_ORPHAN_CODE).remove(PREF_ORPHAN_TS).apply()
        if (code == null || code.isEmpty()) return@runCatching null
        // Orphan must be fresh (under 5 min).
        if (System.currentTimeMillis() - ts >= 300_000L) return@runCatching null
        code
    }.getOrNull()

    companion object {
        private const val PREF_ORPHAN_CODE = "orphan_code"
        private const val PREF_ORPHAN_TS = "orphan_code_at"
        private const val PREF_STATE = "pending_state"
        private const val PREF_STATE_AT = "pending_state_at"

        // Preferences holding the pending state and any stashed orphan code.
        private fun getPreferences(context: Context): SharedPreferences =
            context.applicationContext.getSharedPreferences("tm_wechat", Context.MODE_PRIVATE)

        // Instance that receives WeChat auth responses; set when a login starts.
        @Volatile private var active: WechatAuth? = null

        /** Called from the WeChat onResp callback. */
        fun onAuthResp(ctx: Context, errCode: Int, code: String?, state: String?) {
            // Read the volatile field once so the null check and the call see the same instance.
            val target = active
            if (target == null) {
                // No active instance — stash the code as an orphan, but only
                // accept it if the state matches what WE sent the last time we were alive
                // (i.e., this callback is plausibly addressed to us).
                stashOrphanIfValid(ctx, errCode, code, state)
                return
            }
            target.handleAuthResp(errCode, code, state)
        }

        fun stashOrphanIfValid(ctx: Context, errCode: Int, code: String?, state: String?) {
            // Errors and cancellations are never stashed; only a successful code can become an
            // orphan.
            if (errCode != 0 || code.isNullOrEmpty()) return
            runCatching {
                val prefs = getPreferences(ctx)
                val expectedState = prefs.getString(PREF_STATE, null)
                val ts = prefs.getLong(PREF_STATE_AT, 0L)
                // A missing stored state rejects every response. A missing timestamp reads as 0,
                // which also fails the age check below.
                if (expectedState.isNullOrEmpty() || expectedState != state) return
                if (System.currentTimeMillis() - ts >= 300_000L) return
                // One-shot: the pending state is consumed when the code is stashed.
                prefs.edit().remove(PREF_STATE).remove(PREF_STATE_AT)
                    .putString(PREF_ORPHAN_CODE, code)
                    .putLong(PREF_ORPHAN_TS, System.currentTimeMillis())
                    .apply()
            }
        }
    }

    private fun handleAuthResp(errCode: Int, code: String?, state: String?) {
        synchronized(lock) {
            val d = pending
            if (d == null) {
                // No login is waiting; stash as orphan if state matches what we sent recently.
                stashOrphanIfValid(context, errCode, code, state)
                return
            }
            when {
                errCode == 0 && !code.isNullOrEmpty() -> {
                    // A code whose state doesn't match the pending request is ignored.
                    val expected = pendingState
                    // Mismatched state leaves the login waiting; it still ends by a matching
                    // response or by timeout.
                    if (expected == null || expected != state) return
                    // synchronized is reentrant, so clearPending can take the same lock here.
                    clearPending(); d.complete(code)
                }
                // Cancellation is errCode -2; any other result, including success without a code,
                // becomes Failed(errCode).
                errCode == -2 -> { clearPending(); d.completeExceptionally(AuthError.Cancelled) }
                else -> { clearPending(); d.completeExceptionally(AuthError.Failed(errCode)) }
            }
        }
    }
}
