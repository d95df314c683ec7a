package com.dorrevo.app.feature.lesson

import com.dorrevo.app.core.content.Manifest

/**
 * 课程详情页 UI 状态。
 */
data class LessonDetailUiState(
    val lessonId: String = "",
    val loading: Boolean = false,
    val manifest: Manifest? = null,
    val audioUrl: String = "",
    val error: String? = null,
    val channel: String = "",
    val sentenceStarts: List<Double> = emptyList(),
    val starting: Boolean = false
)
