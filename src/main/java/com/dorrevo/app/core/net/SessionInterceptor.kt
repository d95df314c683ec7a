/*
 * Checks each response for a 401 or 403 on a request that carries an Authorization header, whose
 * path is outside /auth/ or ends with /auth/me, and that has no diagnostic tag. For a match it
 * peeks at the error body, decoded by a Json that ignores unknown keys. It then either counts a
 * paywall hit or clears the login state and marks a session sentinel. Clearing is debounced by a
 * timestamp in the companion shared across instances. The response from proceed is what gets
 * returned.
 */
package com.dorrevo.app.core.net

import android.content.Context
import android.util.Log
import com.dorrevo.app.AppBootstrap
import com.dorrevo.app.core.store.SessionSignals
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.auth.UserCache
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.atomic.AtomicLong

/**
 * 登录态失效恢复拦截器: 登录用户的 API 命中 401 / 403 → 清登录态 + 置 session sentinel.
 *
 * 仅作用于带 `Authorization` 头的请求 (登录态). `/auth/` 下的端点排除, 但 `/auth/me` 仍处理;
 * 带 [ApiTransport.DiagnosticTag] 的请求同样排除.
 */
class SessionInterceptor(private val appContext: Context) : Interceptor {
    private val json: Json = Json { configureJson(this) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val resp = chain.proceed(req)
        val code = resp.code
        if (code == 401 || code == 403) {
            val hasBearer = req.header("Authorization") != null
            val path = req.url.encodedPath
            if (hasBearer && (!path.contains("/auth/") || path.endsWith("/auth/me")) &&
                req.tag(ApiTransport.DiagnosticTag::class.java) == null) {
                // 解析错误体 reason + errorCode (peek 不消费 body, 不影响下游)
                val body = runCatching {
                    // Peeks at most 8 KB, so downstream readers still get the full body; a blank
                    // or undecodable body leaves body null, which falls through to the logout
                    // branch.
                    resp.peekBody(8 * 1024).string()
                        .takeIf { it.isNotBlank() }
                        ?.let { @Suppress("UNCHECKED_CAST") json.decodeFromString(ApiErrorBody.Companion!!.serializer() as KSerializer<ApiErrorBody>, it) }
                }.getOrNull()
                // 403 且带 errorCode: 不按登录态失效处理, errorCode 为 PAYWALL_REQUIRED 时记一次付费墙命中.
                if (code == 403 && body?.errorCode != null) {
                    // A 403 with any errorCode skips logout and leaves the debounce timestamp
                    // untouched.
                    if (body.errorCode == "PAYWALL_REQUIRED") PaywallHits.INSTANCE.record()
                } else {
                    val now = System.currentTimeMillis()
                    val prev = lastHandledAt.get()
                    // compareAndSet lets only one thread win per prev value; with prev at 10_000
                    // and now at 12_500, the 2_500 ms gap is under 3_000 and the hit is skipped.
                    if (now - prev >= DEBOUNCE_MS &&
                        lastHandledAt.compareAndSet(prev, now)) {
                        Log.i(
                            "TmApi",
                            "登录态失效 code=$code reason=${body?.reason} path=$path → 清登录态",
                        )
                        AppBootstrap.onLoggedOut(appContext)
                        TokenStore.INSTANCE.clear(appContext)
                        UserCache.clear(appContext)
                        // Only reason "device_kicked" selects the kicked key; a null body or any
                        // other reason marks session expiry.
                        val sentinel = if (body?.reason == "device_kicked") {
                            "tm_device_kicked_at"
                        } else {
                            "tm_session_expired_at"
                        }
                        SessionSignals.INSTANCE.mark(appContext, sentinel)
                    }
                }
            }
        }
        return resp
    }

    companion object {
        /** 跨实例共享的防抖时间戳: 连续命中多个 401 / 403 时只处理首个。 */
        private val lastHandledAt = AtomicLong(0L)
        private const val DEBOUNCE_MS = 3_000L

        /** 错误体解析用的 Json 配置：忽略未知键。 */
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
