package com.dorrevo.app.tu.games

import com.dorrevo.app.core.audio.LessonRecorder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The real recorder for phonics games: a thin adapter over [LessonRecorder].
 * [arm] runs on [Dispatchers.IO] because it opens the mic. Everything
 * kid-facing about the outcomes is the screen's job; this class only names
 * what happened.
 */
class AndroidPhonicsRecorder(private val recorder: LessonRecorder) : PhonicsRecorder {
    override fun hasPermission(): Boolean = recorder.hasPermission()

    override fun getLevel(): StateFlow<Float?> = recorder.micLevel

    // Speaker going quiet marks the preroll as clean.
    override fun markSpeakerOff() = recorder.markPrerollClean()
    override fun markSpeakerOn() = recorder.markSpeakerOn()

    override suspend fun arm() = withContext(Dispatchers.IO) { recorder.arm() }
    override fun disarm() = recorder.disarm()

    override suspend fun record(file: File): RecordOutcome {
        // Creates any missing parent directories; the result is ignored, so an existing directory
        // is fine.
        file.parentFile?.mkdirs()
        // Backstop on the total recording length.
        val outcome = recorder.record(file, 29_000L)
        // This return leaves record() on success, so everything below runs only on failure.
        outcome.onSuccess { audio -> return RecordOutcome.Saved(audio.interrupted) }
        // Null when the error is not a RecorderException, which lands in the null branch.
        val failure = (outcome.exceptionOrNull() as? LessonRecorder.RecorderException)?.failure
        return when (failure) {
            LessonRecorder.Failure.NoPermission -> RecordOutcome.NoPermission.INSTANCE
            is LessonRecorder.Failure.Empty -> RecordOutcome.Empty(
                failure.stoppedInBackground,
                failure.interrupted,
            )
            is LessonRecorder.Failure.Busy -> RecordOutcome.Failed("busy: ${failure.detail}", true)
            // Busy and Reentrant are retryable; Broken keeps the default.
            LessonRecorder.Failure.Reentrant -> RecordOutcome.Failed("reentrant", true)
            is LessonRecorder.Failure.Broken -> RecordOutcome.Failed(failure.reason, false)
            null -> RecordOutcome.Failed(outcome.exceptionOrNull()?.toString() ?: "unknown", false)
        }
    }

    override fun requestStop() = recorder.requestStop()
}
