/*
 * Waits three seconds, then has the view model consume its toast.
 */
package com.dorrevo.app.feature.profile

import com.dorrevo.app.feature.vocabulary.VocabularyViewModel
import kotlinx.coroutines.delay

suspend fun clearToastAfterDelay(vm: VocabularyViewModel) {
  delay(3000)
  vm.consumeToast()
}
