/*
 * Turns horizontal drags on the player progress bar into a seek. onScrubPress and onDrag store the
 * pointer x in scrubValue as a fraction of widthPx. A drag end turns that fraction back into
 * pixels and then into milliseconds of durationMs for onSeek. widthPx is divided into every
 * position, so it must hold the bar's width when a drag begins.
 */
package com.dorrevo.app.feature.playlist

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class PlayerProgressScrubHandler(
    private val scrubbing: a1.l1_2<Boolean>,
    private val widthPx: a1.i1_2,
    private val scrubValue: a1.i1_2,
    private val durationMs: Long,
    private val onSeek: (Long) -> Unit,
) : PointerInputEventHandler {

    /**
     * Drag start packs offset.x's raw float bits into the high 32 bits and offset.y's into the low
     * 32 before wrapping them in s1.b_2, matching how onScrubPress reads x back. Cancelling goes
     * to PlaylistBodyAction, which is not given onSeek.
     */
    override suspend fun PointerInputScope.invoke() {
        // Drag start, horizontal drag, drag end and drag cancel handlers for the progress bar.
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                PlaylistProgressListener(
                    scrubbing,
                    widthPx,
                    scrubValue,
                ).invoke(s1.b_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)))
            },
            onHorizontalDrag = { change, dragAmount ->
                onDrag(widthPx, scrubValue, f2.v_2(change), dragAmount)
            },
            onDragEnd = { -> dragEnd(scrubValue, widthPx, durationMs, onSeek, scrubbing) },
            onDragCancel = { PlaylistBodyAction(2, scrubbing).invoke() },
        )
    }

    private fun dragEnd(
        scrubValue: a1.i1_2,
        widthPx: a1.i1_2,
        durationMs: Long,
        onSeek: (Long) -> Unit,
        scrubbing: a1.l1_2<Boolean>,
    ) {
        // scrubValue times widthPx turns the stored fraction back into pixels, and commitSeek
        // divides by widthPx again: 0.25 × 400 px = 100 px, then 100 / 400 = 0.25.
        commitSeek(
            durationMs,
            onSeek,
            widthPx,
            scrubbing,
            readScrubValue(scrubValue) * readWidthPx(
                widthPx,
            ),
        )
    }

    companion object {
        fun onScrubPress(
            scrubbing: a1.l1_2<Boolean>,
            widthPx: a1.i1_2,
            scrubValue: a1.i1_2,
            offset: s1.b_2,
        ) {
            setScrubbing(scrubbing, true)
            // The x coordinate sits in the high 32 bits of the packed offset.
            writeScrubValue(
                scrubValue,
                d2.c_2.p(
                    Float.fromBits((offset.a shr 32).toInt()) / readWidthPx(
                        widthPx,
                    ),
                    0.0f,
                    1.0f,
                ),
            )
        }

        fun onScrubRelease(scrubbing: a1.l1_2<Boolean>) {
            setScrubbing(scrubbing, false)
        }

        /**
         * dragAmount is ignored: the fraction comes from the absolute x in change.c's high 32 bits
         * divided by widthPx, so x = 300 on a 400 px bar passes 0.75 to d2.c_2.p with bounds 0 and
         * 1.
         */
        fun onDrag(
            widthPx: a1.i1_2,
            scrubValue: a1.i1_2,
            change: f2.v_2,
            dragAmount: Float,
        ) {
            writeScrubValue(
                scrubValue,
                d2.c_2.p(
                    Float.fromBits((change.c shr 32).toInt()) / readWidthPx(
                        widthPx,
                    ),
                    0.0f,
                    1.0f,
                ),
            )
        }
    }
}

// PlayerProgress's remembered states as its gesture handlers read and write them.
private fun setScrubbing(scrubbing: a1.l1_2<Boolean>, value: Boolean) {
    scrubbing.value = value
}

private fun readWidthPx(widthPx: a1.i1_2): Float = widthPx.floatValue

private fun readScrubValue(scrubValue: a1.i1_2): Float = scrubValue.floatValue

private fun writeScrubValue(scrubValue: a1.i1_2, value: Float) {
    scrubValue.floatValue = value
}

/** Ends a scrub at pixel [x] and seeks there (PlayerProgress's commit). */
private fun commitSeek(durationMs: Long, onSeek: (Long) -> Unit, widthPx: a1.i1_2, scrubbing: a1.l1_2<Boolean>, x: Float) {
    val pct = (x / readWidthPx(widthPx)).coerceIn(0f, 1f)
    setScrubbing(scrubbing, false)
    // scrubbing is cleared before this check, so a non-positive durationMs ends the scrub without
    // seeking; otherwise a fraction of 0.25 with 200000 ms seeks to 50000.
    if (durationMs > 0) onSeek((pct * durationMs).toLong())
}
