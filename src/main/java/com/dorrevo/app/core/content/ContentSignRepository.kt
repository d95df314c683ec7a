/*
 * Signs content URLs whose path contains /lessons/ and returns null for everything else, so
 * callers fall back to the public URL. Both prefetch and resolveBlocking sign through
 * signNowLocked while holding mutex. That method merges each server response into a fresh
 * immutable map published to signed, then records the expiry, the tolerance window, the backoff
 * and the paywall flag. The gate moves from Unknown to Active after the first signed chunk, or to
 * Disabled on the server's disable code. invalidate bumps generation so that a signing run already
 * in flight drops its remaining results.
 */
package com.dorrevo.app.core.content

import android.util.Log
import com.dorrevo.app.core.net.ApiFailure
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * 内容 URL 签名仓库. 解析期把受控路径 (/lessons/...) 换成签名直链, 其它路径走公开直链.
 *
 * - 新签失败时保留旧签名与其过期时刻, 在容忍期 (expiresAt + refreshAhead) 内仍可用.
 * - 付费墙失败: 退避 300s, 并通过 [paywall] 通知 UI.
 * - 其它服务端失败: 退避 30s; 网络/格式失败直接抛出.
 * - CONTENT_SIGN_DISABLED: 闸门置 Disabled, 之后一律走公开直链.
 * - 刷新节奏取服务端返回的 expiresAt (绝对秒) / refreshAheadSeconds.
 */
