/*
 * Keeps the last touch as elapsedRealtime, which keeps counting in deep sleep and ignores
 * wall-clock changes. Seconds are truncated, so 2,999 ms reads 2, and "never touched" reads
 * Int.MAX_VALUE, which is beyond any window.
 */
package com.dorrevo.app.feature.progress

import android.os.SystemClock

/**
 * 记录用户最近一次触摸屏幕的时刻，供学习时长的交互判定使用。界面在收到触摸时调用 [onTouch]。
 */
object UserActivityMonitor {
    /** 最近一次触摸的 elapsedRealtime 毫秒；从未触摸为 null。 */
    @Volatile
    private var lastTouchMs: Long? = null

    fun onTouch() {
        lastTouchMs = SystemClock.elapsedRealtime()
    }

    /** 距最近一次触摸的整秒数；从未触摸时为 [Int.MAX_VALUE]。 */
    fun secondsSinceLastTouch(): Int {
        val last = lastTouchMs ?: return Int.MAX_VALUE
        val sec = (SystemClock.elapsedRealtime() - last).coerceAtLeast(0L) / 1000L
        return sec.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }
}
