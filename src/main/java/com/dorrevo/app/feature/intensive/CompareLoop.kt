/*
 * Runs a looping playback of item pairs, one index at a time, under a gate that a token must keep
 * holding. runCompareLoop plays the pair at each index. It moves to the next index after Played,
 * counts Skipped results towards giving up, and ends on Aborted or once the token stops being
 * current. driveCompareLoop wraps the loop and reports the end reason along with whether the token
 * is still current. It then calls onDone only for a current token. The small helpers turn a loop
 * end or a yield check into UI state or a stop decision.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.audio.ClipPlayer.Outcome
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Only a reset or a keep-clip stop moves the step back to Idle; any other end leaves the state
 * untouched.
 */
internal fun afterCompareLoopEnd(
    s: IntensiveUiState,
    end: CompareLoopEnd,
    reset: Boolean,
): IntensiveUiState =
    if (reset || end == CompareLoopEnd.StoppedKeepingClip) {
        s.copy(step = SentenceStep.Idle)
    } else {
        s
    }

internal fun assessYield(
    current: Int?,
    expected: Int,
    keepClip: Boolean,
): AssessYield =
    when {
        // A missing current value stops everything, before the expected value is even compared.
        current == null -> AssessYield.StopAll
        // An expected value of -2 accepts any current value.
        expected != -2 && current != expected -> AssessYield.StopAll
        keepClip -> AssessYield.StopLoopKeepClip
        else -> AssessYield.KeepPlaying
    }

suspend fun playPairSequence(
    playFirst: suspend () -> Outcome,
    playSecond: (suspend () -> Outcome)?,
    shouldPlaySecond: () -> Boolean,
    setBusy: (Boolean) -> Unit,
): PairResult =
    when (playFirst()) {
        Outcome.Aborted -> PairResult.Aborted
        // The second clip plays only when it exists and shouldPlaySecond agrees. The busy flag is
        // cleared in finally, so it drops even if playSecond throws or is cancelled.
        Outcome.Ended -> if (playSecond == null || !shouldPlaySecond()) {
            PairResult.Played
        } else {
            setBusy(true)
            try {
                if (playSecond() == Outcome.Aborted) PairResult.Aborted else PairResult.Played
            } finally {
                setBusy(false)
            }
        }
        else -> PairResult.Skipped
    }

suspend fun runCompareLoop(
    gate: CompareLoopGate,
    token: Int,
    seed: Int,
    count: Int,
    maxAttempts: Int,
    playPair: suspend (index: Int, yield: () -> Boolean) -> PairResult,
    onIndex: (index: Int) -> Unit,
    onGaveUp: () -> Unit,
    playSecond: suspend () -> Unit,
): CompareLoopEnd {
    // This return skips finishCompareLoop, so a keep-clip stop cannot override it.
    if (count <= 0) return CompareLoopEnd.Superseded
    // A seed outside the range is clamped: seed 7 with count 5 starts at 4, and seed -1 starts at
    // 0.
    var index = seed.coerceIn(0, count - 1)
    var attempts = 0
    val currentIndex = { isGateCurrent(gate, token) }
    if (!coroutineContext.isActive || !gate.isCurrent(token)) {
        return finishCompareLoop(gate, token, CompareLoopEnd.Superseded)
    }
    onIndex(index)
    var advance = when (playPair(index, currentIndex)) {
        PairResult.Aborted -> return finishCompareLoop(gate, token, CompareLoopEnd.Aborted)
        PairResult.Played -> {
            attempts = 0
            true
        }
        PairResult.Skipped -> false
    }
    while (true) {
        if (advance) {
            if (!gate.isCurrent(token)) return finishCompareLoop(gate, token, CompareLoopEnd.Superseded)
            // The index wraps, so with count 3 the order is 2 then 0. playSecond runs once at each
            // wrap, before index 0 plays again.
            index = (index + 1).let { if (it >= count) 0 else it }
            if (index == 0) playSecond()
            if (!coroutineContext.isActive || !gate.isCurrent(token)) {
                return finishCompareLoop(gate, token, CompareLoopEnd.Superseded)
            }
            onIndex(index)
            advance = when (playPair(index, currentIndex)) {
                PairResult.Aborted -> return finishCompareLoop(gate, token, CompareLoopEnd.Aborted)
                PairResult.Played -> {
                    attempts = 0
                    true
                }
                PairResult.Skipped -> false
            }
        } else {
            // attempts counts skips since the last Played result, and each skip still moves to the
            // next index. With maxAttempts 3, three skips in a row give up; a value of 1 or less
            // gives up on the first skip.
            attempts += 1
            if (attempts >= maxAttempts) {
                onGaveUp()
                return finishCompareLoop(gate, token, CompareLoopEnd.GaveUp)
            }
            advance = true
        }
    }
}

/**
 * A keep-clip stop overrides every other end reason.
 */
// Body of runCompareLoop's still-current check, named for app.bindings.SwitchedThunkCapture (selector 0).
fun isGateCurrent(gate: CompareLoopGate, token: Int): Boolean = gate.isCurrent(token)

private fun finishCompareLoop(
    gate: CompareLoopGate,
    token: Int,
    end: CompareLoopEnd,
): CompareLoopEnd = if (gate.endedByKeepClipStop(token)) CompareLoopEnd.StoppedKeepingClip else end

/**
 * Only the looping flag is cleared; the step is left as it was.
 */
internal fun IntensiveUiState.withLoopStoppedKeepingClip(): IntensiveUiState =
    copy(compareLooping = false)

internal suspend fun driveCompareLoop(
    gate: CompareLoopGate,
    token: Int,
    seed: Int,
    count: Int,
    maxAttempts: Int,
    playPair: suspend (index: Int, yield: () -> Boolean) -> PairResult,
    onIndex: (index: Int) -> Unit,
    onGaveUp: () -> Unit,
    playSecond: suspend () -> Unit,
    onEnd: (end: CompareLoopEnd, reset: Boolean) -> Unit,
    onDone: () -> Unit,
) {
    try {
        val end = runCompareLoop(gate, token, seed, count, maxAttempts, playPair, onIndex, onGaveUp, playSecond)
        // The reset flag is true when this token still owns the gate after the loop ends.
        onEnd(end, gate.isCurrent(token))
    } finally {
        // When a newer token has taken the gate, onDone is left to that newer run.
        if (gate.isCurrent(token)) onDone()
    }
}
