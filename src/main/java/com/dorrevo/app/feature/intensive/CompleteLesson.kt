/*
 * Sends a lesson's completion and turns the outcome into the intensive screen's state. Done clears
 * the pending entry, records completion and sets completed with the next lesson. Failed sets
 * completeFailed. AheadOfProgress flushes study time, marks the pending entry failed and shows the
 * returned message. Thrown errors also mark it failed. Every state write goes through settle, so
 * it only lands while the state still holds that lesson.
 */
package com.dorrevo.app.feature.intensive

import android.util.Log
import com.dorrevo.app.feature.progress.CompleteResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend fun completeLesson(model: IntensiveViewModel, uidAtSend: Long?, lessonId: String) {
    // The study mark is written before the request, so it stays even if completion fails; an
    // exception here escapes the try.
    if (uidAtSend != null) model.studyMarks.markStudied(uidAtSend)
    try {
        val result = model.progress.completeLesson(lessonId)
        val (outcome, message) = CheckinOutcomeKt.outcomeOf(result)
        when (outcome) {
            CheckinOutcome.Done -> {
                model.pendingComplete.clear(lessonId, uidAtSend)
                if (uidAtSend != null) model.studyMarks.completeRecorded(uidAtSend)
                settle(model, lessonId) { st -> completedState(result, lessonId, st) }
            }
            CheckinOutcome.Failed -> {
                settle(model, lessonId, ::markCheckinFailed)
            }
            CheckinOutcome.AheadOfProgress -> {
                model.studyTimeFlusher.flushNow()
                model.pendingComplete.markFailed(lessonId, uidAtSend)
                // withLessonMessage only sets completeAheadOf, so completing is cleared here.
                settle(model, lessonId) { st -> withLessonMessage(message as String?, st).copy(completing = false) }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the coroutine instead of being reported as a failed
        // check-in.
        throw e
    } catch (e: Throwable) {
        model.pendingComplete.markFailed(lessonId, uidAtSend)
        // An error mapped to Done is logged as an expired session and settled without
        // completeFailed, so no retry shows; any other outcome sets completeFailed.
        when (CheckinOutcomeKt.outcomeOf(e)) {
            CheckinOutcome.Done -> {
                Log.w("TmIntensive", "打卡时会话已失效, 不给重试口: $lessonId")
                settle(model, lessonId, ::markSettled)
            }
            else -> {
                Log.w("TmIntensive", "打卡没发出去: $lessonId", e)
                settle(model, lessonId, ::markCheckinFailed)
            }
        }
    }
}

// Applies the transform only while the state still belongs to the given lesson.
private fun settle(
    model: IntensiveViewModel,
    lessonId: String,
    transform: (IntensiveUiState) -> IntensiveUiState,
) {
    // update can rerun the lambda on contention, so transforms must be pure.
    model._state.update { st ->
        if (st.lessonId == lessonId) transform(st) else st
    }
}

private fun completedState(
    result: CompleteResult,
    lessonId: String,
    state: IntensiveUiState,
): IntensiveUiState {
    // Throws ClassCastException unless the result is CompleteResult.Completed.
    val c = result as CompleteResult.Completed
    val next = NextLessonKt.nextLessonOf(c.nextLessonId, lessonId)
    return state.copy(completing = false, completedReported = true, completed = true, nextLessonId = next)
}

internal fun withLessonMessage(
    message: String?,
    state: IntensiveUiState,
): IntensiveUiState {
    return state.copy(completeAheadOf = message)
}

internal fun markSettled(state: IntensiveUiState): IntensiveUiState {
    return state.copy(completing = false, completedReported = true)
}

/** 完课没报上、已排队等下次重试：不再显示进行中，也不给重试口。 */
internal fun markAwaitingRetry(state: IntensiveUiState): IntensiveUiState {
    return state.copy(completing = false, completeFailed = false)
}

internal fun markCheckinFailed(state: IntensiveUiState): IntensiveUiState {
    return state.copy(completing = false, completeFailed = true)
}
