/*
 * Drives a three-list playlist tab: default, favorites and recommended. All state lives in one
 * immutable UiState that is exposed as a StateFlow. load fetches the lesson pool, restores the
 * saved lists, derives the recommended ids and picker candidates from completed days, and resolves
 * an entry lesson; each call cancels the previous load and bumps entryEpoch. add and remove edit
 * only the default or favorites list, and only while editable; they write the new state first and
 * then persist both lists together. The sort is read from PlaylistPrefs at construction and saved
 * whenever it changes.
 */
package com.dorrevo.app.feature.playlist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.PlaybackResumeStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 列表 Tab ViewModel。
 *
 * 职责：三个列表（默认/收藏/推荐）的取数、添加与移出、排序，以及入口落点日课的解析。
 *  - 默认与收藏列表可编辑并持久化到 [PlaylistArchive]；推荐列表只读。
 *  - 推荐：`review` 保留最近 5 个已完成日的键。
 *  - entryLessonId 从池 + 用户自定义列表解析。
 */
class PlaylistHomeViewModel(
    private val appContext: Context,
    private val poolSource: PlaylistPoolSource,
    private val repo: PlaylistRepository,
    private val resumeStore: PlaybackResumeStore,
) : ViewModel() {

    /**
     * The lists hold lesson ids, not lessons; pool is the only source of lesson objects, so an id
     * with no matching pool lesson never reaches the screen.
     */
    data class UiState(
        val pool: List<PlaylistLesson> = emptyList(),
        val custom: List<String> = emptyList(),
        val loved: List<String> = emptyList(),
        val review: List<String> = emptyList(),
        val loading: Boolean = false,
        val error: String? = null,
        /** 顶部一次性提示 */
        val notice: String? = null,
        /** 添加-移出面板候选 = 已完成的日课 */
        val pickerPool: List<PlaylistLesson> = emptyList(),
        /** 列表展示排序（用户可切换，持久化）；默认「第 1 天 → 最新」 */
        val sort: PlaylistSort = PlaylistSort.Asc,
        /** 默认与收藏列表是否可编辑；受限时只读 */
        val editable: Boolean = true,
        /** 解析出的入口落点日课 id；null=尚未解析或无可落点 */
        val entryLessonId: String? = null,
        /** [entryLessonId] 是否已解析完毕 */
        val entryResolved: Boolean = false,
        /** entry 解析代次：每次开始解析前递增 */
        val entryEpoch: Int = 0,
    ) {
        /** 该 Tab 当前条目：按 id 从池中取出，推荐以外按 sort 排序 */
        fun entriesFor(tab: PlaylistHomeTab): List<PlaylistLesson> {
            // associateBy keeps the last lesson when two pool entries share an id.
            val byId = pool.associateBy { it.id }
            val ids = idsFor(tab)
            // Ids missing from the pool are dropped silently while list order is kept, so an entry
            // count can be smaller than the raw id count.
            val ordered = ids.mapNotNull { byId[it] }
            // 推荐是「最近 5 课」，不随 sort 重排
            if (tab == PlaylistHomeTab.Recommended) return ordered
            return when (sort) {
                // sortedBy is stable, so lessons with equal dayNumber keep their stored list
                // order.
                PlaylistSort.Asc -> ordered.sortedBy { it.dayNumber }
                PlaylistSort.Desc -> ordered.sortedByDescending { it.dayNumber }
            }
        }
        fun idsFor(tab: PlaylistHomeTab): List<String> = when (tab) {
            PlaylistHomeTab.Default -> custom
            PlaylistHomeTab.Favorites -> loved
            PlaylistHomeTab.Recommended -> review
        }
        /**
         * Counts resolved entries, not raw ids: custom ["a","x"] with only "a" in the pool gives
         * 1.
         */
        fun countOf(tab: PlaylistHomeTab): Int = entriesFor(tab).size

        /** 添加-移出面板的候选行：按 query 匹配标题、英文标题、天数与 id。 */
        fun pickerRows(target: PlaylistHomeTab, excludeDup: Boolean, query: String, titleEnOf: (String) -> String): List<PickerRow> {
            val set = idsFor(target).toSet()
            // The query is trimmed and lowercased once; a blank query matches every candidate.
            val q = query.trim().lowercase()
            return pickerPool.mapNotNull { l ->
                val present = set.contains(l.id)
                // With excludeDup, lessons already in the target list are hidden; without it they
                // appear with added=true.
                if (excludeDup && present) return@mapNotNull null
                if (q.isNotEmpty() && !matches(l, titleEnOf(l.id), q)) return@mapNotNull null
                PickerRow(l, present)
            }
        }
        /** (候选总数, 可添加数, 已在目标列表数) */
        fun pickerCounts(target: PlaylistHomeTab): Triple<Int, Int, Int> {
            val set = idsFor(target).toSet()
            val pool = pickerPool.size
            val already = pickerPool.count { set.contains(it.id) }
            // The counts ignore any search query: 10 candidates with 3 already in the target give
            // (10, 7, 3).
            return Triple(pool, pool - already, already)
        }
        /**
         * The "day N" text is tested against the lowercased query, so "day 3" also matches days 30
         * to 39; the id test uses the raw id against that lowercased query.
         */
        private fun matches(l: PlaylistLesson, titleEn: String, q: String): Boolean =
            l.title.lowercase().contains(q) || titleEn.lowercase().contains(q) ||
                "day ${l.dayNumber}".contains(q) || l.id.contains(q)

        /** 开始解析入口落点：清旧落点 + 代次+1 */
        fun beginEntryResolve(): UiState = copy(entryLessonId = null, entryResolved = false, entryEpoch = entryEpoch + 1)
    }

    /**
     * added is true when the target list already contains the lesson.
     */
    data class PickerRow(val lesson: PlaylistLesson, val added: Boolean)

    /**
     * The persisted sort is read synchronously, so the first emitted state already carries it.
     */
    private val _state = MutableStateFlow(UiState(sort = PlaylistPrefs.INSTANCE.sort(appContext)))
    val state: StateFlow<UiState> = _state.asStateFlow()

    companion object {
        /** 入口落点：外部指定 > 上次播放（在自定义列表且在池中）> 按排序首个在自定义列表中的日课 > null */
        internal fun resolveEntryTarget(
            lesson: PlaylistLesson?,
            pool: List<PlaylistLesson>,
            custom: List<String>,
            resumedId: String?,
            sort: PlaylistSort,
        ): String? {
            // An explicit lesson wins even if it is absent from the pool or the custom list.
            if (lesson != null) return lesson.id
            val customSet = custom.toSet()
            // The resumed id is used only when it is in both the custom list and the pool.
            if (resumedId != null && customSet.contains(resumedId) && pool.any { it.id == resumedId }) return resumedId
            val ordered = when (sort) {
                PlaylistSort.Asc -> pool.sortedBy { it.dayNumber }
                PlaylistSort.Desc -> pool.sortedByDescending { it.dayNumber }
            }
            // With custom {d3, d7}, Asc returns d3 and Desc returns d7; ids outside the pool are
            // never chosen.
            return ordered.firstOrNull { customSet.contains(it.id) }?.id   // custom 为空→null
        }
    }

    /**
     * 取数并解析入口落点。
     * [reset]=true：重拉池，全部日课作默认列表，列表只读；取数失败时池为空。
     * [reset]=false：恢复已存的默认/收藏列表，推荐取最近 5 个已完成日；失败时写入 error。
     */
    fun load(reset: Boolean) {
        // 清旧落点 + 代次+1，并取消进行中的加载
        _state.update { it.beginEntryResolve() }
        // Cancelling first stops an older fetch from writing its result over a newer one.
        loadJob?.cancel()
        if (reset) {
            loadJob = viewModelScope.launch {
                val pool = try {
                    poolSource.load(true).pool
                } catch (e: CancellationException) {
                    // Rethrowing cancellation lets loadJob.cancel actually stop the coroutine
                    // instead of falling into the empty-pool branch.
                    throw e
                } catch (e: Throwable) {
                    emptyList()
                }
                val default = pool.map { it.id } // 全部日课作默认列表
                // The reset entry is the first pool lesson in source order, ignoring sort; an
                // empty pool gives a null entry that is still marked resolved.
                _state.update { s -> s.copy(pool = pool, custom = default, loved = emptyList(), review = emptyList(), loading = false, pickerPool = emptyList(), editable = false, entryLessonId = pool.firstOrNull()?.id, entryResolved = true) }
            }
            return
        }
        // The non-reset path shows loading and clears the old error before fetching.
        _state.update { it.copy(loading = true, error = null) }
        loadJob = viewModelScope.launch {
            try {
                val data = poolSource.load(false)
                val pool = data.pool
                // restore receives the current pool ids and whether the lists may be edited.
                val restored = PlaylistArchive.INSTANCE.restore(appContext, pool.map { it.id }, !data.restricted)
                val completed = pool.filter { it.dayNumber in data.completedDays }
                // Completed days {1,2,4,6,7,9} give the ids of days 9, 7, 6, 4 and 2, newest
                // first.
                val review = completed.sortedByDescending { it.dayNumber }.take(5).map { it.id }
                _state.update { s -> s.copy(
                    pool = pool, custom = restored.default, loved = restored.loved, review = review, loading = false, error = null,
                    pickerPool = pool.filter { it.dayNumber in data.completedDays }, editable = !data.restricted,
                    entryLessonId = resolveEntryTarget(null, pool, restored.default, resumeStore.loadLessonId(), _state.value.sort),
                    entryResolved = true,
                ) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // On failure the previous pool and lists stay, and entryResolved stays false from
                // beginEntryResolve.
                _state.update { it.copy(error = messageOf(e), loading = false) }
            }
        }
    }

    /** 取数 in-flight Job；新触发先 cancel 旧的 */
    private var loadJob: Job? = null

    /** 加入目标列表并持久化；推荐列表、只读状态或已存在时忽略 */
    fun add(target: PlaylistHomeTab, entry: PlaylistLesson) {
        if (target == PlaylistHomeTab.Recommended) return
        val s = _state.value
        if (!s.editable) return
        // A duplicate add is ignored, so each id appears at most once through add.
        if (s.idsFor(target).contains(entry.id)) return
        val next = when (target) {
            PlaylistHomeTab.Default -> s.copy(custom = s.custom + entry.id)
            PlaylistHomeTab.Favorites -> s.copy(loved = s.loved + entry.id)
            PlaylistHomeTab.Recommended -> return
        }
        // State is assigned directly and then persisted, so the UI updates even if persisting is
        // slow.
        _state.value = next
        PlaylistArchive.INSTANCE.persist(appContext, next.custom, next.loved)
    }

    /** 排序切换并持久化 */
    fun setSort(sort: PlaylistSort) {
        // The preference is saved before state changes, so a restart sees the same sort the user
        // just picked.
        PlaylistPrefs.INSTANCE.saveSort(appContext, sort)
        _state.update { it.copy(sort = sort) }
    }

    /** 从目标列表移出该条目并持久化；推荐列表与只读状态下忽略 */
    fun remove(tab: PlaylistHomeTab, entry: PlaylistLesson) {
        if (tab == PlaylistHomeTab.Recommended) return
        val s = _state.value
        if (!s.editable) return
        val next = when (tab) {
            // List minus removes only the first occurrence; removing an absent id still persists
            // the unchanged lists.
            PlaylistHomeTab.Default -> s.copy(custom = s.custom - entry.id)
            PlaylistHomeTab.Favorites -> s.copy(loved = s.loved - entry.id)
            PlaylistHomeTab.Recommended -> return
        }
        _state.value = next
        PlaylistArchive.INSTANCE.persist(appContext, next.custom, next.loved)
    }

    /**
     * Turns a failure into a user-facing message, preferring the server body message and falling
     * back to the status code.
     */
    private fun messageOf(e: Throwable): String = when (val f = with(com.dorrevo.app.core.net.ApiFailure.Companion) { from(e) }) {
        is com.dorrevo.app.core.net.ApiFailure.Network -> "网络不太好，稍后重试"
        is com.dorrevo.app.core.net.ApiFailure.Server -> f.body?.message
            ?: "失败（${f.code}）"
        is com.dorrevo.app.core.net.ApiFailure.Malformed -> "服务返回了预期外的数据"
    }
}