public class ContentSignRepository(
    private val api: ContentSignApi,
    /** 登录态闸: 登出后一律不签. */
    private val isLoggedIn: () -> Boolean,
) {
    /** 签名通路状态. */
    public enum class Gate { Unknown, Disabled, Active }

    /** 当前时间 (epoch 秒). */
    private var nowSeconds: () -> Long = { epochSeconds() }

    /** 单次解析期换发的超时上限 (毫秒). */
    internal var resolveTimeoutMs: Long = 6000L
        private set

    /** 序列化所有签名写入. */
    private val mutex = Mutex()

    /** 付费墙信号: true = 显示锁定墙. */
    private val _paywall = MutableStateFlow(false)
    public val paywall: StateFlow<Boolean> = _paywall

    /** 规范 path → 签名 URL. */
    @Volatile
    private var signed: Map<String, String> = emptyMap()

    /** 签名过期时刻 (epoch 秒, 绝对); <= 0 表示未签. */
    @Volatile
    private var expiresAtSec: Long = 0L

    /** 过期后仍可沿用旧签名的容忍秒数. */
    @Volatile
    private var refreshAheadSec: Int = 1800

    /** 退避到期时刻 (epoch 秒); 在此之前不发起签名请求. */
    @Volatile
    private var backoffUntilSec: Long = 0L

    /**
     * Once Disabled, prefetch and resolveBlocking stop calling into signing, so nothing in this
     * class moves the gate back.
     */
    @Volatile
    private var gate: Gate = Gate.Unknown

    /** 作废计数: 每次 [invalidate] 加一, 签名过程据此丢弃作废前的结果. */
    @Volatile
    private var generation: Int = 0

    /** 闸门开启且签名仍在容忍期内时返回缓存的签名 URL, 否则 null. */
    private fun cachedIfFresh(path: String): String? {
        if (gate != Gate.Active) return null
        val cached = signed[path] ?: return null
        // Example: with expiresAtSec 1000 and refreshAheadSec 1800, the cached URL is returned
        // until now reaches 2800, although needsRefresh is already true from 1000.
        return if (isUsable()) cached else null
    }

    /**
     * A successful sign resets backoffUntilSec to 0, so this stays false until the next server
     * failure.
     */
    private fun inBackoff(): Boolean = nowSeconds() < backoffUntilSec

    /** 缓存是否可继续用: 已签且未过 (expiresAt + 容忍期之内). */
    private fun isUsable(): Boolean =
        expiresAtSec > 0 && nowSeconds() < expiresAtSec + refreshAheadSec

    /** 是否需要换发 (过期或未签). */
    private fun needsRefresh(): Boolean = expiresAtSec <= 0 || nowSeconds() >= expiresAtSec

    private suspend fun signNow(sourcesList: List<String>) = mutex.withLock { signNowLocked(sourcesList) }

    /**
     * 已持 [mutex] 时调用. 按 200 条分块签名; 需要刷新时连同已有路径一起重签.
     * 全部分块成功后才应用新的过期时刻/容忍期并清除付费墙与退避.
     */
    private suspend fun signNowLocked(sourcesList: List<String>) {
        // Each chunk rechecks this generation under synchronized(this), so after a concurrent
        // invalidate the run stops writing; chunks applied before it are wiped by invalidate
        // itself.
        val gen = generation
        val signedMut = signed.toMutableMap()
        // Once the expiry has passed, every path signed so far is re-signed as well, because one
        // shared expiresAtSec must cover the whole map. Example: 250 distinct paths become chunks
        // of 200 and 50, which means two requests.
        val sources = (sourcesList + if (needsRefresh()) signed.keys else emptyList()).distinct()
        var minExpiresAt = 0L
        var newRefreshAhead = refreshAheadSec
        var allSigned = false
        try {
            for (chunk in sources.chunked(200)) {
                val response = api.sign(SignRequest(chunk))
                synchronized(this) {
                    if (gen != generation) return
                    signedMut.putAll(response.urls)
                    // Publishes a new map after each chunk, so readers see partial progress
                    // without taking the mutex.
                    this.signed = signedMut.toMap()
                    this.gate = Gate.Active
                }
                if (response.expiresAt > 0L) {
                    // Keeps the earliest expiry reported by any chunk; 0 means no chunk has
                    // reported one yet.
                    minExpiresAt = if (minExpiresAt == 0L) response.expiresAt else minOf(minExpiresAt, response.expiresAt)
                }
                if (response.refreshAheadSeconds > 0) {
                    newRefreshAhead = response.refreshAheadSeconds
                }
            }
            allSigned = true
            synchronized(this) {
                // Leaves the old expiry in place when no chunk reported one or when an invalidate
                // happened during the run.
                if (minExpiresAt > 0 && gen == generation) expiresAtSec = minExpiresAt
            }
            refreshAheadSec = newRefreshAhead
            _paywall.value = false
            backoffUntilSec = 0L
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // 此前从未签过时采用已成功分块的过期时刻; 否则保留旧过期时刻
            if (minExpiresAt > 0 && expiresAtSec <= 0 && gen == generation) {
                expiresAtSec = minExpiresAt
            } else if (!allSigned) {
                Log.d(TAG, "分块未全部成功, 保留旧窗末不上调 (防混窗表被判新鲜)")
            }
            // The disable code returns without throwing, so resolveBlocking then reads
            // signed[path], usually null, and falls back to the public URL. Paywall failures back
            // off for 300 s and raise paywall, other server failures back off for 30 s, and
            // network or malformed failures are rethrown with no backoff.
            when (val failure = ApiFailure.Companion!!.from(e)) {
                is ApiFailure.Server -> {
                    if (failure.errorCode == "CONTENT_SIGN_DISABLED") {
                        gate = Gate.Disabled
                        Log.i(TAG, "签名通路未启用 (CONTENT_SIGN_DISABLED), 全程走公开直链")
                        return
                    }
                    if (!failure.isPaywall) {
                        backoffUntilSec = nowSeconds() + 30L
                        throw failure
                    }
                    _paywall.value = true
                    backoffUntilSec = nowSeconds() + 300L
                    throw failure
                }
                is ApiFailure.Network -> throw failure
                is ApiFailure.Malformed -> throw failure
            }
        }
    }

    /** 不能签 (闸门 Disabled / 已登出) — 走公开直链. */
    private fun signingUnavailable(): Boolean = gate == Gate.Disabled || !isLoggedIn()

    /**
     * Stays true after invalidate, which clears the cache but leaves the gate alone.
     */
    public val signingActive: Boolean get() = gate == Gate.Active

    /** 签名被作废时清空缓存、过期时刻与退避. */
    public fun invalidate() {
        // An invalidate that arrives before any successful sign is ignored.
        if (gate != Gate.Active) return
        Log.i(TAG, "签名被作废, 下次解析强制重签")
        synchronized(this) {
            // Incremented under the same lock that signNowLocked uses to check generation.
            generation++
            signed = emptyMap()
            expiresAtSec = 0L
            backoffUntilSec = 0L
        }
    }

    /** 预签一批 URL; 只签可签路径, 退避期内或空集时不请求. 失败只记日志. */
    public suspend fun prefetch(urls: List<String>) {
        if (signingUnavailable() || inBackoff()) return
        val paths = urls.mapNotNull { signablePathOf(it) }.distinct()
        if (paths.isEmpty()) return
        // Failures are only logged; resolveBlocking retries the path at playback time.
        runCatching { signNow(paths) }
            .onFailure { Log.d(TAG, "预签失败, 播放时再试: ${it.javaClass.simpleName}") }
    }

    /**
     * 阻塞解析: 返回签名 URL; null 表示走公开直链.
     * 缓存新鲜时直接返回; 否则在 [resolveTimeoutMs] 内持 [mutex] 换发, 失败时沿用容忍期内的旧签名.
     */
    fun resolveBlocking(url: String): String? {
        if (signingUnavailable()) return null
        val path = signablePathOf(url) ?: return null
        val cached = cachedIfFresh(path)
        // Fast path: the cache is within tolerance and also not yet past expiresAt.
        if (cached != null && !needsRefresh()) return cached
        // During backoff no request is made; the caller gets the tolerated old URL or null.
        if (inBackoff()) return cached
        val fresh = try {
            // Blocks the calling thread; the timeout (6000 ms by default) also covers waiting for
            // the mutex.
            runBlocking {
                withTimeout(resolveTimeoutMs) {
                    mutex.withLock {
                        // 等锁期间可能已被换发, 取锁后再查一次
                        cachedIfFresh(path)?.takeUnless { needsRefresh() }
                            ?: run {
                                signNowLocked(listOf(path))
                                signed[path]
                            }
                    }
                }
            }
        } catch (e: Throwable) {
            // Restores the thread's interrupt flag so that callers further up can still see it.
            if (e is InterruptedException) Thread.currentThread().interrupt()
            // Any failure, including a timeout, prefers an old URL that is still within tolerance
            // over the public URL.
            if (cached != null) {
                Log.d(TAG, "换发失败, 沿用容忍期内的旧签名: ${e.javaClass.simpleName}")
                return cached
            }
            if (e is TimeoutCancellationException) {
                Log.d(TAG, "签名超时 (${resolveTimeoutMs}ms), 回退公开直链")
                return null
            }
            Log.d(TAG, "签名失败, 回退公开直链: ${e.javaClass.simpleName}")
            return null
        }
        // signed[path] can be null if the response left this path out or signing was disabled or
        // invalidated during the run.
        return fresh ?: cached
    }

    /**
     * URL → 规范签名 path (/lessons/..., 去掉 query); 非签名路径或不合规则时返回 null, 走公开直链.
     */
    public fun signablePathOf(url: String): String? {
        // Example: "x/lessons/a1/v/1.mp4?t=3" starts at "/lessons/" and loses its query, giving
        // "/lessons/a1/v/1.mp4".
        val start = url.indexOf("/lessons/")
        if (start < 0) return null
        val raw = url.substring(start)
        val clean = raw.substringBefore('?')
        // The regex allows dots, so ".." is rejected separately. A path such as "/lessons/a1" with
        // no second segment fails the regex and returns null.
        if (clean.contains("..") || !URI_OK.containsMatchIn(clean)) {
            Log.d(TAG, "路径签不动 (后端正则会拒), 走公开直链: $clean")
            return null
        }
        return clean
    }

    private companion object {
        private const val TAG = "TmContent"

        // 可签路径白名单
        private val URI_OK = Regex("^/lessons/[a-zA-Z0-9_-]+/[a-zA-Z0-9_./-]{1,128}$")
    }
}

/** 当前时间 (epoch 秒): the default clock of [ContentSignRepository]. */
internal fun epochSeconds(): Long = System.currentTimeMillis() / 1000
