/*
 * On disposal, calls the latest visibility callback held in the state with false.
 */
package com.dorrevo.app.tu.interact

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

class VisibleChangeDisposable(val visibleChange: State<(Boolean) -> Unit>) : DisposableEffectResult {
    override fun dispose() { visibleChange.value(false) }
}
