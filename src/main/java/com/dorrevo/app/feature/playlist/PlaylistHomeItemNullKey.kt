package com.dorrevo.app.feature.playlist

/** items 的默认 contentType：对任何条目恒返回 null。 */
object PlaylistHomeItemNullKey : (Any?) -> Any? {
    /**
     * Returning null for every item puts all rows in one contentType group.
     */
    override fun invoke(item: Any?): Any? = null
}
