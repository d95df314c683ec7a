/*
 * Runs one retry pass over PendingCompleteQueue. It checks login and the current uid, fetches that
 * user's pending lesson, calls the injected complete function and maps the result or the thrown
 * exception to an Outcome. Success clears only that lesson for that uid. A server rejection or a
 * deterministic exception calls noteRetryFailed, and any other exception leaves the entry
 * untouched for the next pass.
 */
package com.dorrevo.app.feature.progress

import com.dorrevo.app.core.net.ApiFailure
import java.util.concurrent.CancellationException

// 待补报通关（PendingCompleteQueue）的重试 —— 读队列 → 调补报 → 清 / 记失败。
//   补报调用和登录态由构造参数注入。
class PendingCompleteRetry(
    private val queue: PendingCompleteQueue,
    private val complete: suspend (String) -> CompleteResult,
    private val loggedIn: () -> Boolean,
) {
    /** 补报在这一轮里怎么了。 */
    enum class Outcome {
        /** 未登录 / 没有 uid：这一轮什么都不做。 */
        Skipped,

        /** 队列里这个用户没有待补报。 */
        Nothing,

        /** 补报成了：条目已清。 */
        Cleared,

        /** 补报被确定性拒绝，失败计数 +1。到上限后条目本身会被放弃。 */
        CountedFailure,

        /** 补报没送到或只是暂时失败：不计失败，条目留着下一轮再试。 */
        TransientFailure,
    }

    suspend fun retryOnce(): Outcome {
        // Both checks must pass. If loggedIn is true but uidNow returns null, the pass is still
        // skipped.
        if (!loggedIn()) return Outcome.Skipped
        val uid = queue.uidNow() ?: return Outcome.Skipped
        val id = queue.pendingFor(uid) ?: return Outcome.Nothing
        return runCatching {
            when (complete(id)) {
                is CompleteResult.Completed -> {
                    // Passing id means the entry is cleared only if it still holds the lesson that
                    // was just reported.
                    queue.clear(id, uid)
                    Outcome.Cleared
                }
                // 补报被拒：计失败（涨计数 → 超上限放弃）。
                is CompleteResult.RejectedByServer -> {
                    queue.noteRetryFailed(uid)
                    Outcome.CountedFailure
                }
            }
        }.getOrElse { e ->
            // 取消要重抛，不算成一次补报失败。
            if (e is CancellationException) throw e
            // Reaching this line means the failure did not come from cancellation.
            if (isDeterministic(e)) {
                // 确定性失败：这条每次都会被拒，计失败，到上限就别再试了。
                queue.noteRetryFailed(uid)
                Outcome.CountedFailure
            } else {
                Outcome.TransientFailure
            }
        }
    }

    /**
     * Examples for Server failures: 400 and 404 count, and so does 403 with an errorCode. A 403
     * without an errorCode, 401, 408, 429 and any 5xx do not count.
     */
    companion object {
        /** 补报失败是不是确定性的——只有这种才会涨计数走向放弃。 */
        fun isDeterministic(t: Throwable): Boolean = when (val f = with(ApiFailure.Companion) { from(t) }) {
            // 5xx、408、429 稍后可能会好；401 要重新登录；不带 errorCode 的 403 也不计。
            is ApiFailure.Server ->
                f.code < 500 && f.code != 408 && f.code != 429 && f.code != 401 &&
                    (f.code != 403 || f.errorCode != null)
            // 网络错误：不计，下一轮再试。
            is ApiFailure.Network -> false
            // 响应体解析不出来：计失败。穷尽 when，没有 else。
            is ApiFailure.Malformed -> true
        }
    }
}
