/*
 * Fetches a referral summary and list for the current user in parallel and publishes them as one
 * immutable UiState through a StateFlow. Each load takes a new generation number, and only the
 * newest load may write its result. The owner field records whose data is shown, so switching
 * users resets the state.
 */
package com.dorrevo.app.feature.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 邀请返佣 ViewModel。
 * - load → summary + list（coroutineScope 里 async 并发），用代号丢弃过期结果。
 */
class ReferralViewModel(
    private val api: ReferralApi,
    private val currentUserId: CurrentUserId,
) : ViewModel() {

    data class UiState(
        val loading: Boolean = true,
        val error: String? = null,
        val summary: ReferralSummary? = null,
        val items: List<ReferralItem> = emptyList(),
        val notice: String? = null,
        val expanded: Set<Int> = emptySet(),
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Incremented per load; a finishing load compares its captured value. For example, after loads
     * 1 and 2, load 1's result sees 1 != 2 and is dropped.
     */
    private var generation = 0
    /**
     * User whose result was last applied, on success or failure.
     */
    private var owner: Long? = null

    fun load() {
        val uid = currentUserId()
        val gen = ++generation
        // A different user starts from a blank state; the same user keeps old data while
        // reloading. In both cases expanded rows are cleared.
        _state.update { (if (uid != owner) UiState(loading = true) else it.copy(loading = true, error = null)).copy(expanded = emptySet()) }
        viewModelScope.launch {
            try {
                // If either call fails, coroutineScope cancels the other and rethrows.
                val (s, l) = coroutineScope {
                    val sa = async { api.summary() }
                    val la = async { api.list() }
                    sa.await() to la.await()
                }
                if (gen != generation) return@launch
                owner = uid
                _state.update { it.copy(loading = false, error = null, summary = s, items = l, expanded = emptySet()) }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope does not show an error message.
                throw e
            } catch (t: Throwable) {
                val msg = when (val f = ApiFailure.from(t)) {
                    is ApiFailure.Server -> f.body?.message ?: "加载失败（${f.code}）"
                    is ApiFailure.Network -> "网络不太好，稍后重试"
                    is ApiFailure.Malformed -> "服务返回了预期外的数据"
                    else -> throw NoWhenBranchMatchedException()
                }
                if (gen != generation) return@launch
                owner = uid
                // On failure, the summary and items are discarded and only the notice survives.
                _state.update { UiState(loading = false, error = msg, notice = it.notice) }
            }
        }
    }

    fun notice(text: String) = _state.update { it.copy(notice = text) }

    fun clearNotice() = _state.update { it.copy(notice = null) }

    /** 当前展示的数据是否属于当前用户。 */
    fun ownsShownData(): Boolean = owner == currentUserId()

    /** 展开/收起指定行。 */
    fun toggleRow(name: Int) = _state.update {
        // For example, {3} toggled with 3 gives {}, and toggled with 5 gives {3, 5}.
        it.copy(expanded = if (name in it.expanded) it.expanded - name else it.expanded + name)
    }
}
