package com.dorrevo.app.feature.assess

/**
 * 测评结果里一个词的引用：它在逐词结果（[AssessResponse.words]）中的位置、词面和得分。
 */
data class AssessWordRef(
    val index: Int,
    val word: String,
    val score: Double? = null,
)
