/*
 * Fetches app announcements over HTTP, parses them entry by entry, filters them for display and
 * keeps a persisted set of read ids. A call to fetch passes a gate that turns callers away for 60
 * seconds after a failure and shares one running job among concurrent callers. That job parses the
 * body and builds a plan, and then shrinks the read set only when every entry parsed. The gate
 * object guards the throttle and inflight state, and the lock object guards the read set and its
 * writes to SharedPreferences.
 */
package com.dorrevo.app.feature.messages

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import com.dorrevo.app.core.config.TuEndpoints
import com.dorrevo.app.core.consent.ConsentStore
import cb.x_2
import cb.y_2
import com.dorrevo.app.core.net.StaticNetKt
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 应用公告的拉取 / 解析 / 已读状态。
 *
 *  - 丢弃空白 id、按 id 去重;`clean` = 本次**整条**解析完全健康。
 *  - **「保留集」仅在整条 clean 时才回写**:否则已读状态不被本轮收缩。
 *  - 未同意、非 2xx、解析失败与网络异常都返回 null。
 *  - 过期丢弃:expireAt 早于今日(等长 YYYY-MM-DD 字典序比较);今日按系统时区。
 *  - **60s 节流**:失败后 **60 秒**内不反复打上游,并发刷新只起一刷(inflight 单飞)。
 *
 * 已读 id 经 SharedPreferences(tm_native_prefs / tm_msgs_read)持久化。
 */
class MessagesRepository(private val context: Context) {

    @Serializable
    data class AppMessage(
        val id: String,
        val title: String,
        val body: String = "",
        val date: String = "",
        val url: String? = null,
        val expireAt: String? = null,
    )

    /** [messages]=本轮成功解析的条目;[clean]=整条解析完全健康 ⇒ 才允许收缩已读。 */
    data class Parsed(val messages: List<AppMessage>, val clean: Boolean) {
        /**
         * Identity matters: fetchOnce checks for this exact instance with ===, so only a bad root
         * or bad messages field counts as a failure, never a merely empty batch.
         */
        companion object { val EMPTY = Parsed(emptyList(), false) }
    }

    /** [keep]:仅 clean 且有条目时非空,供回写已读收缩;[visible]:本轮要展示的有效条目。 */
    data class Plan(val keep: Set<String>?, val visible: List<AppMessage>)

    /** 非空时替代默认的 HTTP 客户端。 */
    private var clientOverride: OkHttpClient? = null

    private val json = Json { ignoreUnknownKeys = true }
    private val lock = Any()

    /** 最近一次失败的时刻(按 [now] 计;成功时清除)。 */
    private var failedAt: Long? = null

    /** 代数:[resetThrottle] 递增,旧代的失败不再记入节流。 */
    private var generation = 0

    /** 正在进行的抓取(单飞:同一时刻只一刷在跑,后来者直接等它)。 */
    private var inflight: Deferred<List<AppMessage>?>? = null

    /** 通过闸门、等待抓取结果的 fetch 次数。 */
    private val passedGateForTest = AtomicInteger()

    /** 时钟,默认 elapsedRealtime。 */
    private var now: () -> Long = { elapsedNow() }

    /**
     * Guards failedAt, generation and inflight; the read set uses the separate lock.
     */
    private val gate = Any()

    /** 仓库自有的 IO 协程域:抓取在其中运行。 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 已读 id 集:首次使用时从磁盘载入,由 [lock] 保护。 */
    private val read: MutableSet<String> by lazy { loadReadIds(this) }

    suspend fun fetch(): List<AppMessage>? {
        // While a job is in flight, the throttle is not checked and the caller simply joins that
        // job.
        val job = synchronized(gate) {
            inflight ?: run {
                val at = failedAt
                // Example: a failure at 10_000 ms turns away a call at 69_999 (gap 59_999) and
                // lets one at 70_000 through.
                if (at != null && now() - at < FAILURE_THROTTLE_MS) return null
                // The generation is captured now, so a resetThrottle during the fetch stops this
                // job's failure from counting.
                val gen = generation
                scope.async { fetchOnce(gen) }.also { job ->
                    inflight = job
                    // 完成后清掉单飞位(仅当仍是这一刷)
                    job.invokeOnCompletion {
                        // The identity check keeps a finished old job from clearing a newer job
                        // that has already taken the slot.
                        synchronized(gate) { if (inflight === job) inflight = null }
                    }
                }
            }
        }
        // Reached only by callers that got past the throttle, whether they started the job or
        // joined one.
        passedGateForTest.incrementAndGet()
        // The job runs in the repository's own scope, so it keeps running for other waiters even
        // if this caller stops waiting.
        return job.await()
    }

