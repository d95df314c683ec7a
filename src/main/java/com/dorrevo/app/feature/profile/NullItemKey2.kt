package com.dorrevo.app.feature.profile

/** Returns null for any list item of the second list. */
internal object NullItemKey2 : (Any?) -> Nothing? {
  /**
   * The argument is ignored, so every item gets null.
   */
  override fun invoke(index: Any?): Nothing? = null
}
