package com.dorrevo.app.feature.playlist

// 把 lazy 列表下标映射为 items 中对应条目的 key。
class PlaylistHomeItemKey(
    private val keyFor: (PlaylistLesson) -> Any,
    private val items: List<PlaylistLesson>,
) : (Int) -> Any {
    /**
     * index must be within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = keyFor(items[index])
}
