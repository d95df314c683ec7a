/*
 * Caches the current user's referral coupon and derives active state, discount maps and an expiry
 * label from it. refresh merges overlapping calls into one shared CompletableDeferred and skips
 * the network when a fetch for the same user succeeded within the last minute. Otherwise it calls
 * fetch, which stores the response only if it is still the newest attempt and the user has not
 * changed. The Mutex guards the freshness and sequencing fields, and the usedLocally monitor makes
 * marking a coupon used and installing a fetched coupon atomic with respect to each other.
 */
package com.dorrevo.app.feature.refcode

import com.dorrevo.app.feature.vocabulary.CurrentUserId
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 优惠券状态中心，缓存当前登录用户的券信息。
 */
class ReferralCouponStore @JvmOverloads constructor(
    private val api: ReferralCodeApi,
    private val currentUserId: CurrentUserId,
    private val enabledProvider: () -> Boolean = { TuReferralFeature.enabled() },
) {
    @Volatile
    var coupon: ReferralCouponDto? = null
        private set

    @Volatile
    var ownerUserId: Long? = null
        private set

    private val lock = Mutex()
    // Ids of users who used the coupon on this device; reset does not clear it, so later fetches
    // for these users still yield a used coupon.
    private val usedLocally = LinkedHashSet<Long>()
    private var lastAtMs: Long = 0
    private var inflight: CompletableDeferred<Boolean>? = null
    // seq numbers each started fetch, and lastSuccessSeq is the attempt whose response is stored,
    // so a stale fetch can tell whether a newer one already succeeded.
    private var seq: Int = 0
    private var lastSuccessSeq: Int = 0

    val enabled: Boolean
        get() = enabledProvider()

    /** 记录该用户已在本地使用券；若当前券属于该用户，立即标记为已使用。 */
    fun markUsedLocally(userId: Long) {
        synchronized(usedLocally) {
            usedLocally.add(userId)
            if (ownerUserId == userId) {
                coupon = coupon?.let { applyLocalUse(it, userId) }
            }
        }
    }

    val isActive: Boolean
        get() {
            if (!enabledProvider()) return false
            val current = coupon ?: return false
            if (!current.active) return false
            // An expiry that is missing, shorter than 19 characters or unparseable counts as not
            // expired.
            return parseExpiry(current.expiresAt)?.isAfter(nowShanghai()) ?: true
        }

    val discountProducts: Map<String, String>
        get() = if (isActive) coupon?.products.orEmpty() else emptyMap()

    val discountPrices: Map<String, String>
        get() = if (isActive) coupon?.prices.orEmpty() else emptyMap()

    /** 功能开启且券上有待领取的礼物。 */
    val giftPending: Boolean
        get() = enabled && coupon?.giftPending == true

    val expiryText: String?
        get() = parseExpiry(coupon?.expiresAt)
            ?.let { "${it.monthValue} 月 ${it.dayOfMonth} 日" }

    /** 距离上次刷新小于 1 分钟直接复用现有券，不走网络。 */
    suspend fun refresh(force: Boolean = false, timeoutMs: Long = 8_000): Boolean {
        if (!enabledProvider()) return false

        val pending: CompletableDeferred<Boolean>
        val attempt: Int
        val joined: Boolean
        lock.withLock {
            if (!force && lastAtMs > 0 &&
                System.currentTimeMillis() - lastAtMs < 60_000L &&
                ownerUserId != null && ownerUserId == currentUserId()
            ) return true
            // A forced call never joins; it starts a new attempt and replaces inflight, and the
            // identity check in the finally block keeps the older request's cleanup from clearing
            // it.
            val existing = if (force) null else inflight
            joined = existing != null
            if (existing != null) {
                pending = existing
                attempt = 0
            } else {
                pending = CompletableDeferred<Boolean>().also { inflight = it }
                attempt = ++seq
            }
        }

        // 加入已有请求时只等待其结果，等待不在 mutex 内。
        if (joined) return withTimeoutOrNull(timeoutMs) { pending.await() } ?: false

        // The deferred is completed on every path, including a thrown error, so joined callers get
        // an answer instead of waiting out their timeout.
        return try {
            fetch(attempt, timeoutMs).also { pending.complete(it) }
        } catch (error: Throwable) {
            pending.complete(false)
            throw error
        } finally {
            // NonCancellable lets the cleanup still take the lock when this coroutine has been
            // cancelled.
            withContext(NonCancellable) {
                lock.withLock { if (inflight === pending) inflight = null }
            }
        }
    }

    fun reset() {
        coupon = null
        ownerUserId = null
        lastAtMs = 0
    }

    private suspend fun fetch(attempt: Int, timeoutMs: Long): Boolean {
        val requester = currentUserId() ?: run {
            reset()
            return false
        }
        val response = try {
            withTimeout(timeoutMs) { api.coupon() }
        } catch (timeout: TimeoutCancellationException) {
            return false
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Throwable) {
            return false
        }

        lock.withLock {
            // Example: forced attempt 2 stores its coupon first, setting lastSuccessSeq to 2;
            // attempt 1 then sees seq 2, keeps the newer coupon and returns true since 2 > 1.
            if (attempt != seq) return lastSuccessSeq > attempt
            // Drops the response if the logged-in user changed while the request ran.
            if (currentUserId() != requester) return false
            synchronized(usedLocally) {
                coupon = applyLocalUse(response, requester)
                ownerUserId = requester
            }
            lastAtMs = System.currentTimeMillis()
            lastSuccessSeq = attempt
            return true
        }
    }

    private fun nowShanghai(): ZonedDateTime = ZonedDateTime.now(ZONE)

    private fun parseExpiry(raw: String?): ZonedDateTime? {
        // 只取前 19 个字符按上海本地时间解析，失败返回 null。
        if (raw == null || raw.length < 19) return null
        return runCatching { LocalDateTime.parse(raw.substring(0, 19), FORMAT).atZone(ZONE) }.getOrNull()
    }

    /** 该用户已在本地使用券时，把券视为已使用并清空折扣。 */
    private fun applyLocalUse(value: ReferralCouponDto, userId: Long): ReferralCouponDto =
        if (userId in usedLocally) value.copy(
            active = false,
            used = true,
            products = emptyMap(),
            prices = emptyMap(),
        ) else value

    companion object {
        private val ZONE = ZoneId.of("Asia/Shanghai")
        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }
}
