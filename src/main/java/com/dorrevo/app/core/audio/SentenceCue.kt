/*
 * Holds at most one pending plan to play a single sentence of a media item. It publishes the
 * chosen sentence index through current and each plan's end through ended. play replaces any
 * earlier plan, emits Cancelled for the old one and returns a new sequence number. The consumer
 * reports Dispatched or PlayedToEnd with that number, and calls carrying a stale number are
 * ignored. Every mutating method is synchronized on the instance.
 */
package com.dorrevo.app.core.audio

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SentenceCue {

    enum class Reason {

        PlayedToEnd,

        Dispatched,

        Cancelled,
    }

    /**
     * seq is the value play returned for the plan, so collectors can match each event to the
     * request that caused it.
     */
    data class Ended(val seq: Long, val reason: Reason)

    data class Plan(
        val mediaId: String,
        val starts: List<Double>,
        val index: Int,
        val stopAtEnd: Boolean,
        val seq: Long,
        val fromSec: Double?,
    ) {

        /**
         * fromSec overrides the sentence boundary. For starts [0.0, 2.5, 6.0] with index 1, the
         * start is 2.5 and endSec is 6.0; for index 2, endSec is null because no later start
         * exists.
         */
        val startSec: Double
            get() = fromSec ?: starts.getOrNull(index) ?: 0.0


        val endSec: Double?
            get() = starts.getOrNull(index + 1)
    }

    private val _current = MutableStateFlow(-1)

    val current: StateFlow<Int> = _current.asStateFlow()

    /**
     * tryEmit never suspends and its result is ignored. With no collectors only the last four
     * events are kept; if collectors lag beyond the buffer, the event is dropped.
     */
    private val _ended = MutableSharedFlow<Ended>(
        replay = 4,
        extraBufferCapacity = 32,
    )


    val ended: SharedFlow<Ended> = _ended.asSharedFlow()

    /**
     * Starts at 1 so that play's -1 failure value can never equal a real sequence number.
     */
    private var nextSeq = 1L


    @Volatile var onPlanPosted: (() -> Unit)? = null

    @Volatile
    var plan: Plan? = null
        private set

    @Synchronized
    fun clear() {
        val old = plan
        if (old != null) _ended.tryEmit(Ended(old.seq, Reason.Cancelled))
        plan = null
        _current.value = -1
    }

    @Synchronized
    fun markConsumed(seq: Long) {
        val p = plan
        // The sequence check stops a late report about a superseded plan from clearing the newer
        // one.
        if (p != null && p.seq == seq) {
            plan = null
            _ended.tryEmit(Ended(seq, Reason.Dispatched))
        }
    }

    @Synchronized
    fun markFinished(seq: Long) {
        val p = plan
        if (p != null && p.seq == seq) {
            plan = null
            _ended.tryEmit(Ended(seq, Reason.PlayedToEnd))
        }
    }

    @Synchronized
    fun play(
        mediaId: String?,
        starts: List<Double>?,
        index: Int,
        stopAtEnd: Boolean,
        fromSec: Double? = null,
    ): Long {
        // Rejected input returns -1 and leaves the existing plan untouched. For example, index 3
        // with three starts is rejected.
        if (mediaId == null || starts == null || starts.isEmpty() || index !in starts.indices) return -1L
        val old = plan
        if (old != null) _ended.tryEmit(Ended(old.seq, Reason.Cancelled))
        val seq = nextSeq++
        plan = Plan(mediaId, starts, index, stopAtEnd, seq, fromSec)
        _current.value = index
        // 回调在同步块内执行.
        onPlanPosted?.invoke()
        return seq
    }
}
