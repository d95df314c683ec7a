/*
 * Wraps a per-item key function as an index-based key lookup over items.
 */
package com.dorrevo.app.feature.profile

class KeyedItemAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