    /** 一次真实抓取 + 解析 + 计划;未同意 / 失败 / 解析空给 null。 */
    private suspend fun fetchOnce(gen: Int): List<AppMessage>? = withContext(Dispatchers.IO) {
        // Missing consent returns null without calling failed, so it never starts the throttle.
        if (!ConsentStore.INSTANCE.hasConsent(context)) return@withContext null
        val src = TuEndpoints.INSTANCE.nativeMessagesJson
        runCatching {
            // The call is blocking, which is why it runs on the IO dispatcher; use closes the
            // response on every path.
            client.newCall(Request.Builder().url(src).build()).execute().use { resp ->
                if (!resp.isSuccessful) return@runCatching failed(gen)

                val parsed = parseDetailed(resp.body?.string().orEmpty())
                // Parsed.EMPTY means the root or messages field was unusable; a clean empty batch
                // still counts as a success.
                if (parsed === Parsed.EMPTY) return@runCatching failed(gen)

                // Success clears the throttle whatever the generation.
                synchronized(gate) { failedAt = null }
                synchronized(lock) {
                    val plan = plan(parsed, todayIso())
                    // retainAll returns true only when an id was removed, so the prefs are written
                    // only on a real change.
                    plan.keep?.let { if (read.retainAll(it)) persist() }    // 仅 clean 时收缩
                    plan.visible
                }
            }
        }.onFailure { Log.w("TmMessages", "消息拉取失败(沿用上一次的列表)", it) }
            .getOrElse { failed(gen) }
    }

    private fun failed(gen: Int): List<AppMessage>? {
        // 仅当前代的失败才入节流。
        synchronized(gate) { if (gen == generation) failedAt = now() }
        // Always null, so the fetch result is the same as for any other failure.
        return null
    }

    private val client: OkHttpClient
        get() = clientOverride ?: defaultClient

    private val defaultClient: OkHttpClient by lazy { defaultClientOf() }

    /**
     * 解析公告 JSON:逐条单独解析,坏条目跳过并记日志,有任何一条失败则 clean=false。
     * 根非对象或 messages 非数组 ⇒ [Parsed.EMPTY];messages 缺失或为 null ⇒ 空批且 clean。
     */
    internal fun parseDetailed(text: String): Parsed {
        val root = runCatching { json.decodeFromString(JsonObject.serializer(), text) }.getOrNull()
            ?: return Parsed.EMPTY
        val messagesEl = root["messages"] ?: return Parsed(emptyList(), true)   // 缺失 ⇒ 有效空批
        if (messagesEl is JsonNull) return Parsed(emptyList(), clean = true)
        // A messages value that is not an array, such as a string or an object, is a root-level
        // failure.
        val arr = runCatching { messagesEl.jsonArray }.getOrNull() ?: return Parsed.EMPTY
        var clean = true
        val messages = ArrayList<AppMessage>()
        arr.forEachIndexed { i, el ->
            val parsed = runCatching { json.decodeFromJsonElement(AppMessage.serializer(), el) }
            // One bad entry makes the batch unclean but does not drop the others: an array of
            // three with one bad entry yields two messages and clean = false.
            if (parsed.exceptionOrNull() != null) {
                clean = false
                Log.w("TmMessages", "跳过第 $i 条解析失败的公告(其余照常显示)")
            }
            parsed.getOrNull()?.let(messages::add)
        }
        return Parsed(messages, clean)
    }

    /**
     * 纯函数:丢弃空白 id、按 id 去重 → 仅 clean 时给保留集 → 过滤过期条目。
     */
    internal fun plan(parsed: Parsed, today: String): Plan {
        val msgs = parsed.messages
        // Filter comes before distinctBy and the first entry with an id wins: ids a, blank, a, b
        // give a and b.
        val deduped = msgs.filter { it.id.isNotBlank() }.distinctBy { it.id }
        // keep 仅在整条健康时非空
        val keep: Set<String>? =
            if (parsed.clean && deduped.isNotEmpty()) deduped.map { it.id }.toSet() else null

        // 过滤过期条目
        val live = deduped.filter { !isExpired(it.expireAt, today) }
        // keep is built before the expiry filter, so expired but valid ids stay in the read set.
        return Plan(keep, live)
    }

