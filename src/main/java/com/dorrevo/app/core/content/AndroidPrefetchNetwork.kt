/*
 * Turns Android connectivity callbacks and Data Saver broadcasts into one shared change signal,
 * and answers whether prefetching is allowed on the current network. changes is a callbackFlow
 * shared lazily in the class's own private scope. The init collector subscribes at construction,
 * so registration happens once and stays in place while that scope lives. That collector ranks the
 * network again on each signal and emits on improved when the rank rises. rank and allows both
 * read the active network's capabilities from ConnectivityManager on each call instead of caching
 * them.
 */
package com.dorrevo.app.core.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/** 网络观察器：[changes] 推送网络变化信号，[allows] 按当前网络判断是否允许预拉，
 *  网络档位升高时经 [improved] 通知。注册/注销失败均经 runCatching 吞掉，最差无信号而不 crash。*/
class AndroidPrefetchNetwork(
    private val context: Context,
) : PrefetchNetworkState {

    // 自己的顶层 scope。SupervisorJob：单个子协程抛错不掀翻 scope。
    // CoroutineExceptionHandler 兜底：漏出的异常只记日志后丢弃。
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, e ->
            Log.w("TuPrefetch", "网络状态回调异常，已丢弃", e)
        },
    )

    /**
     * The service is looked up again on every access and may be null, which rank and allows both
     * treat as having no usable network.
     */
    private val cm: ConnectivityManager?
        get() = context.getSystemService(ConnectivityManager::class.java)

    override fun getChanges(): Flow<Unit> = changes

    /**
     * trySend drops a signal instead of suspending when the callbackFlow buffer is full. Every
     * source sends only Unit, so consumers must query the network state again themselves.
     */
    private val changes: Flow<Unit> = callbackFlow {
        val manager = cm
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(Unit) }
            override fun onCapabilitiesChanged(
                network: Network,
                caps: NetworkCapabilities,
            ) { trySend(Unit) }
            override fun onLost(network: Network) { trySend(Unit) }
        }
        // 注册失败时静默降级：最差永无回调信号，而非 crash。
        runCatching { manager?.registerDefaultNetworkCallback(cb) }

        // Data Saver 开关变化由广播通知，默认网络回调收不到，故另行订阅。
        val saver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { trySend(Unit) }
        }
        runCatching {
            context.registerReceiver(
                saver,
                IntentFilter(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED),
            )
        }.onFailure { Log.w("TuPrefetch", "Data Saver 广播注册失败", it) }

        awaitClose {
            // 注销失败同样静默吞掉。
            runCatching { manager?.unregisterNetworkCallback(cb) }
            // Each unregister runs in its own runCatching, so a failing callback unregister does
            // not stop the receiver from being unregistered.
            runCatching { context.unregisterReceiver(saver) }
        }
    }.shareIn(scope, SharingStarted.Lazily)

    // 网络档位（rank）升高时发一次信号；缓冲满时 tryEmit 直接丢弃本次信号。
    private val _improved = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
    )
    val improved: Flow<Unit> = _improved.asSharedFlow()

    init {
        // 持续收集网络变化，比较前后档位；首次求值（last = -1）不触发。
        scope.launch {
            // Ranks are 0 to 3, so -1 means there is no earlier reading and the first signal only
            // sets a baseline. For example, readings 2 then 3 emit once, on the second reading,
            // while 3 then 2 emit nothing.
            var last = -1
            changes.collect {
                val now = rank()
                if (last >= 0 && now > last) _improved.tryEmit(Unit)
                last = now
            }
        }
    }

    // Data Saver 仅对计费的激活网络生效。
    private fun dataSaver(cm: ConnectivityManager): Boolean =
        cm.isActiveNetworkMetered &&
            cm.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

    // 不计费判定：永久不计费，或 API 30+ 上的临时不计费。
    private fun unmetered(caps: NetworkCapabilities): Boolean =
        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ||
            (Build.VERSION.SDK_INT >= 30 &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED))

    // 档位：0 无网 < 1 计费且省流 < 2 计费未受限 < 3 不计费。
    private fun rank(): Int {
        val cm = cm ?: return 0
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return 0  // 无激活网/查空 → 0
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return 0
        if (unmetered(caps)) return 3                       // 不计费
        if (dataSaver(cm)) return 1                         // 计费且省流
        return 2                                            // 计费未受限
    }

    /**
     * Applies the same capability checks as rank but maps them to the requested policy. For
     * example, a metered network with Data Saver on has rank 1: Any is refused while Always still
     * passes, as long as the INTERNET capability is present.
     */
    override fun allows(net: PrefetchNet): Boolean {
        val cm = cm ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false
        return when (net) {
            PrefetchNet.Always -> true
            PrefetchNet.Any -> !dataSaver(cm)   // 省流开启时不预拉
            PrefetchNet.UnmeteredOnly -> unmetered(caps)
        }
    }
}
