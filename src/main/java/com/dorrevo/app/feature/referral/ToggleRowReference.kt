/*
 * Adapts a view model to (Int) -> Unit, forwarding each row index to toggleRow.
 */
package com.dorrevo.app.feature.referral

/** 指向 [ReferralViewModel.toggleRow] 的函数引用。 */
internal class ToggleRowReference(
    private val viewModel: ReferralViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.toggleRow(index)
    }
}
