/*
 * Models the outcome of a game star report as four cases that callers can branch on exhaustively.
 * Reason turns the reply's reason string into an enum, and a missing or unknown string becomes
 * UNKNOWN instead of an error.
 */
package com.dorrevo.app.feature.stars

/**
 * 游戏评星上报（[StarsRepository.awardGame]）的结果。
 *
 * - [Ok]：服务端已应答；[Ok.awarded] 为这次实际入账的星数（可为 0），[Ok.bestStars] 为本课该游戏的最高星
 * - [Rejected]：确定性拒绝（课未解锁、课包未购或过期），重发无用
 * - [Unauthorized]：未登录或身份失效
 * - [Failed]：没到账；[Failed.retryable] 表示稍后重发可能成功
 */
sealed interface GameAwardResult {
    data class Ok(
        val awarded: Int,
        val reason: Reason,
        val totalStars: Long,
        val weekStars: Long,
        val bestStars: Int?,
        val uid: String,
    ) : GameAwardResult

    data class Rejected(val code: String, val uid: String) : GameAwardResult

    data object Unauthorized : GameAwardResult

    data class Failed(val retryable: Boolean) : GameAwardResult

    /** 服务端应答里 reason 字段的取值。 */
    enum class Reason {
        /** 正常入账。 */
        OK,

        /** 同一笔已记过，这次不再加。 */
        DUPLICATE,

        /** 今天的星星已拿满。 */
        DAILY_CAPPED,

        /** 缺省或认不出的 reason。 */
        UNKNOWN;

        /**
         * Example: fromWire(" Daily_Capped ") trims and lowercases to daily_capped and returns
         * DAILY_CAPPED, while fromWire(null) and fromWire("capped") both return UNKNOWN.
         */
        companion object {
            /** 按线上拼写（小写 snake_case，忽略大小写与首尾空白）解析；认不出的一律 [UNKNOWN]。 */
            fun fromWire(raw: String?): Reason = when (raw?.trim()?.lowercase()) {
                "ok" -> OK
                "duplicate" -> DUPLICATE
                "daily_capped" -> DAILY_CAPPED
                else -> UNKNOWN
            }
        }
    }
}
