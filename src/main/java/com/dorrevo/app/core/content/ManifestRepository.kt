/*
 * Resolves lesson manifests by trying a bundled snapshot first, then a disk copy, then the
 * network, and returns each with its audio identity ("bust"). Disk versions are stored as
 * {bust}.json under one directory per lesson. A "latest" pointer file holds the bust, the ETag and
 * a fingerprint. fetch writes both files, and gc prunes older versions unless retain pins them.
 * The bg scope runs warm and background revalidation, and the revalidated and warming sets stop
 * duplicate jobs. The latestBust map feeds audioBust and is dropped after onCacheCleared bumps the
 * shared epoch.
 */
package com.dorrevo.app.core.content

import android.content.Context
import android.util.Log
import com.dorrevo.app.AppBootstrap
import com.dorrevo.app.core.config.TuEndpoints
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.net.StaticHttp
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 课 manifest 的入口。
 *
 * 缓存模型（内容寻址）：
 *  - 每个版本是 {lessonId}/{bust}.json，bust = 内容的音频身份
 *  - latest 指针三行：bust / ETag / 全文指纹
 *  - 三行完整且指纹自校验通过 = 可信版本，才带 ETag 做条件 GET；否则不带条件重新拉取
 */
class ManifestRepository(
    private val cacheDirProvider: () -> File,
    private val bundled: (lessonId: String) -> String?,
    private val lessonsRoot: () -> String,
    private val client: OkHttpClient,
    private val nowMs: () -> Long,
    private val bg: CoroutineScope,
    private val networkAllowed: () -> Boolean,
) {
    /**
     * App wiring uses a "manifest-v3" directory under filesDir, the shared OkHttp client and the
     * wall clock. The IO scope uses a SupervisorJob, so one failed background job does not cancel
     * the others. Network access is gated on privacy consent.
     */
    constructor(appContext: Context) : this(
        { File(appContext.filesDir, "manifest-v3") },
        { id -> loadBundledManifest(appContext, id) },
        { defaultRoot() },
        StaticHttp.INSTANCE.client,
        System::currentTimeMillis,
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
        { isConsented() },
    )

    /**
     * Lenient decoding that ignores unknown keys, so extra fields in a manifest do not make it
     * fall through to the next source.
     */
    private val json = Json { configureJson(this) }

    // 缓存根目录（入口注入），惰性取
    private val root: File by lazy { rootOf(this) }

    // bust 身份的内存热视图（启动时后台扫盘填充）
    private val latestBust = ConcurrentHashMap<String, String>()

    // 上次看到的缓存清理代数；不同则丢弃内存视图
    @Volatile
    private var seenEpoch = cacheEpoch.get()

    // owner -> "lessonId@bust" 集合，gc 不会删除这些版本
    private val held = ConcurrentHashMap<String, Set<String>>()

    // 本进程内已校新（或刚拉取）的课，按课去重
    private val revalidated = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * Lesson ids with a warm job in flight. warm removes the id in finally, so a later call can
     * retry.
     */
    private val warming = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * Hands audioBust to LessonAudio.setBustResolver. Then it scans lesson directories in the
     * background to fill latestBust from their pointer files.
     */
    init {
        LessonAudio.setBustResolver(::audioBust)
        bg.launch {
            // putIfAbsent keeps a bust that writeVersion stored during the scan from being
            // overwritten by the older value on disk.
            runCatching {
                (root.listFiles { f -> f.isDirectory && TuLessonId.INSTANCE.isBundleId(f.name) } ?: emptyArray()).forEach { d ->
                    readLatestBust(d.name)?.let { latestBust.putIfAbsent(d.name, it) }
                }
            }.onFailure { Log.w("TuManifest", "启动扫描失败", it) }
        }
    }

    /**
     * Raw HTTP result. etag is "" when the header is missing, and body is "" for any non-2xx
     * response.
     */
    class Fetched(
        val code: Int,
        val etag: String,
        val body: String,
    )

    data class Versioned(
        val manifest: Manifest,
        val bust: String,
        val lessonId: String,
    )

    internal fun manifestUrl(lessonId: String): String =
        CacheBust.stampHourly("${lessonsRoot()}/$lessonId/manifest.json", nowMs())

    /**
     * Bridges OkHttp's async enqueue into a suspend call. Cancelling the coroutine cancels the
     * HTTP call.
     */
    private suspend fun call(request: Request): Fetched = suspendCancellableCoroutine { cont ->
        val call = client.newCall(request)
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWith(Result.failure(e))
            }

            override fun onResponse(call: Call, response: Response) {
                cont.resumeWith(
                    runCatching {
                        // use closes the response. runCatching turns a body read error into a
                        // failed resume instead of an exception on OkHttp's thread.
                        response.use {
                            val etag = it.header("ETag") ?: ""
                            val body = if (it.isSuccessful) it.body?.string() ?: "" else ""
                            Fetched(it.code, etag, body)
                        }
                    },
                )
            }
        })
    }

    /**
     * 拉取 manifest；[etag] 非空时做条件 GET。
     * 304 返回本地最新版（本地没有则为 null），成功则落盘后返回 body。
     */
    private suspend fun fetch(lessonId: String, etag: String?): String? {
        val req = Request.Builder().url(manifestUrl(lessonId)).apply {
            if (!etag.isNullOrEmpty()) {
                header("If-None-Match", etag)
            }
        }.build()
        val r = call(req)
        // A 304 returns whatever body the pointer currently names. It returns null if the pointer
        // or its version file is gone, and resolveLatest turns that null into an error.
        if (r.code == 304) {
            return readLatest(lessonId)?.second
        }
        if (r.code !in 200..299) {
            throw ApiFailure.Server(r.code, null)
        }
        // The body is validated before writeVersion, so an unparsable body never becomes latest.
        if (r.body.isBlank() || decodeOrNull(r.body, lessonId, "网络") == null) {
            throw IllegalStateException("manifest 内容不是合法 JSON: $lessonId")
        }
        writeVersion(lessonId, r.etag, r.body)
        return r.body
    }

    /**
     * 本地优先解析。
     *  - 包内快照能解析：直接返回
     *  - 有能解析的磁盘版本：原样返回，同时后台条件 GET 校新
     *  - 都没有：联网拉取 body（需已同意隐私）
     */
    private suspend fun resolveLatest(lessonId: String): String {
        // A parsable bundled snapshot wins outright and is never revalidated.
        bundled(lessonId)?.let { if (decodeOrNull(it, lessonId, "包内") != null) return it }
        readLatest(lessonId)?.let { latest ->
            if (decodeOrNull(latest.second, lessonId, "磁盘") != null) {
                revalidateInBackground(lessonId)
                return latest.second
            }
        }
        if (!networkAllowed()) {
            throw ApiFailure.Network(IllegalStateException("隐私同意前不联网: $lessonId"))
        }
        // Passing a null etag makes the GET unconditional. Marking the lesson revalidated stops a
        // later disk hit in this process from fetching again.
        val fresh = fetch(lessonId, null)
            ?: throw IllegalStateException("manifest 304 但本地没有缓存: $lessonId")
        revalidated.add(lessonId)
        return fresh
    }

    // 后台条件 GET 校新，不阻塞调用方，失败只记日志并允许下次再校
    private fun revalidateInBackground(lessonId: String) {
        // Bundled lessons are skipped. add returns false if the id is already present, which
        // limits revalidation to one per lesson per process unless a failure removes the id.
        if (!networkAllowed() || bundled(lessonId) != null) {
            return
        }
        if (!revalidated.add(lessonId)) {
            return
        }
        bg.launch {
            try {
                fetch(lessonId, trustedEtag(lessonId))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                revalidated.remove(lessonId)
                Log.i("TuManifest", "manifest 后台校新失败(不影响使用): $lessonId ${t.javaClass.simpleName}")
            }
        }
    }

    // 只有指针三行齐全、版本文件在、且全文指纹与第三行一致时才信任 ETag；否则返回空串（不带条件）
    private fun trustedEtag(lessonId: String): String {
        // For example, with pointer lines "b1", the ETag and a 16-hex fingerprint, the ETag is
        // returned only if b1.json exists and hashes to that fingerprint. A two-line pointer or an
        // edited file yields "", so the GET is sent without If-None-Match.
        val lines = readPointerLines(lessonId) ?: return ""
        val d = lines.getOrNull(0)?.trim().orEmpty()
        if (d.isEmpty()) {
            return ""
        }
        val sequence = lines.getOrNull(2)?.trim().orEmpty()
        val bad = readVersion(lessonId, d) ?: return ""
        return if (sequence.isNotEmpty() && fingerprint(bad) == sequence) {
            lines.getOrNull(1)?.trim().orEmpty()
        } else {
            ""
        }
    }

    /**
     * Takes the first 8 bytes of SHA-256 over the UTF-8 text, giving 16 lowercase hex characters.
     */
    private fun fingerprint(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.take(8).joinToString("") { formatHexByte(it) }
    }

    private fun identity(text: String): String = CacheBust.audioIdentity(text.toByteArray(Charsets.UTF_8))

    suspend fun load(lessonId: String): Manifest = loadVersioned(lessonId).manifest

    /**
     * [bust] 非空 = 按调用方指定的那一版取（包内快照身份相符优先，其次磁盘上的该版）；
     * 取不到或解析不过则退回最新版。
     */
    suspend fun loadVersioned(lessonId: String, bust: String? = null): Versioned = withContext(Dispatchers.IO) {
        try {
            // 校验课程 id 形状，不对会抛 IllegalArgumentException
            TuLessonId.INSTANCE.dayOfBundle(lessonId)
            if (bust != null) {
                // The bundled text counts only if its identity equals the requested bust;
                // otherwise the disk file named by that bust is used. A version that exists but
                // fails to decode falls through to the latest version silently here; decodeOrNull
                // logs it.
                val pinned = bundled(lessonId)?.takeIf { identity(it) == bust } ?: readVersion(lessonId, bust)
                if (pinned != null) {
                    val pinnedManifest = decodeOrNull(pinned, lessonId, "按版本")
                    if (pinnedManifest != null) {
                        return@withContext Versioned(pinnedManifest, bust, lessonId)
                    }
                } else {
                    Log.w("TuManifest", "要的那一版($lessonId@$bust)磁盘上没有了, 退回最新版（可能与已拼好的音频 URL 不同版）")
                }
            }
            val text = resolveLatest(lessonId)
            val m = decodeOrNull(text, lessonId, "最新")
                ?: throw IllegalStateException("manifest 解析失败: $lessonId")
            // The bust is recomputed from the returned text. For a bundled snapshot it is
            // therefore the snapshot's identity, not the pointer's first line.
            Versioned(m, identity(text), lessonId)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            if (t is IllegalArgumentException) {
                Log.e("TuManifest", "manifest 请求的课程 id 不对: ${t.message}")
            }
            // Every failure other than cancellation is mapped through ApiFailure.from.
            // Cancellation is rethrown untouched.
            throw ApiFailure.Companion!!.from(t)
        }
    }

    /**
     * 已在手的版本（包内快照或磁盘，零网络）。非包内 id 或未缓存 → null。
     */
    suspend fun knownVersion(lessonId: String): Versioned? = withContext(Dispatchers.IO) {
        // Non-bundle ids return null without touching disk or the bundle.
        if (!TuLessonId.INSTANCE.isBundleId(lessonId)) {
            return@withContext null
        }
        bundled(lessonId)?.let { bundledText ->
            decodeOrNull(bundledText, lessonId, "包内")?.let { m ->
                return@withContext Versioned(m, identity(bundledText), lessonId)
            }
        }
        readLatest(lessonId)?.second?.let { text ->
            decodeOrNull(text, lessonId, "本地")?.let { m ->
                return@withContext Versioned(m, identity(text), lessonId)
            }
        }
        null
    }

    /**
     * Logs the origin label and returns null, so each caller can move on to its next source.
     */
    private fun decodeOrNull(
        text: String,
        lessonId: String,
        origin: String,
    ): Manifest? =
        runCatching { json.decodeFromString(Manifest.serializer(), text) }
            .onFailure { Log.w("TuManifest", "$origin manifest 解析失败, 落到下一级: $lessonId", it) }
            .getOrNull()

    private fun lessonDir(lessonId: String): File = File(root, lessonId)

    // (bust, body)
    private fun readLatest(lessonId: String): Pair<String, String>? {
        // Both the pointer and the version file it names must exist. A pointer naming a pruned
        // file yields null.
        val bust = readLatestBust(lessonId) ?: return null
        val body = readVersion(lessonId, bust) ?: return null
        return Pair(bust, body)
    }

    private fun readLatestBust(lessonId: String): String? =
        readPointerLines(lessonId)?.getOrNull(0)?.trim()?.takeIf { it.isNotEmpty() }

    // 指针文件按行读取（bust / ETag / 全文指纹）
    private fun readPointerLines(lessonId: String): List<String>? =
        runCatching { File(lessonDir(lessonId), "latest").takeIf { it.isFile }?.readLines() }.getOrNull()

    /**
     * Read errors and missing files both become null.
     */
    private fun readVersion(lessonId: String, bust: String): String? = runCatching { versionFile(lessonId, bust).takeIf { it.isFile }?.readText() }.getOrNull()

    private fun versionFile(lessonId: String, bust: String): File = File(lessonDir(lessonId), "$bust.json")

    // 先写临时文件再改名，避免留下半截文件
    private fun atomicWrite(dir: File, target: File, text: String) {
        // The UUID in the temp name keeps concurrent writers of the same target apart. After a
        // successful rename the finally delete finds nothing. After a failed write or rename it
        // removes the partial file.
        val tmp = File(dir, tmpNameFor(target.name))
        try {
            tmp.writeText(text)
            if (!tmp.renameTo(target)) {
                throw IllegalStateException("改名失败")
            }
        } finally {
            tmp.delete()
        }
    }

    private fun writeVersion(
        lessonId: String,
        etag: String,
        body: String,
    ) {
        try {
            val dir = lessonDir(lessonId).also { it.mkdirs() }
            // Equal bodies give equal busts, so a refetch of unchanged content maps to the same
            // file.
            val bust = identity(body)
            val target = versionFile(lessonId, bust)
            // When the content is identical, only the modification time is bumped, so gc's
            // newest-three ordering treats the version as recent.
            if (target.isFile && target.readText() == body) {
                target.setLastModified(System.currentTimeMillis())
            } else {
                atomicWrite(dir, target, body)
            }
            // The pointer is written after the version file, so a successful run never leaves it
            // naming a file that was not written.
            atomicWrite(dir, File(dir, "latest"), "$bust\n$etag\n${fingerprint(body)}")
            latestBust[lessonId] = bust
            gc(lessonId)
        } catch (e: Throwable) {
            Log.w("TuManifest", "manifest 版本写入失败", e)
        }
    }

    /** 该课当前最新版的 bust（内存视图，缓存清理后失效） */
    fun audioBust(lessonId: String): String? {
        // The first call after onCacheCleared clears the whole map. It then returns null for each
        // lesson until writeVersion stores a bust again; the startup scan does not rerun.
        val epoch = cacheEpoch.get()
        if (epoch != seenEpoch) {
            latestBust.clear()
            seenEpoch = epoch
        }
        return latestBust[lessonId]
    }

    fun release(owner: String) {
        held.remove(owner)
    }

    // versions: (lessonId, bust)
    fun retain(owner: String, versions: Collection<Pair<String, String>>) {
        // Replaces the owner's previous set entirely, storing entries as "lessonId@bust" for gc to
        // match.
        held[owner] = versions.map { "${it.first}@${it.second}" }.toSet()
    }

    companion object {
        /** The manifest parser's settings. */
        @JvmStatic
        fun configureJson(builder: JsonBuilder): Unit? {
            // Unknown keys are ignored and lenient parsing is on.
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            return Unit
        }

        /** The app constructor's bundled manifest of a lesson: the plaintext copy, else the bundled file. */
        @JvmStatic
        fun loadBundledManifest(appContext: Context, id: String): String? =
            BundledLessons.INSTANCE.manifestPlaintext(id)
                ?: BundledLessons.INSTANCE.readBundledManifest(appContext, id)?.decodeToString()

        /** Two lowercase hex digits of [b], as [fingerprint] joins them. */
        @JvmStatic
        @JvmName("formatHexByte\$lambda\$33")
        fun formatHexByte(b: Byte): String = "%02x".format(b)

        /** The app constructor's lessons root: the configured endpoint. */
        @JvmStatic
        fun defaultRoot(): String = TuEndpoints.INSTANCE.lessonsRoot

        /** The app constructor's network gate: the privacy consent. */
        @JvmStatic
        fun isConsented(): Boolean = AppBootstrap.consented

        /** The lazy [root]: the cache directory the entry point provides. */
        @JvmStatic
        fun rootOf(repo: ManifestRepository): File = repo.cacheDirProvider()

        /**
         * Shared by every repository instance in the process, so one clear invalidates each
         * in-memory view.
         */
        private val cacheEpoch = AtomicLong(0L)

        val GUEST_LESSON_ID: String
            get() = TuLessonId.INSTANCE.getGUEST_LESSON_ID()

        fun onCacheCleared() {
            cacheEpoch.incrementAndGet()
        }

        /**
         * For example, "latest" becomes "latest.<uuid>.part", which gc matches by suffix.
         */
        internal fun tmpNameFor(name: String): String = "$name.${UUID.randomUUID()}.part"
    }

    // 清理超过一分钟的 .part，以及最新三版之外的旧版本（latest 指向的与 held 的不删）
    internal fun gc(lessonId: String) {
        // Only .part files older than one minute are deleted, so a temp file from a write still in
        // progress is left alone.
        val now = System.currentTimeMillis()
        val part = lessonDir(lessonId).listFiles { f -> f.isFile && f.name.endsWith(".part") && f.lastModified() < now - 60 * 1000L } ?: emptyArray()
        part.forEach { it.delete() }
        val keep = readLatestBust(lessonId)
        // Collects the busts that any owner holds for this lesson, taking the text after the last
        // '@'.
        val holdBust = held.values.flatten().filter { it.startsWith("$lessonId@") }.map { it.substringAfterLast('@', it) }.toSet()
        val versions = lessonDir(lessonId).listFiles { f -> f.isFile && f.name.endsWith(".json") } ?: emptyArray()
        // Versions are ranked newest first by modification time, and the top three are kept. Below
        // that, a file survives only if the pointer names it or an owner holds it. For example,
        // with A..E newest first, the pointer on A and nothing held, D and E are deleted. The
        // pointer file lacks the .json suffix and is never listed.
        versions.sortedByDescending { it.lastModified() }.drop(3).forEach { f ->
            val b = f.name.removeSuffix(".json")
            if (b != keep && b !in holdBust) f.delete()
        }
    }

    // 后台预热包内课的 manifest：有包内快照不动；有本地副本则后台校新；否则拉第一版
    fun warm(lessonId: String) {
        // Only bundle ids are warmed. Without consent, or with a warm job already running for this
        // id, the call does nothing.
        if (!TuLessonId.INSTANCE.isBundleId(lessonId)) {
            Log.e("TuManifest", "warm 收到的不是包内 id kidsN: '$lessonId'")
            return
        }
        if (!networkAllowed() || !warming.add(lessonId)) {
            return
        }
        bg.launch {
            try {
                // A bundled snapshot needs no network.
                if (bundled(lessonId) != null) {
                    return@launch
                }
                if (readLatest(lessonId) != null) {
                    // A disk copy gets a conditional revalidation, which applies its own
                    // per-process dedup.
                    revalidateInBackground(lessonId)
                    return@launch
                }
                try {
                    // With nothing local, an unconditional fetch runs. A failure is only logged,
                    // so loadVersioned can try again later.
                    fetch(lessonId, null)
                    revalidated.add(lessonId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.i("TuManifest", "manifest 预热失败(等真正进课再取): $lessonId ${e.javaClass.simpleName}")
                }
            } finally {
                warming.remove(lessonId)
            }
        }
    }
}
