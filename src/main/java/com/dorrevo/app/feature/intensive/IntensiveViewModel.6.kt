package com.dorrevo.app.feature.intensive

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.audio.LessonRecorder
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.content.LessonPreloader
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.core.store.SubtitleStore
import com.dorrevo.app.feature.auth.LoggedIn
import com.dorrevo.app.feature.home.ReviewAnchorStore
import com.dorrevo.app.feature.playlist.PlaylistVariant
import com.dorrevo.app.feature.playlist.SentenceTimings
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.progress.PendingCompleteRetry
import com.dorrevo.app.feature.progress.StudyTimeTracker
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import com.dorrevo.app.feature.vocabulary.VocabIndex
import com.dorrevo.app.feature.vocabulary.WordCardStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * State holder for the intensive lesson screen; the UI only renders [IntensiveUiState].
 */
class IntensiveViewModel(application: Application) : ViewModel() {
    private val appContext: Context = application.applicationContext
    private val manifests = ManifestRepository(appContext)
    private val controller = PlaybackController({ url -> ServiceLocator.cdnCache.get(appContext, url) }, ManifestRepository::isRecoverableAudioFormatError)
    private val recorder =
        LessonRecorder(
            appContext,
            scope = viewModelScope,
            uploader = ServiceLocator.recordingUploader,
            recordingsHttpClient = ServiceLocator.recordingsHttpClient,
        )
    // Reopened per lesson in load().
    private val clips = ClipPlayer(appContext)
    private val studyTime: StudyTimeTracker = ServiceLocator.studyTimeTracker
    private val wordCards: WordCardStore = ServiceLocator.wordCardStore
    private val vocabIndex: VocabIndex = ServiceLocator.vocabIndex
    private val currentUserId: CurrentUserId = ServiceLocator.currentUserId
    private val preloader: LessonPreloader = ServiceLocator.lessonPreloader
    private val loggedIn: LoggedIn = ServiceLocator.loggedIn
    private val anchors: ReviewAnchorStore = ServiceLocator.reviewAnchorStore
    private val profileStore: TuProfileStore = ServiceLocator.tuProfileStore
    private val guestReplay: GuestLessonReplay = ServiceLocator.guestLessonReplay
    private val pendingRetry: PendingCompleteRetry = ServiceLocator.pendingCompleteRetry
    private val timings: SentenceTimings = ServiceLocator.sentenceTimings
    private var armJob: Job? = null
    private var pendingRecord: (() -> Unit)? = null
    private var wordCardPausedPlayback = false
    private var wordRewindMs = 0L
    /**
     * A blank lessonId means no lesson is loaded; the post-login sync skips that case.
     */
    private val _state = MutableStateFlow(IntensiveUiState(lessonId = ""))
    private val firedTriggers = mutableSetOf<Int>()
    private val autoStarted = mutableSetOf<IntensivePhase>()
    private val visibility = PageVisibility()
    private val replayExecutor: FlowStepExecutor =
        object : FlowStepExecutor {
            override val hasPendingRecording: Boolean
                get() = recorder.isUploading()

            override fun jumpTo(step: Int) {
                if (controller.loopingSegment) controller.stopLoop()
                controller.stop()
                cleanRedo()
                val s = _state.value
                if (s.loginWall != null) return
                // Playback is stopped and any in-progress recording abandoned before the checks
                // below, so a rejected jump still leaves playback stopped and the recorder reset.
                if (step < 0 || s.phase == IntensivePhase.Compare || step >= s.sentences.size) return
                if (s.phase == IntensivePhase.Intro) {
                    cancelIntroAutoAdvance()
                    _state.update {
                        // Jumping from the intro leaves it for Shadow and clears the highlighted
                        // intro row (-1); the step is mapped through per3Index for both the stored
                        // index and playback.
                        it.copy(phase = IntensivePhase.Shadow, currentIndex = per3Index(step), introRow = -1)
                    }
                    playSentence(per3Index(step))
                } else {
                    playSentence(step)
                }
            }

            override fun pauseCurrent() {
                pause()
            }
        }
    private val opener =
        LessonOpener(
            scope = viewModelScope,
            manifests = manifests,
            onError = { msg -> _state.update { it.copy(error = msg) } },
        )

    init {
        guestReplay.attach(replayExecutor)
        vocabIndex.observe(viewModelScope)
    }

