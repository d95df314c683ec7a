/*
 * Holds the interact page's four games, each with its grid title, tile tint and star-ledger level,
 * and picks the game that "next" leads to.
 */
package com.dorrevo.app.tu.interact

import androidx.compose.ui.graphics.Color
import com.dorrevo.app.tu.games.GameStarStore

/**
 * 互动页的四款游戏，按宫格里的顺序排列。
 *
 * [title] 是宫格上的名字，[tint] 是格子底色（品牌色），[store] 是星星账本里对应的关卡。
 */
enum class InteractLevel(
    val title: String,
    val tint: Color,
    val store: GameStarStore.Level,
) {
    WHACK("打地鼠", Color(0xFFF58E3A), GameStarStore.Level.WHACK),
    MATCH("配对", Color(0xFF78C561), GameStarStore.Level.MATCH),
    POP("泡泡", Color(0xFF54BEE6), GameStarStore.Level.POP),
    PHONICS("拼读", Color(0xFFAB64AB), GameStarStore.Level.PHONICS);

    companion object {
        /**
         * 「下一关」去哪：先找还没拿到星星的关卡（从 [level] 之后往后找，到头再从头找），
         * 都拿过星星了就按顺序去紧挨着的下一关；[level] 已是最后一关时返回 null。
         */
        fun next(level: InteractLevel, hasStars: (InteractLevel) -> Boolean): InteractLevel? {
            val all = entries
            val after = all.subList(level.ordinal + 1, all.size)
            val before = all.subList(0, level.ordinal)
            // The current level is never a candidate. From MATCH with only POP starred, the search
            // runs POP, PHONICS, WHACK and returns PHONICS. With all four starred it returns
            // after's first, POP. From PHONICS with all starred, after is empty, so the result is
            // null.
            return (after + before).firstOrNull { !hasStars(it) } ?: after.firstOrNull()
        }
    }
}
