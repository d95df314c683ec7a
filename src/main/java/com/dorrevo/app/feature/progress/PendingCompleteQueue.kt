/*
 * Keeps at most one unreported lesson completion per uid, stored as a JSON Entry string in a
 * Storage keyed by uid, so a later pass can retry it. markFailed writes or keeps the entry,
 * pendingFor reads its lesson, clear removes it after success, and noteRetryFailed raises its
 * retry count until MAX_RETRIES deletes it. Every read goes through load, which returns null for
 * missing or undecodable data and for an entry whose stored uid differs from the requested one.
 * The Context constructor backs Storage with SharedPreferences and takes the uid from UserCache.
 */
package com.dorrevo.app.feature.progress

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.feature.auth.UserCache
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// 待补报的通关 —— 把补报没送到的 lesson id 按 uid 持久化下来，等下一轮重试。
//
// 确定性拒绝的累计保护：服务端永远拒绝的条目每次重试都会再被拒一次；连续失败到 MAX_RETRIES 次
//   就放弃该条目。看 MAX_RETRIES / noteRetryFailed。
class PendingCompleteQueue(private val storage: Storage, private val currentUid: () -> Long?) {
    /** 生产入口：把 SharedPreferences + [UserCache] 桥接成闭包。 */
    constructor(context: Context) : this(
        storage = PrefsStorage(context.applicationContext),
        currentUid = { UserCache.userId(context.applicationContext) },
    )

    /**
     * Returns the lesson id queued for uid, or null when nothing usable is stored.
     */
    fun pendingFor(uid: Long): String? = load(uid)?.lesson

    // 当前登录用户的 uid；没有时为 null。
    fun uidNow(): Long? = currentUid()

    /** 补报没送到时记下来。只收包内 id kidsN，其它 id 不记；已有别的 lesson 待补报时不覆盖。 */
    fun markFailed(
        lessonId: String,
        uid: Long?,
    ) {
        val u = uid ?: return
        if (!TuLessonId.INSTANCE.isBundleId(lessonId)) {
            Log.w("TuPendingComplete", "补报队列只收包内 id kidsN，收到 '$lessonId'，不记")
            return
        }
        val existing = load(u)
        // A different lesson that is already waiting takes priority. Marking the same lesson again
        // rewrites it with its retry count carried over, so re-marking never resets the counter.
        if (existing != null && existing.lesson != lessonId) return
        save(u, Entry(uid = u, lesson = lessonId, retries = existing?.retries ?: 0))
    }

    /** 补报成功时清掉。[lessonId] 不匹配时不动；传 null 则不看 lesson 直接清。 */
    fun clear(
        lessonId: String?,
        uid: Long?,
    ) {
        val u = uid ?: return
        val existing = load(u) ?: return
        if (lessonId != null && existing.lesson != lessonId) return
        // Writing null deletes the key, so the next load for this uid returns null.
        storage.write(u, null)
    }

    /** 每次确定性失败的补报记一次；连续 [MAX_RETRIES] 次后放弃该条目。 */
    fun noteRetryFailed(uid: Long) {
        val existing = load(uid) ?: return
        val next = existing.retries + 1
        // Example: with MAX_RETRIES at 5, an entry stored with retries 4 gets next 5 and is
        // deleted instead of saved. Entries start at 0, so the fifth counted failure removes the
        // entry.
        if (next >= MAX_RETRIES) {
            Log.w("TuPendingComplete", "补报 ${existing.lesson} 连续 $next 次被拒，放弃（服务端记录该有的还有）")
            storage.write(uid, null)
            return
        }
        save(uid, existing.copy(retries = next))
    }

    /** 把所有 uid 的补报队列一次清空。 */
    fun discard() {
        storage.clearAll()
    }

    private fun load(uid: Long): Entry? {
        val raw = storage.read(uid) ?: return null
        // Corrupt or incompatible JSON yields null instead of throwing, so callers see it as
        // empty. The bad string stays in storage until it is overwritten or cleared.
        val entry = runCatching { json.decodeFromString(Entry.serializer(), raw) }.getOrNull() ?: return null
        // 存的 uid 必须等于请求的 uid，不匹配按"没有"处理。
        if (entry.uid != uid) {
            Log.w("TuPendingComplete", "补报队列条目属于 ${entry.uid}、当前请求的是 $uid，当没有")
            return null
        }
        return entry
    }

    private fun save(
        uid: Long,
        entry: Entry,
    ) {
        storage.write(uid, json.encodeToString(Entry.serializer(), entry))
    }

    @Serializable
    internal data class Entry(val uid: Long, val lesson: String, val retries: Int = 0)

    /** 按 uid 读写一段字符串的存储。 */
    interface Storage {
        fun read(uid: Long): String?

        fun write(
            uid: Long,
            value: String?,
        )

        fun clearAll()
    }

    /**
     * Keys are PREFIX followed by the uid, all in one shared preferences file. Every operation
     * runs inside runCatching, so a failed read returns null and a failed write or clear is
     * ignored.
     */
    class PrefsStorage(private val ctx: Context) : Storage {
        private fun prefs() = ctx.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)

        override fun read(uid: Long): String? = runCatching { prefs().getString("$PREFIX$uid", null) }.getOrNull()

        override fun write(
            uid: Long,
            value: String?,
        ) {
            runCatching { prefs().edit { if (value == null) remove("$PREFIX$uid") else putString("$PREFIX$uid", value) } }
        }

        override fun clearAll() {
            runCatching {
                val prefs = prefs()
                prefs.edit {
                    // 按 key 前缀扫干净所有 uid 的条目；SharedPreferences 没有前缀删除，只能手动遍历。
                    prefs.all.keys.filter { it.startsWith(PREFIX) }.forEach { remove(it) }
                }
            }
        }
    }

    companion object {
        private const val PREFIX = "tu.pendingComplete."
        private const val MAX_RETRIES = 5
        /**
         * Built once through configureJson, so extra fields in stored JSON do not break decoding.
         */
        private val json = Json { configureJson(this) }

        /** The Json setup: unknown keys are ignored. */
        @JvmStatic
        fun configureJson(builder: JsonBuilder): Any {
            builder.ignoreUnknownKeys = true
            return Unit
        }
    }
}
