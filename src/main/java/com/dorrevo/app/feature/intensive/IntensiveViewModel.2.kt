package com.dorrevo.app.feature.intensive

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.audio.MediaIds
import com.dorrevo.app.core.config.AppConfigRepository
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.feature.assess.AssessRepository
import com.dorrevo.app.feature.auth.LoggedIn
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.lesson.LessonTitles
import com.dorrevo.app.feature.progress.AssessScoreLog
import com.dorrevo.app.feature.vocabulary.WordCardStore
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntensiveViewModel(
    private val appContext: Context,
    private val clips: ClipPlayer,
    internal val wordCards: WordCardStore,
    private val loggedIn: LoggedIn,
    private val appConfig: AppConfigRepository,
    private val guestReplay: GuestLessonReplay,
    private val opener: LessonOpener,
    private val visibility: PageVisibility,
    private val reportedSections: SectionReportLedger,
    private val mumbleAwards: SerialAwardChain,
    private val completeOnce: CompleteOnce,
) : ViewModel() {

    // Which sentence's mine track is playing (null = none), so its play button can flip to pause.
    @Volatile
    private var playingMineIndex: Int? = null

    private var stepJob: Job? = null

    internal val _state = MutableStateFlow(IntensiveUiState())

    private fun mergedEnText(row: SentenceRow): CharSequence = row.en.trim()

    private fun heldBust(lessonId: String): String = opener.bust(lessonId)

    private fun onLoadFailed(t: Throwable) {
        _state.update { it.copy(loading = false, error = describe(t)) }
    }

    private fun onLoaded(lessonId: String, v: ManifestRepository.Versioned, starts: List<Double>) {
        val manifest = v.manifest
        _state.update { st ->
            st.copy(
                title = manifest.title.ifBlank { lessonId },
                titleEn = manifest.titleEn,
                loading = false,
                sentences = manifest.sentences.map { SentenceRow(it.en, it.cn) },
                sentenceStarts = starts,
                wordDict = manifest.wordDict,
                introCoverUrl = LessonAudio.introCoverPng(lessonId, v.bust),
                triggerTimes = validTriggers(manifest.outputs?.triggerTimes ?: emptyList(), manifest.sentences.size),
                // No sentence starts: only whole-passage listening is possible.
                notice = if (starts.isEmpty()) {
                    "\u8fd9\u4e00\u8bfe\u6682\u65f6\u4e0d\u652f\u6301\u9010\u53e5\uff0c\u53ea\u80fd\u6574\u6bb5\u542c"
                } else {
                    null
                },
            )
        }
        // Runs only after the state already holds the new sentence list.
        syncRecordingsWithDisk(false)
        ensureQueue(lessonId)
    }

    internal fun mediaIdOf(lessonId: String): String = MediaIds.compose(lessonId, true)

    private fun noteNativeListened(index: Int) {
        _state.update { LessonStarConditions.afterNativePlayed(it, index) }
    }

    /**
     * "Day N · title" when an English title exists (the title line shows it), only "Day N"
     * otherwise; ids without a day number fall back to the Chinese title.
     */
    private fun nowPlayingSubtitle(lessonId: String): String {
        val day = MediaIds.dayNumberOf(lessonId)
        val titles = LessonTitles
        val te = titles.peek(appContext)[lessonId]?.te?.takeIf { it.isNotBlank() }
        val title = _state.value.title
        // A blank loaded title falls back to the lesson id before the Chinese part is taken.
        val cn = titles.cnOnly(if (title.isNotBlank()) title else lessonId)
        if (day == null) return cn
        if (te == null) return "Day $day"
        return "Day $day \u00b7 $cn"
    }

    private fun nowPlayingTitle(lessonId: String): String {
        val titles = LessonTitles
        val te = titles.peek(appContext)[lessonId]?.te?.takeIf { it.isNotBlank() }
        if (te != null) return te
        val title = _state.value.title
        return titles.cnOnly(if (title.isNotBlank()) title else lessonId)
    }

    private fun pendingRetryLoggedIn(): Boolean = loggedIn()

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
                // Only a native clip that played to its end counts as listened; any other outcome
                // leaves the star conditions unchanged.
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
            { playing -> playingMineIndex = if (playing) index else null },
        )
    }

    private fun recordChapterScore(lessonId: String, result: AssessRepository.Result) {
        val response = (result as? AssessRepository.Result.Scored)?.response ?: return
        // A mapping from the current assess state wins over the app-wide one.
        val scoreMapping = _state.value.assess?.scoreMapping ?: appConfig.config.value.scoreMapping
        // Unscored results and scores the mapping cannot display are not logged.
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

    private fun reportLessonCompleteOnce() {
        val lessonId = _state.value.lessonId
        // tryMark makes complete run at most once per lesson id.
        if (!completeOnce.tryMark(lessonId)) return
        complete(lessonId)
    }

    private fun reportMumbleProgress() {
        if (_state.value.phase != IntensivePhase.Mumble) return
        reportSection("mumble")
    }

    private fun reportSection(kind: String, force: Boolean = false) {
        val lessonId = _state.value.lessonId ?: return
        val report = LessonStarConditions.reportFor(kind, _state.value) ?: return
        // Guests are never claimed in the ledger and get no award here; their sections are only
        // noted for later replay.
        if (!loggedIn()) {
            guestReplay.noteSection(lessonId, kind, report.sentences)
            return
        }
        // A false claim means this lesson, kind and sentence set was already reported, so nothing
        // is awarded twice unless forced.
        if (!reportedSections.claim(lessonId, kind, report.sentences) && !force) return
        if (kind == "mumble") {
            // Mumble awards run one after another.
            mumbleAwards.launch { awardSection(kind, lessonId, report.sentences) }
            return
        }
        viewModelScope.launch { awardSection(kind, lessonId, report.sentences) }
    }

    private fun reportSectionStar(from: IntensivePhase, to: IntensivePhase) {
        if (to.ordinal > from.ordinal && _state.value.lessonId != null) {
            val kind = starKindOf(from) ?: return
            // Only forward phase changes report a star. Leaving the mumble phase passes force, so
            // its award runs even when the ledger already holds that section.
            reportSection(kind, kind == "mumble")
        }
    }

    private fun requestLoginWall(reason: TuLoginWallReason, clearAssess: Boolean = true) {
        // Word cards are closed before the wall shows; by default any assess result is dropped
        // too.
        wordCards.close()
        _state.update {
            it.copy(
                assess = if (clearAssess) null else it.assess,
                loginWallReason = reason,
            )
        }
    }

    private fun requeueCompare(index: Int) {
        val current = _state.value
        // When auto-compare is not allowed now, the loop stops at Idle instead of moving on.
        if (!canAutoCompareNow()) {
            _state.update { it.copy(step = SentenceStep.Idle) }
            return
        }
        stepJob = null
        val next = index + 1
        // Wraps after the last sentence, e.g. with 5 sentences, index 4 restarts at 0.
        startCompareLoop(if (next >= current.sentenceCount) 0 else next)
    }

    private fun resumeIntroAfterBackground() {
        if (IntroAutoAdvance.shouldReplayOnForeground(visibility.onStart(), _state.value)) {
            playIntro()
        }
    }
}
