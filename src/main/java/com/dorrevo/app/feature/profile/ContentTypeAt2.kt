package com.dorrevo.app.feature.profile

/** Maps a list position to the content type of the item at that position in the second list. */
internal class ContentTypeAt2<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
  /**
   * A null returned by contentType is passed back unchanged.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
