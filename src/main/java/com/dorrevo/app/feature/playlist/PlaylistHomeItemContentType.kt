package com.dorrevo.app.feature.playlist

// 与 key 同理：把 lazy 列表下标映射为 items 中对应条目的 contentType。
class PlaylistHomeItemContentType(
    private val typeFor: (PlaylistLesson) -> Any?,
    private val items: List<PlaylistLesson>,
) : (Int) -> Any? {
    /**
     * items must be the same list the lazy list counts, or types misalign.
     */
    override fun invoke(index: Int): Any? = typeFor(items[index])
}
