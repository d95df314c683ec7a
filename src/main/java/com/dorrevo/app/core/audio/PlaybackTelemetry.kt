/*
 * Records background-playback telemetry events (focus changes, guard blocking, route changes,
 * stops and decode results) and hands them to DiagUploader on one daemon thread, dropping any
 * upload that fails. Each public method builds a flat field map and passes it to send, which
 * checks the feature flag, consent, a stored token and a per-event quota before queueing the
 * upload. buildBody then wraps those fields as a JSON string inside an outer JSON envelope. A
 * PlaybackAliveMarker tracks the playing session and is given the companion's clock functions,
 * while the companion also keeps snapshot helpers over the prefs keys. reportKilledSessionIfAny
 * later sends a stop/killed event and resolves the marker by its result. The outcome counters live
 * in the companion, so status() covers every instance in the process.
 */
package com.dorrevo.app.core.audio

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.dorrevo.app.core.config.NativeConfig
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.crash.DiagUploader
import com.dorrevo.app.core.store.TokenStore
import app.wiring.core.PlaybackTelemetrySupplier
import app.wiring.core.PlaybackTelemetryTransform
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * 后台播放相关的轻量埋点（焦点 / 守卫 / 路由 / 停止 / 解码）。经 DiagUploader 异步发送，失败即弃；
 * 需要开关、用户同意与登录 token 齐备，并按事件名限制单会话条数。
 */
class PlaybackTelemetry(private val appContext: Context) {

    // 单线程异步（失败即弃不重试）
    private val io: ExecutorService =
        Executors.newSingleThreadExecutor { r -> Thread(r, "tm-playback-telemetry").apply { isDaemon = true } }
    // 按事件名的单会话上限
    private val quota: Map<String, AtomicInteger> = mapOf(
        "pb_focus" to AtomicInteger(30),
        "pb_guard" to AtomicInteger(10),
        "pb_route" to AtomicInteger(20),
        "pb_stop"  to AtomicInteger(10),
        "ax_decode"   to AtomicInteger(10),
        "ax_decode_f" to AtomicInteger(10),
        "ax_decode_d" to AtomicInteger(10),
    )
    /**
     * Running decode totals for each outcome. Each one is incremented before its decode event is
     * sent, so every event carries cumulative counts that include itself.
     */
    private val decodeDirect = AtomicInteger(0); private val decodeOk = AtomicInteger(0); private val decodeFail = AtomicInteger(0)

    // 存活标记持久化到 prefs；played_ms 缺失（<0）表示无快照
    private val marker = PlaybackAliveMarker(
        PlaybackTelemetrySupplier(this, 0),
        PlaybackTelemetryTransform(this, 0),
        PlaybackTelemetrySupplier(this, 1),
        { wallClockMs() },
        { elapsedRealtime() },
    )

