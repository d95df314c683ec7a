/*
 * Function object that passes a sentence index to the view model's playOriginal.
 */
package com.dorrevo.app.feature.intensive

private class PlayOriginalReference(private val viewModel: IntensiveViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.playOriginal(index)
}
