package com.dorrevo.app.feature.intensive

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.feature.assess.AssessRepository
import com.dorrevo.app.feature.guest.TuLoginWallReason
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IntensiveViewModel(
    private val appContext: Context,
    private val controller: PlaybackController,
    private val clips: ClipPlayer,
    private val assessRepo: AssessRepository,
    private val compareLoop: CompareLoopGate,
) : ViewModel() {

    /**
     * When true, resumeWordPlaybackAndShowLoginWall seeks to wordRewindMs and restarts playback.
     */
    private var wordCardPausedPlayback = false
    private var wordRewindMs = 0L

    private val _state = MutableStateFlow(IntensiveUiState())
    val state: StateFlow<IntensiveUiState> = _state.asStateFlow()

    /** Scores one recording (a sentence, or the whole chapter when [chapter]) and shows the result. */
    private suspend fun runAssess(file: File, refText: String, index: Int, chapter: Boolean) {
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
        // A gated result returns before slicing, so the state keeps whatever the gate set.
        if (applyGuestGate(result)) return
        val slices = withContext(Dispatchers.IO) { sliceFor(result) { file.readBytes() } }
        _state.update { state ->
            state.copy(assess = state.assess?.copy(assessing = false, result = result, slices = slices))
        }
    }

    /** Merges the recorded parts into one PCM buffer and scores it as a chapter. */
    private suspend fun runMergedAssess(parts: List<File>, refText: String, lessonId: String) {
        val pcm = withContext(Dispatchers.IO) {
            // Parts are joined in list order. Any unreadable part makes the whole merge null.
            runCatching { parts.fold(ByteArray(0)) { acc, part -> acc + part.readBytes() } }.getOrNull()
        }
        if (pcm == null) {
            _state.update { state ->
                state.copy(
                    assess = state.assess?.copy(
                        assessing = false,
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
                state.copy(assess = state.assess?.copy(assessing = false, result = result, slices = slices))
            }
        }
    }

    private fun showNotice(message: String) {
        _state.update { it.copy(notice = message) }
    }

    /** Cuts per-word clips out of the scored audio; any failure yields no slices. */
    private fun sliceFor(result: AssessRepository.Result, pcm: () -> ByteArray?): Map<Int, File> {
        val words = (result as? AssessRepository.Result.Scored)?.response?.words.orEmpty()
        if (words.isEmpty()) return emptyMap()
        // The audio is read only after words are found, so unscored results never touch the file.
        val bytes = runCatching { pcm() }.getOrNull() ?: return emptyMap()
        return runCatching {
            val cacheDir = appContext.cacheDir
            WordSlices.cut(cacheDir, bytes, words)
        }.getOrDefault(emptyMap())
    }

    private fun stopCompareLoopKeepingCurrentClip() {
        compareLoop.stopKeepingCurrentClip()
        _state.update { it.withLoopStoppedKeepingClip() }
    }

    /** Removes .part files left behind by recordings that were killed mid-way. */
    private fun sweepOrphanRecordingParts() {
        // Without a lesson id there is no directory to sweep.
        val lessonId = _state.value.lessonId.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val swept = sweepOrphanParts(RecordingStore.dirFor(appContext, lessonId), System.currentTimeMillis())
            if (swept > 0) {
                Log.i("TmIntensive", "清掉 $lessonId 录音中被杀留下的 .part $swept 个")
            }
        }
    }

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
        // Starts are in seconds. For example, starts 3.5 and 7.0 give 3500 + 20000 = 23500 ms. The
        // last sentence has no next start, so it gets the 5 min default.
        val starts = _state.value.starts
        val start = starts.getOrNull(index) ?: return 300_000L
        val next = starts.getOrNull(index + 1) ?: return 300_000L
        // A non-increasing pair would give a negative span; it is clamped to 0, so the timeout is
        // never under 20 s.
        return ((next - start) * 1000).toLong().coerceAtLeast(0L) + 20_000L
    }

    /** Pauses/resumes the clip if it is the one already playing; returns false otherwise. */
    private fun togglePlayingClip(role: ClipRole, index: Int): Boolean {
        // Role and index must both match the clip that is playing.
        if (_state.value.playingClip != PlayingClip(role, index)) return false
        viewModelScope.launch {
            // A null from togglePause leaves clipPaused as it was.
            val playing = clips.togglePause() ?: return@launch
            _state.update { it.copy(clipPaused = !playing) }
        }
        return true
    }

    private fun resumeWordPlaybackAndShowLoginWall() {
        if (wordCardPausedPlayback) {
            controller.seekTo(wordRewindMs)
            controller.play()
            // The flag is cleared so a second call does not seek and play again.
            wordCardPausedPlayback = false
        }
        requestLoginWall(TuLoginWallReason.VOCAB, false)
    }

    /** Keeps the triggers only when there is one per sentence and they strictly increase. */
    private fun validTriggers(triggers: List<Double>, count: Int): List<Double> {
        if (count > 0 && triggers.size == count) {
            // For example, [1.0, 2.0, 2.0] with count 3 is rejected because equal neighbours fail
            // the strict check. A count of 0 always yields an empty list.
            if (triggers.zipWithNext().all { (a, b) -> b > a }) return triggers
        }
        return emptyList()
    }
}