    /**
     * This is the same prefs file that loadSnapshot, saveSnapshot and clearSnapshot use for the
     * alive snapshot keys.
     */
    private fun prefs(): SharedPreferences = appContext.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)

    /** 通过开关、同意、token 与配额检查后异步发送；返回是否已入队。 */
    private fun send(e: String, m: String, c: Map<String, Any?>, onResult: ((DiagUploader.Result) -> Unit)? = null): Boolean {
        // These rejections return false before the quota is touched, so calls made while disabled,
        // without consent or without a token use up none of the allowance.
        if (!NativeConfig.flag("playback_telemetry_enabled", true)) return false
        if (!ConsentStore.INSTANCE.hasConsent(appContext) || TokenStore.INSTANCE.token(appContext) == null) return false
        // Event names that are absent from quota are never sent.
        val counter = quota[e] ?: return false
        // The counter keeps going below zero. For example, pb_guard starts at 10, so the 11th call
        // sees -1 and is counted in gatedCount instead of being sent.
        if (counter.decrementAndGet() < 0) { gatedCount.incrementAndGet(); return false }
        // The upload runs on the single io thread, so sends leave in call order and the caller
        // never blocks. A true return only means the event was queued, not that it was delivered.
        io.execute {
            runCatching {
                DiagUploader.sendJson(appContext, buildBody(e, m, c))
            }.onSuccess { result ->
                if (result == DiagUploader.Result.SENT) sentCount.incrementAndGet()
                else failedCount.incrementAndGet()
                // lastResult is written on the io thread and read by status() from any thread,
                // which is why it is @Volatile.
                lastResult = "$e:$result"
                if (result != DiagUploader.Result.SENT) Log.w(TAG, "埋点未落库: $e → $result")
                onResult?.invoke(result)
            }.onFailure {
                failedCount.incrementAndGet()
                lastResult = "$e:${it.javaClass.simpleName}"
                Log.d(TAG, "埋点发送失败(忽略): ${it.javaClass.simpleName}")
                // A thrown exception reaches the callback as NETWORK_FAILED, so callers handle it
                // like any other non-SENT result.
                onResult?.invoke(DiagUploader.Result.NETWORK_FAILED)
            }
        }
        return true
    }

    // ========== 关键场景锚点 ==========

    fun focus(
        kind: String, playing: Boolean, powerSave: Boolean, currentState: Int,
        pendingSuppedSlots: Int, duckVol: Float, routeAudioTypeLast: Int,
    ) {
        send("pb_focus", "focus/$kind", buildMap<String, Any> {
            put("kind", kind)
            put("playing", playing)
            put("pwr", powerSave)
            put("state", currentState)
            put("supp", pendingSuppedSlots)
            // Volume is sent as a whole percentage. For example, 0.355 becomes 35.5 and is
            // truncated to 35.
            put("vol", (duckVol * 100).toInt())
            put("route", routeAudioTypeLast)
        })
    }

    fun assessDecode(ok: Boolean, stage: String, srcRate: Int, srcCh: Int, mime: String) {
        // Only a successful wav-direct stage counts as direct. A failed wav-direct stage falls
        // into the fail bucket.
        val direct = ok && stage == "wav-direct"
        (if (direct) decodeDirect else if (ok) decodeOk else decodeFail).incrementAndGet()
        // The event name and the message follow the same three-way choice. For example, ok=true
        // with stage "mp3" gives ax_decode and decode/ok.
        send(if (direct) "ax_decode_d" else if (ok) "ax_decode" else "ax_decode_f", if (direct) "decode/direct" else if (ok) "decode/ok" else "decode/fail", mapOf("ok" to ok, "stage" to stage, "srcRate" to srcRate, "srcCh" to srcCh, "mime" to mime, "manufacturer" to android.os.Build.MANUFACTURER, "model" to android.os.Build.MODEL, "sdk" to android.os.Build.VERSION.SDK_INT, "directTotal" to decodeDirect.get(), "okTotal" to decodeOk.get(), "failTotal" to decodeFail.get()))
    }

    fun guard(blocked: Boolean, suppressedMs: Long) {
        send("pb_guard", if (blocked) "guard/blocked" else "guard/resumed",
            mapOf("blocked" to blocked, "suppressedMs" to suppressedMs))
    }

    fun markAlive(uptimeMs: Long) {
        marker.onAlive(uptimeMs)
    }

    fun markCleanStop(processPlayedMs: Long, notif: Boolean, wasPlaying: Boolean) {
        // The marker is told about the clean stop before sending, whether or not the send passes
        // its checks.
        marker.onCleanStop()
        send("pb_stop", if (wasPlaying) "stop/torn_down_while_playing" else "stop/idle",
            mapOf(
                "processPlayedMs" to processPlayedMs,
                "killedWhilePlaying" to false,
                "wasPlaying" to wasPlaying,
                "notif" to notif,
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "sdk" to Build.VERSION.SDK_INT,
            ))
    }

    fun reportKilledSessionIfAny(notif: Boolean) {
        // Returns at once when the marker has no killed report to give.
        val r = marker.takeKilledReport() ?: return
        // 仅在发送成功时记为已上报；未入队或发送失败都记为上报失败
        val sent = send("pb_stop", "stop/killed",
            mapOf(
                "processPlayedMs" to r.playedMs,
                "killedWhilePlaying" to true,
                "sinceAliveMs" to r.sinceAliveMs,
                "rebooted" to r.rebooted,
                "notif" to notif,
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "sdk" to Build.VERSION.SDK_INT,
            ),
            onResult = { result -> onKilledReportResult(this, result) })
        // A rejected send never reaches onResult, so the marker is resolved here. A queued send is
        // resolved later by onKilledReportResult on the io thread.
        if (!sent) marker.onReportFailed()
    }

    /**
     * Types not listed here fall back to their number. For example, 5 becomes other_5.
     */
    private fun deviceName(type: Int): String = when (type) {
        22 -> "usb_hs"
        7 -> "bt_sco"
        8 -> "bt_a2dp"
        3 -> "wired_hs"
        4 -> "wired_hp"
        2 -> "speaker"
        else -> "other_$type"
    }

    fun route(added: Boolean, type: Int, wasPlaying: Boolean, reacquireAttempted: Boolean) {
        send("pb_route", if (added) "route/added" else "route/removed",
            mapOf(
                "added" to added,
                "type" to type,
                "typeName" to deviceName(type),
                "playingBefore" to wasPlaying,
                "playingAfter" to reacquireAttempted,
            ))
    }

    companion object {
        private const val TAG = "TmTelemetry"
        private const val MAX_FIELD = 40  // 单字段截断

        val json = Json {
            isLenient = false
            encodeDefaults = false
        }

        /**
         * These process-wide counters are shared by all PlaybackTelemetry instances and are read
         * only by status().
         */
        private val sentCount = AtomicInteger(0)
        private val failedCount = AtomicInteger(0)
        private val gatedCount = AtomicInteger(0) // 超额丢弃
        // 尚无任何发送结果时为"无"
        @Volatile private var lastResult = "无"

        internal fun buildBody(event: String, message: String, fields: Map<String, Any?>): String {
            // Booleans and numbers keep their JSON types. Anything else is turned into a string
            // and cut to MAX_FIELD characters, and null becomes an empty string.
            val json_ = JsonObject(fields.mapValues { (_, v) ->
                when (v) {
                    is Boolean -> JsonPrimitive(v)
                    is Number -> JsonPrimitive(v)
                    else -> JsonPrimitive(v?.toString()?.take(MAX_FIELD) ?: "")
                }
            })
            // 防爆：context 超过 5000 字符时降级为只含 truncated 标记
            val contextJson = json.encodeToString<JsonObject>(json_).let {
                // The limit applies to the serialized context string. A larger map is replaced
                // whole by {"truncated":true} rather than trimmed.
                if (it.length <= 5000) it
                else json.encodeToString<JsonObject>(JsonObject(mapOf("truncated" to JsonPrimitive(true))))
            }
            return json.run {
                // Envelope fields are capped in length: message at 500, os at 50 and phase (the
                // event name) at 20 characters. context is embedded as a JSON string, not as a
                // nested object.
                val cd = JsonObject(mapOf(
                    "level" to JsonPrimitive("info"),
                    "message" to JsonPrimitive(message.take(500)),
                    "context" to JsonPrimitive(contextJson),
                    "browser" to JsonPrimitive("Native"),
                    "os" to JsonPrimitive("Android ${android.os.Build.VERSION.RELEASE}".take(50)),
                    "phase" to JsonPrimitive(event.take(20)),
                ))
                encodeToString<JsonObject>(cd)
            }
        }

        /** Reads the alive snapshot from prefs; null when none is stored. */
        @JvmStatic
        fun loadSnapshot(t: PlaybackTelemetry): PlaybackAliveMarker.Snapshot? {
            val preferences = t.prefs()
            val playedMs = preferences.getLong("tm_pb_alive_played_ms", -1L)
            // A missing or negative played_ms means there is no snapshot. The other two keys
            // default to 0 when they are absent.
            return if (playedMs < 0L) null
            else PlaybackAliveMarker.Snapshot(
                playedMs,
                preferences.getLong("tm_pb_alive_ts", 0L),
                preferences.getLong("tm_pb_alive_uptime_ms", 0L),
            )
        }

        @JvmStatic
        fun saveSnapshot(t: PlaybackTelemetry, s: PlaybackAliveMarker.Snapshot): Any {
            // apply() updates the in-memory prefs at once and writes them to disk in the
            // background.
            t.prefs().edit()
                .putLong("tm_pb_alive_played_ms", s.playedMs)
                .putLong("tm_pb_alive_ts", s.tsMs)
                .putLong("tm_pb_alive_uptime_ms", s.uptimeMs)
                .apply()
            return Unit
        }

        @JvmStatic
        fun clearSnapshot(t: PlaybackTelemetry): Any {
            t.prefs().edit()
                .remove("tm_pb_alive_played_ms")
                .remove("tm_pb_alive_ts")
                .remove("tm_pb_alive_uptime_ms")
                .apply()
            return Unit
        }

        @JvmStatic
        fun wallClockMs(): Long = System.currentTimeMillis()

        @JvmStatic
        fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

        /** Resolves the killed-session marker by the upload result. */
        @JvmStatic
        fun onKilledReportResult(t: PlaybackTelemetry, result: DiagUploader.Result): Any {
            // Any result other than SENT, including the NETWORK_FAILED reported for a thrown
            // upload, marks the report as failed.
            if (result == DiagUploader.Result.SENT) t.marker.onReportSent() else t.marker.onReportFailed()
            return Unit
        }

        /**
         * Each counter is read separately, so under concurrent sends the values may not come from
         * the same moment.
         */
        fun status(): String =
            "发送=${sentCount.get()} 失败=${failedCount.get()} 超额丢弃=${gatedCount.get()} 最近=$lastResult"
    }
}
