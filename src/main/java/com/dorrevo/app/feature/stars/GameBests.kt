package com.dorrevo.app.feature.stars

/**
 * 某一课四款游戏各自的最高星（[StarsRepository.gameBests]），[uid] 为查询时的登录用户。
 * 每个 [GameKind] 都有一格，服务端没给的按 0。
 */
data class GameBests(
    val stars: Map<GameKind, Int>,
    val uid: String,
) {
    /** 按游戏取最高星。 */
    val byKind: Map<GameKind, Int> get() = stars
}
