package com.dorrevo.app.feature.playlist

class PlayerBodyItemsIndexedDefault2(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The result is null for every valid index.
     */
    override fun invoke(index: Int): Any? {
        // Reads the item so the list's bounds check applies; no content type is given.
        items[index]
        return null
    }
}
