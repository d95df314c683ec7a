package com.dorrevo.app.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Resources
import com.dorrevo.app.R

/**
 * 横竖屏开关策略：由 bool 资源 tu_rotation_allowed 控制。
 *
 * 为 false 时锁定竖屏（SCREEN_ORIENTATION_PORTRAIT），为 true 时不限制方向。
 */
object RotationPolicy {
    /** 应用至 activity：按 [rotationAllowed] 的结果设置 requestedOrientation（仅在变化时设置） */
    fun apply(activity: Activity, rotationAllowed: (Resources) -> Boolean = { res -> readFromResources(res) }) {
        // Callers can pass their own flag source instead of the resource.
        val allowed = rotationAllowed(activity.resources)
        val target = orientationFor(allowed)
        // Assign only on change so repeated calls do not re-request the same orientation.
        if (activity.requestedOrientation != target) {
            activity.requestedOrientation = target
        }
    }

    /**
     * UNSPECIFIED leaves the choice to the system; PORTRAIT locks it.
     */
    fun orientationFor(allowed: Boolean): Int = if (allowed)
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    else
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /** 通过 bool 资源 tu_rotation_allowed 读取开关。 */
    fun readFromResources(resources: Resources): Boolean =
        resources.getBoolean(R.bool.tu_rotation_allowed)
}
