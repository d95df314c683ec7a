package com.dorrevo.app.feature.profile

/** Maps a list position to the key of the item at that position in the second list. */
internal class KeyAt2<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any? {
  /**
   * An index outside items throws IndexOutOfBoundsException before key runs.
   */
  override fun invoke(index: Int): Any = key(items[index])
}
