/*
 * Pure decision helpers for the intensive-lesson flow. They pick notice text after a recording
 * succeeds, comes back empty, is interrupted or is lost across a login wall, and turn raw
 * assessment scores into display scores. They also decide whether Compare may auto-advance and
 * build the next IntensiveUiState. afterRecordSuccess and afterRecordFailure combine
 * LessonStarConditions.afterRecorded, recordedNotice and recordingsAfterFailure, and both reset
 * step to Idle. A failed recording in Compare always sets compareSingleShot, while a successful
 * one sets it only when interrupted. A non-negative index means one sentence; a negative one means
 * the whole passage.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.audio.LessonRecorder
import com.dorrevo.app.core.config.TuAppConfig
import com.dorrevo.app.core.config.TuInteractFlags
import java.io.File

/**
 * 串课/重听/出 Rank 的流程决策纯函数（零 Compose/协程依赖，可单测）。
 */
/** 从 Challenge 切到 Rank 即算完成一课。 */
internal fun completesLesson(from: IntensivePhase, to: IntensivePhase): Boolean =
    from == IntensivePhase.Challenge && to == IntensivePhase.Rank

/** Rank 排行开关，取自 [TuInteractFlags.LEADERBOARD]。 */
internal fun rankEnabled(): Boolean = TuInteractFlags.LEADERBOARD

/** 测评前还没有录音时的提示：单句（i >= 0）/ 整段。 */
internal fun assessNoRecordingNotice(i: Int): String =
    if (i >= 0) "先录这一句，再测评" else "先录一遍，再测评"

/** 测评原始分四舍五入后经 [mapping] 换算为展示分；没有分数时为 null。 */
internal fun assessDisplayScore(d: Double?, mapping: TuAppConfig.ScoreMapping): Int? =
    d?.let { mapping.display(Math.round(it).toInt()) }

/** 录音为空时的提示文案。 */
internal fun emptyRecordingNotice(f: LessonRecorder.Failure.Empty, phase: IntensivePhase): String? = when {
    // Background stop is checked before interruption, so an Empty failure with both flags gets the
    // background wording, and in Mumble it gets no notice at all.
    f.stoppedInBackground -> if (phase == IntensivePhase.Mumble) null else "切走了，这条没录完"
    f.interrupted -> "录音中断了，这条没录上，再来一次"
    else -> "好像没有听到声音，再录一次吧"
}

/** 录音完成后 notice 文案：被打断 → 中断提示；到时长上限被截断 → "到时间了，自动停下"；其它 → 无。 */
internal fun recordedNotice(r: LessonRecorder.Result, phase: IntensivePhase): String? = when {
    // Interruption wins over truncation: a result that was both interrupted and cut at the limit
    // gets the interruption notice.
    r.interrupted -> interruptedNotice(phase)
    r.truncatedByLimit -> "到时间了，自动停下"
    else -> null
}

/** 录音被打断时的 notice 文案（Compare 与其它阶段措辞不同）。 */
internal fun interruptedNotice(phase: IntensivePhase): String =
    if (phase == IntensivePhase.Compare) "刚才被打断了，建议再录一遍" else "刚才被打断了，建议重录一遍"

/** 录音失败后：文件不可用时把该键从录音表中移除。 */
internal fun recordingsAfterFailure(
    recordings: Map<Int, File>,
    i: Int,
    file: File,
): Map<Int, File> {
    // This is the same usability test as isUsableRecording: an existing file larger than a bare
    // header keeps the map unchanged.
    if (file.isFile && file.length() > 44L) return recordings
    // Key i is removed from a copy, so the caller's map is untouched; if i is absent the copy
    // equals the input.
    val cleaned = recordings.toMutableMap().also { it.remove(i) }
    // Size decides the returned map: empty gives emptyMap(), one entry gives a toMap() copy, and
    // larger maps are returned as the mutable copy.
    return when (cleaned.size) {
        0 -> emptyMap()
        1 -> cleaned.toMap()
        else -> cleaned
    }
}

/** 录音失败后更新 VM 状态。 */
internal fun afterRecordFailure(
    st: IntensiveUiState,
    i: Int,
    file: File,
    s: String?,
): IntensiveUiState = st.copy(
    step = SentenceStep.Idle,
    recordings = recordingsAfterFailure(st.recordings, i, file),
    notice = s,
    compareSingleShot = st.compareSingleShot || st.phase == IntensivePhase.Compare,
)

/** 表头阶段条上的阶段，按顺序。 */
internal val BAR_PHASES: List<IntensivePhase> = IntensivePhase.values().toList()

/** 表头是否显示「前进」：当前阶段不是阶段列表中的最后一个。 */
internal fun headerShowsForward(phase: IntensivePhase, phases: List<IntensivePhase> = BAR_PHASES): Boolean =
    phase != phases.last()

/** Compare 阶段是否可自动进行：未暂停、非单次、未放弃、不在录音，且没有单词卡/登录墙/测评弹出。 */
internal fun autoCompareAllowed(s: IntensiveUiState): Boolean =
    s.phase == IntensivePhase.Compare &&
        s.sentenceCount > 0 &&
        !s.comparePaused &&
        !s.compareSingleShot &&
        !s.compareGaveUp &&
        !s.busyRecording &&
        s.wordCard == null &&
        s.loginWall == null &&
        s.assess == null

/** 成功录完一句后更新 VM 状态。 */
internal fun afterRecordSuccess(
    st: IntensiveUiState,
    i: Int,
    r: LessonRecorder.Result,
): IntensiveUiState = LessonStarConditions.afterRecorded(st, i).copy(
    step = SentenceStep.Idle,
    recordings = st.recordings + (i to r.file),
    notice = recordedNotice(r, st.phase),
    compareSingleShot = st.compareSingleShot || (st.phase == IntensivePhase.Compare && r.interrupted),
)

/** 登录前后对比：登录前有、登录后没有的录音（Mumble 为该句，Challenge 为整段）提示再录一次。 */
internal fun loginWallRecordingNotice(
    phase: IntensivePhase,
    i: Int,
    before: Set<Int>,
    after: Set<Int>,
): String? = when (phase) {
    // Mumble checks only sentence i: with before={0,2} and after={0}, i=2 gives the re-record
    // notice while i=0 gives null.
    IntensivePhase.Mumble ->
        if (i in before && i !in after) "登录好啦，这一句再录一次吧" else null
    // Challenge ignores i and checks only the whole-passage key -1.
    IntensivePhase.Challenge ->
        if (-1 in before && -1 !in after) "登录好啦，再录一次吧" else null
    else -> null
}

/** 表头星标文案：z 为 true 时带 ⚠️ 标记，没有文本时用 "—" 占位。 */
internal fun starBadgeText(s: String?, z: Boolean): String? = when {
    // The warning flag wins even without text, so starBadgeText(null, true) yields "⭐ — ⚠️"; with
    // the flag false and no text there is no badge.
    z -> "⭐ ${s ?: "—"} ⚠️"
    s != null -> "⭐ $s"
    else -> null
}
