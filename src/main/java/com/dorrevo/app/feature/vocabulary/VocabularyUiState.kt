/*
 * Holds the saved-word list plus the search, lesson filter, sort and collapse settings, and lazily
 * derives the lesson options, visible words and groups from them. The derivations chain:
 * lessonOptions validates effectiveFilter, which narrows visible, which feeds grouped and
 * sortableGroups. Each lazy value is computed at most once per instance, so a copy() with changed
 * fields recomputes from scratch.
 */
package com.dorrevo.app.feature.vocabulary

/**
 * 词汇页状态（纯数据）。
 *
 * 过滤/分组/可见词/课程下拉选项均由字段惰性派生。[grouped] 按 DAY 升/降序排列分组；搜索态时为 null（扁平单列）。
 */
data class VocabularyUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val words: List<SavedWord> = emptyList(),
    val query: String = "",
    val lessonFilter: String? = null,
    /** true=DAY 降序 */
    val sortDesc: Boolean = true,
    val collapsed: Set<String> = emptySet(),
    /** titleKeyOf(分组键) → 单元标题。 */
    val titles: Map<String, String> = emptyMap(),
    val toast: String? = null,
) {
    /** 课程下拉选项（分组键去重，按 DAY 升序，无 DAY 的垫底）。 */
    val lessonOptions: List<String> by lazy { computeLessonOptions() }

    /** Body of [lessonOptions]. */
    fun computeLessonOptions(): List<String> {
        // Ids are deduplicated, mapped to group keys, then deduplicated again because several ids
        // can share one key; keys without a day number get Int.MAX_VALUE and, since sortedBy is
        // stable, keep first-seen order at the end.
        words.mapNotNull { w -> w.lessonId?.takeIf { it.isNotBlank() } }
            .distinct()
            .map { VocabularyViewModelKt.groupKeyOf(it) }
            .distinct()
            .sortedBy { VocabularyViewModelKt.dayNumberOf(it) ?: Int.MAX_VALUE }
            .let { return it }
    }

    /** 当前生效的课程筛选键（null=全部）。 */
    internal val effectiveFilter: String? by lazy { computeEffectiveFilter() }

    /** Body of [effectiveFilter]. */
    fun computeEffectiveFilter(): String? {
        // A filter key missing from the current options becomes null, so every word stays visible.
        return lessonFilter?.takeIf { it in lessonOptions }
    }

    /** 课程筛选 + 模糊搜索后的可见词。 */
    val visible: List<SavedWord> by lazy { computeVisible() }

    /** Body of [visible]. */
    fun computeVisible(): List<SavedWord> {
        val f = effectiveFilter
        // A null lessonId is keyed as an empty string here and in computeGrouped.
        val base = words.filter { f == null || VocabularyViewModelKt.groupKeyOf(it.lessonId.orEmpty()) == f }
        return filterByQuery(base)
    }

    /**
     * 按分组键分组的列表；搜索态返回 null → 扁平单列。
     *
     * 有 DAY 的组按 DAY 数字升/降序排在前面；无 DAY 的组（含无归属）垫底，保持原有顺序。
     * 标题：DAY 组左侧为 "DAY {N}"，右侧为 [titles] 中的单元标题（无则空串）。
     */
    val grouped: List<VocabGroup>? by lazy { computeGrouped() }

    /** Body of [grouped]. */
    fun computeGrouped(): List<VocabGroup>? {
        // Any non-blank query yields null, so search results stay in the relevance order from
        // filterByQuery.
        if (query.isNotBlank()) return null
        // 按分组键成组，组内保持原顺序。
        val groups = LinkedHashMap<String, MutableList<SavedWord>>()
        for (w in visible) groups.getOrPut(VocabularyViewModelKt.groupKeyOf(w.lessonId.orEmpty())) { mutableListOf() }.add(w)
        // 有 DAY 的排前按 DAY 升/降序；无 DAY 的垫底，保持原顺序。
        val (withDay, noDay) = groups.entries.partition { VocabularyViewModelKt.dayNumberOf(it.key) != null }
        // The non-null assertion holds because partition kept only keys with a day number;
        // descending order is the ascending list reversed.
        val dated = withDay.sortedBy { VocabularyViewModelKt.dayNumberOf(it.key)!! }
            .let { if (sortDesc) it.asReversed() else it }
        return (dated + noDay).map { (key, list) ->
            val dayNum = VocabularyViewModelKt.dayNumberOf(key)
            // For example, day 3 gives "DAY 3", a blank key gives "其他", and any other key uses
            // lessonLabelOf.
            val label = dayNum?.let { "DAY $it" }
                ?: if (key.isBlank()) "其他" else VocabularyViewModelKt.lessonLabelOf(key)
            val title = titles[VocabularyViewModelKt.titleKeyOf(key)].orEmpty()
            VocabGroup(key, label, title, list)
        }
    }

    /** 过滤标签：生效键用 lessonLabelOf（无筛选→全部课程）。 */
    val filterLabel: String get() = (effectiveFilter?.let { VocabularyViewModelKt.lessonLabelOf(it) }) ?: "全部课程"

    val hasData: Boolean get() = words.isNotEmpty()

    /** 有 DAY 的分组数（搜索态为 0）。 */
    val sortableGroups: Int get() = grouped?.count { VocabularyViewModelKt.dayNumberOf(it.lessonId) != null } ?: 0

    fun posOf(w: SavedWord): String = VocabPosKt.savedWordPos(w.word, w.pos, w.meaning)

    /**
     * 搜索：先列 word/display 命中的词，再列仅释义或例句命中的词，两段内各保持原顺序。
     */
    private fun filterByQuery(list: List<SavedWord>): List<SavedWord> {
        val q = query.trim().lowercase()
        if (q.isEmpty()) return list
        fun hitWord(w: SavedWord) = w.word.contains(q) || w.display.lowercase().contains(q)
        fun hitRest(w: SavedWord) = listOf(w.meaning, w.contextEn, w.contextZh)
            .any { it?.lowercase()?.contains(q) == true }
        val lvl1 = list.filter { hitWord(it) }
        // Excluding word hits keeps each word once; for query "run", a word matching "run" comes
        // before one whose meaning mentions it.
        val lvl2 = list.filter { !hitWord(it) && hitRest(it) }
        return lvl1 + lvl2
    }
}
