/*
 * Merges two signals into one stream of Unit events: each return of the process to the foreground
 * and each emission of the network's improved flow. Each collection registers its own lifecycle
 * observer on the main thread and removes it when collection ends.
 */
package com.dorrevo.app.core.content

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.merge

/** The real triggers: every return of the app to the foreground and every network improvement. */
class AppPrefetchTriggers(network: AndroidPrefetchNetwork) : PrefetchTriggers {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val foreground: Flow<Unit> = callbackFlow {
        var first = true
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // addObserver replays onStart when the process is already started, so the first
                // call marks registration rather than a return.
                if (first) { first = false; return }       // skip the app's cold start
                trySend(Unit)
            }
        }
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // The process lifecycle expects observers to be added on the main thread.
        withContext(Dispatchers.Main.immediate) { lifecycle.addObserver(observer) }
        // The close block cannot suspend, so removal is launched on the class scope instead.
        awaitClose { scope.launch(Dispatchers.Main.immediate) { lifecycle.removeObserver(observer) } }
    }

    private val events: Flow<Unit> = merge(foreground, network.improved)
    override fun getEvents(): Flow<Unit> = events
}