    /**
     * Opens a lesson. Returning to the lesson that is already loaded only re-retains its manifest
     * and re-syncs recordings; any other lesson starts from a fresh state.
     */
    fun load(lessonId: String) {
        anchors.set(lessonId)
        guestReplay.onOpenLesson(lessonId)
        clips.reopen()
        studyTime.setContext(lessonId)
        if (loggedIn()) {
            viewModelScope.launch { profileStore.refresh() }
        }
        profileStore.beginLesson()
        viewModelScope.launch { pendingRetry.retryOnce() }
        if (FeatureFlags.VOCABULARY) currentUserId()?.let { uid -> viewModelScope.launch { vocabIndex.ensureLoaded(uid) } }
        armJob = viewModelScope.launch(Dispatchers.IO) { recorder.arm() }
        // Only a lesson that is already loaded with sentences is kept. A lesson that loaded no
        // sentences, or is still loading, is opened again from scratch.
        if (_state.value.lessonId == lessonId && _state.value.sentences.isNotEmpty()) {
            val loadedMain = opener.bust(lessonId)
            // The manifest is retained only when bust returns a value.
            if (loadedMain != null) manifests.retain("intensive", setOf(lessonId to loadedMain))
            syncRecordingsWithDisk(preservePlaying = false)
        } else {
            // Auto-start phases and fired triggers are tracked per lesson, so they are cleared to
            // fire again for the new one.
            cancelStep()
            autoStarted.clear()
            firedTriggers.clear()
            // A fresh state starts with the saved playback rate and the current subtitle
            // visibility.
            _state.value = IntensiveUiState(lessonId = lessonId, loading = true, speed = IntensivePrefs.rate(appContext), subtitleMode = SubtitleStore.visible.value)
            opener.open(
                lessonId,
                { setPhaseError(it) },
                { versioned ->
                    manifests.retain("intensive", setOf(lessonId to versioned.bust))
                    preloader.onLessonOpened(lessonId)
                    // Best-effort: any failure other than cancellation yields no timings.
                    try {
                        timings.of(lessonId, PlaylistVariant.Mumble, versioned.bust)
                    } catch (ce: CancellationException) {
                        // Cancellation is rethrown so a cancelled open stops instead of carrying
                        // on with empty timings.
                        throw ce
                    } catch (e: Throwable) {
                        emptyList()
                    }
                },
                { thisLesson, gen -> thisLesson == lessonId && gen == opener.currentGeneration() },
            )
        }
    }

    /**
     * Closes the login wall. After a login the recordings are re-synced with disk and a notice is
     * shown if needed; otherwise the user is asked to try again shortly.
     */
    fun loginWallDismissed(isLogin: Boolean) {
        // Without a login wall this does nothing, so repeated dismissals never set an error.
        if (_state.value.loginWall == null) return
        if (isLogin) {
            _state.update { root ->
                root.copy(
                    loginWall = null,
                )
            }
            viewModelScope.launch {
                delay(400)
                // This snapshot is taken before the sync and snapshot2 after it. The notice is
                // derived from the recording keys before and after.
                val st = _state.value
                val currentLessonId = st.lessonId
                if (currentLessonId.isBlank()) return@launch
                // Current playback is preserved only while comparing.
                syncRecordingsWithDisk(preservePlaying = st.phase == IntensivePhase.Compare)
                val snapshot2 = _state.value
                val copy = loginWallRecordingNotice(st.phase, st.currentIndex, st.recordings.keys, snapshot2.recordings.keys)
                if (copy != null) {
                    _state.update { s -> s.copy(error = copy) }
                }
            }
            // Returning here keeps the retry message below for the non-login path only.
            return
        }
        _state.update { state ->
            state.copy(
                loginWall = null,
                error = "登录状态正在更新，稍后再点一次",
            )
        }
    }

    override fun onCleared() {
        guestReplay.detach(replayExecutor)
        guestReplay.endFlow()
        leave()
        super.onCleared()
    }

    fun onForeground() {
        resumeIntroAfterBackground()
        armJob = viewModelScope.launch(Dispatchers.IO) { recorder.arm() }
    }

    /** Opens the word card for a word of the active sentence, pausing playback while it is shown. */
    fun openWord(display: String, sentenceIndex: Int) {
        val s = _state.value
        if (s.loginWall != null) return // hard wall: no card behind the gate
        if (s.phase == IntensivePhase.Compare && s.compareLooping) stopCompareLoop()
        val phase = s.phase
        // While comparing, only the active sentence opens a card. Outside the intro, tapping
        // another sentence plays it instead.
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
        // Only playback that was actually playing is paused and rewound on close. After the card
        // closes it stays paused at the rewind point.
        wordCardPausedPlayback = controller.mainTrackPlaying
        if (wordCardPausedPlayback) controller.pause()
        wordCards.open(
            viewModelScope,
            display,
            ::onWordCardClosed,
            sentenceEn = row?.en.orEmpty(),
            sentenceCn = row?.cn.orEmpty(),
            lessonId = s.lessonId,
            wordDict = s.wordDict,
        )
    }

    private fun onWordCardClosed() {
        if (wordCardPausedPlayback) {
            controller.pause()
            controller.seekTo(wordRewindMs)
        }
    }

    private fun cleanRedo() {
        // Without an active recording, only finished results are cleared. An active one is
        // abandoned and its waiting action dropped.
        if (recorder.state.value.status != RecorderStatus.Recording) {
            recorder.clearFinished()
            return
        }
        recorder.abandon()
        pendingRecord = null
        _state.update { s ->
            s.copy(
                loginWall = null,
                error = "重新开始：録音を中断しました",
            )
        }
    }

    /** Runs the recording action that was waiting for the microphone permission. */
    fun onMicGranted() {
        val run = pendingRecord
        // The action is cleared before it runs, so it runs at most once and can queue a new action
        // without that one being erased.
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
}
