package com.dorrevo.app.feature.profile

/**
 * Maps an index to its item's content type; an out-of-range index throws.
 */
class ContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
