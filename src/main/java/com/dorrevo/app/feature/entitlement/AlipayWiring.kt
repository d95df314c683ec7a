/*
 * Installs app-wide hooks, once per process, for the confirmer obtained from the Hilt entry point.
 * A collector shows a toast for each Paid event. A process-lifecycle observer runs confirmAll each
 * time the app comes to the foreground while the Alipay feature flag is on. The installed flag is
 * set before dependencies are resolved and cleared if that fails, so a later call can try again.
 */
package com.dorrevo.app.feature.entitlement

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorrevo.app.core.config.FeatureFlags
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 支付宝单据确认器的接线。
 */
object AlipayWiring {
    private val installed = AtomicBoolean(false)
    /**
     * SupervisorJob keeps a failed child from cancelling the scope. The scope itself is never
     * cancelled, so the collector lives as long as the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** 幂等入场：只装载一次；拿不到依赖时复位，允许下次再试。 */
    fun install(context: Context) {
        // Only the caller that flips the flag from false to true goes on; concurrent or repeated
        // calls return at once.
        if (!installed.compareAndSet(false, true)) return
        val appContext = context.applicationContext
        val point = try {
            EntryPointAccessors.fromApplication(appContext, AlipayWiringEntryPoint::class.java)
        } catch (t: Throwable) {
            Log.w("TmAlipay", "拿不到依赖, 支付宝订单确认器未装载", t)
            installed.set(false)
            return
        }
        val confirmer = point.alipayConfirmer()

        /* 确认成功时在主线程提示。 */
        scope.launch {
            confirmer.events.collect { event ->
                if (event is ConfirmEvent.Paid) {
                    // Collection runs on Default, but Toast has to be shown from the main thread.
                    withContext(Dispatchers.Main) {
                        val product = if (event.assessCard) "测评卡" else "会员"
                        Toast.makeText(appContext, "${product}已生效 ✅", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        /* 回前台扫一次。 */
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // The flag is read on every foreground transition, so changing it takes effect
                // without reinstalling. onStart also fires for the first start after the observer
                // is added.
                if (FeatureFlags.INSTANCE.getALIPAY()) confirmer.confirmAll()
            }
        })
    }
}
