package com.dorrevo.app.feature.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorrevo.app.feature.vocabulary.SavedWord
import com.dorrevo.app.feature.vocabulary.VocabularyUiState
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel

/** Column content for one saved word: its [WordRow] with speak, sentence and delete actions. */
internal class WordRowContent(private val word: SavedWord, private val vm: VocabularyViewModel, private val stateDelegate: State<VocabularyUiState>) {
  @Composable
  operator fun ColumnScope.invoke() {
    // Reading stateDelegate.value here recomposes this content on UI state changes; each action
    // lambda captures this row's word.
    WordRow(word, stateDelegate.value.posOf(word), { vm.speak(word) }, { vm.speakSentence(word) }, { vm.delete(word) })
  }
}
