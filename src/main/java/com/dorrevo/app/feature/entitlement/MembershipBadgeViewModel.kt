/*
 * Holds a nullable membership view in a StateFlow seeded from the repository's cached current()
 * value. Each ensureFresh() result overwrites it, and so does current() on every emission of
 * changes. awaitForGate suspends until a fresh value is written, while the other refresh paths
 * launch in viewModelScope and are cancelled with the ViewModel.
 */
package com.dorrevo.app.feature.entitlement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 会员徽标与 Pro 门禁共用的轻量 VM。
 *
 * 首帧同步取当前权益, 后台刷新一次并回写; 权益变化时即时刷新 view。
 */
class MembershipBadgeViewModel(
    private val entitlements: EntitlementRepository,
) : ViewModel() {
    /**
     * Seeding synchronously gives collectors a value before any refresh finishes.
     */
    private val _view = MutableStateFlow(entitlements.current())
    val view: StateFlow<EntitlementView?> = _view

    init {
        // This write and the collector below run concurrently, so the last writer decides the
        // shown value.
        viewModelScope.launch { _view.value = entitlements.ensureFresh() }
        // 监听权益变化, 每次变化都按当前缓存回写 view。
        viewModelScope.launch { entitlements.changes.collect { _view.value = entitlements.current() } }
    }

    /** 入课前门禁: 调用 [EntitlementRepository.ensureFresh], 并同步更新本 VM 的 view。 */
    suspend fun awaitForGate(): EntitlementView? {
        val v = entitlements.ensureFresh()
        _view.value = v
        return v
    }

    /** 快速路径判断, 委托 [EntitlementRepository.canEnterLessonFast]。 */
    fun fastPathAllowed(): Boolean = entitlements.canEnterLessonFast()

    /** 后台发起一次刷新, 结果回写 view。 */
    fun refreshInBackground() {
        viewModelScope.launch {
            _view.value = entitlements.ensureFresh()
        }
    }

    /**
     * 登录身份切换后刷新 badge: **先**同步回写当前身份的会员态, **再**发起一次后台刷新校对新身份。
     */
    fun reloadForIdentityChange() {
        // Writing the cached value first stops the previous identity's badge from lingering while
        // the refresh below is pending.
        val v = entitlements.current()
        _view.value = v
        viewModelScope.launch { _view.value = entitlements.ensureFresh() }
    }
}
