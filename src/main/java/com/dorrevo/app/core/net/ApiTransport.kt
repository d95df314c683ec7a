package com.dorrevo.app.core.net

import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 轻量 OkHttp 直连 helper: 以 [HttpClients.INSTANCE.getAPI_BASES()] 的首个地址拼接 URL, 复用
 * [HttpClients.shared] 的 client; 网络异常以 [Outcome.NetworkFailure] 返回, 不 retry.
 */
object ApiTransport {

    private val JSON_MEDIA = "application/json; charset=utf-8".toMediaType()

    /** 请求结果: 拿到 HTTP 响应为 [Http], IO 异常为 [NetworkFailure]. */
    sealed interface Outcome {
        data class Http(val code: Int, val body: String?) : Outcome

        data class NetworkFailure(val cause: Throwable?) : Outcome
    }

    /**
     * multipart/form-data 上传: [fields] 作为普通字段, 文件以 application/octet-stream 放在
     * [fileField]; [timeoutMs] 同时用作 call / read / write 超时.
     */
    fun multipart(
        context: Context,
        path: String,
        fileField: String,
        fileName: String,
        fileBytes: ByteArray,
        fields: Map<String, String>,
        timeoutMs: Long,
    ): Outcome {
        // Only the first base is used, with no fallback; first() throws if API_BASES is empty.
        // path should start with "/", e.g. a base ending "/api/" plus "/crash" gives
        // ".../api/crash".
        val url = HttpClients.INSTANCE.getAPI_BASES().first().trimEnd('/') + path
        val boundary = UUID.randomUUID().toString()
        val multipart = MultipartBody.Builder(boundary)
            .setType(MultipartBody.FORM)
        for ((k, v) in fields) multipart.addFormDataPart(k, v)
        val fileBody = fileBytes.toRequestBody(
            "application/octet-stream".toMediaType(),
        )
        multipart.addFormDataPart(fileField, fileName, fileBody)
        val req = Request.Builder().url(url).post(multipart.build()).build()
        return try {
            // newBuilder shares the shared client's connection pool, dispatcher and interceptors,
            // changing only the three timeouts.
            HttpClients.INSTANCE.shared(context).newBuilder()
                .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build()
                .newCall(req).execute().use { resp ->
                    Outcome.Http(resp.code, resp.body?.string())
                }
        } catch (e: IOException) {
            // Only IOException is caught, and OkHttp timeouts are IOExceptions. Any other
            // exception reaches the caller.
            Outcome.NetworkFailure(e)
        }
    }

    /**
     * 单次请求, 不 retry. [jsonBody] 非空时以 JSON 请求体发送; [diagnostic] 为 true 时给请求打上
     * [DiagnosticTag]; [timeoutMs] 非空时覆盖 callTimeout.
     */
    fun request(
        context: Context,
        method: String,
        path: String,
        jsonBody: String? = null,
        diagnostic: Boolean = false,
        timeoutMs: Long? = null,
    ): Outcome {
        val url = HttpClients.INSTANCE.getAPI_BASES().first().trimEnd('/') + path
        val body = jsonBody?.toRequestBody(JSON_MEDIA)
        val req = Request.Builder()
            .url(url)
            .method(method, body)
            .apply { if (diagnostic) tag(DiagnosticTag::class.java, DiagnosticTag) }
            .build()
        return try {
            val client = HttpClients.INSTANCE.shared(context)
            val call = if (timeoutMs != null) {
                // 只覆盖 callTimeout, 其余超时继承 client 默认.
                client.newBuilder()
                    .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build()
            } else client
            call.newCall(req).execute().use { resp ->
                Outcome.Http(resp.code, resp.body?.string())
            }
        } catch (e: IOException) {
            Outcome.NetworkFailure(e)
        }
    }

    /** 请求 tag: 带此 tag 的请求不触发 [SessionInterceptor] 的登录态清理. */
    internal object DiagnosticTag
}
