package com.dorrevo.app.feature.profile

/** items 的默认 contentType：一律返回 null。 */
object ItemsDefaultKeyNull : (Any?) -> Any? {
    /**
     * Returning null gives every item the same content type for reuse.
     */
    override fun invoke(
        itemIndex: Any?,
    ): Nothing? = null
}
