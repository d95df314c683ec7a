/*
 * Keeps a persisted study-time ledger and uploads it through ProgressApi. Lifecycle calls hand the
 * player's played milliseconds to the accountant, which records them in a SharedPreferences store.
 * Each lifecycle call, except a background call that has no source or bucket, then starts a flush
 * on an IO scope. While the app is in the foreground, a heartbeat ticks every 10 s with the
 * current source, lesson context and login-wall state. attach should come before the lifecycle
 * calls, because until then playedMs arrives as null.
 */
package com.dorrevo.app.feature.progress

import android.content.Context
import android.util.Base64
import android.util.Log

import com.dorrevo.app.core.config.NativeConfig
import com.dorrevo.app.core.store.LegacyPrefs
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.guest.TuLoginWallPresence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class StudyTimeTracker(private val appContext: Context, private val api: ProgressApi) : StudyTimeFlusher {

    private val store: StudyTimeStore = SharedPrefsStudyTimeStore(appContext, "tm_study_time")

    private val accountant: StudyTimeAccountant = StudyTimeAccountant(
        store,
        { nowMillis() },
        { currentUserIdOf(this) },
    )

    /**
     * The reporter uploads only while both a token exists and the remote switch is on; the last
     * lambda is called for each batch of seconds it throws away.
     */
    internal val reporter: StudyTimeReporter = StudyTimeReporter(
        api,
        accountant,
        { reporterNowMillis() },
        // 有 token 才上报
        { hasToken(this) },
        // 上报开关
        { isReportEnabled() },
        // 丢弃回调：记录最近一次丢弃并打日志
        { bucket, sec, reason ->
            lastDiscard = DiscardRecord(bucket, sec, reason, System.currentTimeMillis())
            // lastDiscard keeps only the newest record, so an earlier discard is overwritten.
            Log.w("TmStudyTime", "★丢弃用户秒数 bucket=$bucket sec=$sec 原因=$reason")
        },
    )

    /** 独立的 IO 协程域。 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile private var source: StudyTimeSource? = null

    /** 当前在学的课内 lesson（setContext 写入）。 */
    @Volatile private var contextLessonId: String? = null

    /** 最近一次丢弃用户秒数的记录。 */
    @Volatile private var lastDiscard: DiscardRecord? = null

    /** 心跳协程引用（前台 10s 周期 tick）。 */
    private var heartbeatJob: Job? = null
    /**
     * Guards heartbeatJob so that start and stop, called from different threads, cannot both leave
     * a loop running.
     */
    private val heartbeatLock = Any()

    fun attach(source: StudyTimeSource) {
        this.source = source
    }

    fun setContext(contextLessonId: String?) {
        this.contextLessonId = contextLessonId
    }

    override fun flushNow() {
        // runCatching swallows any upload failure, so a failed flush is neither logged nor retried
        // here.
        scope.launch { runCatching { reporter.flush() } }
    }

    /** 冷启动：恢复 pending + 启动结算 + 立即 flush 一次。 */
    fun onColdStart() {
        // Pending data is restored before the boot settle, so settling works on the persisted
        // state.
        accountant.restorePending()
        accountant.onBootSettle(source?.playedMs())
        // 结算把本段判为后台段丢弃时打日志。
        accountant.lastDropDiagnostic?.let { d ->
            Log.w(
                "TmStudyTime",
                "后台段丢弃(计数器归零): src=${d.src} 墙钟上限=${d.wallSec}s 已滚动入账=${d.rolledSec}s",
            )
        }
        scope.launch { runCatching { reporter.flush() } }
    }

    /** 进后台：停心跳，归档当前 bucket 后 flush。 */
    fun onEnterBackground() {
        stopHeartbeat()
        val src = source
        val lessonId = src?.currentBucket()
        // When either value is missing, the accountant is still told about the background with a
        // null position and an empty bucket, but no flush is started.
        if (src == null || lessonId == null) {
            // source 或 bucket 不可用时仍通知 accountant，用空 bucket。
            accountant.onEnterBackground(null, "")
            return
        }
        accountant.onEnterBackground(src.playedMs(), lessonId)
        scope.launch { runCatching { reporter.flush() } }
    }

    /** 回前台：通知 accountant、启动心跳并 flush。 */
    fun onEnterForeground() {
        accountant.onEnterForeground(source?.playedMs())
        // Starting again while a loop is active does nothing, so repeated foreground calls never
        // stack heartbeats.
        startHeartbeat()
        scope.launch { runCatching { reporter.flush() } }
    }

    /** 登录后恢复 pending 并 flush。 */
    fun onLoggedIn() {
        accountant.restorePending()
        scope.launch { runCatching { reporter.flush() } }
    }

    fun onPlayedMsUpdate(playedMs: Long) {
        accountant.onPlayedMsUpdate(playedMs)
    }

    /** 用户 id：优先取 JWT 的 sub，否则读旧版存储。 */
    private fun currentUserId(): Long? = jwtSubject() ?: legacyUserId()

    private fun jwtSubject(): Long? {
        val token = TokenStore.INSTANCE.token(appContext)
        return runCatching {
            // A JWT has the form header.payload.signature; a token with no second segment makes
            // the whole function return null.
            val payload = token?.split('.')?.getOrNull(1) ?: return null
            val json = String(
                Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
                Charsets.UTF_8,
            )
            // A payload of {"sub":"42"} yields 42, while a non-numeric sub yields null, so
            // currentUserId falls back to the legacy store. Any decode or parse error also yields
            // null.
            Json.parseToJsonElement(json).jsonObject["sub"]?.jsonPrimitive?.content?.toLongOrNull()
        }.getOrNull()
    }

    private fun legacyUserId(): Long? {
        val raw = LegacyPrefs.INSTANCE.read(appContext, "dorrevo_user") ?: return null
        return runCatching {
            // For a stored value of {"id":7} this yields 7; a missing id, bad JSON or a
            // non-integer id gives null.
            Json.parseToJsonElement(raw).jsonObject["id"]?.jsonPrimitive?.longOrNull
        }.getOrNull()
    }

    // —— heartbeat（前台 10s 周期 tick）——

    private fun startHeartbeat() {
        synchronized(heartbeatLock) {
            // An existing active loop means the heartbeat is already running, so both the
            // accountant call and the launch are skipped.
            if (heartbeatJob?.isActive == true) return
            accountant.startHeartbeat()
            heartbeatJob = scope.launch {
                while (isActive) {
                    // The delay comes first, so the first tick arrives 10 s after the foreground
                    // call. Cancelling the job interrupts this delay and ends the loop.
                    delay(10_000L)
                    // source and contextLessonId are read fresh each tick, so attach and
                    // setContext take effect on the next tick.
                    // heartbeatTick is a suspend function compiled to Java: it takes the wall
                    // lambda as a Function1 over its continuation, plus the caller's continuation.
                    val wall: suspend () -> Unit = { runCatching { reporter.maybeFlush() } }
                    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                        StudyTimeTrackerKt.heartbeatTick(
                            source,
                            accountant,
                            contextLessonId,
                            TuLoginWallPresence.INSTANCE.presented.value == true,
                            @Suppress("UNCHECKED_CAST") (wall as Function1<Any?, Any?>),
                            cont,
                        )
                    }
                }
            }
        }
    }

    private fun stopHeartbeat() {
        synchronized(heartbeatLock) {
            // Cancelling the job only stops future ticks; a tick already running is stopped at its
            // next suspension point.
            heartbeatJob?.cancel()
            heartbeatJob = null
            accountant.stopHeartbeat()
        }
    }

    /**
     * One discard as reported by the reporter: the bucket name, the seconds dropped, the reason
     * and the wall-clock time it was recorded.
     */
    data class DiscardRecord(
        val bucket: String,
        val seconds: Int,
        val reason: String,
        val atMs: Long,
    )

    /**
     * Static helpers that the constructor lambdas call for the clocks, the user id, the token gate
     * and the report switch. hasToken only checks that a token is present, not that it is valid.
     */
    companion object {
        /** The accountant's clock. */
        @JvmStatic
        fun nowMillis(): Long = System.currentTimeMillis()

        /** The accountant's user: the current user id. */
        @JvmStatic
        @JvmName("currentUserId\$lambda\$0")
        fun currentUserIdOf(tracker: StudyTimeTracker): Long? = tracker.currentUserId()

        /** The reporter's clock. */
        @JvmStatic
        fun reporterNowMillis(): Long = System.currentTimeMillis()

        /** The reporter's gate: only with a token. */
        @JvmStatic
        @JvmName("hasToken\$lambda\$1")
        fun hasToken(tracker: StudyTimeTracker): Boolean = TokenStore.INSTANCE.token(tracker.appContext) != null

        /** The reporter's remote switch. */
        @JvmStatic
        fun isReportEnabled(): Boolean = NativeConfig.flag("study_time_report_enabled", true)
    }
}
