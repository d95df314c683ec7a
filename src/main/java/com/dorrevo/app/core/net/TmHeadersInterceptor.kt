/*
 * Stamps each outgoing request with device id, platform, app id and build headers, plus a Bearer
 * token once one is stored, then passes it down the OkHttp chain.
 */
package com.dorrevo.app.core.net

import android.content.Context

import com.dorrevo.app.core.store.DeviceIdStore
import com.dorrevo.app.core.store.TokenStore

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求拦截器：统一注入客户端头。
 *
 * 自动注入：`X-Device-Id` / `X-Platform` / [tuAppHeaders] 给出的应用标识与构建号；
 * 有 token 时附加 `Authorization: Bearer <token>`（登录前跳过，不带空 Bearer）。
 */
class TmHeadersInterceptor(private val appContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("X-Device-Id", DeviceIdStore.INSTANCE.get(appContext))
            .header("X-Platform", "android")
        tuAppHeaders().forEach { (name, value) -> builder.header(name, value) }
        // When a token exists, header() replaces any Authorization the caller set; before login
        // nothing is added.
        TokenStore.INSTANCE.token(appContext)?.let {
            builder.header("Authorization", "Bearer $it")
        }
        return chain.proceed(builder.build())
    }
}
