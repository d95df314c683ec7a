/*
 * Runs one-time startup wiring once the user consents, and relays login and logout events to
 * registered session listeners. onConsented is guarded by an atomic flag. It boots native config,
 * crash flushing, legacy recording migration and content caches, then takes dependencies from Hilt
 * and refreshes the remote config. It also registers two listeners: one that keeps config in step
 * with the session, and one that cancels lesson prefetches on logout. onLoggedIn and onLoggedOut
 * pass events to every listener and discard each listener's exception, so one failure never stops
 * the rest.
 */
package com.dorrevo.app

import android.content.Context

import com.dorrevo.app.core.audio.NotificationGate
import com.dorrevo.app.core.audio.PlaybackLifecycle
import com.dorrevo.app.core.audio.PlaybackTelemetry
import com.dorrevo.app.core.config.AppConfigRepository
import com.dorrevo.app.core.config.NativeConfig
import com.dorrevo.app.core.config.TuEndpoints
import com.dorrevo.app.core.content.AudioCacheBust
import com.dorrevo.app.core.content.BundledLessons
import com.dorrevo.app.core.content.LessonPrefetcher
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.core.crash.CrashReporter
import com.dorrevo.app.core.net.PaywallHits
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.entitlement.AlipayWiring
import com.dorrevo.app.feature.intensive.RecordingStore
import com.dorrevo.app.feature.lesson.CourseRepository
import com.dorrevo.app.feature.progress.StudyTimeWiring
import com.dorrevo.app.feature.refcode.TuReferralFeature

import dagger.hilt.EntryPoints

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 启动与会话装配:用户同意后做一次性接线,并向会话监听器分发登录 / 退出事件。
 */
internal object AppBootstrap {
    /** The paywall-hit callback: refreshes the remote config if it is stale. */
    @JvmStatic
    fun refreshConfigIfStale(appConfig: AppConfigRepository): Any {
        appConfig.refreshIfStale()
        return Unit
    }


    /**
     * Flips to true on the first onConsented call and is never reset, so the wiring runs at most
     * once per process.
     */
    private val done = AtomicBoolean(false)
    /**
     * Copy-on-write means the dispatch loops iterate a snapshot, so a listener may add or remove
     * listeners during a callback without disturbing the loop.
     */
    private val listeners = CopyOnWriteArrayList<SessionListener>()

    val consented: Boolean get() = done.get()

    /** 用户同意后执行一次性启动装配;重复调用直接返回。 */
    fun onConsented(context: Context) {
        // The flag is set before any wiring runs, so if a later step throws, the wiring is not
        // retried on the next call.
        if (!done.compareAndSet(false, true)) return
        val app = context.applicationContext

        NativeConfig.boot(app, TuEndpoints.INSTANCE.nativeConfigJson)

        CrashReporter.flushAsync(app)

        // 在后台线程迁移旧版录音,不阻塞启动。
        Thread(Runnable { RecordingStore.migrateLegacy(app) }).apply { isDaemon = true }.start()

        AudioCacheBust.INSTANCE.boot(app)
        BundledLessons.INSTANCE.boot(app)

        val ep = EntryPoints.get(app, PlaybackLifecycleEntryPoint::class.java)
        ep.manifestRepository()
        val appConfig = ep.appConfig()
        // This refresh is unconditional at startup; paywall hits only refresh when the config is
        // stale.
        appConfig.refresh()
        // 命中付费墙时,按需刷新过期配置。
        PaywallHits.INSTANCE.setOnHit { refreshConfigIfStale(appConfig) }

        // ── 会话订阅:登录→刷新配置,退出→结束会话并重新刷新配置 ──
        addSessionListener(object : SessionListener {
            override fun onLoggedIn(context: Context) {
                appConfig.refresh()
            }
            override fun onLoggedOut(context: Context) {
                // With no stored token, neither onSessionEnded nor refresh runs for this logout.
                if (TokenStore.INSTANCE.token(context) == null) return   // 无 token → 跳过
                // The session end is signalled before the refresh, so the new fetch follows it.
                appConfig.onSessionEnded(); appConfig.refresh()
            }
        })

        TuReferralFeature.install(app)

        ep.courseRepository().kickCatalogRefresh()
        StudyTimeWiring.INSTANCE.install(app)
        AlipayWiring.install(app)

        val lifecycleEp = EntryPoints.get(app, PlaybackLifecycleEntryPoint::class.java)
        lifecycleEp.playbackLifecycle().install(app)
        val prefetcher = lifecycleEp.lessonPrefetcher()
        // Because this listener is registered after the config listener, the config listener runs
        // first on logout.
        addSessionListener(object : SessionListener {
            override fun onLoggedOut(context: Context) {
                if (TokenStore.INSTANCE.token(context) == null) return   // 无 token → 跳过
                prefetcher.cancelAll()
            }
        })

        // A playback session killed before consent is reported here, and again after each login.
        reportKilledPlayback(app)
    }

    /** 登录后:刷新崩溃上报、补报被杀的播放会话,并通知各监听器。 */
    fun onLoggedIn(context: Context) {
        val app = context.applicationContext
        CrashReporter.flushAsync(app)
        reportKilledPlayback(app)
        // Each listener's exception is caught and dropped, so later listeners still receive the
        // event.
        for (l in listeners) runCatching { l.onLoggedIn(app) }
    }

    /**
     * 退出登录。[userInitiated] 为 true 时先向所有监听器分发 onUserLoggedOut,
     * 之后再对所有监听器分发 onLoggedOut。监听器抛出的异常被忽略。
     */
    fun onLoggedOut(context: Context, userInitiated: Boolean = false) {
        val app = context.applicationContext
        // Example: with userInitiated true and two listeners, all onUserLoggedOut calls finish
        // before either onLoggedOut runs.
        if (userInitiated) {
            for (l in listeners) runCatching { l.onUserLoggedOut(app) }
        }
        for (l in listeners) runCatching { l.onLoggedOut(app) }
    }

    /** 会话事件监听器;各回调默认不做任何事。 */
    interface SessionListener {
        fun onLoggedIn(context: Context) {}
        /** 每次退出登录时调用。 */
        fun onLoggedOut(context: Context) {}
        /** 仅在用户主动退出时调用,先于 onLoggedOut。 */
        fun onUserLoggedOut(context: Context) {}
    }
    /**
     * Duplicates are detected with equals. Each anonymous listener from onConsented is a distinct
     * object, so each adds one entry.
     */
    fun addSessionListener(l: SessionListener) { if (!listeners.contains(l)) listeners.add(l) }
    fun removeSessionListener(l: SessionListener) { listeners.remove(l) }

    /** 补报上次被系统杀掉的播放会话;出错时忽略。 */
    private fun reportKilledPlayback(context: Context) {
        runCatching {
            // Any failure, whether in the entry-point lookup or in telemetry, is swallowed. The
            // notification-enabled state is passed along with the report.
            EntryPoints.get(context, PlaybackLifecycleEntryPoint::class.java)
                .playbackTelemetry()
                .reportKilledSessionIfAny(NotificationGate.INSTANCE.enabled(context))
        }
    }

    /**
     * Hilt entry-point accessors used by onConsented and reportKilledPlayback to get these
     * dependencies.
     */
    interface PlaybackLifecycleEntryPoint {
        fun manifestRepository(): ManifestRepository
        fun appConfig(): AppConfigRepository
        fun courseRepository(): CourseRepository
        fun lessonPrefetcher(): LessonPrefetcher
        fun playbackLifecycle(): PlaybackLifecycle
        fun playbackTelemetry(): PlaybackTelemetry
    }
}
