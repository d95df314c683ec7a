package com.dorrevo.app.feature.playlist

import app.runtime.internal.b_2
import app.runtime.internal.i1_2
import app.runtime.internal.l1_2
import app.runtime.internal.l3_2
import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.feature.intensive.LyricsAnchor
import o.d_2
import qa.e0_2
import app.gesture.b3_2
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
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
        var layoutInfo: LazyListLayoutInfo = e0_2.j(b_2.A { playerBodyLayoutInfo(listState) }) { it.viewportEndOffset > it.viewportStartOffset }
        // Jump to the sentence first when it is not laid out yet.
        if (layoutInfo.visibleItemsInfo.none { it.index == currentSentence }) {
            listState.real.scrollToItem(currentSentence)
            // The layout is read again because the earlier snapshot lacks the jumped-to sentence.
            layoutInfo = listState.real.layoutInfo
        }
        // If the sentence is still not laid out, the call ends silently.
        val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == currentSentence } ?: return@runCatching
        val viewport = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
        setPlayerBodyBaselineRowPx(
            baselineRowPx,
            LyricsAnchor.INSTANCE.stickyRow(playerBodyBaselineRowPx(baselineRowPx), item.size.toFloat()),
        )
        // Prefer the anchor the user dragged to; otherwise use the default anchor for this viewport.
        val anchorFraction = playerBodyUserAnchor(userAnchor)
            ?: LyricsAnchor.INSTANCE.default_(viewport.toFloat(), playerBodyBaselineRowPx(baselineRowPx))
        val desiredOffset = viewport * anchorFraction + layoutInfo.viewportStartOffset - item.size / 2f
        // For example, viewport 1000, fraction 0.4, start 0 and height 60 give 370; an item at 900
        // scrolls by 530.
        val targetOffset = item.offset - desiredOffset
        b3_2.a(listState.real, targetOffset, d_2.p(0f, 0f, null, 7))
    }
}

// PlayerBody's remembered states as its collectors read and write them: the current sentence, the
// row height the anchor keeps (px) and the anchor fraction the user dragged to (null until a drag).
internal fun playerBodySentenceNow(sentenceNow: l3_2<Int>): Int = sentenceNow.value

internal fun playerBodyBaselineRowPx(baselineRowPx: i1_2): Float = baselineRowPx.floatValue

internal fun setPlayerBodyBaselineRowPx(baselineRowPx: i1_2, value: Float) {
    baselineRowPx.floatValue = value
}

internal fun playerBodyUserAnchor(userAnchor: l1_2<Float?>): Float? = userAnchor.value

internal fun setPlayerBodyUserAnchor(userAnchor: l1_2<Float?>, value: Float?) {
    userAnchor.value = value
}

/** The lyrics list's current layout (the snapshot the scroll waits on). */
internal fun playerBodyLayoutInfo(listState: x_2): LazyListLayoutInfo = listState.real.layoutInfo
