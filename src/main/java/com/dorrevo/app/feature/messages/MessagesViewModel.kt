/*
 * Exposes MessagesUiState as a StateFlow driven by MessagesRepository. Panel and detail calls
 * update flags synchronously, while refresh fetches in viewModelScope. Read ids are re-read from
 * the repository after each change. A logout listener is added in init and removed in onCleared;
 * it resets throttling and closes the panel and detail.
 */
package com.dorrevo.app.feature.messages

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.AppBootstrap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 消息中心 VM。
 *  - open()/close()/back() 只驱动面板与详情的开关
 *  - refresh() 走 [MessagesRepository.fetch]
 *
 * 登出时重置拉取节流并关闭面板与详情。
 */
class MessagesViewModel(private val repo: MessagesRepository) : ViewModel() {

    /**
     * Seeded with the stored read ids so unreadCount is right before the first fetch completes.
     */
    private val _state = MutableStateFlow(MessagesUiState(read = repo.readIds()))
    val state: StateFlow<MessagesUiState> = _state.asStateFlow()

    private val sessionListener = object : AppBootstrap.SessionListener {
        override fun onLoggedOut(context: Context) {
            // 清节流：下次 refresh() 会重新拉取
            repo.resetThrottle()
            _state.update { it.copy(open = false, detailId = null) }
            // 这里不清 messages，下次 refresh() 拉到新列表时会被覆盖（见 withFetched）
        }
    }

    init {
        AppBootstrap.addSessionListener(sessionListener)
    }

    /** 拉取消息并同步已读集 */
    fun refresh() {
        viewModelScope.launch {
            val list = repo.fetch()
            // Read ids are re-read after the fetch, and a null list keeps the old messages.
            _state.update { it.withFetched(list, repo.readIds()) }
        }
    }

    /** 打开顶层面板（收起详情） */
    fun open() = _state.update { it.copy(open = true, detailId = null) }
    /** 关闭面板（清详情） */
    fun close() = _state.update { it.copy(open = false, detailId = null) }
    /** 点消息：标已读 + 翻二级详情 */
    fun openDetail(id: String) {
        // Marks the message read in the repository first, so readIds() below already includes id.
        repo.markRead(id)
        _state.update { it.copy(read = repo.readIds(), detailId = id) }
    }
    /** 详情返回列表 */
    fun back() = _state.update { it.copy(detailId = null) }

    override fun onCleared() {
        AppBootstrap.removeSessionListener(sessionListener)
    }
}
