/*
 * Function object that calls the view model's toggleCn with no arguments.
 */
package com.dorrevo.app.feature.intensive

internal class ToggleCnReference(private val viewModel: IntensiveViewModel) : () -> Unit {
    override fun invoke(): Unit = viewModel.toggleCn()
}
