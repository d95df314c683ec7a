/*
 * Gates content and lesson entry on a per-user entitlement snapshot held in EntitlementState. The
 * synchronous checks read only that cached snapshot and never fetch. ensureFresh and refresh
 * refetch under the mutex when the snapshot is not fresh, belongs to another user, or the
 * PaywallHits count has moved since the last absorbed fetch. Every locked pass that reaches a
 * fetch bumps changes, whether the fetch succeeded or failed, so observers can re-read current().
 */
package com.dorrevo.app.feature.entitlement

import android.util.Log
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.net.PaywallHits
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 等级仓库: 状态由 [EntitlementState] 维护, 拉取在本实例 [lock] 内进行,
 * 变更经 [changes] 通知。拉取切到 IO 调度器, 失败经 ApiFailure.from(Throwable) 归类后记录。
 */
class EntitlementRepository(
    private val api: EntitlementApi,
    private val currentUserId: CurrentUserId,
) {
    private val state = EntitlementState()
    /**
     * Held across the network call, so a concurrent ensureFresh waits and then usually takes the
     * cached early return instead of fetching again.
     */
    private val lock = Mutex()

    /** 上次吸收的 PaywallHits 计数; 与当前计数不同即视为 stale。 */
    @Volatile private var paywallHitsSeen = PaywallHits.INSTANCE.count

    /** 状态变更信号 —— 每次拉取结束(成功或失败)及 clear 后 +1。 */
    private val _changes = MutableStateFlow(0L)
    val changes: StateFlow<Long> = _changes
    /**
     * Always increments, so each event yields a new value that a StateFlow collector will not
     * conflate as equal.
     */
    private fun bump() { _changes.update { it + 1 } }

    /** 清空本地等级状态并通知变更, 见 [EntitlementState.clear]。 */
    fun clear() { state.clear(); bump() }

    /** 当前快照。 */
    fun current(): EntitlementView? = state.current(System.currentTimeMillis())

    /** 门控开且快照属于当前用户时, 由 [entitlementHardBlocked] 判定内容是否被拦。 */
    fun contentBlocked(): Boolean {
        // With the paywall flag off, nothing is ever blocked.
        if (!FeatureFlags.INSTANCE.getPAYWALL()) return false
        val currentUid = currentUserId.invoke() ?: return false
        // A snapshot left from another user is ignored, so content is treated as not blocked.
        if (state.ownerUserId != currentUid) return false
        // A null snapshot means unknown and does not block; only a known non-entitled snapshot
        // blocks.
        return current().let { it != null && !it.entitled } // entitlementHardBlocked (PaywallScreen.kt)
    }

    /** 门控开时, 仅当前用户已有本人快照才算等级已知。 */
    fun contentAccessKnown(): Boolean {
        if (!FeatureFlags.INSTANCE.getPAYWALL()) return true   // 门控关 → 内容全放行
        val currentUid = currentUserId.invoke() ?: return false  // 未登录=未知
        return state.ownerUserId == currentUid && current() != null   // 本用户已有快照 → 已知等级
    }

    /** 进入课时快判(同步无 IO): 仅本用户缓存且 entitled 可快判。否则 false→走 ensureFresh。 */
    fun canEnterLessonFast(): Boolean {
        val curUid = currentUserId.invoke() ?: return false  // 未登录快判恒 false
        if (state.ownerUserId != curUid || staleByPaywallHit()) return false  // 非本户/外命中作废
        return current()?.entitled == true
    }

    /** PaywallHits 计数自上次吸收后有变化即视为过期。 */
    private fun staleByPaywallHit(): Boolean = PaywallHits.INSTANCE.count != paywallHitsSeen

    /** 锁内按需拉取并合入状态, 返回最新快照。 */
    private suspend fun ensureFreshLocked(minFreshMs: Long): EntitlementView? {
        lock.withLock {
            val now = System.currentTimeMillis()
            val curUid = currentUserId.invoke()
            // All three conditions must hold to skip the fetch; refresh passes 0 as minFreshMs.
            if (state.isFresh(now, minFreshMs) && state.ownerUserId == curUid && !staleByPaywallHit()) {
                return state.current(now)
            }
            if (state.ownerUserId != null && state.ownerUserId != curUid) state.dropOverlay() // 切户不继承覆盖层
            val guardToken = state.beginFetch()
            // Taken before the fetch so a hit arriving mid-fetch stays unabsorbed. For example,
            // the count is 5 at start and 6 after; paywallHitsSeen becomes 5, so staleByPaywallHit
            // stays true and the next ensureFresh fetches again.
            val hitsAtStart = PaywallHits.INSTANCE.count   // 拉取启动时刻的命中计数快照
            try {
                // The uid is read at fetch time and may differ from curUid checked above; the
                // state records the one read here.
                val uid = withContext(Dispatchers.IO) { currentUserId.invoke() }
                val raw = withContext(Dispatchers.IO) { api.get() }
                var entitlement = raw
                val access = debugAccess
                if (access != null) entitlement = entitlement.copy(access = access)
                // Applied after the debug override, so an overridden access also passes through
                // foldedForTingUp.
                entitlement = entitlement.foldedForTingUp()
                // 合入成功才吸收拉取启动时的命中计数
                if (state.onFetched(guardToken, entitlement, System.currentTimeMillis(), uid)) {
                    paywallHitsSeen = hitsAtStart
                }
            } catch (e: Throwable) {
                // 拉取失败保留上次值
                Log.w("TmEntitlement", "entitlement 拉取失败, 保留上次值: ${ApiFailure.from(e).javaClass.simpleName}")
                // paywallHitsSeen is left unchanged, so a pending hit still marks the snapshot
                // stale.
                state.onFetchFailed()
            }
            val result = state.current(System.currentTimeMillis())
            // Reached after both success and failure; the cached early return does not bump.
            bump()
            return result
        }
    }

    /** 确保等级新鲜后返回快照。门控关→null。 */
    suspend fun ensureFresh(minFreshMs: Long = 30_000L): EntitlementView? {
        // With this flag off, no fetch happens and null is returned even if a snapshot is cached.
        if (!FeatureFlags.INSTANCE.getENTITLEMENT_NEEDED()) return null
        return ensureFreshLocked(minFreshMs)
    }

    /** 强制刷新(新鲜度要求为 0)。 */
    suspend fun refresh(): EntitlementView? = ensureFresh(0L)

    /** 非 null 时覆盖拉取结果的 access。 */
    @Volatile private var debugAccess: AccessView? = null

    /** 当前 PaywallHits 计数。 */
    fun paywallHitEpoch(): Long = PaywallHits.INSTANCE.count

    private companion object
}
