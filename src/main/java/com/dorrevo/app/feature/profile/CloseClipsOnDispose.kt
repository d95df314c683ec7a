package com.dorrevo.app.feature.profile

import androidx.compose.runtime.DisposableEffectResult
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel

/** Dispose action of the vocabulary screen's effect: closes the view model's clips. */
internal class CloseClipsOnDispose(val vm: VocabularyViewModel) : DisposableEffectResult {
  /**
   * Compose calls this when the effect leaves composition or restarts.
   */
  override fun dispose() { vm.closeClips() }
}
