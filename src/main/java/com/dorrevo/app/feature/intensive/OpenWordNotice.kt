/*
 * Function object passing each given text straight to the model's showNotice.
 */
package com.dorrevo.app.feature.intensive

internal class OpenWordNotice(
    private val model: IntensiveViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        model.showNotice(p1)
    }
}
