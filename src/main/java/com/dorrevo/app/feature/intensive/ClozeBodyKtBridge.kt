// Kotlin bridges to the decompiled Java composables of ClozeBodyKt; a null dictation takes the
// Java default (bit 3 of the default mask).
package com.dorrevo.app.feature.intensive

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge
import com.dorrevo.app.tu.dictation.DictationModel

@Composable
fun ColumnScope.ClozeBody(
    state: IntensiveUiState,
    onToggleBlank: (Int, Int) -> Unit,
    onTapSentence: (Int) -> Unit,
    dictation: DictationModel? = null,
) {
    ClozeBodyKt.ClozeBody(
        app.runtime.internal.FoundationScopes.scope(this) as w.v_2, state, onToggleBlank, onTapSentence, dictation,
        ComposeBridge.wrap(currentComposer), 0, if (dictation == null) 8 else 0,
    )
}

@Composable
fun ClozeHintTiers(state: IntensiveUiState, onTier: (ClozeText.HintTier) -> Unit, dictation: DictationModel? = null) {
    ClozeBodyKt.ClozeHintTiers(
        state, onTier, dictation, ComposeBridge.wrap(currentComposer), 0, if (dictation == null) 4 else 0,
    )
}
