package com.dorrevo.app.feature.playlist

import app.runtime.internal.b_2
import app.runtime.internal.l1_2
import app.runtime.internal.l3_2
import com.dorrevo.app.feature.intensive.LyricsAnchor
import na.c0_2
import qa.d0_2
import qa.e0_2
import androidx.compose.foundation.interaction.DragInteraction
import y.x_2

/**
 * Once a drag on the lyrics list stops or is cancelled, waits until the list has stopped
 * scrolling and stores where the current sentence's center ended up as the user's anchor.
 */
internal suspend fun c0_2.collectPlayerBodyScroll(
    listState: x_2,
    sentenceNow: l3_2<Int>,
    userAnchor: l1_2<Float?>,
) {
    d0_2.k(listState.real.interactionSource.interactions) { scrolling ->
        if (scrolling !is DragInteraction.Stop && scrolling !is DragInteraction.Cancel) return@k
        e0_2.j(b_2.A { playerBodyScrolling(listState) }) { !it }
        val layoutInfo = listState.real.layoutInfo

        val viewport = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
        // With no viewport height there is no position to store, so the old anchor stays.
        if (viewport <= 0) return@k

        val sentence = layoutInfo.visibleItemsInfo.firstOrNull {
            it.index == playerBodySentenceNow(sentenceNow)
        } ?: return@k
        val midpoint = sentence.offset + sentence.size / 2f
        // The center is measured from the viewport start. For example, offset 300, height 80 and
        // start 100 give 240.
        val dragCenter = midpoint - layoutInfo.viewportStartOffset

        setPlayerBodyUserAnchor(userAnchor, LyricsAnchor.INSTANCE.fromDragCenter(dragCenter, viewport.toFloat()))
    }
}

/** Whether the lyrics list is scrolling (the snapshot the collector waits on). */
internal fun playerBodyScrolling(listState: x_2): Boolean = listState.real.isScrollInProgress
