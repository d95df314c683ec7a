/*
 * Keeps a day-keyed map of lesson summaries, fills it from the disk cache or bundled snapshot
 * through applyLocal and from the server through refreshNetwork, and exposes it as StateFlows. A
 * refresh reads titles.json into entries. For each lesson it reuses the cached summary when the
 * stored signature still matches, otherwise reads the bundled manifest, otherwise fetches the
 * remote manifest under a six-permit semaphore. Results go through a compare-and-set merge that
 * adds or replaces days but never removes any. Volatile fields hold the backoff state, and a mutex
 * stops refreshes from overlapping.
 */
package com.dorrevo.app.core.content

import android.content.Context
import android.util.Log
import com.dorrevo.app.AppBootstrap
import com.dorrevo.app.core.config.TuEndpoints
import com.dorrevo.app.core.net.StaticHttp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max

/**
 * 课程目录:day → [LessonSummary]。数据源是 titles.json(每课带 v 指纹,没有 v 时用 t/te 标题),
 * 另读包内 manifest、落盘缓存和包内快照 lesson-catalog.json,尽量少下载。
 * day↔id 映射靠 titles.json 和包内内容。
 *
 * `available` 是单一状态入口。刷新失败按 30s/60s/120s…退避(上限 10 分钟)。
 *
 * manifest 读 `title` 与 `titleEn`;没有就是空串。
 */
