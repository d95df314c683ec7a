/*
 * Renders one lazy-list row for items[index]. The playing lesson is shown selected and the pending
 * one dimmed, and the callbacks receive that row's own entry.
 */
package com.dorrevo.app.feature.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorrevo.app.feature.lesson.LessonTitles

// items 的条目内容：按下标渲染一行课程，可编辑且非推荐页时带移除按钮。
class PlaylistHomeItemContent(
    private val items: List<PlaylistLesson>,
    private val playingId: String?,
    private val pendingId: String?,
    private val editable: Boolean,
    private val tab: PlaylistHomeTab,
    private val titles: Map<String, LessonTitles.Entry>,
    private val onPick: (PlaylistLesson) -> Unit,
    private val onRemove: (PlaylistLesson) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, so the lazy list's item count has to match this list.
        val entry = items[index]
        val isPlaying = entry.id == playingId
        // Either id may be null, and then no row matches it.
        val isPending = entry.id == pendingId
        // The remove action shows only when editable and not on the Recommended tab; null hides
        // it.
        val trailing = if (editable && tab != PlaylistHomeTab.Recommended) "×" else null
        PlaylistHomeLessonRow(
            entry = entry,
            titles = titles,
            selected = isPlaying,
            onClick = { onPick(entry) },
            actionText = trailing,
            actionDescription = "从播单移除 Day ${entry.dayNumber}",
            onAction = { onRemove(entry) },
            dimmed = isPending,
        )
    }
}
