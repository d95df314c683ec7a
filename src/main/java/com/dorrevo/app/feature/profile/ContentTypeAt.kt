/*
 * Wraps a per-item content-type function as an index-based lookup over items.
 */
package com.dorrevo.app.feature.profile

class ContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
