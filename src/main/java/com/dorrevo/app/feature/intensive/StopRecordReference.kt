/*
 * Function object that calls the view model's stopRecord when invoked.
 */
package com.dorrevo.app.feature.intensive

private class StopRecordReference(private val viewModel: IntensiveViewModel) : () -> Unit {
    override fun invoke() = viewModel.stopRecord()
}
