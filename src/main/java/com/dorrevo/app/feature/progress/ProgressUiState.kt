package com.dorrevo.app.feature.progress

import java.time.YearMonth

/**
 * month has no default, so every instance must be given one. The other fields default to empty,
 * null or false.
 */
data class ProgressUiState(
    val loading: Boolean = false,
    val error: String? = null,
    /** 当前展示的月份 */
    val month: YearMonth,
    /** 当月已打卡的日期 */
    val checkedInDates: Set<String> = emptySet(),
    /** 按日期的听课秒数 */
    val secondsByDate: Map<String, Long> = emptyMap(),
    /** 学习统计；可为 null */
    val stats: StatsResponse? = null,
    /** 补记状态；可为 null */
    val makeup: MakeupState? = null,
    /** 正在补记的 lesson id */
    val makingUp: String? = null,
    /** 一次性提示：补记结果 / 加载失败等 */
    val toast: String? = null,
    /** 补记不可用时为 true */
    val makeupUnavailable: Boolean = false,
)