class LessonCatalog(
    private val lessonsRoot: () -> String,
    private val client: OkHttpClient,
    private val diskFile: () -> File,
    private val bundled: BundledContentSource,
    private val nowMs: () -> Long,
    private val networkAllowed: () -> Boolean,
) {
    /** 包内快照 lesson-catalog.json 的一行。 */
    @kotlinx.serialization.Serializable
    internal data class SnapRow(
        val id: String = "",
        val day: Int = 0,
        val title: String = "",
        val titleEn: String = "",
    )

    /**
     * One parser shared by the titles, manifest, snapshot and disk-cache code; its settings come
     * from configureJson.
     */
    private val json =
        Json { configureJson(this) }

    /**
     * Written only inside merge through compareAndSet, so merges from applyLocal and
     * refreshNetwork cannot overwrite each other; a later summary for the same day replaces the
     * earlier one.
     */
    private val _available = MutableStateFlow<Map<Int, LessonSummary>>(emptyMap())
    val available: StateFlow<Map<Int, LessonSummary>> = _available.asStateFlow()

    /**
     * Set to true by onSuccess; no code here sets it back to false.
     */
    private val _networkFresh = MutableStateFlow(false)
    val networkFreshFlow: StateFlow<Boolean> = _networkFresh.asStateFlow()

    /**
     * publish writes a new Change each time, but Change is a data class and StateFlow skips equal
     * values, so collectors only see a new size or fresh flag.
     */
    private val _changes = MutableStateFlow(Change(0, false))

    /** 目录条数与 fresh 状态;数量或 fresh 变了才 emit。 */
    val changes: StateFlow<Change> = _changes.asStateFlow()

    /** 包内从第 1 课起连续可用的上限(至少 1)。 */
    val localMaxDay: Int by lazy { computeLocalMaxDay(this) }

    /**
     * Taken with tryLock, so a second caller gets IN_FLIGHT instead of waiting.
     */
    private val inFlight = Mutex()

    // 退避
    @Volatile private var failStreak = 0

    /**
     * Start time of the current failure streak, checked against the 120-second limit in onFailure.
     */
    @Volatile private var firstFailAt = 0L

    /**
     * Epoch milliseconds before which a refresh without force returns THROTTLED; starting at 0
     * lets the first refresh through at once.
     */
    @Volatile private var nextAllowedAt = 0L

    /**
     * Becomes true after repeated failures (see onFailure) and is cleared only by onSuccess.
     */
    private val _syncFailed = MutableStateFlow(false)
    val syncFailedFlow: StateFlow<Boolean> = _syncFailed.asStateFlow()

    val networkFresh: Boolean get() = _networkFresh.value

    // ─────────── 公开读 ───────────

    private val snapshotList: List<LessonSummary> by lazy { loadSnapshotList(this) }

    /** 包内快照里按 day 的 (中文, 英文) 标题,只收中文标题非空的。 */
    private val snapshotTitles: Map<Int, Pair<String, String>> by lazy { loadSnapshotTitles(this) }

    /** 目录已知可播最大 day：包内连续上限与目录上限取大。 */
    fun availableMaxDay(): Int {
        // An empty catalog gives 0 here, so the result falls back to localMaxDay, which is at
        // least 1.
        val live = _available.value.keys.maxOrNull() ?: 0
        return maxOf(localMaxDay, live)
    }

    /** 这一天找不找得着：包内连续有，或目录里有。 */
    fun canReach(day: Int): Boolean = day in 1..localMaxDay || _available.value.containsKey(day)

    /** 还要过几毫秒才允许真发网络（退避中为正，否则 0）。 */
    fun msUntilNextAttempt(): Long =
        (nextAllowedAt - nowMs()).coerceAtLeast(0)

    /**
     * Falls back in order: a catalog entry with either title non-blank, then snapshot titles, then
     * the bundled manifest, then ("", ""). For example, an entry with two blank titles still moves
     * on to the snapshot.
     */
    fun title(day: Int): Pair<String, String> {
        val s = _available.value[day]
        if (s != null && (s.titleCn.isNotBlank() || s.titleEn.isNotBlank())) {
            return Pair(s.titleCn, s.titleEn)
        }
        // 目录里没有标题 → 用包内快照按 day 的标题
        snapshotTitles[day]?.let { return it }
        // 快照也没有 → 直接读这课包内 manifest 拿标题
        bundledManifestTitle(day)?.let { return it }
        return Pair("", "")
    }

    /** 从包内该课 manifest 取标题兜底(无网络)。 */
    private fun bundledManifestTitle(day: Int): Pair<String, String>? {
        if (day < 1) return null
        // The id is derived from the day, so this works for days missing from the catalog as long
        // as that manifest is bundled.
        val id = TuLessonId.INSTANCE.bundleIdOf(day)
        val bytes = bundled.manifest(id) ?: return null
        val m = summaryOf(id, day, bytes.decodeToString()) ?: return null
        return Pair(m.titleCn, m.titleEn)
    }

    // ─────────── 发布/退避 ───────────

    private fun publish() { _changes.value = Change(_available.value.size, _networkFresh.value) }

    /**
     * Opens a 10-minute window in which refreshes without force are THROTTLED; firstFailAt is left
     * as it is and is reset by the next first failure.
     */
    private fun onSuccess() {
        _networkFresh.value = true
        failStreak = 0
        _syncFailed.value = false
        nextAllowedAt = nowMs() + 600_000L
    }

    /**
     * Delay doubles with each failure in a row: streak 1 gives 30 s, 2 gives 60 s, 3 gives 120 s,
     * 4 gives 240 s, 5 gives 480 s, and 6 would give 960 s, which is capped to 600 s.
     */
    private fun onFailure() {
        val now = nowMs()
        failStreak++
        if (failStreak == 1) firstFailAt = now
        // The exponent cap of 10 keeps the shift small (30,000 shl 10 is about 30.7 million)
        // before the 10-minute cap applies.
        val exp = (failStreak - 1).coerceAtMost(10)
        val delay = (30_000L shl exp).coerceAtMost(600_000L)
        nextAllowedAt = now + delay
        // Flags the sync as failed on the third failure in a row, or once 120 s have passed since
        // the streak began.
        if (failStreak >= 3 || (now - firstFailAt) >= 120_000L) {
            _syncFailed.value = true
        }
    }

    // ─────────── 目录刷新 ───────────

    @Throws(IOException::class)
    private fun get(url: String): String {
        // execute blocks the thread, so this is only called from assemble running on
        // Dispatchers.IO; a non-2xx status becomes an IOException and a missing body becomes an
        // empty string.
        val res = client.newCall(Request.Builder().url(url).build()).execute()
        res.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}: $url")
            return it.body?.string().orEmpty()
        }
    }

    /** 把落盘目录(没有或为空则用包内快照)并入 available 并发布；返回是否新增了 day。 */
    fun applyLocal(): Boolean {
        // null when the file is absent or cannot be decoded.
        val disk = readDisk()
        // The snapshot is used only when the disk cache has no lessons.
        val source = disk?.lessons?.takeIf { it.isNotEmpty() } ?: snapshotList
        return merge(source).also { publish() }
    }

    /** 退避控制下刷新目录:titles.json 全量 + 包内 manifest 兜底。 */
    suspend fun refreshNetwork(force: Boolean = false): Refresh {
        // Checked in order: consent gate, backoff (skipped by force), then the mutex; force
        // bypasses neither the gate nor an in-flight refresh.
        if (!networkAllowed()) return Refresh(Outcome.BLOCKED, false)
        if (!force && nowMs() < nextAllowedAt) return Refresh(Outcome.THROTTLED, false)
        if (!inFlight.tryLock()) return Refresh(Outcome.IN_FLIGHT, false)
        try {
            val result = withContext(Dispatchers.IO) {
                try {
                    // Cancellation is rethrown so it propagates instead of counting as a failure;
                    // the finally block still releases the mutex.
                    Result.success(assemble())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            result.exceptionOrNull()?.let {
                Log.i("TuCatalog", "目录刷新失败(保持旧的): ${it.javaClass.simpleName} ${it.message}")
            }
            val fetched = result.getOrNull()
            // Partial results are merged even when not authoritative, so the outcome can be FAILED
            // while grew is true.
            val grew = fetched?.let { merge(it.first) } ?: false
            val authoritative = fetched?.second ?: false
            if (authoritative) onSuccess() else onFailure()
            publish()
            return Refresh(
                if (authoritative) Outcome.OK else Outcome.FAILED,
                grew,
            )
        } finally {
            inFlight.unlock()
        }
    }

    // ─────────── 网络组装（IO 线程）───────────

    /**
     * 拉 titles.json 后逐课组装摘要:sig 没变沿用落盘的,包内有 manifest 就读包内,否则最多 6 路并发取网络 manifest。
     * 拿到至少 95% 才算权威并落盘。返回(摘要, 是否权威)。
     */
    private suspend fun assemble(): Pair<List<LessonSummary>, Boolean> = coroutineScope {
        val entries = parseEntries(get(titlesUrl()))
        // An empty entry list goes down the failure path and raises the backoff.
        if (entries.isEmpty()) throw IOException("titles.json 里没有 kids 课")

        val disk = readDisk()
        val oldById = disk?.lessons?.associateBy { it.id }.orEmpty()
        val oldSigs = disk?.sigs.orEmpty()

        val bundledIds = bundled.bundledIds()
        // Only the network branch takes a permit; cache hits and bundled reads run without limit.
        val gate = Semaphore(6)
        val fetched = entries.map { e ->
            async {
                // The cached summary is reused only when the stored sig equals the current one; a
                // lesson with no stored sig always rebuilds.
                val prior = oldById[e.id]?.takeIf { oldSigs[e.id] == e.sig }
                if (prior != null) return@async Pair(e, prior)
                if (e.id in bundledIds) {
                    bundled.manifest(e.id)?.let { f ->
                        summaryOf(e.id, e.day, String(f, Charsets.UTF_8))?.let { return@async Pair(e, it) }
                    }
                }
                // 包内拿不到才走网络
                Pair(
                    e,
                    gate.withPermit {
                        // A failed manifest yields null for that lesson and is logged, without
                        // failing the whole assemble.
                        runCatching { summaryOf(e.id, e.day, get(manifestUrl(e.id))) }
                            .onFailure { Log.i("TuCatalog", "目录: ${e.id} manifest 取不到 ${it.javaClass.simpleName}") }
                            .getOrNull()
                    },
                )
            }
        }.awaitAll()

        val lessons = fetched.mapNotNull { it.second }
        // Threshold examples: 3 entries need ceil(2.85) = 3 summaries, 10 entries need ceil(9.5) =
        // 10, so small lists must be complete.
        val authoritative =
            lessons.isNotEmpty() && lessons.size >= maxOf(1, ceil(entries.size * 0.95).toInt())
        if (authoritative) {
            // Signatures are stored only for lessons that produced a summary, so the missing ones
            // are fetched again next time.
            val sigs = fetched.filter { it.second != null }.associate { it.first.id to it.first.sig }
            writeDisk(Disk(lessons, sigs))
        } else {
            Log.w("TuCatalog", "目录残缺 got=${lessons.size}/want=${entries.size}, 不落盘")
        }
        return@coroutineScope Pair(lessons, authoritative)
    }

    /** 合并；返回这次有没有新增的 day。 */
    private fun merge(list: List<LessonSummary>): Boolean {
        // An empty list changes nothing; the caller still publishes.
        if (list.isEmpty()) return false
        var dayNew = false
        // Copies the current map, applies the list and retries if another thread replaced the map
        // in the meantime.
        while (true) {
            val old = _available.value
            // LinkedHashMap keeps the old day order and appends new days at the end.
            val next = LinkedHashMap(old)
            for (l in list) {
                if (!next.containsKey(l.day)) dayNew = true
                next[l.day] = l
            }
            if (_available.compareAndSet(old, next)) return dayNew
        }
    }

    companion object {
        /** The catalog parser's settings: unknown keys ignored, lenient, defaults written. */
        @JvmStatic
        fun configureJson(builder: JsonBuilder): Unit? {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.encodeDefaults = true
            return Unit
        }

        /** The lazy [localMaxDay]: the bundled days counted from day 1 up to the first gap. */
        @JvmStatic
        @JvmName("computeLocalMaxDay\$lambda\$10")
        fun computeLocalMaxDay(catalog: LessonCatalog): Int {
            val ok = catalog.bundled.bundledIds()
            var d = 0
            // Counts up from day 1 until a bundled id is missing: bundled days 1, 2, 3, 5 give 3,
            // and no bundled days give 0, which is raised to 1.
            while (ok.contains(TuLessonId.INSTANCE.bundleIdOf(d + 1))) d++
            return max(d, 1)
        }

        /** The lazy snapshot list. */
        @JvmStatic
        @JvmName("loadSnapshotList\$lambda\$2")
        fun loadSnapshotList(catalog: LessonCatalog): List<LessonSummary> = catalog.loadSnapshotList()

        /** The lazy snapshot titles. */
        @JvmStatic
        @JvmName("loadSnapshotTitles\$lambda\$8")
        fun loadSnapshotTitles(catalog: LessonCatalog): Map<Int, Pair<String, String>> =
            catalog.snapshotList.filter { it.titleCn.isNotBlank() }
                .associate { it.day to Pair(it.titleCn, it.titleEn) }

        /**
         * Removes a leading "Day", digits and one of ·, . or -, with any spaces between, then
         * trims: "Day 12 · Colors" becomes "Colors".
         */
        fun stripDayPrefix(title: String): String = title.replace(Regex("^Day\\s*\\d+\\s*[·.\\-]\\s*"), "").trim()

        /** The lessons root the context constructor hands in. */
        @JvmStatic fun lessonsRootUrl(): String = TuEndpoints.INSTANCE.lessonsRoot

        /** Network is allowed once the privacy dialog is agreed. */
        @JvmStatic fun isConsented(): Boolean = AppBootstrap.consented
    }

    @Serializable
    internal data class Disk(
        val lessons: List<LessonSummary> = emptyList(),
        val sigs: Map<String, String> = emptyMap(),
    ) {
        companion object {
            /** The serializers of [lessons] and [sigs], handed out by [DiskLessonSupplier]. */
            @JvmStatic fun lessonsSerializer(): KSerializer<List<LessonSummary>> =
                ListSerializer(LessonSummary.Companion!!.serializer())
            @JvmStatic fun sigsSerializer(): KSerializer<Map<String, String>> =
                MapSerializer(String.serializer(), String.serializer())
        }
    }

    /**
     * grew is true when the merge added at least one day not seen before.
     */
    data class Refresh(val outcome: Outcome, val grew: Boolean)
    data class Change(val size: Int, val fresh: Boolean)
    data class Entry(val id: String, val day: Int, val sig: String)

    /**
     * BLOCKED, THROTTLED and IN_FLIGHT return before any request; FAILED and OK follow an assemble
     * attempt.
     */
    enum class Outcome { BLOCKED, IN_FLIGHT, THROTTLED, FAILED, OK }

    /**
     * Production wiring: cache file in filesDir, wall-clock time, and network allowed only after
     * consent.
     */
    constructor(context: Context) : this(
        lessonsRoot = { lessonsRootUrl() },
        client = StaticHttp.INSTANCE.client,
        diskFile = { File(context.filesDir, "lesson-catalog-v1.json") },
        bundled = AssetBundledSource(context.applicationContext),
        nowMs = System::currentTimeMillis,
        networkAllowed = { isConsented() },
    )

    private fun manifestUrl(id: String) = CacheBust.stampHourly("${lessonsRoot()}/$id/manifest.json", nowMs())

    /**
     * 解析 titles.json:只留 bundle id 形状的课;sig 取 v,没有 v 时取 t/te 标题;按 day 排序，最多 500 课。
     */
    @Throws(IOException::class)
    internal fun parseEntries(body: String): List<Entry> {
        // The body must be a JSON object whose "titles" field is also an object; otherwise this
        // throws IOException, and malformed JSON raises the parser's own exception.
        val titles = json.parseToJsonElement(body).jsonObject["titles"] as? JsonObject
            ?: throw IOException("titles.json 结构不对")
        val out = ArrayList<Entry>()
        for ((id, raw) in titles) {
            if (!TuLessonId.INSTANCE.isBundleId(id)) continue
            val obj = raw as? JsonObject
            // A JSON null v counts as absent; a non-primitive v is signed by its JSON text.
            val v = obj?.get("v")?.takeUnless { it is JsonNull }
            // The "v" and "t" prefixes keep a version signature from matching a title signature,
            // so a lesson that switches scheme is rebuilt.
            val sig = if (v != null) {
                "v\u0001" + ((v as? JsonPrimitive)?.content ?: v.toString())
            } else {
                "t\u0001" + (obj?.str("t")) + "\u0001" + (obj?.str("te"))
            }
            out.add(Entry(id, TuLessonId.INSTANCE.dayOfBundle(id), sig))
        }
        // Sorting before take keeps the 500 lowest days.
        return out.sortedBy { it.day }.take(500)
    }

    internal fun titlesUrl() = CacheBust.stampHourly("${lessonsRoot()}/titles.json", nowMs())

    private fun loadSnapshotList(): List<LessonSummary> {
        val bytes = bundled.catalogSnapshot() ?: return emptyList()
        return runCatching {
            val rows = json.decodeFromString(
                ListSerializer(SnapRow.serializer()),
                String(bytes, Charsets.UTF_8),
            )
            // Rows whose id is not bundle-shaped, or whose id gives a different day than the row
            // states, are dropped.
            rows.mapNotNull { r ->
                if (!TuLessonId.INSTANCE.isBundleId(r.id) || TuLessonId.INSTANCE.dayOfBundle(r.id) != r.day) {
                    null
                } else {
                    LessonSummary(r.id, r.day, stripDayPrefix(r.title), r.titleEn.trim())
                }
            }
        }.getOrElse {
            Log.w("TuCatalog", "包内 lesson-catalog.json 解析失败", it)
            emptyList()
        }
    }

    /**
     * Missing file, read error or decode error all give null, which callers treat as no cache.
     */
    private fun readDisk(): Disk? = runCatching {
        diskFile().takeIf { it.isFile }?.readText()?.let { json.decodeFromString(Disk.serializer(), it) }
    }.getOrNull()

    private fun writeDisk(d: Disk) {
        runCatching {
            diskFile().also { f ->
                f.parentFile?.mkdirs()
                // Writes to a .part file and renames it over the target, so a crash mid-write
                // leaves the old cache in place; a failed rename throws through check and is
                // logged below.
                File(f.parentFile, "${f.name}.part").let { part ->
                    part.writeText(json.encodeToString(Disk.serializer(), d)); check(part.renameTo(f)) { "改名失败" }
                }
            }
        }.onFailure { Log.w("TuCatalog", "目录落盘失败", it) }
    }

    /** 从 manifest 抽标题字段(title+titleEn)；解析失败返回 null。 */
    internal fun summaryOf(id: String, day: Int, manifest: String): LessonSummary? = runCatching {
        // Non-object or malformed JSON gives null; missing title fields become empty strings, and
        // only the Chinese title has its Day prefix stripped.
        val o = json.parseToJsonElement(manifest).jsonObject
        fun s(k: String) = (o[k] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()
        LessonSummary(id, day, stripDayPrefix(s("title")), s("titleEn").trim())
    }.getOrNull()

    /**
     * Missing, non-primitive or JSON null fields read as an empty string.
     */
    private fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()
}
