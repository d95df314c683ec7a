/*
 * Turns an item-based contentType function into a lookup by index.
 */
package com.dorrevo.app.tu.eggy

class ItemContentLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
