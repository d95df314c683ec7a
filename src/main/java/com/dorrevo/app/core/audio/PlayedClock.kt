package com.dorrevo.app.core.audio

import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 本进程累计的实际播放时长（毫秒）：只增不减，进程重启后从 0 开始。
 *
 * 播放服务每次采样调用 [tick] 报告此刻是否在出声；两次采样之间若上一次在播，就把这段时间记入。
 * [totalMs] 任意线程可读（含正在进行的一段）；累计值变化时推送给 [addListener] 登记的监听者
 * （学习时长记账）。单例，由 Hilt 组件持有。
 */
class PlayedClock(private val now: () -> Long = { SystemClock.elapsedRealtime() }) {

    private val lock = Any()

    /** 已结算的播放毫秒数。 */
    private var settledMs = 0L

    /** 当前这段播放的起点（[now] 的读数）；不在播时为 null。 */
    private var playingSince: Long? = null

    /** 上次推送给监听者的值，避免重复推送同一个数。 */
    private var lastPushedMs = -1L

    private val listeners = CopyOnWriteArrayList<(Long) -> Unit>()

    /** 累计播放毫秒数，含尚未结算的当前一段。 */
    fun totalMs(): Long = synchronized(lock) {
        settledMs + (playingSince?.let { (now() - it).coerceAtLeast(0L) } ?: 0L)
    }

    /** 登记累计值的推送监听；在调用 [tick] 的线程上回调，监听者应尽快返回。 */
    fun addListener(listener: (Long) -> Unit) {
        listeners += listener
    }

    /**
     * 一次采样：结算上次采样以来的时长（上次在播才算），再按 [playing] 开始或结束新的一段。
     * 结算后的累计值与上次推送不同时通知监听者。
     */
    fun tick(playing: Boolean) {
        val push: Long
        synchronized(lock) {
            val t = now()
            // A clock reading that goes backwards adds nothing rather than a negative span.
            playingSince?.let { settledMs += (t - it).coerceAtLeast(0L) }
            playingSince = if (playing) t else null
            if (settledMs == lastPushedMs) return
            lastPushedMs = settledMs
            push = settledMs
        }
        // Listeners run outside the lock, so one that reads totalMs() cannot deadlock.
        listeners.forEach { it(push) }
    }
}
