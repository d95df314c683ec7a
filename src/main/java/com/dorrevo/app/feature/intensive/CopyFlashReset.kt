/*
 * Sets the copied flag for 1.8 seconds after a copy, and leaves it untouched while the tick is
 * still zero.
 */
package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 复制后的短反馈：`copyTick` 大于 0 时亮 1.8s；为 0 时不触发，避免挂载时误闪。
 */
internal suspend fun copyFlashReset(copyTick: IntState, copiedFlash: MutableState<Boolean>) {
    if (copyTick.intValue > 0) {
        copiedFlash.value = true
        delay(1800L)
        copiedFlash.value = false
    }
}
