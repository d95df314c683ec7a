/*
 * Builds a JSON body for the backend /diag/log endpoint from a CrashRecord, posts it through
 * ApiTransport, and maps the outcome to a Result. send caps each text field to a fixed length and
 * calls encodeContextWithin to fit the crash details into the context string. encodeContextWithin
 * does this by repeatedly shortening the stack trace, and falls back to MinimalContext if that
 * fails. sendJson posts a body the caller has already serialized and reports the outcome the same
 * way. Both paths rely on the one shared json instance, so nulls and default values are left out
 * of every body.
 */
package com.dorrevo.app.core.crash

import android.content.Context
import android.util.Log
import com.dorrevo.app.core.net.ApiTransport
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object DiagUploader {
    /** The [json] settings. */
    @JvmStatic
    fun configureJson(builder: JsonBuilder): Unit? {
        // With encodeDefaults off, a property equal to its declared default is not written. With
        // explicitNulls off, null properties are dropped. So any DiagLogRequest field left at
        // null, and a null causeType or causeMessage, never appear in the output.
        builder.encodeDefaults = false
        builder.explicitNulls = false
        return Unit
    }


    enum class Result { SENT, UNAUTHORIZED, REJECTED, SERVER_ERROR, NETWORK_FAILED }

    /**
     * CrashContext is serialized to a string and sent as DiagLogRequest.context. stack is the only
     * field that encodeContextWithin shortens.
     */
    @Serializable
    data class CrashContext(
        val ts: Long,
        val thread: String,
        val type: String,
        val causeType: String?,
        val causeMessage: String?,
        val brand: String,
        val model: String,
        val sdkInt: Int,
        val flavor: String,
        val versionCode: Int,
        val stack: String,
    )

    /**
     * 后端 /diag/log 的请求体; level 和 message 必填, 其余字段为空时不序列化。
     */
    @Serializable
    data class DiagLogRequest(
        val level: String,
        val message: String,
        val context: String? = null,
        val userAgent: String? = null,
        val browser: String? = null,
        val os: String? = null,
        val appVersion: String? = null,
        val phase: String? = null,
        val lessonId: String? = null,
    )

    /**
     * send, appVersion and encodeContextWithin all use this instance, so their output follows
     * configureJson.
     */
    private val json = Json { configureJson(this) }

    /**
     * 把崩溃记录发到后端 /diag/log。
     *
     * 401 归类为 Result.UNAUTHORIZED, 400 归类为 Result.REJECTED。
     */
    fun send(context: Context, record: CrashRecord): Result {
        val payload = json.encodeToString(
            DiagLogRequest.serializer(),
            DiagLogRequest(
                level = "error",
                // message 只放类型短名和异常消息, 详情在 context 里
                message = buildString {
                    // Keeps only the simple class name, so java.lang.IllegalStateException becomes
                    // IllegalStateException. A blank message adds no colon, and the joined text is
                    // then cut to 500 characters.
                    append(record.type.substringAfterLast('.'))
                    if (record.message.isNotBlank()) {
                        append(": "); append(record.message)
                    }
                }.take(500),
                // stack 进 context, 超出 5000 字符时裁剪
                context = encodeContextWithin(record, maxLength = 5000),
                userAgent = "TingUp-Android-Native/${record.versionName} (Android ${record.osRelease}; ${record.brand} ${record.model})".take(500),
                browser = "Native".take(50),
                os = "Android ${record.osRelease}".take(50),
                appVersion = appVersion(record),
                phase = "crash".take(20),
            ),
        )

        val result = ApiTransport.request(context, "POST", "/diag/log", payload, diagnostic = true)
        return when (result) {
            is ApiTransport.Outcome.Http -> when {
                // The 2xx range is checked before 401 and 400. Any other code, such as 404 or 503,
                // falls through to SERVER_ERROR.
                result.code in 200..299 -> Result.SENT
                result.code == 401 -> Result.UNAUTHORIZED
                result.code == 400 -> {
                    // 把响应 body 的前 200 字符打到 logcat
                    Log.w("TmCrash", "被后端拒绝 (400), 检查字段截断: ${result.body?.take(200)}")
                    Result.REJECTED
                }
                else -> Result.SERVER_ERROR
            }
            is ApiTransport.Outcome.NetworkFailure -> Result.NETWORK_FAILED
        }
    }

    /**
     * 上报调用方已序列化好的 JSON body, 结果判定与 send() 相同。
     */
    fun sendJson(context: Context, jsonBody: String): Result {
        // The body is passed through unchanged, so any length or field limits are the caller's
        // responsibility.
        val result = ApiTransport.request(context, "POST", "/diag/log", jsonBody, diagnostic = true)
        return when (result) {
            is ApiTransport.Outcome.Http -> when {
                result.code in 200..299 -> Result.SENT
                result.code == 401 -> Result.UNAUTHORIZED
                result.code == 400 -> {
                    Log.w("TmCrash", "事件被后端拒绝 (400): ${result.body?.take(200)}")
                    Result.REJECTED
                }
                else -> Result.SERVER_ERROR
            }
            is ApiTransport.Outcome.NetworkFailure -> Result.NETWORK_FAILED
        }
    }

    /**
     * "android-versionName-versionCode", 最长 20 字符: 超长时先去掉 versionName 最后一个 '-' 之后的部分,
     * 仍超长则只留 versionCode。
     */
    private fun appVersion(record: CrashRecord): String {
        val full = "android-${record.versionName}-${record.versionCode}"
        // Example: versionName "1.2.3-beta" with versionCode 42 gives "android-1.2.3-beta-42",
        // which is 21 characters and too long. The compact form "android-1.2.3-42" is 16
        // characters. A name with no '-' comes back whole from substringBeforeLast, so compact
        // equals full and the code drops to "android-42".
        if (full.length <= 20) return full
        val versionName = record.versionName
        val compact = "android-${versionName.substringBeforeLast('-', versionName)}-${record.versionCode}"
        if (compact.length <= 20) return compact
        return "android-${record.versionCode}".take(20)
    }

    /**
     * 把 CrashContext 序列化成 JSON, 尽量让总长度不超过 [maxLength]。
     *
     * 超出时裁剪 stack, 最多尝试 8 次; 仍超限则只返回 MinimalContext。
     */
    internal fun encodeContextWithin(r: CrashRecord, maxLength: Int): String {
        var stack = r.stack
        // Each round re-encodes the whole CrashContext with the current stack, so the length check
        // always covers the JSON escaping.
        repeat(8) {
            val raw = json.encodeToString(
                CrashContext.serializer(),
                CrashContext(
                    ts = r.ts,
                    thread = r.thread,
                    type = r.type,
                    causeType = r.causeType,
                    causeMessage = r.causeMessage,
                    brand = r.brand,
                    model = r.model,
                    sdkInt = r.sdkInt,
                    flavor = r.flavor,
                    versionCode = r.versionCode,
                    stack = stack,
                ),
            )
            if (raw.length <= maxLength) return raw
            // An empty stack cannot shrink any further. return@repeat moves to the next round,
            // which encodes the same text again, so the loop ends with MinimalContext.
            if (stack.isEmpty()) return@repeat
            // JSON 转义会让 stack 变长, 按 1.3 倍估算需要裁掉的长度, 再多留 29 个字符的余量
            val excess = ((raw.length - maxLength) * 1.3).toInt() + 29
            stack = if (stack.length <= excess) "" else CrashRecord.truncate(stack, stack.length - excess)
        }
        // 8 次仍超限时只返回最小 context
        return json.encodeToString(
            MinimalContext.serializer(),
            MinimalContext(ts = r.ts, type = r.type, note = "context 超限, 仅保留最小现场"),
        )
    }

    /**
     * MinimalContext carries only the timestamp, the exception type and a fixed note, for when the
     * full context cannot be made to fit.
     */
    @Serializable
    data class MinimalContext(val ts: Long, val type: String, val note: String)
}
