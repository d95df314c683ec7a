/*
 * Keeps a per-user cache of saved words in step with the server list. ensureLoaded checks the
 * volatile uid and timestamp without locking, then checks them again under the mutex. fetchInto
 * reads the cache, fetches, rereads the cache and writes back the result of merge. Only a
 * successful write marks the uid fresh, and invalidate clears that mark.
 */
package com.dorrevo.app.feature.vocabulary

import android.util.Log
import com.dorrevo.app.feature.intensive.WordLookup
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * 生词索引：从服务端拉取生词列表，与本地缓存（[WordCache]）合并后写回缓存。
 *
 * 同一 uid 在有效期内不重复拉取；[gate] 避免并发调用者重复整条刷新。
 *
 * ## 合并策略
 * 以服务端列表为基础；拉取期间本地新增的词排在前面（服务端已有时采用服务端版本），
 * 拉取期间本地删除的词从结果中去掉。拉取前后本地键集不变时直接采用服务端列表。
 *
 * 网络/解析失败一律吞掉（只打日志），不影响进课。
 */
class VocabIndex(
    private val words: WordRepository,
    private val cache: WordCache,
) {
    private val gate = Mutex()

    @Volatile private var loadedUid: Long? = null
    @Volatile private var loadedAtMs: Long = 0

    /**
     * 确保缓存已按服务端最新：同一 uid 在 [maxAgeMs] 内视为新鲜直接跳过（多轮复用）。
     * 合并写回缓存；失败吞掉（保留旧缓存）。
     */
    suspend fun ensureLoaded(uid: Long, maxAgeMs: Long = 120_000) {
        val now = System.currentTimeMillis()
        if (loadedUid == uid && now - loadedAtMs < maxAgeMs) return
        gate.withLock {
            // 拿到锁后二次检查（并发其他调用者刚刷完就免重复拉）
            if (loadedUid == uid && System.currentTimeMillis() - loadedAtMs < maxAgeMs) return
            // The time taken before the lock is passed on, so freshness counts from when this call
            // began, not from when the fetch finished.
            fetchInto(uid, now)
        }
    }

    /** 强制标记为过期，下次 ensureLoaded 会重新拉取。 */
    fun invalidate() {
        loadedUid = null
        loadedAtMs = 0
    }

    private suspend fun fetchInto(uid: Long, fetchedAtMs: Long) {
        try {
            val localBefore = cache.read(uid) ?: emptyList()
            val server = words.list().items
            val current = cache.read(uid) ?: emptyList()
            // 拉取后重新读取缓存，以便合并拉取期间本地的新增与删除。
            val merged = merge(localBefore, server, current)
            // Freshness is recorded only after the write. Any exception leaves the old values, so
            // the next call fetches again.
            cache.write(uid, merged)
            loadedUid = uid
            loadedAtMs = fetchedAtMs
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            // 失败只打日志，不影响进课
            Log.w("TmVocabIndex", "生词索引预热失败（不影响进课）: ${e.javaClass.simpleName}")
        }
    }

    // 合并：拉取期间本地新增的词（有服务端版本则用服务端版本）在前，
    // 其后是服务端列表中既非本地新增、也非本地删除的词。
    private fun merge(localBefore: List<SavedWord>, server: List<SavedWord>, localNow: List<SavedWord>): List<SavedWord> {
        val localBeforeKeys = localBefore.mapTo(HashSet()) { it.mergeKey() }
        val localNowKeys = localNow.mapTo(HashSet()) { it.mergeKey() }
        // Equal key sets mean nothing was added or deleted locally during the fetch, so the server
        // list is used as is, order included.
        if (localBeforeKeys == localNowKeys) return server
        // Example: keys {a,b} before and {b,c} now give added {c} and removed {a}. The result is
        // c, using the server's copy if it has one, followed by the server's words other than a
        // and c.
        val added = localNowKeys - localBeforeKeys
        val removed = localBeforeKeys - localNowKeys
        // associateBy keeps the last server entry when two words share a key.
        val serverByKey = server.associateBy { it.mergeKey() }
        val addedFromNow = ArrayList<SavedWord>()
        for (w in localNow) {
            val key = w.mergeKey()
            if (key in added) addedFromNow += w
        }
        val merged = ArrayList<SavedWord>(addedFromNow.size)
        for (w in addedFromNow) merged += serverByKey[w.mergeKey()] ?: w
        for (w in server) {
            val key = w.mergeKey()
            if (key in added || key in removed) continue
            merged += w
        }
        return merged as List<SavedWord>
    }

    private fun SavedWord.mergeKey(): String = WordLookup.normalize(word)

    private companion object
}
