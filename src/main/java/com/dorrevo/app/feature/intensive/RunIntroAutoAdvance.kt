/*
 * Waits the delay, skipped when zero or negative, then lets IntroAutoAdvance choose, using whether
 * a word card shows: go to Mumble, re-arm after 1200 ms, or clear the job.
 */
package com.dorrevo.app.feature.intensive

import kotlinx.coroutines.delay

suspend fun IntensiveViewModel.runIntroAutoAdvance(delayMs: Long) {
    if (delayMs > 0) delay(delayMs)
    when (IntroAutoAdvance.INSTANCE.decide(_state.value, wordCards.card.value != null)) {
        IntroAutoAdvance.Verdict.Go -> {
            goTo(IntensivePhase.Mumble)
        }
        IntroAutoAdvance.Verdict.Retry -> {
            armIntroAutoAdvance(1200L)
        }
        IntroAutoAdvance.Verdict.Drop -> {
            introAdvanceJob = null
        }
    }
}
