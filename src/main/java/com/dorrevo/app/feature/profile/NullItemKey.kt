package com.dorrevo.app.feature.profile

/** Returns null for any list item. */
internal object NullItemKey : (Any?) -> Nothing? {
  /**
   * The argument is ignored; every item gets a null result.
   */
  override fun invoke(index: Any?): Nothing? = null
}
