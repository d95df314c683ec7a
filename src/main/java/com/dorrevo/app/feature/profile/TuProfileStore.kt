/*
 * Holds one profile snapshot in a StateFlow for the profile screen. Network refreshes and
 * optimistic local edits both write to it. Before a refresh suspends, it copies the per-field
 * write tokens, `generation` and `accountEpoch`, and compares them again when the reply arrives,
 * so newer local values and account switches win over late replies. Nicknames and avatars are also
 * cached per uid in SharedPreferences as a display fallback, and the guest avatar has its own key.
 * Callers take `accountEpochSnapshot` before an async request and hand it back to `applyStars` or
 * `markAwardFailed`.
 */
package com.dorrevo.app.feature.profile

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.auth.UserCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * TuState 的「我的」聚合 store —— 昵称 / 形象 / 陪伴天数 / 总金币 / 词汇量单一真相源。
 *
 * 竞态防护：[markAwardFailed]/[applyStars] 均绑定 [accountEpoch] 快照（换号即作废），
 * [refresh] 落地还比对 [generation]，在途旧值不回拨金币；重命名用 [nicknameWrite] 令牌
 * 防“刚改完名又被旧网络值盖回”；头像落地前再比对当前 uid 防换号串写他人缓存。
 */
class TuProfileStore(
    private val api: TuProfileApi,
    private val appContext: Context,
) {
    /** 单调递增的账号世代：换号时 + 1，落后于新世代的写操作（含网络回包）全部作废。 */
    @Volatile private var accountEpoch = 0
    /** 本地写令牌：每次本地改对应字段即 +1，refresh 回包落地前比对，在途期间改过的字段保留本地值。 */
    @Volatile private var nicknameWrite = 0
    /**
     * `avatarWrite` guards both the snapshot's avatarSticker and the per-uid avatar cache write in
     * refresh.
     */
    @Volatile private var avatarWrite = 0
    /**
     * `vocabWrite` guards only the in-memory vocabCount, because vocab has no per-uid cache.
     */
    @Volatile private var vocabWrite = 0

    /** 单调递增写令牌：本地改 totalStars（applyStars）或换号时 +1。
     *  refresh 网络在途期间若令牌变了，在途回包整批弃用。 */
    @Volatile private var generation = 0

    /**
     * Starts from the ProfileSnapshot() defaults, and resetForAccountSwitch restores exactly these
     * defaults.
     */
    private val _snapshot = MutableStateFlow(ProfileSnapshot())
    /**
     * 「我的」页数据快照。写入只经 [applyStars]、[applyRenamed]、[applyAvatarChanged]、
     * [applyVocabCount]、[refresh] 与 [resetForAccountSwitch]。
     */
    val snapshot: StateFlow<ProfileSnapshot> = _snapshot.asStateFlow()

    /** 游客选的形象 id。不走服务端，也不随账号写入。 */
    private val _guestAvatar = MutableStateFlow<String?>(
        runCatching { prefs().getString(KEY_AVATAR_GUEST, null) }.getOrNull()
    )
    val guestAvatar: StateFlow<String?> = _guestAvatar.asStateFlow()

    /**
     * 本轮学习是否已判定落库失败。
     *
     * [markAwardFailed] 置真（带 epoch 守卫），[beginLesson] / [resetForAccountSwitch] 清假；
     * [applyStars] 不动它。
     */
    private val _awardFailed = MutableStateFlow(false)
    val awardFailed: StateFlow<Boolean> = _awardFailed.asStateFlow()

    /** 当前账号世代，供异步请求发起时快照，落地时交回 [applyStars] / [markAwardFailed] 比对。 */
    val accountEpochSnapshot: Int get() = accountEpoch

    /**
     * 「当前有效形象分身 id」：游客看 [guestAvatar]；已登录先看快照，再看本机缓存；兜底 bluebird。
     */
    fun avatarIdFor(snapshot: ProfileSnapshot, isGuest: Boolean, uid: Long?): String =
        resolveAvatarId(
            serverAvatar = snapshot.avatarSticker,
            isGuest = isGuest,
            cachedAvatar = if (isGuest || uid == null) null else cachedAvatar(uid),
            guestAvatar = _guestAvatar.value,
        )

    /**
     * 全量刷新 profile。返回是否成功。
     *
     * How（竞态钳制）：进入前快照 [nicknameWrite]/[avatarWrite]/[vocabWrite]/[generation]/[accountEpoch]，
     * 网络回来后逐一比对再落地——[generation] 或 [accountEpoch] 变了就放弃整批；
     * 昵称 / 形象 / 词汇量在途期间被本地改过的，保留本地值。
     */
    suspend fun refresh(): Boolean {
        // Returns before reading or stamping `lastOkAt`, so logging in later is not blocked by the
        // fresh window.
        if (TokenStore.INSTANCE.token(appContext) == null) return false                  // 未登录不请求
        // 2s 内已拉过就直接复用，不发请求。
        lastOkAt?.let { if (clock() - it < FRESH_WINDOW_MS) return true }
        // The tokens are copied before the suspending call. For example, if applyRenamed runs
        // mid-flight, nicknameWrite goes from 3 to 4 while nickGen stays 3, and the server
        // nickname is skipped.
        val nickGen = nicknameWrite
        val avatarGen = avatarWrite
        val ownerBefore = currentUid()                  // 换号串写防线：落地前再验账号没换
        val wordGen = vocabWrite
        val epochBefore = accountEpoch
        val genBefore = generation
        return try {
            val r = withContext(Dispatchers.IO) { api.profile() }
            // A dropped batch leaves `lastOkAt` unchanged, so the next refresh goes to the network
            // instead of hitting the fresh window.
            if (genBefore != generation || epochBefore != accountEpoch) {
                Log.i(TAG, "profile 落地时已过期（换号或有更新的值落地），整发丢弃")
                return false
            }
            // The nickname is applied first, so `current` below already includes it and the copy
            // does not overwrite it.
            applyServerNickname(r.nickname, nickGen, ownerBefore)
            val current = _snapshot.value
            // totalStars and eggDays are taken as-is because the generation check above already
            // ruled out a newer local star total. A null or blank server avatar keeps the current
            // one.
            _snapshot.value = current.copy(
                avatarSticker = if (avatarGen == avatarWrite) r.avatarSticker?.takeIf { it.isNotBlank() } ?: current.avatarSticker else current.avatarSticker,
                totalStars = r.totalStars,
                eggDays = r.eggDays,
                vocabCount = if (wordGen == vocabWrite) r.vocabCount else current.vocabCount,
            )
            if (avatarGen == avatarWrite) {
                // The cache is written only if the signed-in uid still matches the one seen before
                // the call.
                r.avatarSticker?.takeIf { it.isNotBlank() }?.let { ownerIfStill(ownerBefore)?.let { uid -> cacheAvatar(it, uid) } }
            }
            // Example: with lastOkAt = 10000 and clock = 11500, the difference is 1500, which is
            // under 2000, so the next call returns true without a request.
            lastOkAt = clock()
            true
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            // 失败只记日志、不写覆盖，保留旧值。
            Log.w(TAG, "profile 拉取失败（保留旧值）: ${ApiFailure.from(cause).javaClass.simpleName}")
            // Only the mapped failure's class name is logged, not the message.
            false
        }
    }

    /** 重命名 / 首次起名：乐观立即生效并登记写令牌（后续 refresh 不再盖回旧昵称）。 */
    fun applyRenamed(nickname: String) {
        // The token is bumped before the write, so any refresh already in flight sees a mismatch.
        nicknameWrite++
        _snapshot.value = _snapshot.value.copy(nickname = nickname)
        // With no signed-in uid, the name lives only in memory.
        currentUid()?.let { cacheNickname(nickname, it) }
    }

    /**
     * 把服务端回的总金币写进 [snapshot]。
     *
     * 请求若跨过换号（[accountEpoch] 变了）则不写——避免把旧户的值误落到新户。
     */
    fun applyStars(newTotal: Long, reqEpoch: Int) {
        if (reqEpoch != accountEpoch) return
        _snapshot.value = _snapshot.value.copy(totalStars = newTotal)
        // An in-flight refresh drops its whole batch, including eggDays and vocabCount, not just
        // totalStars.
        generation++                       // 本地改了总金币，令任何在途 refresh 回包失效
    }

    /** 未登录态：存游客 id（内存 + 持久化），不走服务端。 */
    fun setGuestAvatar(id: String) {
        _guestAvatar.value = id
        // A persistence failure is swallowed, and the in-memory value still changes.
        runCatching { prefs().edit().putString(KEY_AVATAR_GUEST, id).apply() }
    }

    /** 清除游客形象（内存 + 持久化）。 */
    fun clearGuestAvatar() {
        _guestAvatar.value = null
        runCatching { prefs().edit().remove(KEY_AVATAR_GUEST).apply() }
    }

    private fun currentUid(): Long? = UserCache.userId(appContext)
    /**
     * 换号：epoch 与 generation 前进，让在途旧写操作失效；各写令牌归零，清空快照与失败标志。
     */
    fun resetForAccountSwitch() {
        // Any applyStars or markAwardFailed call carrying the old epoch now returns early.
        accountEpoch++
        nicknameWrite = 0
        // Zeroing the tokens can make them equal an older refresh's copies again, but that refresh
        // is still rejected by the epoch and generation checks.
        avatarWrite = 0
        vocabWrite = 0
        // Clearing this lets the new account's first refresh go straight to the network.
        lastOkAt = null
        generation++
        _snapshot.value = ProfileSnapshot()
        _awardFailed.value = false
    }

    /** 把形象 id 提交到服务端。 */
    suspend fun putAvatar(id: String) {
        // Only sends the request, and any error propagates to the caller. The snapshot and cache
        // change only through applyAvatarChanged.
        withContext(Dispatchers.IO) { api.setAvatar(AvatarRequest(id)) }
    }

    /** 分身换装：乐观立即生效并登记写令牌，后续 refresh 不会把旧形象盖回来。 */
    fun applyAvatarChanged(id: String) {
        avatarWrite++
        _snapshot.value = _snapshot.value.copy(avatarSticker = id)
        // The same per-uid key is read by avatarIdFor when the snapshot has no avatar.
        currentUid()?.let { cacheAvatar(id, it) }
    }

    /** 本地更新词汇量并登记写令牌，在途 refresh 不会把它盖回。 */
    fun applyVocabCount(count: Int) {
        vocabWrite++
        _snapshot.value = _snapshot.value.copy(vocabCount = count)
    }

    /** 开始学习：清上一轮已落地的失败标志。 */
    fun beginLesson() { _awardFailed.value = false }

    /** 本轮落库失败：置「开始学习失败」标志。仅在本轮仍有效（accountEpoch 未变）时才写。 */
    fun markAwardFailed(reqEpoch: Int) {
        // A result from a request started before an account switch cannot raise the flag for the
        // new account.
        if (reqEpoch != accountEpoch) return
        _awardFailed.value = true
    }

    /** 当前应显示给用户的昵称：游客恒 —；否则优先快照值，其次本机缓存。 */
    fun nicknameFor(snapshot: ProfileSnapshot, isGuest: Boolean, uid: Long?): String =
        if (isGuest) "—" else snapshot.nickname?.takeIf { it.isNotBlank() } ?: uid?.let { cachedNickname(it) }?.takeIf { it.isNotBlank() } ?: "—"

    /** 仅在没有更新本地写入时，把服务器名写回内存和 per-account 缓存。 */
    internal fun applyServerNickname(serverNickname: String?, reqNickGen: Int, reqOwner: Long?) {
        // A null name from the server leaves the current value, and so does a blank one (checked
        // below).
        if (reqNickGen != nicknameWrite || serverNickname == null) return
        serverNickname.takeIf { it.isNotBlank() }?.let {
            _snapshot.value = _snapshot.value.copy(nickname = it)
            ownerIfStill(reqOwner)?.let { uid -> cacheNickname(it, uid) }
        }
    }

    /**
     * Returns null if the given uid is null, the user signed out, or a different account is now
     * current.
     */
    private fun ownerIfStill(uid: Long?): Long? = uid?.takeIf { it == currentUid() }

    // —— 按 uid 存头像 / 昵称的本机缓存（SharedPreferences）。 ——
    private fun prefs() = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private fun cacheAvatar(id: String, uid: Long) { runCatching { prefs().edit().putString(keyAvatar(uid), id).apply() } }
    private fun cacheNickname(name: String, uid: Long) { runCatching { prefs().edit().putString(keyNickname(uid), name).apply() } }
    /**
     * A blank cached avatar is treated as absent. Blank cached nicknames are filtered in
     * nicknameFor instead.
     */
    private fun cachedAvatar(uid: Long): String? = runCatching { prefs().getString(keyAvatar(uid), null) }.getOrNull()?.ifBlank { null }
    private fun cachedNickname(uid: Long): String? = runCatching { prefs().getString(keyNickname(uid), null) }.getOrNull()
    fun clearCache(uid: Long) {
        // Removes both per-uid keys in one edit, and the guest avatar key is left alone.
        prefs().edit().remove(keyNickname(uid)).remove(keyAvatar(uid)).apply()
    }

    /**
     * Milliseconds from the clock. Null means there has been no successful refresh since
     * construction or the last account switch.
     */
    @Volatile private var lastOkAt: Long? = null
    /**
     * refresh uses this both for the fresh-window check and for stamping `lastOkAt`.
     */
    private var clock: () -> Long = { currentElapsedRealtime() }

    companion object {
        /** The default [clock]. */
        @JvmStatic
        fun currentElapsedRealtime(): Long = SystemClock.elapsedRealtime()

        /**
         * The window inside which refresh reuses the last successful result.
         */
        private const val FRESH_WINDOW_MS = 2_000L

        /** 分身 id 解析口径（无副作用、纯函数）：游客取游客值，兜底 bluebird；登录优先服务端值 →
         *  per-account 缓存 → bluebird。空白值视为缺失。 */
        fun resolveAvatarId(
            serverAvatar: String?,
            isGuest: Boolean,
            cachedAvatar: String?,
            guestAvatar: String?,
        ): String =
            if (isGuest) guestAvatar?.ifBlank { null } ?: "bluebird"
            else serverAvatar?.ifBlank { null } ?: cachedAvatar?.ifBlank { null } ?: "bluebird"

        /**
         * For example, uid 42 gives "tu.avatar.42". The uid is a Long, so it can never produce the
         * guest key.
         */
        fun keyAvatar(uid: Long) = KEY_AVATAR_PREFIX + uid
        fun keyNickname(uid: Long) = KEY_NICKNAME_PREFIX + uid

        private const val TAG = "TuProfile"

        // 持久化键：游客分身无 uid，单独一个 key；登录分身/昵称按 uid 维度存一组。
        private const val PREFS = "tm_native_prefs"
        private const val KEY_AVATAR_GUEST = "tu.avatar.guest"
        private const val KEY_AVATAR_PREFIX = "tu.avatar."
        private const val KEY_NICKNAME_PREFIX = "tu.nickname."
    }
}
