/*
 * Drives the intensive lesson screen: LessonOpener loads the manifest, and each user action
 * (sentence playback, clip replay, recording, compare loops, assessment, word cards, phase moves)
 * updates one IntensiveUiState flow that the UI renders. Actions run as a single step coroutine in
 * stepJob, and starting one first cancels the last through cancelStep or cancelStepQuietly, which
 * also clear the cue, ask the recorder to stop and bump the generations that older loops check.
 * The main track plays through PlaybackController and single clips through ClipPlayer. Logged-in
 * users send stars and completion to the server, while guests record them through
 * GuestLessonReplay; load comes first and leave tears down.
 */
package com.dorrevo.app.feature.intensive

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrevo.app.core.audio.AudioTrack
import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.audio.LessonRecorder
import com.dorrevo.app.core.audio.LoopMode
import com.dorrevo.app.core.audio.MediaIds
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.audio.SentenceCue
import com.dorrevo.app.core.audio.SentenceIndex
import com.dorrevo.app.core.audio.SentenceLoopState
import com.dorrevo.app.core.config.AppConfigRepository
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.LessonPreloader
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.store.SubtitleStore
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.assess.AssessRepository
import com.dorrevo.app.feature.assess.AssessResponse
import com.dorrevo.app.feature.assess.GuestAssessGate
import com.dorrevo.app.feature.auth.LoggedIn
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.home.LocalStudyMarks
import com.dorrevo.app.feature.home.ReviewAnchorStore
import com.dorrevo.app.feature.lesson.CourseRepository
import com.dorrevo.app.feature.lesson.LessonTitles
import com.dorrevo.app.feature.playlist.PlaylistVariant
import com.dorrevo.app.feature.playlist.SentenceTimings
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.progress.AssessScoreLog
import com.dorrevo.app.feature.progress.PendingCompleteQueue
import com.dorrevo.app.feature.progress.PendingCompleteRetry
import com.dorrevo.app.feature.progress.ProgressRepository
import com.dorrevo.app.feature.progress.StudyTimeFlusher
import com.dorrevo.app.feature.progress.StudyTimeTracker
import com.dorrevo.app.feature.stars.StarEventResponse
import com.dorrevo.app.feature.stars.StarsRepository
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import com.dorrevo.app.feature.vocabulary.VocabIndex
import com.dorrevo.app.feature.vocabulary.WordCardStore
import com.dorrevo.app.feature.vocabulary.WordSpeaker

import java.io.File
import java.time.LocalDate
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * State holder for the intensive lesson screen; the UI only renders [IntensiveUiState].
 */
