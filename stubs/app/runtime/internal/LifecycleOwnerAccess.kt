// Stands for androidx.lifecycle.LifecycleOwner.getLifecycle as the minified code calls it on c7.g_2 (a LifecycleOwner): a = addObserver on the real Lifecycle.
package app.runtime.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun c7.g_2.getLifecycle(): LifecycleAccess = LifecycleAccess(lifecycle)

class LifecycleAccess(val real: Lifecycle) {
    fun a(observer: LifecycleObserver) = real.addObserver(observer)
}
