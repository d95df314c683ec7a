package com.dorrevo.app.feature.stars

import kotlinx.serialization.Serializable

/**
 * stars/event 的请求体。[lessonId] 为服务端课号；游戏事件带 [stars]（1..3），
 * 课文事件可带 [sentences]。没给的字段不编码。
 */
@Serializable
data class StarEventRequest(
    val kind: String,
    val lessonId: String,
    val stars: Int? = null,
    val sentences: Int? = null,
)
