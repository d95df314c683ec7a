/*
 * Compose disposable-effect result that removes a lifecycle observer from its owner's lifecycle
 * when the effect is disposed, so the observer stops receiving events.
 */
package com.dorrevo.app.feature.playlist

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnDisposeObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