    /** 过期判定(列表展示过滤;不影响已读落库)。等号保留(today==expireAt 仍展示)。 */
    internal fun isExpired(expireAt: String?, today: String): Boolean {
        // Example: " 2024-05-01 " is trimmed before the format check, so surrounding spaces do not
        // stop the date from being compared.
        val e = expireAt?.trim().orEmpty()                     // 去首尾空白
        if (e.isEmpty()) return false                          // null/空 ⇒ 永不过期
        // Malformed dates are treated as never expiring, so a bad date keeps an entry visible and
        // never hides it.
        if (!isIsoDate(e)) return false                        // 非严格 YYYY-MM-DD ⇒ 按永不过期
        // 等长 YYYY-MM-DD 字典序 ≡ 日序
        return e < today                                       // expireAt 早于今日才丢
    }

    /**
     * [s] 是否**严格** `YYYY-MM-DD`(固定位置数字 + 两个连字符)。字典序比较只对等长 ISO 日期
     * 才等于日序;其它格式(5 位年如 "10000-01-01"、无补零如 "2026-1-5"、杂值)逐位比较会出错。
     */
    private fun isIsoDate(s: String): Boolean {
        // Only the length, the hyphen positions and the digit positions are checked; the month and
        // day values are not range-checked.
        if (s.length != 10 || s[4] != '-' || s[7] != '-') return false
        var i = 0
        while (i < 4) { if (!s[i].isDigit()) return false; i++ }   // 年
        i = 5
        while (i < 7) { if (!s[i].isDigit()) return false; i++ }   // 月
        i = 8
        while (i < 10) { if (!s[i].isDigit()) return false; i++ }  // 日
        return true
    }

    /** 把这条标已读并立刻落盘(空白 id 忽略)。 */
    fun markRead(id: String) {
        synchronized(lock) {
            // A duplicate add returns false, so marking the same id twice writes to disk once.
            if (id.isBlank() || !read.add(id)) return
            persist()
        }
    }

    /** 已读 id 集合的快照。 */
    fun readIds(): Set<String> = synchronized(lock) { read.toSet() }

    /** 清除失败节流并推进代数,使下一次刷新立刻真实重拉;返回推进前的代数。 */
    fun resetThrottle(): Int = synchronized(gate) {
        failedAt = null
        // Post-increment: the value returned is the generation before the bump.
        generation++
    }

    private fun prefs(): SharedPreferences =
        context.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)

    /** 读取已持久化的已读 id;缺失或损坏 ⇒ 空集。 */
    private fun loadReadIds(): Set<String> =
        prefs().getString("tm_msgs_read", null)
            ?.let { runCatching { json.decodeFromString(SetSerializer(String.serializer()), it) }.getOrNull() }
            ?: emptySet()

    /** 把已读集写回 SharedPreferences;失败静默忽略。 */
    private fun persist() {
        runCatching {
            // Callers hold lock while the set is encoded; apply() then writes to disk
            // asynchronously.
            prefs().edit().putString(
                "tm_msgs_read",
                json.encodeToString(SetSerializer(String.serializer()), read),
            ).apply()
        }
    }

    /**
     * LocalDate.toString gives zero-padded yyyy-MM-dd for four-digit years, so it fits the
     * length-10 comparison in isExpired.
     */
    private fun todayIso(): String = LocalDate.now().toString() // 按系统时区

    /**
     * Static helpers that the instance defaults (json reading, clock, lazy read set, client) call
     * into.
     */
    companion object {
        /** The settings of [json]: unknown server fields are ignored (the Java lambda hub SwitchedMapper calls it too). */
        @JvmStatic
        fun configureJson(builder: za.f_2): Any {
            builder.c = true
            return Unit
        }

        /** The lazy [read] set: the persisted read ids, made mutable. */
        @JvmStatic
        internal fun loadReadIds(repo: MessagesRepository): MutableSet<String> = repo.loadReadIds().toMutableSet()

        /** 失败后的免拉窗口(毫秒):60 秒。 */
        private const val FAILURE_THROTTLE_MS = 60_000L

        /** The default clock of [now]. */
        @JvmStatic
        fun elapsedNow(): Long = SystemClock.elapsedRealtime()

        /** The lazily built default client. */
        @JvmStatic
        fun defaultClientOf(): OkHttpClient =
        // 公告 JSON 体量小,8 秒超时够用。
        y_2(StaticNetKt.withStaticReferer(x_2().a(8).b(8, TimeUnit.SECONDS)))
    }
}
