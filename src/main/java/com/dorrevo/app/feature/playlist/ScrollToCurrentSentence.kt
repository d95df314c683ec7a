package com.dorrevo.app.feature.playlist

import app.runtime.internal.b_2
import app.runtime.internal.i1_2
import app.runtime.internal.l1_2
import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.feature.intensive.LyricsAnchor
import o.d_2
import qa.e0_2
import app.gesture.b3_2
import y.p_2
import y.r_2
import y.x_2

/**
 * Brings the current sentence into view and scrolls its center to the anchor, updating the
 * remembered row height on the way. Failures while scrolling are ignored.
 */
internal suspend fun scrollToCurrentSentence(
    currentSentence: Int,
    sentences: List<Manifest.Sentence>,
    listState: x_2,
    baselineRowPx: i1_2,
    userAnchor: l1_2<Float?>,
) {
    // An out-of-range index changes neither the row height nor the scroll position.
    if (currentSentence < 0 || currentSentence >= sentences.size) return

    runCatching {
        // Wait for a layout pass with a non-empty viewport.
        var layoutInfo: p_2 = e0_2.j(b_2.A { listState.g() }) { (it as r_2).m > it.l }
        // Jump to the sentence first when it is not laid out yet.
        if ((layoutInfo as r_2).k.none { it.a == currentSentence }) {
            x_2.i(listState, currentSentence)
            // The layout is read again because the earlier snapshot lacks the jumped-to sentence.
            layoutInfo = listState.g()
        }
        // If the sentence is still not laid out, the call ends silently.
        val item = (layoutInfo as r_2).k.firstOrNull { it.a == currentSentence } ?: return@runCatching
        val viewport = layoutInfo.m - layoutInfo.l
        setPlayerBodyBaselineRowPx(
            baselineRowPx,
            LyricsAnchor.stickyRow(playerBodyBaselineRowPx(baselineRowPx), item.k),
        )
        // Prefer the anchor the user dragged to; otherwise use the default anchor for this viewport.
        val anchorFraction = playerBodyUserAnchor(userAnchor)
            ?: LyricsAnchor.default(viewport, playerBodyBaselineRowPx(baselineRowPx))
        val desiredOffset = viewport * anchorFraction + layoutInfo.l - item.k / 2f
        // For example, viewport 1000, fraction 0.4, start 0 and height 60 give 370; an item at 900
        // scrolls by 530.
        val targetOffset = item.j - desiredOffset
        b3_2.a(listState, targetOffset, d_2.p(0f, 0f, null, 7))
    }
}
