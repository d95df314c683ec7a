package com.dorrevo.app.core.audio

/**
 * 播放位置 → 当前句序号。
 *
 * 句起点表以秒为单位、严格递增（[com.dorrevo.app.feature.playlist.SentenceTimings] 给出，首项为 0）。
 */
object SentenceIndex {
    /**
     * 起点不晚于 [positionMs] 的最后一句；表为空或位置早于第一句起点时返回 -1。
     *
     * 起点按 `(秒 * 1000).toLong()` 换成毫秒再比较，与按句跳转时算出的落点一致，
     * 所以跳到第 i 句起点后读回的仍是 i。
     */
    fun at(positionMs: Long, starts: List<Double>): Int {
        var lo = 0
        var hi = starts.lastIndex
        var found = -1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            if ((starts[mid] * 1000).toLong() <= positionMs) {
                found = mid
                lo = mid + 1
            } else {
                hi = mid - 1
            }
        }
        return found
    }
}
