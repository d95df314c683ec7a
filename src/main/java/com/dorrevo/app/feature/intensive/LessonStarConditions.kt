package com.dorrevo.app.feature.intensive

/**
 * 能量点星达成条件的唯一事实源（纯函数）。
 */
internal object LessonStarConditions {

    /**
     * 录音完成后更新 [IntensiveUiState] 的 ⭐ 星达成追踪。
     * 仅在 Mumble 录完某句 / Challenge 首次录完整段时写；其它情况 no-op。
     */
    fun afterRecorded(st: IntensiveUiState, i: Int): IntensiveUiState = when {
        // Mumble 录完某句 → 记入已完成句；已完成句不重复累加。
        st.phase == IntensivePhase.Mumble && i >= 0 ->
            st.copy(mumbleDoneSentences = st.mumbleDoneSentences + i)
        // Challenge 首次录完整段 → 标记本次 cloze 完成；再录忽略。
        st.phase == IntensivePhase.Challenge && i == -1 && !st.clozeRecordedThisRun ->
            st.copy(clozeRecordedThisRun = true)
        else -> st
    }

    /**
     * 原版播放：仅在 Compare 阶段、且句位有效 (i >= 0) 时记入已听句清单；其它情况 no-op。
     */
    fun afterNativePlayed(st: IntensiveUiState, i: Int): IntensiveUiState {
        if (st.phase != IntensivePhase.Compare) return st
        if (i < 0) return st  // 句位无效 — 整段原版播放不累加 per-sentence 清单
        // Returns the same state instance when the sentence was already heard.
        if (i in st.compareListenedSentences) return st
        return st.copy(compareListenedSentences = st.compareListenedSentences + i)
    }

    /** Compare 是否【全课听完】 — 有效句位中已听的个数不少于句数。句清单空 → false。 */
    fun compareListenedAll(st: IntensiveUiState): Boolean {
        val n = st.sentences.size
        // An empty sentence list never earns the compare star.
        if (n <= 0) return false
        // Only indices within 0 until n count. E.g. n = 3 and heard {0, 1, 5} gives 2, which is
        // below 3, so the result is false.
        return st.compareListenedSentences.count { it in 0 until n } >= n
    }

    /**
     * 本次该报的 star。cloze → 录过完整段才报；mumble → 录过几句报句数；
     * compare → 听过全课才报；其它 kind 直接报。
     *
     * 未达成返回 null（不上报）。
     */
    fun reportFor(kind: String, st: IntensiveUiState): StarReport? = when (kind) {
        "cloze" -> if (st.clozeRecordedThisRun) StarReport(kind, null) else null
        "mumble" -> st.mumbleDoneSentences.size.takeIf { it > 0 }
            ?.let { StarReport(kind, it) }
        "compare" -> if (compareListenedAll(st)) StarReport(kind, null) else null
        else -> StarReport(kind, null)
    }
}
