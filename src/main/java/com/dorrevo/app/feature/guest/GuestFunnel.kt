package com.dorrevo.app.feature.guest

import android.content.Context
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.net.ApiTransport
import com.dorrevo.app.core.store.DeviceIdStore
import java.util.concurrent.Executors

/**
 * Best-effort guest funnel events: posts the step to `/trial/ev` on a daemon
 * single-thread executor, only when the feature flag is on and consent was given.
 * Never throws and never blocks the caller.
 */
object GuestFunnel {
    /**
     * One thread, so events are sent one at a time in submission order.
     */
    private val io = Executors.newSingleThreadExecutor { runnable -> newFunnelThread(runnable) }

    fun track(context: Context, step: String) {
        if (!FeatureFlags.INSTANCE.getGUEST_FUNNEL()) return
        // The application context is captured so the queued task holds no Activity.
        val app = context.applicationContext
        if (!ConsentStore.INSTANCE.hasConsent(app)) return
        io.execute {
            // Any failure is swallowed.
            runCatching {
                val id = DeviceIdStore.INSTANCE.get(app)
                // Only a plain opaque id goes into the query; anything else is dropped.
                val device = if (id.matches(Regex("[A-Za-z0-9_-]{6,64}"))) id else null
                ApiTransport.request(
                    app,
                    "POST",
                    "/trial/ev?s=$step&p=android" + if (device != null) "&d=$device" else "",
                )
            }
        }
    }

    private fun newFunnelThread(r: Runnable): Thread =
        Thread(r, "tm-funnel").apply {
            isDaemon = true
        }
}
