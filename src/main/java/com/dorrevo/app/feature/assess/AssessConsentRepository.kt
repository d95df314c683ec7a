/*
 * Keeps the user's consent to audio upload for assessment in step between the backend and a
 * per-user SharedPreferences flag. Reads trust a cached true flag first and fall back to the
 * consent-status endpoint, caching only a confirmed yes. grant and revoke post to the backend and
 * change the local flag only after a 2xx reply. setGranted wraps both and throws when the backend
 * did not confirm.
 */
package com.dorrevo.app.feature.assess

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.dorrevo.app.core.net.ApiTransport
import com.dorrevo.app.feature.auth.UserCache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * 测评音频上传授权：POST /assess/consent。
 * [isGranted] 先看本地标记，没有则读后端 consent-status；
 * [grant]/[revoke] 改后端状态并维护本地标记；[hasIdentity] 判断是否有当前用户。
 */
class AssessConsentRepository(private val appContext: Context) {

    @Serializable
    data class StatusResponse(val consented: Boolean = false)

    private val json: Json = Json { configureJson(this) }

    /**
     * The key is per user id, so one user's flag never answers for another; with no user it is
     * null, which makes reads false and skips local writes.
     */
    private fun keyFor(): String? =
        UserCache.userId(appContext)?.let { "tm_assess_consent_v1_$it" }

    private fun prefs(): SharedPreferences =
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** 有无当前用户标识。 */
    fun hasIdentity(): Boolean = keyFor() != null

    /** 是否已授权：本地标记优先，否则以后端状态为准，确认后写回本地标记。 */
    suspend fun isGranted(): Boolean = withContext(Dispatchers.IO) {
        val key = keyFor() ?: return@withContext false
        val p = prefs()
        if (p.getBoolean(key, false)) return@withContext true
        // 本地无标记时读后端状态；请求或解析失败一律 false
        val out = ApiTransport.request(
            appContext, "GET", "/assess/consent-status",
            timeoutMs = 5_000L,
        )
        // Only an HTTP outcome with a 2xx code yields a body; any other outcome counts as not
        // granted.
        val body = (out as? ApiTransport.Outcome.Http)?.takeIf { it.code in 200..299 }?.body
        val granted = body != null && runCatching {
            json.decodeFromString(StatusResponse.serializer(), body).consented
        }.getOrDefault(false)
        // A false answer is not cached, so the next call asks the backend again.
        if (granted) prefs().edit { putBoolean(key, true) }
        granted
    }

    /** 同意授权：后端置位并写入本地标记（网络成功后才写，保持与后端一致）。 */
    suspend fun grant(): Boolean = withContext(Dispatchers.IO) {
        val out = ApiTransport.request(
            appContext, "POST", "/assess/consent", jsonBody = "{\"consent\":true}",
        )
        val ok = out is ApiTransport.Outcome.Http && out.code in 200..299
        if (ok) {
            // The backend change stands even when no user id is known; only the local flag is
            // skipped.
            val key = keyFor()
            if (key != null) {
                prefs().edit { putBoolean(key, true) }
            }
        }
        ok
    }

    /** 撤销：后端置否并清掉本地标记。 */
    suspend fun revoke(): Boolean = withContext(Dispatchers.IO) {
        val out = ApiTransport.request(
            appContext, "POST", "/assess/consent", jsonBody = "{\"consent\":false}",
        )
        val ok = out is ApiTransport.Outcome.Http && out.code in 200..299
        if (ok) clearLocal()
        ok
    }

    /** 设置授权：on 时 [grant]，否则 [revoke]；后端未确认时抛出，调用方据此回滚开关。 */
    suspend fun setGranted(on: Boolean) {
        val ok = if (on) grant() else revoke()
        // Throws IllegalStateException with this message when grant or revoke returned false.
        check(ok) { "assess consent not saved" }
    }

    /** 清本地标记。 */
    fun clearLocal() {
        val key = keyFor() ?: return
        prefs().edit { remove(key) }
    }

    companion object {
        private const val PREFS_NAME = "tm_native_prefs"

        /** 应答解析用的 Json 配置：忽略未知键。 */
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
