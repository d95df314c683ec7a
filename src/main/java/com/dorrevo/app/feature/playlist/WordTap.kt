/*
 * Binds one sentence to a word callback; each invoke passes the given word along with that
 * sentence.
 */
package com.dorrevo.app.feature.playlist

import com.dorrevo.app.core.content.Manifest

internal class WordTap(
    private val onTapWord: (String, Manifest.Sentence) -> Unit,
    private val sentence: Manifest.Sentence,
) : (String) -> Unit {
    override fun invoke(w: String) {
        onTapWord(w, sentence)
    }
}
