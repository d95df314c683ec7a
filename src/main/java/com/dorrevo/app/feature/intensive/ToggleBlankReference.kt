/*
 * Forwards a sentence index and a blank index to the view model's toggleBlank.
 */
package com.dorrevo.app.feature.intensive

private class ToggleBlankReference(private val viewModel: IntensiveViewModel) : (Int, Int) -> Unit {
    override fun invoke(sentenceIndex: Int, blankIndex: Int) =
        viewModel.toggleBlank(sentenceIndex, blankIndex)
}
