package com.dorrevo.app.feature.profile

import com.dorrevo.app.feature.vocabulary.SavedWord

/** Maps a list position to the content type of the word at that position. */
internal class ContentTypeAt(private val contentType: (SavedWord) -> Any?, private val items: List<SavedWord>) : (Int) -> Any? {
  /**
   * A null returned by contentType is passed back unchanged.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
