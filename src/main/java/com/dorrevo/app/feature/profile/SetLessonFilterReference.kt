/*
 * Adapts a view model into a one-argument function that forwards each lesson id, null included, to
 * setLessonFilter.
 */
package com.dorrevo.app.feature.profile

import com.dorrevo.app.feature.vocabulary.VocabularyViewModel

/** Bound reference to [VocabularyViewModel.setLessonFilter]. */
internal class SetLessonFilterReference(val receiver: VocabularyViewModel) : (String?) -> Unit {
  override fun invoke(lessonId: String?) { receiver.setLessonFilter(lessonId) }
}
