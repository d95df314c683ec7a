/*
 * Holds the course schedule as a StateFlow and rebuilds it in one of two ways. For a guest it is
 * built locally from the lesson catalog and the days completed in this session. For a signed-in
 * user it comes from api.courses(), parsed by CourseRules. The schedule is rebuilt when refresh is
 * called, when the catalog changes, and in retryWhilePending while it stays provisional; each of
 * those runs guarded by the serial mutex. Per-uid snapshots seed the state before a fetch so
 * cached days show while the request runs.
 */
package com.dorrevo.app.feature.lesson

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.dorrevo.app.core.content.LessonCatalog
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.auth.UserCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Takes every dependency as a parameter so storage, user lookup, scope, clock and token check can
 * be replaced.
 */
class CourseRepository internal constructor(
    private val api: CoursesApi,
    private val catalog: LessonCatalog,
    private val snapshots: SnapshotStore,
    private val currentUidProvider: () -> Long?,
    private val scope: CoroutineScope,
    private val nowMs: () -> Long,
    private val hasToken: () -> Boolean,
) {

    /**
     * Wires SharedPreferences snapshots, the cached user id and a token presence check. The IO
     * scope uses a SupervisorJob, so one failing launched coroutine does not cancel the others.
     */
    constructor(api: CoursesApi, catalog: LessonCatalog, context: Context) :
        this(
            api, catalog,
            PrefsSnapshotStore(context.applicationContext),
            { UserCache.userId(context.applicationContext) },
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            System::currentTimeMillis,
            { TokenStore.INSTANCE.token(context.applicationContext) != null },
        )

    /**
     * Every build replaces the whole value; only the provisional and catalogSyncFailed fields are
     * changed with update().
     */
    private val _state = MutableStateFlow(CourseState())
    val state: StateFlow<CourseState> = _state.asStateFlow()

    /** 按 UID 保存的课表快照仓库。 */
    interface SnapshotStore {
        // Returns null when nothing is stored for this uid.
        fun load(uid: Long): CourseState?
        /** 只保存已认证态。 */
        fun save(uid: Long, state: CourseState)
    }

    /**
     * Keeps a single slot under KEY, so saving for one uid overwrites another's. For example,
     * after save(7, s), load(8) returns null.
     */
    class PrefsSnapshotStore(private val context: Context) : SnapshotStore {
        @Serializable
        data class Slot(val uid: Long, val state: CourseState)

        private val json = Json { configure(this) }
        /**
         * Looked up again on each access rather than cached.
         */
        private val prefs: SharedPreferences get() = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        /**
         * Any read or decode failure yields null instead of throwing.
         */
        override fun load(uid: Long): CourseState? = runCatching {
            prefs.getString(KEY, null)?.let { json.decodeFromString<Slot>(it) }?.takeIf { it.uid == uid }?.state
        }.getOrNull()

        override fun save(uid: Long, state: CourseState) {
            prefs.edit().putString(KEY, json.encodeToString(Slot(uid, state))).apply()
        }

        companion object {
            const val FILE = "tu_courses"
            const val KEY = "courses_snapshot"

            /** 快照的 Json 配置：忽略未知键，默认值也写出。 */
            @JvmStatic
            fun configure(builder: JsonBuilder): Unit? {
                builder.ignoreUnknownKeys = true; builder.encodeDefaults = true
                return Unit
            }
        }
    }

    init {
        // The current value is captured so that only later, different catalog values trigger a
        // rebuild.
        val baseline = catalog.changes.value
        scope.launch {
            // 内容目录变化（订阅时的基线除外）：已加载且为游客 / 夹回 / provisional 的课表重建一次
            catalog.changes.filter { it != baseline }.collect {
                val current = _state.value
                // Rebuilds only a loaded schedule that is guest, clamped or provisional; a normal
                // signed-in schedule is left alone.
                if (!current.loaded || (!current.guest && !current.clamped && !current.provisional)) return@collect
                // No refresh has set an identity yet, so there is nothing to rebuild.
                val guest = lastGuest ?: return@collect
                try {
                    serial.withLock {
                        if (guest) buildGuest() else fetchAuthed()
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the scope can stop. Other failures are dropped
                    // so the collector keeps running.
                    throw e
                } catch (t: Throwable) {
                }
            }
        }
        // syncFailed 单独同步进状态，只改这一个字段
        scope.launch {
            catalog.syncFailedFlow.collect { failed ->
                _state.update { it.copy(catalogSyncFailed = failed) }
            }
        }
    }

    /**
     * Keeps buildGuest and fetchAuthed from refresh, the catalog collector and the retry loop from
     * overlapping.
     */
    private val serial = Mutex()

    @Volatile
    private var stateUid: Long? = null

    @Volatile
    private var lastGuest: Boolean? = null

    /** 游客态的完成度只来自本地会话（不请求 /courses）。 */
    @Volatile
    private var guestCompletedDays: Set<Int> = emptySet()

    /**
     * 拉/建课表。在 [serial] 锁内串行执行：游客态本地重建，登录态请求 /courses。
     */
    suspend fun refresh(guest: Boolean, force: Boolean = false) {
        // 游客 / 登录身份变了：先清空旧状态
        val identityChanged = lastGuest != null && lastGuest != guest
        lastGuest = guest
        if (identityChanged) {
            _state.value = CourseState(guest = guest)
        }
        // Local catalog content is applied first so canReach and the titles reflect it during the
        // build.
        catalog.applyLocal()
        // 顺带在后台刷新内容目录，不阻塞课表
        kickCatalogRefresh(force)
        serial.withLock {
            if (guest) buildGuest() else fetchAuthed()
        }
    }

    /**
     * 换账号时清空会话内记忆与课表，让下一次 [refresh] 按新身份重建。
     */
    fun resetForAccountSwitch() {
        lastGuest = null
        stateUid = null
        guestCompletedDays = emptySet()
        _state.value = CourseState()
    }

    /**
     * 记录游客在本地会话里完成的一课。由 bundle 课 id 反推日次；非 bundle 课不记录。
     * 当前为游客态时立即重建课表。
     */
    fun noteGuestCompleted(bundleLessonId: String) {
        // Ids with no bundle day are ignored. A day already recorded returns early without a
        // rebuild.
        val day = TuLessonId.INSTANCE.dayOfBundleOrNull(bundleLessonId) ?: return
        if (day in guestCompletedDays) return
        guestCompletedDays = guestCompletedDays + day
        // Rebuilds only while in guest mode; a signed-in schedule is not touched.
        if (lastGuest == true) buildGuest()
    }

    private fun buildGuest() {
        val completed = guestCompletedDays
        // 游客没有拉到的课表——按目录能到达的日次显示
        val days = (1..catalog.availableMaxDay())
            .filter(catalog::canReach)
            .map { dayNumber ->
                val (bento, drama) = catalog.title(dayNumber)
                CourseDay(dayNumber, bento, drama, dayNumber in completed, dayNumber > 1)
            }
        stateUid = null
        _state.value = CourseState(
            guest = true, days = days, todayDay = 1, loaded = true,
            provisional = false,
            notReleasedYet = false,
            ownerUid = null,
            catalogSyncFailed = catalog.syncFailedFlow.value,
        )
    }

    private suspend fun fetchAuthed() {
        // 最多试三次；都没成功则标记为 provisional
        repeat(3) { if (fetchAuthedOnce()) return }
        _state.update { it.copy(provisional = true) }
    }

    /** true 收手（成了或判定无效）；false 可重拉——请求期间当前用户变了。 */
    private suspend fun fetchAuthedOnce(): Boolean {
        val uid = currentUid()
        // With a token but no uid, the request still goes ahead, but no snapshot is read or saved.
        if (uid == null && !hasToken()) {
            // 没有会话：清掉登录态的课表，保留 guestCompletedDays
            if (_state.value.loaded && !_state.value.guest) {
                _state.value = CourseState()
            }
            return true
        }
        // 已加载的是游客课表或别的用户的课表：清空
        if (_state.value.loaded && (_state.value.guest || stateUid != uid)) {
            _state.value = CourseState()
        }
        // 尚未加载时先用本地快照播种
        if (!_state.value.loaded && uid != null) {
            snapshots.load(uid)?.let {
                stateUid = uid
                _state.value = it.copy(
                    guest = false,
                    provisional = false,
                    stale = true,
                    ownerUid = uid,
                    catalogSyncFailed = catalog.syncFailedFlow.value,
                )
            }
        }
        try {
            val courses = api.courses()
            // 回包期间换了人：丢弃，交给调用方重拉
            if (currentUid() != uid) return false
            val days = CourseRules.INSTANCE.parse(courses, catalog::canReach)
            // If days.clamped is true and networkFresh is false, the state gets failed=true and
            // notReleasedYet=false, and it is not saved.
            val clampedStale = days.clamped && !catalog.networkFresh
            val fresh = CourseState(
                guest = false, days = days.days,
                todayDay = days.todayDay, loaded = true, provisional = false, stale = false, ownerUid = uid,
                notReleasedYet = days.notReleasedYet && !clampedStale,
                clamped = days.clamped, failed = clampedStale,
                catalogSyncFailed = catalog.syncFailedFlow.value,
            )
            stateUid = uid
            _state.value = fresh
            // 夹回且目录不新鲜的状态不落盘；存盘失败不影响结果
            if (uid != null && !clampedStale) runCatching { snapshots.save(uid, fresh) }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // 已换人：状态不动
            if (currentUid() != uid) return false
            Log.w("TuCourses", "/courses 失败: ${t.javaClass.simpleName} ${t.message}")
            _state.update { it.copy(provisional = true) }
            throw t
        }
    }

    /** 在 [scope] 里刷新内容目录。 */
    fun kickCatalogRefresh(force: Boolean = false) {
        // Fire-and-forget; any failure stays inside the scope.
        scope.launch { catalog.refreshNetwork(force) }
    }

    /**
     * 课表处于 provisional 时持续重试：目录新鲜则按指数退避重拉课表，否则等目录下次尝试后刷新目录。
     */
    suspend fun retryWhilePending(
        wait: suspend (Long) -> Unit = { delay(it) },
    ) {
        // Counts only backoff rounds on the fresh-catalog branch.
        var floor = 0
        while (true) {
            val now = _state.value
            // Returns once a fetch clears provisional or the state is reset.
            if (!now.loaded || !now.provisional) return
            if (catalog.networkFresh) {
                // Waits 5s, 10s, 20s, 40s, then 80s for every later round, since the shift stops
                // at 4.
                wait(5_000L shl minOf(floor, 4))
                floor++
                serial.withLock {
                    try {
                        fetchAuthed()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                    }
                }
            } else {
                // 至少等五秒，避免热循环
                wait(maxOf(catalog.msUntilNextAttempt(), 5_000L))
                // The next loop pass checks networkFresh again to choose the branch.
                catalog.refreshNetwork()
            }
        }
    }

    /**
     * Read again on each call, so fetchAuthedOnce can notice a user change across the request.
     */
    fun currentUid(): Long? = currentUidProvider()

    companion object
}
