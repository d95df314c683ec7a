/*
 * Builds a per-sentence start-time table for single-sentence looping and caches it by source,
 * variant and manifest version. `of` loads the versioned manifest on the IO dispatcher and returns
 * the cached table if one exists. Otherwise `compute` either prepends 0 to validated trigger marks
 * or sums per-sentence mp3 durations. Durations come from the first 16KB of each file through
 * Mp3Gapless, with MediaMetadataRetriever as the fallback. An empty result is cached like any
 * other, but a manifest load failure is not cached.
 */
package com.dorrevo.app.feature.playlist

import android.media.MediaMetadataRetriever
import android.util.Log
import com.dorrevo.app.core.audio.Mp3Gapless
import com.dorrevo.app.core.content.ContentSignRepository
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.ManifestRepository
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 单句循环的时间轴: 每句的开始时刻表, 按 (rawId, variant, bust) 缓存一份.
 *
 * 时间轴数量对不上 / 非严格单调递增 / 拉不到 manifest 都一律视为"不支持单句循环"
 * (返回 emptyList, 不抛错).
 *
 * ### Mumble
 * 起点取自 `manifest.outputs.trigger_times` (须恰有 N 个 mark): 头部补 0 起点,
 * 再取前 N-1 个 trigger = N 个 start.
 *
 * ### Native
 * 没 trigger_times — 起点 = 前 n-1 句时长累加. 时长先从每句 mp3 的文件头 (16KB) 算精确秒数,
 * 算不出时退回 MediaMetadataRetriever.
 */
