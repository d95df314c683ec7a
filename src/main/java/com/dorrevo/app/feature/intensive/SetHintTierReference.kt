/*
 * Function object that passes the chosen hint tier to the view model's setHintTier.
 */
package com.dorrevo.app.feature.intensive

private class SetHintTierReference(private val viewModel: IntensiveViewModel) : (ClozeText.HintTier) -> Unit {
    override fun invoke(tier: ClozeText.HintTier) = viewModel.setHintTier(tier)
}
