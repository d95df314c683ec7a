/*
 * report runs under a mutex, so two flushes never send the same snapshot twice. It takes a copy of
 * the accountant's pending map and consumes a bucket only after its request succeeds or is refused
 * for good. maybeFlush is the throttled path and flush the direct one.
 */
package com.dorrevo.app.feature.progress

import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.core.net.ApiFailure
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 把 [StudyTimeAccountant] 里待上报的秒数按课推给 `progress/duration`。
 *
 * 只报整秒，零头留到下一次；报成功才扣账。服务端明确拒收（4xx，401/408/429 除外）的条目扣掉并通过
 * [onDiscard] 说明原因；其余失败原样保留，等下一次 flush。开关关着或没有 token 时什么也不做。
 */
class StudyTimeReporter(
    private val api: ProgressApi,
    private val accountant: StudyTimeAccountant,
    private val nowMs: () -> Long,
    private val canReport: () -> Boolean,
    private val enabled: () -> Boolean,
    private val onDiscard: (bucket: String, seconds: Int, reason: String) -> Unit,
) {
    private val mutex = Mutex()

    @Volatile
    private var lastFlushMs = 0L

    /** 立即上报全部待报秒数。 */
    suspend fun flush(): Unit = report()

    /** 攒够 [FLUSH_AT_SEC] 秒，或距上次上报超过 [FLUSH_EVERY_MS] 时才上报。 */
    suspend fun maybeFlush() {
        val total = accountant.pendingTotal()
        // Example: 42 s pending and four minutes since the last flush does nothing; 42 s after
        // five minutes reports, and 60 s reports at any time.
        if (total >= FLUSH_AT_SEC || (total >= 1.0 && nowMs() - lastFlushMs >= FLUSH_EVERY_MS)) report()
    }

    private suspend fun report() {
        if (!enabled() || !canReport()) return
        mutex.withLock {
            // The time is set before the snapshot, so empty or failed attempts also restart the
            // five-minute wait.
            lastFlushMs = nowMs()
            val (uid, snapshot) = accountant.pendingSnapshot() ?: return
            for ((bucket, seconds) in snapshot) {
                // Truncates, so 12.7 s reports 12 and leaves 0.7 in the accountant for a later
                // flush.
                val whole = seconds.toInt()
                if (whole < 1) continue
                if (bucket.isBlank()) {
                    // 没有课号的秒数服务端收不了。
                    accountant.consume(uid, bucket, whole.toDouble())
                    onDiscard(bucket, whole, "没有课号")
                    continue
                }
                val lessonId = if (TuLessonId.INSTANCE.isBundleId(bucket)) TuLessonId.INSTANCE.serverId(bucket) else bucket
                try {
                    api.duration(DurationRequest(lessonId, whole))
                    accountant.consume(uid, bucket, whole.toDouble())
                } catch (ce: CancellationException) {
                    // Cancellation is rethrown so it ends the coroutine and is not treated as a
                    // failed request.
                    throw ce
                } catch (t: Throwable) {
                    val f = with(ApiFailure.Companion) { from(t) }
                    // Codes such as 400, 404 or 422 consume the bucket; 401, 408, 429, 5xx or
                    // network failures return and leave this bucket and all later ones pending.
                    if (f is ApiFailure.Server && f.code in 400..499 && f.code != 401 && f.code != 408 && f.code != 429) {
                        accountant.consume(uid, bucket, whole.toDouble())
                        onDiscard(bucket, whole, "服务端拒收 HTTP ${f.code}")
                    } else {
                        // 网络或暂时性错误：全部留到下一次。
                        return
                    }
                }
            }
        }
    }

    private companion object {
        const val FLUSH_AT_SEC = 60.0
        const val FLUSH_EVERY_MS = 5 * 60_000L
    }
}
