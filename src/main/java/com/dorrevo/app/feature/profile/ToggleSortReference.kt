/*
 * Adapts a view model into a no-argument function that calls toggleSort once per invocation.
 */
package com.dorrevo.app.feature.profile

import com.dorrevo.app.feature.vocabulary.VocabularyViewModel

/** Bound reference to [VocabularyViewModel.toggleSort]. */
internal class ToggleSortReference(val receiver: VocabularyViewModel) : () -> Unit {
  override fun invoke() { receiver.toggleSort() }
}
