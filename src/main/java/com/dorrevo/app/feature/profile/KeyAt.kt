package com.dorrevo.app.feature.profile

import com.dorrevo.app.feature.vocabulary.SavedWord

/** Maps a list position to the key of the word at that position. */
internal class KeyAt(private val key: (SavedWord) -> Any, private val items: List<SavedWord>) : (Int) -> Any? {
  /**
   * An index outside items throws IndexOutOfBoundsException before key runs.
   */
  override fun invoke(index: Int): Any = key(items[index])
}
