package com.dorrevo.app.feature.assess

import kotlinx.serialization.Serializable

/**
 * POST /assess（及 /trial/assess）2xx 的响应体。属性名即 JSON 键，全部可缺省。
 *
 * 分数为 0–100：[overall] 总分，[accuracy] 准确、[fluency] 流利、[integrity] 完整、[standard] 标准。
 * 配额：[remainingToday] 今日剩余次数、[dailyQuota] 每日总次数、[assessCardDaysLeft] 测评卡剩余天数。
 */
@Serializable
data class AssessResponse(
    val overall: Double? = null,
    val accuracy: Double? = null,
    val fluency: Double? = null,
    val integrity: Double? = null,
    val standard: Double? = null,
    val words: List<Word>? = null,
    val remainingToday: Int? = null,
    val dailyQuota: Int? = null,
    val assessCardDaysLeft: Double? = null,
) {
    /**
     * 逐词结果。[dp] 为引擎的朗读判定码（字符串）："0" 正常，"16" 漏读，其余为增读/回读/替换等；
     * [begMs] / [endMs] 为该词在上传音频中的起止毫秒。
     */
    @Serializable
    data class Word(
        val word: String? = null,
        val score: Double? = null,
        val dp: String? = null,
        val begMs: Int? = null,
        val endMs: Int? = null,
    )
}
