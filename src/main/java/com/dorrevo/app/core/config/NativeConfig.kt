/*
 * Process-wide holder of a flat JSON object of switches. boot loads the copy saved in filesDir and
 * then, given a URL, queues a network fetch on a single daemon thread. A successful fetch replaces
 * the in-memory object and overwrites the file. Readers query keys with a fallback and never see
 * an exception. status reports whether any fetch has ever succeeded and, if none has, the latest
 * failure.
 */
package com.dorrevo.app.core.config

import android.content.Context
import android.util.Log
import cb.a0_2
import cb.x_2
import cb.y_2
import com.dorrevo.app.core.net.StaticNetKt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object NativeConfig {

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Starts empty, so every reader gets its default before boot or when no cache exists. It is
     * replaced as a whole and never mutated in place.
     */
    @Volatile private var current: JsonObject = JsonObject(emptyMap())

    @Volatile private var everFetched = false

    @Volatile private var lastFailure: String? = null

    /**
     * One thread serializes fetches and file writes. The thread is a daemon, so pending work does
     * not keep the process alive.
     */
    private val io = Executors.newSingleThreadExecutor { r -> Thread(r, "tm-config").apply { isDaemon = true } }

    /**
     * Lazy, so it is first built on the io thread during the first fetch.
     */
    private val client: y_2 by lazy { buildClient() }

    @JvmStatic fun buildClient(): y_2 =
        y_2(
            StaticNetKt.withStaticReferer(x_2()
                .a(8)
                .b(8, TimeUnit.SECONDS)),
        )

    private fun loadCache(context: Context) {
        try {
            val f = File(context.filesDir, "native-config.json")
            // A file holding valid JSON that is not an object fails the cast, is caught, and
            // leaves current empty.
            if (f.exists()) current = json.parseToJsonElement(f.readText()) as JsonObject
        } catch (
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            _: Throwable,
        ) {
            Log.d("TmConfig", "无本地缓存, 用安全默认")
        }
    }

    fun boot(context: Context, url: String?) {
        loadCache(context)
        // Without a URL, the cached values loaded above stay in effect and no fetch is queued.
        if (url.isNullOrBlank()) {
            lastFailure = "未配置 URL"
            return
        }
        refreshAsync(context, url)
    }

    fun refreshAsync(context: Context, url: String) {
        val app = context.applicationContext
        io.execute {
            try {
                val resp = client
                    .c(a0_2().s(url).i())
                    .h()
                // use closes the response on every path, including the early returns.
                resp.use { r ->
                    if (!r.d()) {
                        lastFailure = "HTTP ${r.d}"
                        return@execute
                    }
                    // A missing body changes nothing, not even lastFailure.
                    val body = r.g?.q() ?: return@use

                    // If parsing or the cast throws, neither current nor the file changes. If only
                    // the file write throws, the new values are live but lastFailure records that
                    // exception.
                    current = json.parseToJsonElement(body) as JsonObject
                    everFetched = true
                    lastFailure = null

                    File(app.filesDir, "native-config.json").writeText(body)
                }
            } catch (
                @Suppress("TooGenericExceptionCaught", "SwallowedException")
                t: Throwable,
            ) {
                lastFailure = t.javaClass.simpleName
                Log.w("TmConfig", "拉取 native-config 失败, 继续用缓存/默认: ${t.javaClass.simpleName}")
            }
        }
    }

    fun flag(name: String, default: Boolean): Boolean = try {
        // An object or array value makes jsonPrimitive throw, and a value such as 1 gives a null
        // boolean; both fall back to default.
        current[name]?.jsonPrimitive?.booleanOrNull ?: default
    } catch (
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        _: Throwable,
    ) {
        default
    }

    fun obj(name: String): JsonObject? = try {
        // Present but non-object values also yield null.
        current[name] as? JsonObject
    } catch (
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        _: Throwable,
    ) {
        null
    }

    fun raw(name: String): JsonElement? = try {
        current[name]
    } catch (
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        _: Throwable,
    ) {
        null
    }

    /**
     * everFetched is checked first, so a failure after an earlier success still reports the config
     * as active.
     */
    fun status(): String = when {
        everFetched -> "已生效 (${current.size} 项)"
        lastFailure != null -> "★从未拉到过配置 (最近失败: $lastFailure) —— kill-switch 目前无效"
        else -> "★从未拉到过配置 (尚未尝试) —— kill-switch 目前无效"
    }
}
