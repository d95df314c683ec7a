/*
 * Resolves the touch window in seconds: the native value wins, then the shared one, then 30. A
 * string such as " 45 " trims to 45, while a native "0" returns 0 without looking at the shared
 * value.
 */
package com.dorrevo.app.feature.progress

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * 「最近有触摸就算在学」的时间窗（秒）。原生端专用配置优先，其次通用配置，都没有或不是整数时取
 * [DEFAULT_WINDOW_SEC]。返回值 ≤ 0 表示关闭交互判定。
 */
object StudyInteractGate {
    const val DEFAULT_WINDOW_SEC = 30

    fun window(nativeValue: JsonElement?, sharedValue: JsonElement?): Int =
        secondsOf(nativeValue) ?: secondsOf(sharedValue) ?: DEFAULT_WINDOW_SEC

    private fun secondsOf(value: JsonElement?): Int? =
        (value as? JsonPrimitive)?.let { if (it.isString) it.content.trim().toIntOrNull() else it.intOrNull }
}
