package com.dorrevo.app.feature.playlist

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeout

/** 版本查询默认使用的后台作用域。 */
private val QueueVersionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * 查询队列每个条目的版本号。
 *
 *  - **快路径(串行)**：去重后的每个 id 先用 [fastFetch] 查，命中即收下；
 *  - **剩下的才走 [fetch]**：最多 [concurrency] 路并发（默认 6）。
 *
 * 总体用 [withTimeout] + `finally`：正常结束、超时或取消时都会取消所有未完成的 Job。
 * 取消异常会原样抛出，其余失败只视为未命中。返回成功解析到版本号的 id→版本映射（失败项不入表）。
 */
internal suspend fun resolveQueueVersions(
    ids: List<String>,
    fastFetch: suspend (String) -> String?,
    fetch: suspend (String) -> String?,
    timeoutMs: Long,
    concurrency: Int = 6,
    scope: CoroutineScope = QueueVersionScope,
): Map<String, String> {
    val resolved = ConcurrentHashMap<String, String>()
    val pending = mutableListOf<String>()
    for (id in ids.distinct()) {
        // 快路径：失败或返回 null 的 id 落进待查列表。
        val version = try {
            fastFetch(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (version != null) {
            resolved[id] = version
        } else {
            pending += id
        }
    }
    if (pending.isNotEmpty()) {
        // Concurrency must be at least 1, or Semaphore throws.
        val sem = Semaphore(concurrency)
        val jobs = pending.map { id ->
            scope.launch {
                // Acquire stays outside try, so a job cancelled while waiting never releases a
                // permit it did not get.
                sem.acquire()
                try {
                    val v = try {
                        fetch(id)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        null
                    }
                    if (v != null) resolved[id] = v
                } finally {
                    sem.release()
                }
            }
        }
        try {
            // Jobs run in the given scope, not as children of this call, so only this finally
            // stops them on timeout or caller cancellation; withTimeout throws once timeoutMs
            // elapses.
            withTimeout(timeoutMs) { jobs.joinAll() }
        } finally {
            jobs.forEach { it.cancel() }
        }
    }
    // Cancel does not wait, so this snapshot keeps later writes out of the returned map.
    return HashMap(resolved)
}