class SentenceTimings(
    private val manifests: ManifestRepository,
    private val signRepo: ContentSignRepository,
) {
    /**
     * Concurrent callers may miss together and both compute; the last write stays.
     */
    private val cache = ConcurrentHashMap<String, List<Double>>()

    /**
     * 拿这个源当前版本的句起点表. 拉不到 manifest / 时间轴对不上 一律返回空,
     * 调用方据此判断"该源单句循环不可用".
     */
    suspend fun of(
        rawId: String,
        variant: PlaylistVariant,
        bust: String?,
    ): List<Double> = withContext(Dispatchers.IO) {
        val versioned = runCatching { manifests.loadVersioned(rawId, bust) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrElse {
                Log.d(LOG, "拿不到 manifest, 不支持单句循环: $rawId (${it.javaClass.simpleName})")
                return@withContext emptyList()
            }
        // Uses the bust from the loaded manifest, not the caller's, so a new manifest version gets
        // a new key.
        val key = "$rawId/${variant.wireName}@${versioned.bust}"
        cache[key]?.let { return@withContext it }
        val times = compute(rawId, variant, versioned)
        cache[key] = times
        times
    }

    private fun compute(rawId: String, variant: PlaylistVariant, versioned: ManifestRepository.Versioned): List<Double> {
        val manifest = versioned.manifest
        val n = manifest.sentences.size
        if (n == 0) return emptyList()
        return when (variant) {
            PlaylistVariant.Mumble -> {
                val triggers = manifest.outputs?.triggerTimes.orEmpty()
                // Exactly n marks are required, so the last trigger is dropped: with n=3 and
                // triggers [2.1, 4.5, 7.0], the result is [0.0, 2.1, 4.5].
                if (!validMarks(rawId, triggers, n)) return emptyList()
                // 头部补 0 起点, 再取前 n-1 个 trigger, 共 n 个起点.
                listOf(0.0) + triggers.take(n - 1)
            }
            PlaylistVariant.Native -> probeNativeStarts(rawId, n, versioned.bust)
        }
    }

    /**
     * Native 起点表: startAt(0) = 0; startAt(k) = 前 k 句时长之和.
     * 某句时长读不到 → 整首放弃单句 (返回 emptyList).
     */
    private fun probeNativeStarts(rawId: String, n: Int, bust: String): List<Double> {
        val starts = ArrayList<Double>(n)
        var acc = 0.0
        for (i in 1..n) {
            val url = LessonAudio.nativeSentenceMp3(rawId, i, bust)
            // A null resolve falls back to the unsigned URL; this call blocks, which is acceptable
            // because it runs on the IO dispatcher.
            val resolvedUrl = signRepo.resolveBlocking(url) ?: url
            val headBytes = headBytes(resolvedUrl)
            // A failed head read or a null exactSeconds both fall back to the retriever.
            val dur = headBytes?.let { Mp3Gapless.INSTANCE.exactSeconds(it) } ?: durationSeconds(resolvedUrl)
            if (dur == null) {
                Log.d(LOG, "native_$i.mp3 时长读不到, 放弃单句循环: $rawId")
                return emptyList()
            }
            // The start is added before its own duration, so durations 2.0, 3.5 and 1.5 give [0.0,
            // 2.0, 5.5]; the last duration is read only to confirm the file is usable.
            starts.add(acc)
            acc += dur
            if (i == n) return starts
        }
        return starts
    }

    /** 用 MediaMetadataRetriever 读文件/网络的时长 (毫秒转秒). 失败返回 null. */
    private fun durationSeconds(url: String): Double? {
        val retriever = MediaMetadataRetriever()
        return try {
            val localPath = url.removePrefix("file://").takeIf { it != url }
            if (localPath != null) {
                retriever.setDataSource(localPath)
            } else {
                retriever.setDataSource(
                    url,
                    mapOf(
                        "User-Agent" to "TingUp-Android-Native",
                        "Referer" to "https://lessons.example/",
                    ),
                )
            }
            // A missing or non-numeric duration gives null rather than 0.
            val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            ms?.let { it / 1000.0 }
        } catch (t: Throwable) {
            Log.d(LOG, "读时长失败: ${t.javaClass.simpleName} ${t.message}")
            null
        } finally {
            // Wrapped so a release failure cannot replace the returned value or exception.
            runCatching { retriever.release() }
        }
    }

    private fun headBytes(url: String): ByteArray? = runCatching {
        val localPath = url.removePrefix("file://").takeIf { it != url }
        if (localPath != null) {
            FileInputStream(File(localPath)).use { readHead(it) }
        } else {
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 10_000
                readTimeout = 10_000
                setRequestProperty("User-Agent", "TingUp-Android-Native")
                setRequestProperty("Referer", "https://lessons.example/")
                // Asks for the first 16384 bytes; a full 200 response is also accepted, because
                // readHead stops at the cap. Identity encoding keeps the bytes uncompressed for
                // frame parsing.
                setRequestProperty("Range", "bytes=0-16383")
                setRequestProperty("Accept-Encoding", "identity")
            }
            try {
                // A non-2xx status gives null, which sends the caller to the retriever fallback.
                if (conn.responseCode !in 200..299) null else conn.inputStream.use { readHead(it) }
            } finally {
                conn.disconnect()
            }
        }
    }.onFailure {
        Log.d(LOG, "读文件头失败: ${it.javaClass.simpleName} ${it.message}")
    }.getOrNull()

    /** 读流开头最多 16KB. */
    private fun readHead(stream: InputStream): ByteArray {
        val cap = 16_384
        val buffer = ByteArray(cap)
        var read = 0
        while (read < cap) {
            // A read may return fewer bytes than asked, so the loop continues until the cap or end
            // of stream; a file shorter than 16KB yields a shorter array.
            val n = stream.read(buffer, read, cap - read)
            if (n < 0) break
            read += n
        }
        return buffer.copyOf(read)
    }

    /** 非空 / 数量对上 n / 严格递增. 任一不成立 → 视为不支持. */
    private fun validMarks(rawId: String, times: List<Double>, n: Int): Boolean {
        if (times.isEmpty()) return false
        if (times.size != n) {
            Log.w(LOG, "时间轴数量对不上, 拒载: $rawId 有 ${times.size} 个 mark / $n 句")
            return false
        }
        for (i in 1 until times.size) {
            // Equal neighbours are rejected too, since the check is strict.
            if (times[i] <= times[i - 1]) {
                Log.w(LOG, "时间轴非严格单调, 拒载: $rawId 第 $i 个 mark = ${times[i]}")
                return false
            }
        }
        return true
    }

    private companion object {
        private const val LOG = "TmSentence"
    }
}
