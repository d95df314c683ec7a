/*
 * Installs the referral-code entry once per process. It resolves dependencies through an entry
 * point and builds a ReferralEntry whose check asks the server API under a 6-second timeout. It
 * also registers a session listener. On logout that listener first resets the gift flow
 * synchronously, then, if a token is still stored, posts a clear of the saved code to the main
 * thread. Any exception during install is swallowed by runCatching.
 */
package com.dorrevo.app.feature.refcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorrevo.app.AppBootstrap
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.store.TokenStore
import di.entryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeout

/**
 * 推荐码功能的总入口：安装 [ReferralEntry]，并注册登出时的清理监听。
 */
object TuReferralFeature {

    /** 通过入口点获取的依赖。 */
    interface Deps {
        fun referralCodeApi(): ReferralCodeApi
        fun giftFlow(): ReferralGiftFlow
    }

    private val installed = AtomicBoolean(false) // 保证只安装一次

    /** 主线程 Handler，session listener 的清理 `post` 通过这里取用。 */
    val mainHandler: Handler by lazy { createMainHandler() }

    /** Makes [mainHandler] on first use. */
    @JvmStatic
    fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

    /** 推荐码功能开关。 */
    fun enabled(): Boolean = FeatureFlags.INSTANCE.getREFERRAL()

    /** 领取流程就绪的组合闸：会员与购买均已开启。 */
    fun giftCardReady(): Boolean = FeatureFlags.INSTANCE.getMEMBERSHIP() && FeatureFlags.INSTANCE.getPURCHASE_OPEN()

    fun install(context: Context) {
        // compareAndSet lets exactly one caller through, even across threads. The flag is never
        // reset, so later calls do nothing, including after an install that threw.
        if (!installed.compareAndSet(false, true)) return
        val app = context.applicationContext
        runCatching {
            val deps = app.entryPoint(Deps::class.java)
            val api = deps.referralCodeApi()
            val prefs = TuReferralFeatureKt.referralPrefs(app)
            // SupervisorJob keeps one failed child coroutine from cancelling its siblings.
            // Main.immediate skips re-dispatch when already on the main thread.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            // A timed-out check throws TimeoutCancellationException, which ReferralEntry reads as
            // UNVERIFIED (the code is not rejected).
            ReferralEntry.install(
                ReferralEntry(
                    prefs = prefs,
                    scope = scope,
                    // 在 6 秒时限内向服务端校验推荐码
                    check = { code ->
                        withTimeout(6000) { api.check(code).valid }
                    },
                    enabledProvider = { enabled() },
                )
            )
            AppBootstrap.addSessionListener(object : AppBootstrap.SessionListener {
                override fun onLoggedOut(context: Context) {
                    // 先同步重置领取流程，失败时静默忽略
                    runCatching {
                        deps.giftFlow().reset()
                    }
                    // 仍持有 token 时，再到主线程清掉已保存的推荐码
                    if (TokenStore.INSTANCE.token(context) != null) {
                        // The clear runs after onLoggedOut returns. If peek() gives null, nothing
                        // is cleared.
                        mainHandler.post {
                            runCatching {
                                ReferralEntry.peek()?.clear()
                            }
                        }
                    }
                }
            })
        }
    }
}
