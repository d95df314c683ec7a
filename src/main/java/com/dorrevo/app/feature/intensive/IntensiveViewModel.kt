package com.dorrevo.app.feature.intensive

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrevo.app.core.audio.AudioTrack
import com.dorrevo.app.core.audio.LessonRecorder
import com.dorrevo.app.core.audio.LoopMode
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.audio.SentenceCue
import com.dorrevo.app.core.audio.SentenceIndex
import com.dorrevo.app.core.audio.SentenceLoopState
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.auth.LoggedIn
import com.dorrevo.app.feature.lesson.CourseRepository
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.progress.PendingCompleteQueue
import com.dorrevo.app.feature.stars.StarEventResponse
import com.dorrevo.app.feature.stars.StarsRepository

import java.io.File

import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class IntensiveViewModel(
    private val appContext: Context,
    internal val controller: PlaybackController,
    private val cue: SentenceCue,
    private val sentenceLoop: SentenceLoopState,
    private val recorder: LessonRecorder,
    private val assessConsent: AssessConsentRepository,
    private val loggedIn: LoggedIn,
    private val stars: StarsRepository,
    private val courses: CourseRepository,
    private val profileStore: TuProfileStore,
    private val pendingComplete: PendingCompleteQueue,
    private val guestReplay: GuestLessonReplay,
) : ViewModel() {
    private var assessJob: Job? = null

    private var completeJob: Job? = null

    private var introAdvanceJob: Job? = null

    /** 原声循环代数；每次静默取消步骤时递增。 */
    private var originalLoopGen = 0

    private var stepJob: Job? = null

    private val _state = MutableStateFlow(IntensiveUiState())
    val state: StateFlow<IntensiveUiState> = _state.asStateFlow()

    private val compareLoop = CompareLoopGate()

    /** 已记账的句子下标；句尾进录音时把目标句及之前的句子补记进来。 */
    private val firedTriggers = mutableSetOf<Int>()

    private suspend fun awaitEnded(
        seq: Long,
        index: Int,
    ): SentenceCue.Ended? {
        val end =
            withTimeoutOrNull(timeoutFor(index)) {
                // Matching on seq skips end events left over from earlier requests.
                cue.ended.first { it.seq == seq }
            }
        // A timeout returns null, and so does any end reason other than PlayedToEnd.
        if (end == null) cue.clear() // 超时：清槽
        return end?.takeIf { it.reason == SentenceCue.Reason.PlayedToEnd }
    }

    /** 发星；以发起时的账号纪元记账，防止换号后写错人。 */
    private suspend fun awardSection(
        lessonId: String,
        section: String,
        score: Int?,
    ) {
        // Read the epoch before the suspending award, so the result is booked to the account that
        // started it.
        val epoch = profileStore.accountEpochSnapshot
        val response: StarEventResponse? = stars.award(lessonId, section, score)
        if (response != null) {
            profileStore.applyStars(response.totalStars, epoch)
        } else {
            profileStore.markAwardFailed(epoch)
        }
    }

    private fun cancelIntroAutoAdvance() {
        introAdvanceJob?.cancel()
        introAdvanceJob = null
    }

    /**
     * Clears playback, recording and loops like cancelStepQuietly, then also resets the step in
     * the UI state.
     */
    private fun cancelStep() {
        cancelStepQuietly()
        _state.update { it.withStepCancelled() }
    }

    private fun cancelStepQuietly() {
        stepJob?.cancel()
        stepJob = null
        cue.clear()
        if (recorder.isRecording) {
            recorder.requestStop()
        }
        // Bumping the generation makes any original-audio loop started earlier see itself as
        // stale.
        compareLoop.invalidate()
        originalLoopGen++
    }

    private fun clearPlayingClip(
        role: ClipRole,
        index: Int,
    ) {
        _state.update {
            // Only the clip that is still playing is cleared. A newer clip started meanwhile stays
            // untouched.
            if (it.playingClip == PlayingClip(role, index)) {
                it.copy(
                    step = if (it.step == SentenceStep.Replaying) SentenceStep.Idle else it.step,
                    playingClip = null,
                    comparing = false,
                )
            } else {
                it
            }
        }
    }

    /** 上报完课；同一课已在上报、已上报或已排队时不重复。游客只记本地。 */
    private fun complete(lessonId: String): Job? {
        if (lessonId.isBlank()) return null
        val st = _state.value
        val same = st.lessonId == lessonId
        // Duplicate guard. It only applies while the state still holds this lesson.
        if (same && (st.completing || st.completedReported || st.completeAheadOf != null)) return null
        if (!loggedIn()) {
            guestReplay.noteComplete(lessonId)
            _state.update {
                // Guests get no network call and no Job. The flag is set only if the lesson hasn't
                // changed meanwhile.
                if (it.lessonId == lessonId) it.copy(completedReported = true, completeFailed = false) else it
            }
            courses.noteGuestCompleted(lessonId)
            return null
        }
        _state.update {
            if (it.lessonId == lessonId) {
                // Mark completing before the launch, so a second call right away hits the guard
                // above.
                it.copy(completing = true, completeFailed = false, completeAheadOf = null)
            } else {
                it
            }
        }
        // Take the uid now, so the submit is filed under the account current at call time.
        val uid = pendingComplete.uidNow()
        completeJob =
            viewModelScope.launch {
                pendingComplete.submit(uid, lessonId)
            }
        return completeJob
    }

    private fun describe(e: Throwable): String =
        if (ApiFailure.from(e) is ApiFailure.Network) {
            "\u7f51\u7edc\u4e0d\u592a\u597d\uff0c\u7a0d\u540e\u91cd\u8bd5"
        } else {
            "\u52a0\u8f7d\u5931\u8d25\uff0c\u91cd\u8bd5\u4e00\u4e0b"
        }

    private fun describeRecord(
        e: Throwable,
        phase: IntensivePhase,
    ): String =
        when (val failure = (e as? LessonRecorder.RecorderException)?.failure) {
            null -> "\u5f55\u97f3\u5931\u8d25\uff0c\u518d\u8bd5\u4e00\u6b21"
            is LessonRecorder.Failure.NoPermission -> "\u9700\u8981\u9ea6\u514b\u98ce\u6743\u9650\u624d\u80fd\u8ddf\u8bfb"
            is LessonRecorder.Failure.Busy ->
                "\u9ea6\u514b\u98ce\u88ab\u5360\u7528\u4e86\uff08\u901a\u8bdd\u4e2d\uff1f\uff09\uff0c\u7a0d\u540e\u518d\u8bd5"
            is LessonRecorder.Failure.Reentrant -> "\u4e0a\u4e00\u6bb5\u8fd8\u5728\u6536\u5c3e\uff0c\u7a0d\u7b49\u4e00\u4e0b"
            is LessonRecorder.Failure.Empty -> emptyRecordingNotice(failure, phase)
            is LessonRecorder.Failure.Broken -> "\u5f55\u97f3\u5931\u8d25\uff0c\u518d\u8bd5\u4e00\u6b21"
        }

    /** 播放器当前不是本课时，换成本课音频的单曲队列。 */
    private fun ensureQueue(lessonId: String) {
        val mediaId = mediaIdOf(lessonId)
        // The same media keeps its queue and position untouched.
        if (controller.state.value.currentId == mediaId) return
        // Clear the loop state before swapping tracks, because it belongs to the old audio.
        sentenceLoop.clear()
        controller.setLoopMode(LoopMode.Off)
        controller.setQueue(
            listOf(
                AudioTrack(
                    mediaId,
                    LessonAudio.outputMp3(lessonId, heldBust(lessonId)),
                    nowPlayingTitle(lessonId),
                    nowPlayingSubtitle(lessonId),
                    LessonAudio.coverPng(lessonId),
                ),
            ),
            0,
            false,
            IntensivePrefs.effective(appContext, _state.value.phase),
            resume = false,
        )
    }

    /** 句尾进录音：把实际落点前一句（至少是已播句）定为目标句，之前的句子全部记账。 */
    private fun enterRecordAfterSentenceEnd(played: Int) {
        val st = _state.value
        val landed = SentenceIndex.at(controller.state.value.positionMs, st.starts)
        // With played=3 and a landed index of 6, the target is 5 and sentences 0..5 are booked.
        // coerceAtLeast(0) keeps the upper bound from dropping below 0 when sentenceCount is 0,
        // since coerceIn throws on an empty range.
        val target = max(played, landed - 1).coerceIn(0, (st.sentenceCount - 1).coerceAtLeast(0))
        firedTriggers.addAll(0..target)
        val positionMs = controller.state.value.positionMs
        Log.i(
            "TmIntensive",
            "B\u8def\u53e5\u5c3e\u8fdb\u5f55\u97f3: played=$played landed=$landed target=$target" +
                " pos=${positionMs}ms \u8bb0\u8d26\u540e=$firedTriggers",
        )
        _state.update {
            it.copy(
                currentIndex = target,
                step = SentenceStep.AwaitingRecord,
                recordAttempt = if (it.currentIndex == target) it.recordAttempt else 1,
            )
        }
    }

    /** 先保存评测授权，成功后对整章录音做合并评测。 */
    private fun grantThenRunMerged() {
        // The snapshot is taken before the launch, so a later state change doesn't alter the files
        // or text sent.
        val st = _state.value
        val files: List<File> = MergedChapter.recordedInOrder(st.sentences.size, st.recordings)
        val text = st.sentences.joinToString(" ") { it.en.trim() }.trim()
        if (files.isEmpty() || text.isBlank()) return
        _state.update { it.copy(assess = it.assess?.copy(running = true, failed = false)) }
        // Only one assessment runs at a time. Starting again drops the previous one.
        assessJob?.cancel()
        assessJob =
            viewModelScope.launch {
                if (!assessConsent.grant()) {
                    _state.update {
                        it.copy(
                            notice = "\u6388\u6743\u6ca1\u4fdd\u5b58\u6210\u529f\uff0c\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5",
                            assess = it.assess?.copy(running = false, failed = true),
                        )
                    }
                    // If consent fails, stop with running cleared and failed set, and don't
                    // assess.
                    return@launch
                }
                runMergedAssess(files, text, st.lessonId)
            }
    }
}
