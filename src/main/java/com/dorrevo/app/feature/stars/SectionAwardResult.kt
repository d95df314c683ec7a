/*
 * Ok drops bestStars from the game variant but reuses its Reason enum, so both results parse the
 * reply reason the same way; Rejected and Failed carry the same fields as in the game result.
 */
package com.dorrevo.app.feature.stars

/**
 * 课内小节（完形 cloze）上报（[StarsRepository.awardClozeForLeaderboard]）的结果。
 *
 * 与 [GameAwardResult] 同一套分类；[Ok] 另带周榜名次变化 [Ok.leaderboard]（无变化时为 null）。
 */
sealed interface SectionAwardResult {
    data class Ok(
        val awarded: Int,
        val reason: GameAwardResult.Reason,
        val totalStars: Long,
        val weekStars: Long,
        val leaderboard: StarEventResponse.Delta?,
        val uid: String,
    ) : SectionAwardResult

    data class Rejected(val code: String, val uid: String) : SectionAwardResult

    data object Unauthorized : SectionAwardResult

    data class Failed(val retryable: Boolean) : SectionAwardResult
}
