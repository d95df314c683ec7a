/*
 * Holds the immutable UI state for the intensive-listening screen: lesson content (sentences,
 * timing lists, word dictionary), the current phase, a sentence cursor with its step, per-sentence
 * recordings keyed by index, practice progress sets, and playback, compare, completion and
 * login-wall flags. Changes are made through copy, so each update yields a new instance. Derived
 * properties read only step, loading and error to decide which recording and Cloze actions are
 * available. leftPage resets phase, cursor, step, practice progress and per-page flags while
 * keeping lesson data. It leaves fields such as recordings, rate and the completion flags as they
 * are, and withStepCancelled stops only the step and the two loops.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.feature.guest.TuLoginWallReason
import java.io.File

/**
 * 精听的 UI 状态。
 */
data class IntensiveUiState(
    val lessonId: String = "",
    val title: String = "",
    val titleEn: String = "",
    val loading: Boolean = false,
    val error: String? = null,

    val phase: IntensivePhase = IntensivePhase.Intro,

    // 逐字稿文本行
    val sentences: List<SentenceRow> = emptyList(),
    val starts: List<Double> = emptyList(),
    val triggers: List<Double> = emptyList(),

    // 游标 + 步骤
    val currentIndex: Int = 0,
    val step: SentenceStep = SentenceStep.Idle,
    val recordings: Map<Int, File> = emptyMap(),

    // 磨耳朵各轮进度
    /** 已完成 mumble 练习的句子。 */
    val mumbleDoneSentences: Set<Int> = emptySet(),
    /** 已听过对照的句子。 */
    val compareListenedSentences: Set<Int> = emptySet(),
    /** 本轮是否已在 Cloze 中录音。 */
    val clozeRecordedThisRun: Boolean = false,

    val notice: String? = null,
    val rate: Float = 1.0f,

    /** 导读封面图 URL；可为 null。 */
    val introCoverUrl: String? = null,

    // 单词词典
    val wordDict: Map<String, Manifest.WordEntry> = emptyMap(),

    /** 点词后显示的释义卡片；null 为不显示。 */
    val wordCard: WordCard? = null,

    /** 完成流程进行中。 */
    val completing: Boolean = false,

    val completed: Boolean = false,

    /** 本会话是否已上报完成。 */
    val completedReported: Boolean = false,

    /** 完成流程失败。 */
    val completeFailed: Boolean = false,

    val completeAheadOf: String? = null,

    /** 待跳转的下一课 id。 */
    val nextLessonId: String? = null,

    /** 录制轮次计数。 */
    val recordAttempt: Int = 1,

    /** 是否显示中文。 */
    val cnVisible: Boolean = true,

    val hintTier: ClozeText.HintTier = with(ClozeText.HintTier.Companion) { getDEFAULT() },

    /**
     * 已揭示的 [ClozeKey] 集合。
     */
    val revealed: Set<ClozeKey> = emptySet(),

    val originalLooping: Boolean = false,
    val playingClip: PlayingClip? = null,
    /** [playingClip] 是否暂停。 */
    val clipPaused: Boolean = false,

    val compareLooping: Boolean = false,
    val compareGaveUp: Boolean = false,
    val comparePaused: Boolean = false,
    val compareSingleShot: Boolean = false,
    /** 单次对照（先我的录音、再原声）正在播放。 */
    val comparePlaying: Boolean = false,
    /** 对照循环已走完（进入 Compare 时清零）。 */
    val compareFinished: Boolean = false,
    /** 用户在循环中再点当前句关掉了对照循环。 */
    val compareStopped: Boolean = false,
    /** 用户停掉了当前句的单次回放。 */
    val playOnceDone: Boolean = false,
    /** 试听中（新片段开播时清零）。 */
    val previewing: Boolean = false,
    /** 导读中高亮的行；-1 为不高亮。 */
    val introRow: Int = -1,

    val assess: AssessCard? = null,

    /** 登录墙原因；null 为不显示。 */
    val loginWall: TuLoginWallReason? = null
) {
    // True in both Recording and Stopping, so clozeActionsEnabled stays off until a stop has fully
    // finished, not just until the user presses stop. canRecord is false in both of these steps.
    // recordActionEnabled is true in Recording but false in Stopping, so the record key cannot be
    // pressed again while stopping. For example, step = Stopping gives busyRecording = true,
    // clozeActionsEnabled = false and recordActionEnabled = false.
    val busyRecording: Boolean
        get() = step == SentenceStep.Recording || step == SentenceStep.Stopping

    /**
     * 当前步骤是否允许开始录音：Idle、Playing、Replaying、AwaitingRecord 可以。
     */
    val canRecord: Boolean
        get() = step == SentenceStep.Idle ||
            step == SentenceStep.Playing ||
            step == SentenceStep.Replaying ||
            step == SentenceStep.AwaitingRecord

    /** Cloze 操作的总开关：加载中、出错或录音中时关闭。 */
    val clozeActionsEnabled: Boolean
        get() = !loading && error == null && !busyRecording

    /**
     * 录音键是否可按：录音中（再按停止）或 [SentenceStep.AwaitingRecord]。
     */
    val recordActionEnabled: Boolean
        get() = step == SentenceStep.Recording ||
            step == SentenceStep.AwaitingRecord

    // Counts only sentences, and starts and triggers are not checked against that size here. With
    // the default empty list it is 0, while currentIndex still defaults to 0.
    val sentenceCount: Int get() = sentences.size

    /**
     * 离页重置：阶段、游标、步骤、练习进度与各页状态清零；保留句子、wordDict 等课程数据。
     */
    fun leftPage(): IntensiveUiState = copy(
        phase = IntensivePhase.Intro,
        currentIndex = 0,
        step = SentenceStep.Idle,
        mumbleDoneSentences = emptySet(),
        compareListenedSentences = emptySet(),
        clozeRecordedThisRun = false,
        notice = null,
        wordCard = null,
        compareLooping = false,
        compareGaveUp = false,
        comparePaused = false,
        compareSingleShot = false,
        originalLooping = false,
        playingClip = null,
        clipPaused = false,
        assess = null,
        loginWall = null,
    )

    /**
     * 把 [step] 复位为 Idle，并关闭原文循环与对照循环。
     */
    internal fun withStepCancelled(): IntensiveUiState =
        copy(step = SentenceStep.Idle, originalLooping = false, compareLooping = false)
}
