/*
 * Runs a caller's action only after an asynchronous referral check, and keeps Compose state that a
 * screen can observe. When there is no usable entry, run() calls action at once; otherwise it
 * launches one gate coroutine in the supplied scope and routes the result to action, onBlocked or
 * the block request. cancel() stops that coroutine and clears gating.
 */
package com.dorrevo.app.feature.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorrevo.app.feature.refcode.ReferralBlockRequest
import com.dorrevo.app.feature.refcode.ReferralEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ReferralGateState(private val scope: CoroutineScope) {
    var gating by mutableStateOf(false)
        private set
    /**
     * Set only when the gate blocks and no onBlocked is given; its callback runs action with a
     * null code.
     */
    var block by mutableStateOf<ReferralBlockRequest?>(null)
    private var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
        gating = false
    }

    fun run(
        stillValid: () -> Boolean = { true },
        onBlocked: (() -> Unit)? = null,
        action: (code: String?) -> Unit,
    ) {
        val entry = ReferralEntry.peek()
        if (entry == null || !entry.enabled || entry.state.value.text.isEmpty()) {
            action(null)
            return
        }
        // A second call while a check is pending is dropped, not queued.
        if (gating) return
        gating = true
        job = scope.launch {
            try {
                val gate = entry.gate()
                // Stop here if the launch was cancelled while waiting on the gate.
                ensureActive()
                // A false stillValid discards the result, so none of action, onBlocked or block
                // runs.
                if (!stillValid()) return@launch
                when (gate) {
                    is ReferralEntry.Gate.Proceed -> action(gate.code)
                    ReferralEntry.Gate.Blocked -> {
                        if (onBlocked != null) onBlocked() else {
                            block = ReferralBlockRequest(null, { action(null) })
                        }
                    }
                    ReferralEntry.Gate.Cancelled -> Unit
                }
            } finally {
                // Cleared on failure too, so gating never sticks; cancel() resets it on cancellation,
                // since a newer gate may already be pending by the time this runs.
                if (isActive) gating = false
            }
        }
    }
}