class IntensiveViewModel internal constructor(
    private val appContext: Context,
    private val manifests: ManifestRepository,
    private val timings: SentenceTimings,
    internal val controller: PlaybackController,
    private val cue: SentenceCue,
    private val sentenceLoop: SentenceLoopState,
    internal val recorder: LessonRecorder,
    // Reopened per lesson in load().
    private val clips: ClipPlayer,
    private val wordSpeaker: WordSpeaker,
    private val studyTime: StudyTimeTracker,
    internal val wordCards: WordCardStore,
    private val assessRepo: AssessRepository,
    private val assessConsent: AssessConsentRepository,
    private val vocabIndex: VocabIndex,
    private val currentUserId: CurrentUserId,
    private val preloader: LessonPreloader,
    private val loggedIn: LoggedIn,
    internal val progress: ProgressRepository,
    private val anchors: ReviewAnchorStore,
    internal val studyTimeFlusher: StudyTimeFlusher,
    private val stars: StarsRepository,
    private val courses: CourseRepository,
    private val profileStore: TuProfileStore,
    internal val pendingComplete: PendingCompleteQueue,
    internal val studyMarks: LocalStudyMarks,
    private val appConfig: AppConfigRepository,
    private val guestReplay: GuestLessonReplay,
) : ViewModel() {
    /**
     * Only one assessment request runs at a time: assess, assessMergedSentences and
     * grantAssessConsent cancel this before launching a new one, and closeAssess cancels it and
     * drops the card.
     */
    private var assessJob: Job? = null

    /**
     * The completion upload most recently launched by complete, which also returns it to its
     * caller.
     */
    private var completeJob: Job? = null

    /**
     * Pending delayed move out of the intro; cancelled by most user actions, by leave, and when
     * the page stops.
     */
    internal var introAdvanceJob: Job? = null

    /** 原声循环代数；每次静默取消步骤时递增。 */
    private var originalLoopGen = 0

    /**
     * The one running step coroutine (playback, replay, recording or compare loop). Every new step
     * cancels it first, and requeueCompare nulls it so that a loop started from inside the step
     * does not cancel its own caller.
     */
    private var stepJob: Job? = null

    /**
     * Starts with a blank lessonId; helpers that build paths from the lesson id return early while
     * it is blank, and load replaces the whole value when a different lesson opens.
     */
    internal val _state = MutableStateFlow(IntensiveUiState(lessonId = ""))
    val state: StateFlow<IntensiveUiState> = _state.asStateFlow()

    /**
     * startCompareLoop takes a generation from begin and hands it to the loop run; the stop paths
     * call invalidate or stopKeepingCurrentClip on it.
     */
    internal val compareLoop = CompareLoopGate()

    /** 已记账的句子下标；句尾进录音时把目标句及之前的句子补记进来。 */
    internal val firedTriggers = mutableSetOf<Int>()

    // Which sentence's mine track is playing (null = none), so its play button can flip to pause.
    @Volatile
    private var playingMineIndex: Int? = null

    /**
     * True only when opening a word card paused the main track; closeWordCard and the guest
     * vocabulary path resume from wordRewindMs only in that case.
     */
    private var wordCardPausedPlayback = false
    private var wordRewindMs = 0L

    /**
     * The controller's own playback flow, exposed unchanged and separate from the lesson state.
     */
    val playback = controller.state

    /** 录音结束、结果写回后在后台启动的后续任务。 */
    private var armJob: Job? = null

    /** 已自动启动过的阶段；离开该阶段时移除。 */
    private val autoStarted = mutableSetOf<IntensivePhase>()

    /**
     * Remembers which section stars were already claimed for each lesson, so reportSection awards
     * each one once unless forced; cleared on leave.
     */
    private val reportedSections = SectionReportLedger()

    /**
     * Per-lesson one-shot guard used by reportLessonCompleteOnce; reset on leave so that the next
     * visit can report again.
     */
    private val completeOnce = CompleteOnce()

    /**
     * Chains mumble awards on viewModelScope instead of launching them side by side.
     */
    private val mumbleAwards = SerialAwardChain(viewModelScope)

    val awardFailed get() = profileStore.awardFailed

    val micLevel get() = recorder.micLevel

    val profileSnapshot get() = profileStore.snapshot

    /**
     * Retries queued completions using the same completeLesson call and login check; load triggers
     * one retry each time a lesson opens.
     */
    private val pendingRetry: PendingCompleteRetry = PendingCompleteRetry(pendingComplete, progress::completeLesson, ::pendingRetryLoggedIn)
    /**
     * A recording action held while the microphone permission is being requested. onMicGranted
     * runs it once, and onMicDenied and cleanRedo drop it.
     */
    private var pendingRecord: (() -> Unit)? = null
    private val visibility = PageVisibility()
    /**
     * Bridge driven by GuestLessonReplay: it maps replay steps onto this ViewModel's own playback,
     * award, completion and profile calls.
     */
    private val replayExecutor: FlowStepExecutor =
        object : FlowStepExecutor {
            override val hasPendingRecording: Boolean
                get() = recorder.isRecording

            // Stops any sentence loop, playback and recording first. The jump is then ignored
            // while a login wall is up, in Compare, or when the step falls outside the sentences.
            // From the intro, the jump switches to Mumble at the clamped index; in other phases it
            // plays that sentence.
            override fun jumpTo(step: Int) {
                if (sentenceLoop.locked != null) { sentenceLoop.clear(); controller.setLoopMode(LoopMode.Off) }
                controller.stop()
                cleanRedo()
                val s = _state.value
                if (s.loginWall != null) return
                if (step < 0 || s.phase == IntensivePhase.Compare || step >= s.sentences.size) return
                if (s.phase == IntensivePhase.Intro) {
                    cancelIntroAutoAdvance()
                    _state.update {
                        it.copy(phase = IntensivePhase.Mumble, currentIndex = per3Index(step), introRow = -1)
                    }
                    playSentence(per3Index(step))
                } else {
                    playSentence(step)
                }
            }

            override fun pauseCurrent() {
                pause()
            }

            override suspend fun awardSection(kind: String, lessonId: String, sentences: Int?) {
                this@IntensiveViewModel.awardSection(kind, lessonId, sentences)
            }

            // Uses the same completeLesson helper as complete, with the uid read at call time.
            override suspend fun completeLesson(lessonId: String) {
                completeLesson(this@IntensiveViewModel, pendingComplete.uidNow(), lessonId)
            }

            override suspend fun refreshProfile() {
                profileStore.refresh()
            }
        }
    /**
     * Loads manifests by id; the bust it holds for each lesson goes into every lesson audio path
     * built here.
     */
    private val opener =
        LessonOpener(
            scope = viewModelScope,
            load = { id -> manifests.loadVersioned(id) },
        )

    /**
     * Attaches the replay executor and starts four collectors that last for the ViewModel's
     * lifetime: subtitle visibility, opened word cards, controller state and record triggers.
     */
    init {
        guestReplay.attach(replayExecutor)
        viewModelScope.launch { SubtitleStore.INSTANCE.visible.collect(FlagCollector(this@IntensiveViewModel)) }
        viewModelScope.launch { wordCards.card.filterNotNull().collect(WordCardCollector(this@IntensiveViewModel)) }
        viewModelScope.launch { controller.state.collect(PlaybackCollector(Ref.BooleanRef(), this@IntensiveViewModel)) }
        watchRecordTriggers()
    }

    /**
     * Waits for the cue end event that carries this seq, bounded by timeoutFor(index). A timeout
     * clears the cue slot. A null result means either a timeout or an end for a reason other than
     * playing to the end.
     */
    private suspend fun awaitEnded(
        seq: Long,
        index: Int,
    ): SentenceCue.Ended? {
        val end =
            withTimeoutOrNull(timeoutFor(index)) {
                cue.ended.first { it.seq == seq }
            }
        if (end == null) cue.clear() // 超时：清槽
        return end?.takeIf { it.reason == SentenceCue.Reason.PlayedToEnd }
    }

    /** 发星；以发起时的账号纪元记账，防止换号后写错人。 */
    private suspend fun awardSection(
        kind: String,
        lessonId: String,
        score: Int?,
    ) {
        val epoch = profileStore.accountEpochSnapshot
        val response: StarEventResponse? = stars.award(kind, lessonId, score)
        // A null response from award counts as a failure and is marked with the same epoch that
        // was read before the call.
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
     * Full cancel: the quiet part plus withStepCancelled on the UI state. Callers that set the
     * step themselves right afterwards use cancelStepQuietly instead.
     */
    private fun cancelStep() {
        cancelStepQuietly()
        _state.update { it.withStepCancelled() }
    }

    /**
     * Stops the step coroutine, the sentence cue and any recording, and invalidates the compare
     * gate. It also bumps originalLoopGen, so a cancelled original loop's finally no longer clears
     * originalLooping.
     */
    internal fun cancelStepQuietly() {
        stepJob?.cancel()
        stepJob = null
        cue.clear()
        if (recorder.isRecording) {
            recorder.requestStop()
        }
        compareLoop.invalidate()
        originalLoopGen++
    }

    /**
     * Clears the clip only if it is still the one shown, so a clip that ends after another has
     * replaced it cannot wipe the newer one; a Replaying step also drops to Idle.
     */
    private fun clearPlayingClip(
        role: ClipRole,
        index: Int,
    ) {
        _state.update {
            if (it.playingClip == PlayingClip(role, index)) {
                it.copy(
                    step = if (it.step == SentenceStep.Replaying) SentenceStep.Idle else it.step,
                    playingClip = null,
                    comparePlaying = false,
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
        if (same && (st.completing || st.completedReported || st.completeAheadOf != null)) return null
        if (!loggedIn()) {
            guestReplay.noteComplete(lessonId)
            _state.update {
                if (it.lessonId == lessonId) it.copy(completedReported = true, completeFailed = false) else it
            }
            courses.noteGuestCompleted(lessonId)
            return null
        }
        _state.update { markCompleting(lessonId, it) }
        val uid = pendingComplete.uidNow()
        completeJob =
            viewModelScope.launch {
                completeLesson(this@IntensiveViewModel, uid, lessonId)
            }
        return completeJob
    }

    /**
     * Maps failures that ApiFailure.from classifies as network problems to one notice, and all
     * other load failures to another.
     */
    private fun describe(e: Throwable): String =
        if (with(ApiFailure.Companion) { from(e) } is ApiFailure.Network) {
            "\u7f51\u7edc\u4e0d\u592a\u597d\uff0c\u7a0d\u540e\u91cd\u8bd5"
        } else {
            "\u52a0\u8f7d\u5931\u8d25\uff0c\u91cd\u8bd5\u4e00\u4e0b"
        }

    /**
     * Exceptions that are not recorder failures get the generic notice; empty recordings get a
     * phase-specific text from emptyRecordingNotice.
     */
    private fun describeRecord(
        e: Throwable,
        phase: IntensivePhase,
    ): String? =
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
        // When the controller already plays this lesson's media id, the queue and position are
        // kept. Otherwise any sentence loop is cleared before the single-track queue replaces the
        // old one, at the phase's effective rate.
        val mediaId = mediaIdOf(lessonId)
        if (controller.state.value.currentId == mediaId) return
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
            IntensivePrefs.INSTANCE.effective(appContext, _state.value.phase),
        )
    }

    /** 句尾进录音：把实际落点前一句（至少是已播句）定为目标句，之前的句子全部记账。 */
    private fun enterRecordAfterSentenceEnd(played: Int) {
        // SentenceIndex.at maps the player position to a sentence. For example, played=2 and
        // landed=5 give target max(2, 4) = 4, clamped to the last sentence, and sentences 0..4 are
        // marked fired. The attempt counter restarts at 1 only when the target differs from the
        // current index.
        val st = _state.value
        val landed = SentenceIndex.at(controller.state.value.positionMs, st.starts)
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
        // The files and the joined text come from the state at call time; nothing runs when either
        // one is empty.
        val st = _state.value
        val files: List<File> = MergedChapter.INSTANCE.recordedInOrder(st.sentences.size, st.recordings)
        val text = st.sentences.joinToString(" ") { grantMergedSentenceText(it) }.trim()
        if (files.isEmpty() || text.isBlank()) return
        _state.update { it.copy(assess = it.assess?.copy(running = true, needsConsent = false, failed = false)) }
        assessJob?.cancel()
        assessJob =
            viewModelScope.launch {
                // A failed grant marks the card failed, shows a notice and sends nothing for
                // scoring.
                if (!assessConsent.grant()) {
                    _state.update {
                        it.copy(
                            notice = "\u6388\u6743\u6ca1\u4fdd\u5b58\u6210\u529f\uff0c\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5",
                            assess = it.assess?.copy(running = false, failed = true),
                        )
                    }
                    return@launch
                }
                runMergedAssess(files, text, st.lessonId)
            }
    }

    private fun mergedEnText(row: SentenceRow): CharSequence = row.en.trim()

    /**
     * The opener's bust for the lesson, passed into each lesson audio path.
     */
    private fun heldBust(lessonId: String): String? = opener.bust(lessonId)

    private fun onLoadFailed(t: Throwable) {
        _state.update { it.copy(loading = false, error = describe(t)) }
    }

    /**
     * Replaces the loading state with the manifest's rows, starts and validated triggers. It then
     * reconciles recordings with disk without pruning and queues the lesson audio; ensureQueue
     * reads the title written here for its now-playing labels.
     */
    private fun onLoaded(lessonId: String, v: ManifestRepository.Versioned, starts: List<Double>) {
        val manifest = v.manifest
        _state.update { st ->
            st.copy(
                title = manifest.title.ifBlank { lessonId },
                titleEn = manifest.titleEn,
                loading = false,
                sentences = manifest.sentences.map { SentenceRow(it.en, it.cn) },
                starts = starts,
                wordDict = manifest.wordDict,
                introCoverUrl = LessonAudio.introCoverPng(lessonId, v.bust),
                triggers = validTriggers(manifest.outputs?.triggerTimes ?: emptyList(), manifest.sentences.size),
                // No sentence starts: only whole-passage listening is possible.
                notice = if (starts.isEmpty()) {
                    "\u8fd9\u4e00\u8bfe\u6682\u65f6\u4e0d\u652f\u6301\u9010\u53e5\uff0c\u53ea\u80fd\u6574\u6bb5\u542c"
                } else {
                    null
                },
            )
        }
        syncRecordingsWithDisk(false)
        ensureQueue(lessonId)
    }

    /**
     * Composes the lesson's media id with a fixed true flag; ensureQueue compares this id with the
     * controller's current one.
     */
    internal fun mediaIdOf(lessonId: String): String = MediaIds.INSTANCE.compose(lessonId, true)

    /**
     * Records that this sentence's native audio was heard, for the star conditions.
     */
    private fun noteNativeListened(index: Int) {
        _state.update { LessonStarConditions.afterNativePlayed(it, index) }
    }

    /**
     * "Day N · title" when an English title exists (the title line shows it), only "Day N"
     * otherwise; ids without a day number fall back to the Chinese title.
     */
    private fun nowPlayingSubtitle(lessonId: String): String {
        // Example: day 3, an English title present and a non-blank state title give "Day 3 · "
        // plus the Chinese part of that title. With no day number, only the Chinese part is
        // returned.
        val day = MediaIds.INSTANCE.dayNumberOf(lessonId)
        val titles = LessonTitles
        val te = titles.peek(appContext)[lessonId]?.te?.takeIf { it.isNotBlank() }
        val title = _state.value.title
        val cn = titles.cnOnly(if (title.isNotBlank()) title else lessonId)
        if (day == null) return cn
        if (te == null) return "Day $day"
        return "Day $day \u00b7 $cn"
    }

    /**
     * Prefers the English title from LessonTitles. Otherwise it falls back to the Chinese part of
     * the state title, or of the lesson id when that title is blank.
     */
    private fun nowPlayingTitle(lessonId: String): String {
        val titles = LessonTitles
        val te = titles.peek(appContext)[lessonId]?.te?.takeIf { it.isNotBlank() }
        if (te != null) return te
        val title = _state.value.title
        return titles.cnOnly(if (title.isNotBlank()) title else lessonId)
    }

    private fun pendingRetryLoggedIn(): Boolean = loggedIn()

    /**
     * Through playPairSequence, plays the native clip (file number index + 1), then the learner's
     * file when there is one. A native clip that ends counts as listened, and the mine step
     * updates playingMineIndex.
     */
    internal suspend fun playComparePair(
        lessonId: String,
        index: Int,
        mine: File?,
        stillCurrent: () -> Boolean,
    ): PairResult {
        return playPairSequence(
            {
                val outcome = clips.playAndAwait(
                    LessonAudio.nativeSentenceMp3(lessonId, index + 1, heldBust(lessonId)),
                )
                if (outcome == ClipPlayer.Outcome.Ended) {
                    noteNativeListened(index)
                }
                outcome
            },
            if (mine != null) {
                { clips.playAndAwait(mine.toURI().toString()) }
            } else {
                null
            },
            stillCurrent,
            { playing -> playComparePair2(this, index, playing) },
        )
    }

    /**
     * Only a scored result that yields a display score is logged, under today's date. The mapping
     * comes from the assess card, or from the config when no card is shown.
     */
    private fun recordChapterScore(lessonId: String, result: AssessRepository.Result) {
        val response = (result as? AssessRepository.Result.Scored)?.response ?: return
        val scoreMapping = _state.value.assess?.scoreMapping ?: appConfig.config.value.scoreMapping
        val score = assessDisplayScore(response.overall, scoreMapping) ?: return
        AssessScoreLog.record(appContext, lessonId, score, LocalDate.now().toString())
    }

    private fun recordingFile(lessonId: String, index: Int): File =
        RecordingStore.fileFor(appContext, lessonId, index)

    /** While a recording is running, shows a hint and returns true so the caller backs off. */
    private fun rejectIfBusy(state: IntensiveUiState): Boolean {
        if (!state.busyRecording) return false
        _state.update {
            it.copy(notice = "\u5148\u628a\u8fd9\u4e00\u53e5\u5f55\u5b8c\uff08\u6216\u70b9\u505c\u6b62\uff09")
        }
        return true
    }

    /**
     * completeOnce guards per lesson id, so repeated finishes or phase moves call complete at most
     * once per visit.
     */
    private fun reportLessonCompleteOnce() {
        val lessonId = _state.value.lessonId
        if (!completeOnce.tryMark(lessonId)) return
        complete(lessonId)
    }

    private fun reportMumbleProgress() {
        if (_state.value.phase != IntensivePhase.Mumble) return
        reportSection("mumble")
    }

    /**
     * Guests only note the section for replay. For logged-in users, the ledger claim lets a report
     * through once per lesson, kind and sentence count, and force sends it anyway.
     */
    private fun reportSection(kind: String, force: Boolean = false) {
        val lessonId = _state.value.lessonId ?: return
        val report = LessonStarConditions.reportFor(kind, _state.value) ?: return
        if (!loggedIn()) {
            guestReplay.noteSection(lessonId, kind, report.sentences)
            return
        }
        if (!reportedSections.claim(lessonId, kind, report.sentences) && !force) return
        if (kind == "mumble") {
            // Mumble awards run one after another.
            mumbleAwards.launch { awardSection(kind, lessonId, report.sentences) }
            return
        }
        viewModelScope.launch { awardSection(kind, lessonId, report.sentences) }
    }

    /**
     * Only forward moves award a star, and the star belongs to the phase being left; mumble is
     * forced past the ledger.
     */
    private fun reportSectionStar(from: IntensivePhase, to: IntensivePhase) {
        if (to.ordinal > from.ordinal && _state.value.lessonId != null) {
            val kind = starKindOf(from) ?: return
            reportSection(kind, kind == "mumble")
        }
    }

    private fun requestLoginWall(reason: TuLoginWallReason, clearAssess: Boolean = true) {
        wordCards.close()
        _state.update {
            it.copy(
                assess = if (clearAssess) null else it.assess,
                loginWall = reason,
            )
        }
    }

    /**
     * Runs inside the step that just finished, so stepJob is nulled first to keep
     * startCompareLoop's quiet cancel from cancelling that caller. The next sentence wraps around:
     * index 4 of 5 restarts at 0.
     */
    private fun requeueCompare(index: Int) {
        val current = _state.value
        if (!canAutoCompareNow()) {
            _state.update { it.copy(step = SentenceStep.Idle) }
            return
        }
        stepJob = null
        val next = index + 1
        startCompareLoop(if (next >= current.sentenceCount) 0 else next)
    }

    /**
     * visibility.onStart reports the transition, and IntroAutoAdvance decides from it and the
     * state whether the intro plays again.
     */
    private fun resumeIntroAfterBackground() {
        if (IntroAutoAdvance.INSTANCE.shouldReplayOnForeground(visibility.onStart(), _state.value)) {
            playIntro()
        }
    }

    /** Scores one recording (a sentence, or the whole chapter when [chapter]) and shows the result. */
    private suspend fun runAssess(file: File, refText: String, index: Int, chapter: Boolean) {
        // Chapter requests go out with index -2 in Chapter mode, and sentences with their own
        // index in Sentence mode. Slicing reads the file on IO, and a hit on the guest gate leaves
        // the card untouched.
        val lessonId = _state.value.lessonId
        val result = assessRepo.assess(
            file,
            refText,
            lessonId,
            if (chapter) -2 else index,
            if (chapter) AssessRepository.Mode.Chapter else AssessRepository.Mode.Sentence,
        )
        if (index == -1) {
            recordChapterScore(lessonId, result)
        }
        if (applyGuestGate(result)) return
        val slices = withContext(Dispatchers.IO) { sliceFor(result) { file.readBytes() } }
        _state.update { state ->
            state.copy(assess = state.assess?.copy(running = false, result = result, slices = slices))
        }
    }

    /** Merges the recorded parts into one PCM buffer and scores it as a chapter. */
    private suspend fun runMergedAssess(parts: List<File>, refText: String, lessonId: String) {
        // Concatenates the part files in order into one buffer. Any read failure yields null, and
        // the card then shows a failed result instead of being scored.
        val pcm = withContext(Dispatchers.IO) {
            runCatching { parts.fold(ByteArray(0)) { acc, part -> acc + part.readBytes() } }.getOrNull()
        }
        if (pcm == null) {
            _state.update { state ->
                state.copy(
                    assess = state.assess?.copy(
                        running = false,
                        result = AssessRepository.Result.Failed("录音合并失败，再试一次"),
                    )
                )
            }
            return
        }
        val result = assessRepo.assessPcm(pcm, refText, lessonId, -2)
        val slices = withContext(Dispatchers.IO) { sliceFor(result) { pcm } }
        if (!applyGuestGate(result)) {
            _state.update { state ->
                state.copy(assess = state.assess?.copy(running = false, result = result, slices = slices))
            }
        }
    }

    internal fun showNotice(message: String) {
        _state.update { it.copy(notice = message) }
    }

    /** Cuts per-word clips out of the scored audio; any failure yields no slices. */
    internal fun sliceFor(result: AssessRepository.Result, pcm: () -> ByteArray?): Map<Int, File> {
        // Nothing is cut without scored words. A throwing supplier or cutter also yields an empty
        // map rather than an error.
        val words = (result as? AssessRepository.Result.Scored)?.response?.words.orEmpty()
        if (words.isEmpty()) return emptyMap()
        val bytes = runCatching { pcm() }.getOrNull() ?: return emptyMap()
        return runCatching {
            val cacheDir = appContext.cacheDir
            WordSlices.INSTANCE.cut(cacheDir, bytes, words)
        }.getOrDefault(emptyMap())
    }

    private fun stopCompareLoopKeepingCurrentClip() {
        compareLoop.stopKeepingCurrentClip()
        _state.update { it.withLoopStoppedKeepingClip() }
    }

    /** Removes .part files left behind by recordings that were killed mid-way. */
    private fun sweepOrphanRecordingParts() {
        // Sweeps on IO, passing the current time to sweepOrphanParts; only a non-zero count is
        // logged.
        val lessonId = _state.value.lessonId.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val swept = sweepOrphanParts(RecordingStore.dirFor(appContext, lessonId), System.currentTimeMillis())
            if (swept > 0) {
                Log.i("TmIntensive", "清掉 $lessonId 录音中被杀留下的 .part $swept 个")
            }
        }
    }

    /**
     * pruneMissing is true only when entering Compare, and after a login while in Compare; every
     * other call reconciles without pruning.
     */
    private fun syncRecordingsWithDisk(pruneMissing: Boolean) {
        val lessonId = _state.value.lessonId.takeIf { it.isNotBlank() } ?: return
        _state.update { state ->
            state.copy(
                recordings = reconcileRecordings(state.recordings, state.sentenceCount, pruneMissing) { index ->
                    recordingFile(lessonId, index)
                }
            )
        }
    }

    /** Recording timeout for a sentence: its length plus 20 s, or 5 min when the length is unknown. */
    private fun timeoutFor(index: Int): Long {
        // Example: starts [0.0, 2.5, 6.0] at index 1 give (6.0 − 2.5) × 1000 + 20 000 = 23 500 ms.
        // The last sentence has no next start and gets 300 000 ms.
        val starts = _state.value.starts
        val start = starts.getOrNull(index) ?: return 300_000L
        val next = starts.getOrNull(index + 1) ?: return 300_000L
        return ((next - start) * 1000).toLong().coerceAtLeast(0L) + 20_000L
    }

    /** Pauses/resumes the clip if it is the one already playing; returns false otherwise. */
    private fun togglePlayingClip(role: ClipRole, index: Int): Boolean {
        // The toggle runs in a coroutine. A null from togglePause leaves clipPaused unchanged;
        // otherwise clipPaused becomes the inverse of the returned playing flag.
        if (_state.value.playingClip != PlayingClip(role, index)) return false
        viewModelScope.launch {
            val playing = clips.togglePause() ?: return@launch
            _state.update { it.copy(clipPaused = !playing) }
        }
        return true
    }

    /**
     * Guest path of toggleWord: if the card had paused the main track, playback resumes from the
     * rewind point, then the vocabulary wall opens and the assess card is kept.
     */
    private fun resumeWordPlaybackAndShowLoginWall() {
        if (wordCardPausedPlayback) {
            controller.seekTo(wordRewindMs)
            controller.play()
            wordCardPausedPlayback = false
        }
        requestLoginWall(TuLoginWallReason.VOCAB, false)
    }

    /** Keeps the triggers only when there is one per sentence and they strictly increase. */
    private fun validTriggers(triggers: List<Double>, count: Int): List<Double> {
        // Example: 3 sentences with [1.0, 2.0, 2.0] fail the strictly-increasing check and give an
        // empty list, and so does any count mismatch.
        if (count > 0 && triggers.size == count) {
            if (triggers.zipWithNext().all { (a, b) -> b > a }) return triggers
        }
        return emptyList()
    }

    private fun watchRecordTriggers() {
        viewModelScope.launch {
            controller.state.collect(WatchRecordTriggersCollector(this@IntensiveViewModel))
        }
    }

    /**
     * assessYield looks at the mine clip now playing, the index to be scored and whether a compare
     * loop runs. It then chooses to stop everything, to stop only the loop, or to leave the audio
     * alone.
     */
    private fun yieldAudioForAssess(incomingIndex: Int) {
        when (assessYield(playingMineIndex, incomingIndex, _state.value.compareLooping)) {
            AssessYield.StopAll -> cancelStep()
            AssessYield.StopLoopKeepClip -> stopCompareLoopKeepingCurrentClip()
            AssessYield.KeepPlaying -> {}
        }
    }

    /**
     * Example: while Playing with starts [0.0, 2.5], a position of 3000 ms maps to sentence 1.
     * Outside Playing, or when no sentence matches, currentIndex is used.
     */
    fun activeIndex(positionMs: Long): Int {
        val s = _state.value
        val idx = when (s.step) {
            SentenceStep.Playing -> SentenceIndex.at(positionMs, s.starts)
            else -> -1
        }
        return if (idx >= 0) idx else s.currentIndex
    }

    /**
     * Negative indexes score the whole chapter against all sentences joined. The order is:
     * recording and text checks, yielding audio, the identity wall, showing the card, and only
     * inside the job the consent check.
     */
    fun assess(index: Int) {
        cancelIntroAutoAdvance()
        val s = _state.value
        if (s.loginWall != null) return
        val file = s.recordings[index]
        if (file == null) {
            _state.update { it.copy(notice = assessNoRecordingNotice(index)) }
            return
        }
        val isIntro = index < 0
        val refText = if (isIntro) s.sentences.joinToString(" ") { it.en.trim() }.trim()
        else s.sentences.getOrNull(index)?.en?.trim().orEmpty()
        if (refText.isBlank()) {
            _state.update { it.copy(notice = "这一课的文本没加载好，重进一次") }
            return
        }
        yieldAudioForAssess(index)
        if (!assessConsent.hasIdentity()) {
            requestLoginWall(TuLoginWallReason.ASSESS)
            return
        }
        _state.update {
            it.copy(assess = AssessCard(index = index, chapter = isIntro, true, scoreMapping = appConfig.config.value.scoreMapping))
        }
        assessJob?.cancel()
        assessJob = viewModelScope.launch {
            if (!assessConsent.isGranted()) {
                // Keeps the card's index and chapter, so grantAssessConsent can rerun the same
                // target once consent is given.
                _state.update { it.copy(assess = it.assess?.let { card -> card.copy(card.index, card.chapter, false, true) }) }
                return@launch
            }
            runAssess(file, refText, index, isIntro)
        }
    }

    fun assessMergedSentences() {
        val s = _state.value
        if (s.loginWall != null) return
        val mergedRef = s.sentences.joinToString(" ") { it.en.trim() }.trim()
        if (s.sentences.isEmpty() || mergedRef.isBlank()) {
            _state.update { it.copy(notice = "这一课的文本没加载好，重进一次") }
            return
        }
        // Parts are taken in sentence order, and when the merged size trips tooLongNotice, a
        // notice is shown and nothing is scored.
        val chapter = MergedChapter.INSTANCE
        val files = chapter.recordedInOrder(s.sentences.size, s.recordings)
        if (files.isEmpty()) {
            _state.update { it.copy(notice = "还没有你的录音，先录几句再测") }
            return
        }
        chapter.tooLongNotice(AssessRepository.mergedPcmBytes(files))?.let { notice ->
            _state.update { it.copy(notice = notice) }
            return
        }
        // -2 is the index of the merged whole-lesson assessment
        yieldAudioForAssess(-2)
        if (!assessConsent.hasIdentity()) {
            requestLoginWall(TuLoginWallReason.ASSESS)
            return
        }
        _state.update {
            it.copy(
                assess = AssessCard(
                    index = -2,
                    chapter = true,
                    true,
                    merged = true,
                    scoreMapping = appConfig.config.value.scoreMapping,
                ),
            )
        }
        assessJob?.cancel()
        assessJob = viewModelScope.launch {
            // Identity is checked inside the job as well as before it.
            if (!assessConsent.hasIdentity()) {
                requestLoginWall(TuLoginWallReason.ASSESS)
                return@launch
            }
            if (!assessConsent.isGranted()) {
                _state.update { it.copy(assess = it.assess?.let { card -> card.copy(card.index, card.chapter, false, true) }) }
                return@launch
            }
            runMergedAssess(files, mergedRef, s.lessonId)
        }
    }

    /**
     * IntensiveAutoStart decides from the state and the phases already started, so each phase
     * starts itself once until goTo removes it or playIntro fails.
     */
    fun autoStart() {
        val s = _state.value
        when (IntensiveAutoStart.INSTANCE.decide(s, autoStarted)) {
            IntensiveAutoStart.Action.None -> return
            IntensiveAutoStart.Action.Intro -> {
                autoStarted.add(s.phase)
                playIntro()
            }
            IntensiveAutoStart.Action.Sentence -> {
                autoStarted.add(s.phase)
                playSentence(s.currentIndex)
            }
        }
    }

    /** Waits for the guest lesson replay. */
    suspend fun awaitGuestReplay() {
        guestReplay.awaitGuestReplay()
    }

    internal fun canAutoCompare(s: IntensiveUiState): Boolean = autoCompareAllowed(s)

    /**
     * Checks against the live word card, which the state copy may not carry yet.
     */
    internal fun canAutoCompareNow(): Boolean =
        canAutoCompare(_state.value.copy(wordCard = wordCards.card.value))

    fun cancelAwaitingRecord() {
        if (_state.value.step == SentenceStep.AwaitingRecord) {
            _state.update { it.copy(step = SentenceStep.Idle) }
        }
    }

    fun closeAssess() {
        assessJob?.cancel()
        assessJob = null
        _state.update { it.copy(assess = null) }
    }

    // ── 词卡 ─────────────────────────────────────────────────────────────

    fun closeWordCard() {
        // Restarting the compare loop takes precedence. Only without it does the main track
        // resume, from 1.5 s back, and only when the card had paused it.
        wordCards.close()
        // 停掉词卡可能仍在播放的片段。
        viewModelScope.launch { clips.stop() }
        if (canAutoCompareNow()) {
            startCompareLoop(_state.value.currentIndex)
        } else if (wordCardPausedPlayback) {
            controller.seekTo(wordRewindMs)
            controller.play()
            wordCardPausedPlayback = false
        }
    }

    fun confirmLeave(): Boolean = !rejectIfBusy(_state.value)

    // ── 听写 ─────────────────────────────────────────────────────────────

    /** 清空听写中已揭示的词。 */
    fun dictationClearRevealed() = _state.update {
        it.copy(revealed = emptySet())
    }

    /** 录音中或等待录音时不发音。 */
    fun dictationSpeak(word: String) {
        val value = _state.value
        if (!value.busyRecording && value.step != SentenceStep.AwaitingRecord) {
            speakWord(word)
        }
    }

    fun dictationStopLoop() = cancelStep()

    fun dismissNotice() = _state.update {
        it.copy(notice = null)
    }

    /** 读出该词，并播放它在评测录音里的切片，之后留出间隔。 */
    fun echoWord(i: Int, display: String) {
        // The slice is looked up on the assess card by word position. The block stops any clip,
        // plays the slice when one exists, then waits ECHO_GAP_MS.
        val mine = _state.value.assess
        val pre = mine?.slices?.get(i)
        val value = _state.value
        wordCards.speakRaw(viewModelScope, display, value.lessonId, value.wordDict, onNotice = EchoWordNotice(this)) {
            clips.stop()
            if (pre != null) {
                clips.playAndAwait(pre.toURI().toString())
                delay(ECHO_GAP_MS)
            }
        }
    }

    /**
     * Tears down in this order: step and intro timer, study-time context, completion guard,
     * manifest hold, pending open, autostart and section ledgers, page state, mic arming, then the
     * word card and speaker.
     */
    fun leave() {
        cancelStep(); cancelIntroAutoAdvance(); studyTime.setContext(null)
        completeOnce.reset()
        manifests.release("intensive")
        opener.cancel()
        autoStarted.clear()
        reportedSections.clear()
        _state.update { it.leftPage() }
        armJob?.cancel(); armJob = null; recorder.disarm()
        wordCards.close(); wordSpeaker.close()
    }

    /** 词切片播完后的间隔。 */
    private val ECHO_GAP_MS = 700L

    /** 结束整课；返回是否需要打开播放列表。 */
    fun finishLesson(): Boolean {
        // Pauses everything, then runs LessonFinishPlan's steps for the rank setting. The result
        // is true only when the plan includes OpenPlaylist.
        if (rejectIfBusy(_state.value)) return false
        cancelStep()
        controller.pause()
        var openPlaylist = false
        for (step in LessonFinishPlan.INSTANCE.steps(rankEnabled())) {
            when (step) {
                LessonFinishStep.GoRank -> goTo(IntensivePhase.Rank)
                LessonFinishStep.ReportClozeStar ->
                    reportSectionStar(IntensivePhase.Challenge, IntensivePhase.Rank)
                LessonFinishStep.CompleteLesson -> reportLessonCompleteOnce()
                LessonFinishStep.OpenPlaylist -> openPlaylist = true
            }
        }
        return openPlaylist
    }

    /**
     * 段转移：有错误、忙碌中或已在目标段时不做任何事；
     * 否则停掉当前步骤与播放，上报段星并切到新段。
     */
    fun goTo(phase: IntensivePhase) {
        // The star is reported for the old phase before the state switches, and the rate follows
        // the new phase. Entering Mumble resets fired triggers; Compare or Challenge sweeps orphan
        // parts; Compare also prunes vanished recordings before its loop starts at sentence 0.
        if (_state.value.error != null || rejectIfBusy(_state.value) || phase == _state.value.phase) return
        cancelIntroAutoAdvance()
        autoStarted.remove(_state.value.phase)
        cancelStep()
        controller.pause()
        val from = _state.value.phase
        reportSectionStar(from, phase)
        _state.update { it.copy(phase = phase, step = SentenceStep.Idle) }
        applyRate()
        if (completesLesson(from, phase)) {
            reportLessonCompleteOnce()
        }
        if (phase == IntensivePhase.Mumble) {
            firedTriggers.clear()
        }
        if (phase == IntensivePhase.Compare || phase == IntensivePhase.Challenge) {
            sweepOrphanRecordingParts()
        }
        if (phase == IntensivePhase.Compare) {
            syncRecordingsWithDisk(true)
            // 进入 Compare 时重置对比循环的状态标志。
            _state.update {
                it.copy(compareFinished = false, comparePaused = false, compareStopped = false)
            }
            startCompareLoop(0)
        }
    }

    /** 用户同意评测授权后：保存授权，成功则对当前录音发起评测。 */
    fun grantAssessConsent() {
        // Merged cards go through grantThenRunMerged. Otherwise the recording is looked up by the
        // card's index, and a chapter card's text joins all sentences.
        val card = _state.value.assess ?: return
        if (card.merged) {
            grantThenRunMerged()
            return
        }
        val file = _state.value.recordings[card.index] ?: return
        val value = _state.value
        val text = if (card.chapter) {
            value.sentences.joinToString(" ") { it.en }.trim()
        } else {
            value.sentences.getOrNull(card.index)?.en?.trim() ?: ""
        }
        _state.update { it.copy(assess = it.assess?.copy(running = true, needsConsent = false, failed = false)) }
        assessJob?.cancel()
        assessJob = viewModelScope.launch {
            if (!assessConsent.grant()) {
                _state.update {
                    it.copy(
                        notice = "授权没保存成功，检查网络后再试",
                        assess = it.assess?.copy(running = false, failed = true),
                    )
                }
                return@launch
            }
            runAssess(file, text, card.index, card.chapter)
        }
    }

    fun hasMicPermission(): Boolean = recorder.hasPermission()

    /**
     * Opens a lesson. Returning to the lesson that is already loaded only re-retains its manifest
     * and re-syncs recordings; any other lesson starts from a fresh state.
     */
    fun load(lessonId: String) {
        // This per-open work runs on every call: anchor, replay hook, clip player reopen, study
        // time, profile refresh, pending-completion retry, vocabulary index and mic arming.
        anchors.set(lessonId)
        guestReplay.onOpenLesson(lessonId)
        clips.reopen()
        studyTime.setContext(lessonId)
        if (loggedIn()) {
            viewModelScope.launch { profileStore.refresh() }
        }
        profileStore.beginLesson()
        viewModelScope.launch { pendingRetry.retryOnce() }
        if (FeatureFlags.INSTANCE.getVOCABULARY()) currentUserId()?.let { uid -> viewModelScope.launch { vocabIndex.ensureLoaded(uid) } }
        armJob = viewModelScope.launch(Dispatchers.IO) { recorder.arm() }
        // For the same lesson with sentences already loaded, the state is kept and the manifest is
        // only re-retained under the loaded bust.
        if (_state.value.lessonId == lessonId && _state.value.sentences.isNotEmpty()) {
            val loadedMain = opener.bust(lessonId)
            if (loadedMain != null) manifests.retain("intensive", setOf(lessonId to loadedMain))
            syncRecordingsWithDisk(false)
        } else {
            cancelStep()
            autoStarted.clear()
            firedTriggers.clear()
            // A different lesson replaces the whole state, so nothing from the previous lesson
            // survives into the opener's callbacks.
            _state.value = IntensiveUiState(lessonId = lessonId, loading = true, rate = IntensivePrefs.INSTANCE.rate(appContext), cnVisible = SubtitleStore.INSTANCE.visible.value as Boolean)
            opener.open(
                lessonId,
                { onError(this, it) },
                { versioned ->
                    manifests.retain("intensive", setOf(lessonId to versioned.bust))
                    preloader.onLessonOpened(lessonId)
                    // Best-effort: any failure other than cancellation yields no timings.
                    try {
                        timings.of(lessonId, PlaylistVariant.Mumble, versioned.bust)
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (e: Throwable) {
                        emptyList()
                    }
                },
                { versioned, starts -> loadAfterManifest(this@IntensiveViewModel, lessonId, versioned, starts) },
            )
        }
    }

    /**
     * Closes the login wall. After a login the recordings are re-synced with disk and a notice is
     * shown if needed; otherwise the user is asked to try again shortly.
     */
    fun loginWallDismissed(isLogin: Boolean) {
        // Ignored when no wall is shown.
        if (_state.value.loginWall == null) return
        if (isLogin) {
            _state.update { root ->
                root.copy(
                    loginWall = null,
                )
            }
            // After 400 ms, recordings are resynced, with pruning only in Compare. The key sets
            // before and after go to loginWallRecordingNotice, and any text it returns is shown as
            // an error.
            viewModelScope.launch {
                delay(400)
                val st = _state.value
                val currentLessonId = st.lessonId
                if (currentLessonId.isBlank()) return@launch
                syncRecordingsWithDisk(st.phase == IntensivePhase.Compare)
                val snapshot2 = _state.value
                val copy = loginWallRecordingNotice(st.phase, st.currentIndex, st.recordings.keys, snapshot2.recordings.keys)
                if (copy != null) {
                    _state.update { s -> s.copy(error = copy) }
                }
            }
            return
        }
        _state.update { state ->
            state.copy(
                loginWall = null,
                error = "登录状态正在更新，稍后再点一次",
            )
        }
    }

    /**
     * Detaches the replay executor before ending the flow and leaving, so replay steps no longer
     * reach this instance.
     */
    override fun onCleared() {
        guestReplay.detach(replayExecutor)
        guestReplay.endFlow()
        leave()
        super.onCleared()
    }

    /**
     * Re-arms the mic on IO each time the page comes to the foreground.
     */
    fun onForeground() {
        resumeIntroAfterBackground()
        armJob = viewModelScope.launch(Dispatchers.IO) { recorder.arm() }
    }

    /** Opens the word card for a word of the active sentence, pausing playback while it is shown. */
    fun openWord(display: String, sentenceIndex: Int) {
        // In Compare, only the active sentence can open a card. In the other phases except Intro,
        // a tap on another sentence plays that sentence instead.
        val s = _state.value
        if (s.loginWall != null) return // hard wall: no card behind the gate
        if (s.phase == IntensivePhase.Compare && s.compareLooping) stopCompareLoop()
        val phase = s.phase
        if (phase == IntensivePhase.Compare) {
            if (sentenceIndex != activeIndex()) return
        } else if (phase != IntensivePhase.Intro && sentenceIndex != activeIndex()) {
            playSentence(sentenceIndex)
            return
        }
        val row = s.sentences.getOrNull(sentenceIndex)
        // Position 1.5 s before the current one, used when the card closes.
        wordRewindMs =
            (controller.state.value.positionMs - 1_500L)
                .coerceAtLeast(0)
        // Remembers whether the main track was playing, so closing the card only restarts playback
        // that this call paused.
        wordCardPausedPlayback = controller.mainTrackPlaying
        if (wordCardPausedPlayback) controller.pause()
        wordCards.open(
            viewModelScope,
            display,
            OpenWordNotice(this),
            ::onWordCardClosed,
            contextEn = row?.en.orEmpty(),
            contextZh = row?.cn.orEmpty(),
            lessonId = s.lessonId,
            wordDict = s.wordDict,
        )
    }

    /**
     * Pauses at the rewind point without playing; resuming is left to closeWordCard.
     */
    private fun onWordCardClosed() {
        if (wordCardPausedPlayback) {
            controller.pause()
            controller.seekTo(wordRewindMs)
        }
    }

    /**
     * Acts only while recording: it requests a stop, drops any pending recording action and sets
     * an error.
     */
    private fun cleanRedo() {
        if (!recorder.isRecording) {
            return
        }
        recorder.requestStop()
        pendingRecord = null
        _state.update { s ->
            s.copy(
                error = "重新开始：録音を中断しました",
            )
        }
    }

    /** Runs the recording action that was waiting for the microphone permission. */
    fun onMicGranted() {
        // The action is cleared before it is invoked, so it runs at most once.
        val run = pendingRecord
        pendingRecord = null
        run?.invoke()
    }

    /** Drops the pending recording action and tells the user why recording is unavailable. */
    fun onMicDenied() {
        pendingRecord = null
        _state.update { it.copy(error = "没有麦克风权限就没法跟读，可以在系统设置里打开") }
    }

    fun onPaused() {
        visibility.onPause()
    }

    /** Stops the intro's automatic advance while the page is not visible. */
    fun parkIntroAutoAdvance() {
        visibility.onStop()
        cancelIntroAutoAdvance()
    }

    fun onRecordTapped() {
        cancelIntroAutoAdvance()
    }

    fun onResumed() {
        visibility.onResume()
    }

    /** 暂停：停止当前步骤与播放器，回到 IDLE，其余状态保持原值。 */
    fun pause() {
        // After cancelStep's own state change, the step is forced to Idle.
        cancelStep()
        controller.pause()
        _state.update { it.copy(step = SentenceStep.Idle) }
    }

    /** 对照播放第 i 句：越界则忽略；先停下当前步骤和播放器，再在协程里播放。 */
    fun playComparePairOnce(i: Int) {
        // An out-of-range index is ignored. The coroutine uses the snapshot taken here, so the
        // recording and lesson are those at tap time, and the native file is awaited from the
        // preloader before it plays.
        val s = _state.value
        if (i !in s.sentences.indices) return
        cancelStep()
        controller.pause()
        compareLoop.invalidate()  // 作废旧的对照循环
        _state.update {
            it.copy(currentIndex = i, step = SentenceStep.Replaying, playingClip = null,
                previewing = false, comparePaused = false, comparePlaying = true)
        }
        stepJob = viewModelScope.launch {
            s.recordings[i]?.let { clips.playAndAwait(it.toURI().toString()) }
            val p = LessonAudio.nativeSentenceMp3(s.lessonId, i + 1, heldBust(s.lessonId))
            preloader.awaitFile(s.lessonId, p)
            clips.playAndAwait(p)
            _state.update { it.copy(step = SentenceStep.Idle, comparePlaying = false) }
        }
    }

    /**
     * 开场白：IDLE→REPLAYING→IDLE（单次，不循环）。播放失败 → 错误提示。
     */
    fun playIntro() {
        // An outcome other than Ended or Aborted removes Intro from autoStarted, so autoStart can
        // try again. Auto-advance is armed only after a natural end, and only when visibility
        // allows it.
        cancelStep()
        _state.update { it.copy(step = SentenceStep.Replaying) }
        stepJob = viewModelScope.launch {
            val id = _state.value.lessonId             // 先读后挂起
            val path = LessonAudio.introMp3(id, heldBust(id))
            preloader.awaitFile(id, path)
            val outcome = clips.playAndAwait(path)
            if (outcome != ClipPlayer.Outcome.Ended && outcome != ClipPlayer.Outcome.Aborted) {
                autoStarted.remove(IntensivePhase.Intro)
                _state.update { it.copy(notice = "开场白没放出来，检查一下网络") }
            }
            _state.update { it.copy(step = SentenceStep.Idle) }
            // Arm the auto-advance only after the narration ended naturally.
            if (outcome == ClipPlayer.Outcome.Ended &&
                IntroAutoAdvance.INSTANCE.shouldArmAfterNarration(visibility.started)
            ) armIntroAutoAdvance()
        }
    }

    /**
     * 播放第 i 句我的录音；没有录音或点击被 togglePlayingClip 吸收时不播。
     */
    fun playMine(i: Int) {
        cancelIntroAutoAdvance()
        val rec = _state.value.recordings[i] ?: return
        // A tap absorbed by togglePlayingClip starts no new clip.
        if (togglePlayingClip(ClipRole.Mine, i)) return
        cancelStep()
        _state.update {
            it.copy(currentIndex = i, step = SentenceStep.Replaying,
                playingClip = PlayingClip(ClipRole.Mine, i), previewing = false)
        }
        // playingMineIndex is set only while this coroutine plays, and finally clears it even on
        // cancel.
        stepJob = viewModelScope.launch {
            playingMineIndex = i
            try {
                val outcome = clips.playAndAwait(rec.toURI().toString())
                // An aborted clip does not continue the compare chain; any other outcome moves on
                // to the next sentence when auto compare is allowed.
                if (outcome != ClipPlayer.Outcome.Aborted) requeueCompare(i)
            } finally {
                playingMineIndex = null
                clearPlayingClip(ClipRole.Mine, i)
            }
        }
    }

    /**
     * 播放原版第 i 句；忙碌时或点击被 togglePlayingClip 吸收时不播。
     */
    fun playOriginal(i: Int) {
        val s = _state.value
        if (rejectIfBusy(s)) return       // busy guard first (before toggle)
        if (togglePlayingClip(ClipRole.Original, i)) return
        cancelStep()
        _state.update {
            it.copy(currentIndex = i, step = SentenceStep.Replaying,
                playingClip = PlayingClip(ClipRole.Original, i), previewing = false)
        }
        stepJob = viewModelScope.launch {
            try {
                val path = LessonAudio.nativeSentenceMp3(s.lessonId, i + 1, heldBust(s.lessonId))
                val outcome = clips.playAndAwait(path)
                if (outcome != ClipPlayer.Outcome.Aborted) requeueCompare(i)
            } finally {
                clearPlayingClip(ClipRole.Original, i)
            }
        }
    }

    /**
     * 播放原版全段：播完或中止 ⇒ IDLE；其它结果写失败提示。
     */
    fun playOriginalWhole() {
        cancelIntroAutoAdvance()
        val s = _state.value
        if (rejectIfBusy(s)) return       // busy guard first (before toggle)
        if (togglePlayingClip(ClipRole.OriginalWhole, 0)) return
        val id = s.lessonId
        cancelStep()
        controller.pause()
        _state.update {
            it.copy(step = SentenceStep.Replaying, clipPaused = false,
                playingClip = PlayingClip(ClipRole.OriginalWhole, 0), previewing = false)
        }
        stepJob = viewModelScope.launch {
            try {
                val p = LessonAudio.nativeMp3(id, heldBust(id))
                val outcome = clips.playAndAwait(p)   // 非 Ended/Aborted ⇒ 失败提示
                // Drops to Idle only while the step is still Replaying, so a step set in the
                // meantime survives.
                _state.update { cur -> if (cur.step == SentenceStep.Replaying) cur.copy(step = SentenceStep.Idle) else cur }
                if (outcome != ClipPlayer.Outcome.Ended && outcome != ClipPlayer.Outcome.Aborted) _state.update { it.copy(notice = "原版没放出来，检查一下网络") }
            } finally {
                clearPlayingClip(ClipRole.OriginalWhole, 0)
            }
        }
    }

    // ── 录音 + 闭环 ────────────────────────────────────────────────

    /**
     * 长按录这一段。录完后的后续处理在后台 armJob 里跑，不阻塞录音。
     */
    fun startWholeRecord(index: Int) {
        cancelIntroAutoAdvance()
        // Guards in order: mic permission, then a previous recording still finishing; only after
        // both does the running step get cancelled.
        if (!recorder.hasPermission()) {
            _state.update { it.copy(error = "需要麦克风权限才能录制") }
            return
        }
        // 旧的 record() 还在收尾就拒绝本次开录
        if (recorder.isRecording) {
            _state.update { it.copy(error = "上一段还在收尾，稍等一下") }
            return
        }
        cancelStep()
        // 正在外放时先标记一下，再暂停主播放
        if (controller.state.value.playing) recorder.markSpeakerOn()
        controller.pause()

        _state.update { it.copy(step = SentenceStep.Recording) }

        stepJob = viewModelScope.launch {
            if (clips.isSounding()) clips.stop()

            val file = recordingFile(_state.value.lessonId, index)

            // Suspends until the recording ends, for example through stopRecord's requestStop.
            // Success and failure are both folded into the live state.
            val result = recorder.record(file)

            _state.update { live ->
                result.fold(
                    onSuccess = { afterRecordSuccess(live, index, it) },
                    onFailure = { afterRecordFailure(live, index, file, describeRecord(it, live.phase)) }
                )
            }

            // 录音结果写回后，在 IO 上启动后续处理
            armJob = viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                armAfterRecord()
            }
        }
    }

    /**
     * 停止当前循环对比，直接回到 Idle。
     */
    fun stopCompareLoop() {
        // No-op unless a compare loop is running.
        if (!_state.value.compareLooping) return
        compareLoop.invalidate()
        cancelStep()
        _state.update { it.copy(compareLooping = false, step = SentenceStep.Idle) }
    }

    /** 再点一次：请求停止当前录音。 */
    fun stopRecord() {
        // 只在 Recording 步骤生效
        if (_state.value.step != SentenceStep.Recording) return
        // If the step says Recording but the recorder is not recording, the step is cancelled
        // instead of waiting for a stop.
        if (!recorder.isRecording) { cancelStep(); return }
        _state.update { it.copy(step = SentenceStep.Stopping) }
        recorder.requestStop()
        // 后续由 startWholeRecord 里的 stepJob 接着处理
    }

    /** 点电平条：回放中再点就停，当前句空闲时开循环对比，循环中再点就关，其余走 playComparePairOnce。 */
    fun tapCompare(index: Int) {
        // The give-up flag is cleared on every tap, before the busy and range checks.
        _state.update { it.copy(compareGaveUp = false) }
        val s = _state.value
        if (rejectIfBusy(s)) return
        if (index !in s.sentences.indices) return

        // 当前句正在回放：停掉回放
        if (!s.compareLooping &&
            s.step == SentenceStep.Replaying &&
            index == s.currentIndex
        ) {
            cancelStep()
            _state.update { it.copy(playOnceDone = true) }
            return
        }

        // 当前句空闲：开始循环对比
        if (!s.compareLooping && s.step == SentenceStep.Idle && index == s.currentIndex) {
            startCompareLoop(index); return
        }

        // 循环对比中再点当前句 = 关闭对比
        if (s.compareLooping && index == s.currentIndex) {
            stopCompareLoop()
            _state.update { it.copy(compareStopped = true) }
            return
        }

        // Every other case (another sentence, or this sentence in a step other than Idle or
        // Replaying) plays that pair once.
        playComparePairOnce(index)
    }

    /** 点填空：翻开或重新隐藏。 */
    fun toggleBlank(sentenceIndex: Int, blankIndex: Int) {
        // revealed holds ClozeKey pairs, and the contains check uses the value read before the
        // update.
        val key = ClozeKey(sentenceIndex, blankIndex)
        val contains = key in _state.value.revealed
        _state.update {
            val next = if (contains) it.revealed - key else it.revealed + key
            it.copy(revealed = next)
        }
    }

    /** 开关中文面板，写到共享设置存储。 */
    fun toggleCn() {
        // Writes the flipped value to SubtitleStore; cnVisible in the state is not changed here.
        SubtitleStore.INSTANCE.set(appContext, !_state.value.cnVisible)
    }

    /** "只听原音"循环：整段 MP3 反复播放，再点一次停止。 */
    fun toggleOriginalLoop() {
        if (rejectIfBusy(_state.value)) return
        if (_state.value.originalLooping) {
            cancelStep()
            _state.update { it.copy(originalLooping = false, step = SentenceStep.Idle) }
            return
        }
        val lessonId = _state.value.lessonId
        cancelStep()
        controller.pause()
        // The loop keeps its own generation. cancelStep bumps the counter, so only a loop that
        // ended on its own (a non-Ended outcome) clears originalLooping in finally.
        val gen = ++originalLoopGen
        _state.update { it.copy(originalLooping = true, step = SentenceStep.Replaying) }
        stepJob = viewModelScope.launch {
            try {
                while (isActive) {
                    val out = clips.playAndAwait(LessonAudio.nativeMp3(lessonId, heldBust(lessonId)))
                    if (out != ClipPlayer.Outcome.Ended) break   // 被打断或失败就停
                }
            } finally {
                if (gen == originalLoopGen) {
                    _state.update { it.copy(originalLooping = false) }
                }
            }
        }
    }

    /** 播放/暂停：正在播放就暂停，否则先准备队列再开播。 */
    fun togglePlay() {
        if (rejectIfBusy(_state.value)) return
        // While the main track is playing, this acts as pause.
        if (controller.state.value.playing) { pause(); return }

        val st = _state.value
        cancelStep()
        _state.update { it.copy(step = SentenceStep.Playing) }
        stepJob = viewModelScope.launch {
            ensureQueue(st.lessonId)
            controller.play()
        }
    }

    /** 单词卡开关，交给 WordCardStore 处理。 */
    fun toggleWord() {
        val st = _state.value

        // For guests, the callback is resumeWordPlaybackAndShowLoginWall.
        wordCards.toggle(viewModelScope, st.lessonId,
            ::resumeWordPlaybackAndShowLoginWall,
            ToggleWordNotice(this))
    }

    /** 读单词，交给 WordCardStore；需要时先停掉正在放的片段。 */
    fun speakWord(display: String) {
        val st = _state.value
        wordCards.speakRaw(viewModelScope, display, st.lessonId, st.wordDict,
            onNotice = SpeakWordNoticeA(this)) { clips.stop() }
    }

    /** 当前句：播放中按播放位置定句，否则为 currentIndex。 */
    fun activeIndex(): Int = activeIndex(controller.state.value.positionMs)

    /** 从第 [index] 句的起点播放本课主音轨。 */
    internal fun playSentence(index: Int) {
        val s = _state.value
        if (rejectIfBusy(s)) return
        cancelStep()
        _state.update { it.copy(currentIndex = index, step = SentenceStep.Playing) }
        stepJob = viewModelScope.launch {
            ensureQueue(s.lessonId)
            // Without sentence starts the passage plays on from where it stands.
            s.starts.getOrNull(index)?.let { controller.seekTo((it * 1000).toLong()) }
            controller.play()
        }
    }

    /** 引导流程的步号对应的句子下标，落在已有句子之内。 */
    private fun per3Index(step: Int): Int = step.coerceIn(0, (_state.value.sentenceCount - 1).coerceAtLeast(0))

    /** 从第 [from] 句起循环对照（原声、我的录音），由 [StartCompareLoopRun] 驱动。 */
    private fun startCompareLoop(from: Int) {
        val s = _state.value
        // A lesson with no sentences starts no loop.
        if (s.sentenceCount == 0) return
        // Quiet cancel invalidates the gate, so the new loop's generation is taken after it.
        cancelStepQuietly()
        controller.pause()
        val gen = compareLoop.begin()
        _state.update {
            it.copy(compareLooping = true, currentIndex = from, step = SentenceStep.Replaying, playingClip = null)
        }
        // The run gets the generation and the snapshot s taken before the update, not the updated
        // state.
        stepJob = viewModelScope.launch { StartCompareLoopRun(this@IntensiveViewModel, gen, from, s)() }
    }

    /** 导读播完后，过 [delayMs] 自动进入下一段（见 [runIntroAutoAdvance]）。 */
    internal fun armIntroAutoAdvance(delayMs: Long = INTRO_ADVANCE_DELAY_MS) {
        // Re-arming replaces any pending advance, so at most one timer exists.
        introAdvanceJob?.cancel()
        introAdvanceJob = viewModelScope.launch { runIntroAutoAdvance(delayMs) }
    }

    /** 按当前阶段设置主播放器倍速。 */
    private fun applyRate() {
        controller.setRate(IntensivePrefs.INSTANCE.effective(appContext, _state.value.phase))
    }

    /** 游客测评被要求登录时弹登录墙；返回 true 表示结果已被拦下。 */
    private fun applyGuestGate(result: AssessRepository.Result): Boolean {
        // Only a Failed result whose guest gate asks for login is intercepted, and the wall also
        // clears the assess card.
        val failed = result as? AssessRepository.Result.Failed ?: return false
        if (failed.guestGate != GuestAssessGate.Action.Login) return false
        requestLoginWall(TuLoginWallReason.ASSESS)
        return true
    }

    /** 录音结束后重新预备麦克风。 */
    private suspend fun armAfterRecord() {
        StartWholeRecordArm(this).invoke()
    }

    fun setHintTier(tier: ClozeText.HintTier) = _state.update {
        it.copy(hintTier = tier)
    }

    companion object {
        /** The opener's loaded step: [onLoaded] for the lesson it was opened for. */
        @JvmStatic
        fun loadAfterManifest(
            vm: IntensiveViewModel,
            lessonId: String,
            versioned: ManifestRepository.Versioned,
            starts: List<Double>,
        ): Any {
            // Returns Unit typed as Any, the shape the opener's callbacks use.
            vm.onLoaded(lessonId, versioned, starts)
            return Unit
        }

        /** complete's completing mark, for the lesson [lessonId] only; named for ViewModelCallback. */
        @JvmStatic
        fun markCompleting(lessonId: String, it: IntensiveUiState): IntensiveUiState =
            if (it.lessonId == lessonId) {
                // Along with setting completing, clears any earlier failure and queued-ahead mark.
                it.copy(completing = true, completeFailed = false, completeAheadOf = null)
            } else {
                it
            }

        /** One sentence's part of the merged assessment text. */
        @JvmStatic
        fun grantMergedSentenceText(row: SentenceRow): CharSequence = row.en.trim()

        /** playComparePair's "mine is playing" step. */
        @JvmStatic
        fun playComparePair2(vm: IntensiveViewModel, index: Int, playing: Boolean): Any {
            // Set to null when playing is false, so the mine play button can flip back.
            vm.playingMineIndex = if (playing) index else null
            return Unit
        }

        /** The opener's failure step. */
        @JvmStatic
        fun onError(vm: IntensiveViewModel, t: Throwable): Any {
            vm.onLoadFailed(t)
            return Unit
        }

        /** The word card's close step (see [onWordCardClosed]). */
        @JvmStatic
        fun onAudioCompleted(vm: IntensiveViewModel): Any {
            vm.onWordCardClosed()
            return Unit
        }

        /** The word toggle's guest step (see [resumeWordPlaybackAndShowLoginWall]). */
        @JvmStatic
        fun onAudioPrepared(vm: IntensiveViewModel): Any {
            vm.resumeWordPlaybackAndShowLoginWall()
            return Unit
        }

        /** 导读播完到自动进入下一段的等待。 */
        private const val INTRO_ADVANCE_DELAY_MS = 1_200L
    }
}

internal data class WallPolicy(val forcedOnIntensive: Boolean, val allowAutoAdvance: Boolean)

internal sealed class IntensiveWallProceed { data object Retry : IntensiveWallProceed(); data object DismissStayOnPfs : IntensiveWallProceed() }

internal data class IntensiveWallFrameState(val step: WallStep = WallStep.DEFAULT, val target: TuLoginWallReason? = null)

/**
 * Step and sentence index combined into one value with data-class equality.
 */
internal data class RecordTriggerKey(val step: SentenceStep, val currentIndex: Int)

private data class AssessWriteValues(
    val index: Int,
    val transcript: String,
    val overallPct: Int,
    val reliability: String?,
    val dims: RubricDims,
    val heard: List<AssessResponse.Word>,
    val wordRefs: List<com.dorrevo.app.feature.assess.AssessWordRef>,
)
