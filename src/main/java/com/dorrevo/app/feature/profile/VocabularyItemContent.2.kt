package com.dorrevo.app.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorrevo.app.feature.vocabulary.SavedWord
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel
import com.dorrevo.app.ui.PadContentColumn

/** Item content of the saved-word list: one word's detail inside a PadContentColumn. */
internal class VocabularyItemContent(
    private val items: List<SavedWord>,
    private val vm: VocabularyViewModel,
    private val state: State<*>,
) {
    /**
     * The index must lie within items, or the lookup below throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val word = items[index]
        // The word's detail is always wrapped in PadContentColumn.
        PadContentColumn {
            VocabularyWordDetailContent(
                item = word,
                vm = vm,
                state = state,
            )
        }
    }
}
