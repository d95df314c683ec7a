/*
 * Serves as a Compose DisposableEffect result. On disposal, it removes the given observer from the
 * owner's lifecycle.
 */
package com.dorrevo.app.feature.entitlement

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MembershipObserverDisposer(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
