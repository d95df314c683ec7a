/*
 * Immutable message-center state. The unread count and the shown detail are recomputed from
 * messages, read and detailId on every access instead of being stored.
 */
package com.dorrevo.app.feature.messages

/**
 * 消息中心状态。
 *  - [open] 顶层面板是否打开
 *  - [detailId] 非空则二级详情翻过去展示消息正文
 */
data class MessagesUiState(
    val messages: List<MessagesRepository.AppMessage> = emptyList(),
    val read: Set<String> = emptySet(),
    val open: Boolean = false,
    val detailId: String? = null,
) {
    /**
     * Null when detailId is unset or matches no id in the current messages.
     */
    val detail: MessagesRepository.AppMessage? get() = detailId?.let { d -> messages.find { it.id == d } }

    /** 未读数 */
    val unreadCount: Int get() = messages.count { it.id !in read }

    /** 拉取成功后刷新消息与已读集；列表为 null 时保留原消息，面板与详情状态不变 */
    fun withFetched(list: List<MessagesRepository.AppMessage>?, read: Set<String>) =
        copy(messages = list ?: messages, read = read)
}
