package com.dorrevo.app.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorrevo.app.feature.vocabulary.SavedWord
import com.dorrevo.app.feature.vocabulary.VocabularyUiState
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel
import com.dorrevo.app.ui.PadContentColumn

/** Row content of the word list: shows the word at the given position in a padded column. */
internal class VocabularyItemContent(private val items: List<SavedWord>, private val vm: VocabularyViewModel, private val stateDelegate: State<VocabularyUiState>) {
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
    // The index must be within items, or this lookup throws.
    val word = items[index]
    // Reading stateDelegate.value during composition makes this row recompose on every UI state
    // change.
    PadContentColumn { WordRow(word, stateDelegate.value.posOf(word), { vm.speak(word) }, { vm.speakSentence(word) }, { vm.delete(word) }) }
  }
}
