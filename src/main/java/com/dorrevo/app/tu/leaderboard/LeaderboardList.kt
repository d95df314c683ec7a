/*
 * Computes the scroll offset that brings a fixed-height row near the viewport middle.
 */
package com.dorrevo.app.tu.leaderboard

object LeaderboardList {
    /** 第 [myIdx] 行居中时需要的滚动偏移 */
    fun centerOf(myIdx: Int, viewPx: Float, rowPx: Float = 52f, totalPx: Float = 130f): Float {
        require(myIdx >= 0) { "centerOf 只接受榜内下标，给了 $myIdx" }
        val row = myIdx * rowPx
        val ideal = row + 22f - viewPx / 2f                // 该行中线落在视口中线
        val minOff = row + 44f - (viewPx - totalPx)        // 该行下沿离视口底部至少 totalPx
        // Example: myIdx 10, viewPx 400 gives ideal 342 and minOff 294, so the result is 342.
        return maxOf(ideal, minOff).coerceIn(0f, row)      // 不滚过顶部，该行上沿也不越出视口
    }
}
