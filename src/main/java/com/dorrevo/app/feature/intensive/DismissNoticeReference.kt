/*
 * Function object that forwards a no-argument call to the view model's dismissNotice.
 */
package com.dorrevo.app.feature.intensive

private class DismissNoticeReference(private val viewModel: IntensiveViewModel) : () -> Unit {
    override fun invoke() { viewModel.dismissNotice() }
}
