/*
 * Disposal result that removes the held observer from the owner's lifecycle, so the observer stops
 * receiving events after the effect ends.
 */
package com.dorrevo.app.feature.intensive

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.t_2

private class RemoveObserverOnDispose(
    private val owner: LifecycleOwner,
    private val observer: t_2,
) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
