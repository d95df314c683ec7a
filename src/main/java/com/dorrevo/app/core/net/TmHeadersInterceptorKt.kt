@file:JvmName("TmHeadersInterceptorKt")

package com.dorrevo.app.core.net

/**
 * 必需的客户端身份头：应用标识与构建号（默认 16）。
 */
internal fun tuAppHeaders(versionCode: Int = 16): Map<String, String> =
        mapOf(
                "X-App" to "tingup",
                "X-Build" to versionCode.toString(),
        )
