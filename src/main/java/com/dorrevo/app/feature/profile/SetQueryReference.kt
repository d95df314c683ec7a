/*
 * Adapts a view model into a function of the query text that forwards each call to setQuery.
 */
package com.dorrevo.app.feature.profile

import com.dorrevo.app.feature.vocabulary.VocabularyViewModel

/** Bound reference to [VocabularyViewModel.setQuery]. */
internal class SetQueryReference(val receiver: VocabularyViewModel) : (String) -> Unit {
  override fun invoke(query: String) { receiver.setQuery(query) }
}
