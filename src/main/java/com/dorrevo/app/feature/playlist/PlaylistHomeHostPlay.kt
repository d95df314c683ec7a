/*
 * Navigates back only when the awaited play result is true. The finally block clears pendingId on
 * success, a false result, an exception or cancellation.
 */
package com.dorrevo.app.feature.playlist

import androidx.compose.runtime.MutableState

/**
 * 播放列表选课后的落地逻辑：调 VM 播放，成功才返回；
 * 无论成功、失败还是异常，最后都清掉 pending 标记（异常照常抛出）。
 */
internal suspend fun playLessonAndBack(
    playVm: PlaylistViewModel,
    entry: PlaylistLesson,
    rows: List<PlaylistLesson>,
    onBack: () -> Unit,
    pendingId: MutableState<String?>,
) {
    try {
        if (playVm.play(entry, queue = rows).await()) onBack()
    } finally {
        pendingId.value = null
    }
}
