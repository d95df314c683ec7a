/*
 * Binds a fixed sentence index to a callback; invoking it passes that index on.
 */
package com.dorrevo.app.feature.playlist

internal class SentenceTap(
    private val onTapSentence: (Int) -> Unit,
    private val sentenceIndex: Int,
) : () -> Unit {
    override fun invoke() {
        onTapSentence(sentenceIndex)
    }
}
