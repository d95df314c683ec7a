/*
 * Downloads a lesson MP3 for a day and file name into a cache directory and returns its local
 * path, or null on failure. One companion-level Mutex serialises every fetch across all instances,
 * and the network and disk work runs on the IO dispatcher. Bytes are written to a uniquely named
 * temporary file and renamed into place. invalidate deletes a cached file so that the next fetch
 * downloads it again.
 */
package com.dorrevo.app.tu.parent

import android.content.Context
import com.dorrevo.app.core.config.TuEndpoints
import com.dorrevo.app.core.net.StaticHttp
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 最小本地 MP3 缓存 + 单飞。
 *
 * - **命名**：`v-p1_kids{day}_{name}`；
 * - **原子落盘**：UUID 临时文件 + MP3 魔数校验 + renameTo 最终 name，失败时删除临时文件。
 *
 * 单飞 = 全局 1 把 Mutex。fetch 返回本地文件路径；非 200/坏 MP3/IO 失败 → null。
 */
class ParentAudioCache(
    private val dir: File, // cacheDir 下的 ParentAudio 目录
    private val client: OkHttpClient = StaticHttp.INSTANCE.client,
    private val lessonsRoot: () -> String = { lessonsRootUrl() },
) : ParentAudioSource {

    override suspend fun fetch(day: Int, name: String): String? = lock.withLock {
        withContext(Dispatchers.IO) {
            val final = File(dir, fileName(day, name))
            // A zero-length file counts as absent and is downloaded again.
            if (final.isFile && final.length() > 0) return@withContext final.path // 已缓存
            val url = "${lessonsRoot()}/kids$day/$name?v=p1"
            val bytes = runCatching {
                val req = Request.Builder().url(url).build()
                // A non-200 status or a missing body yields null, and runCatching turns network
                // exceptions into null.
                client.newCall(req).execute().use { if (it.code == 200) it.body?.bytes() else null }
            }.getOrNull()
            if (bytes == null || !looksLikeMp3(bytes)) return@withContext null // 非 200/坏/IO → null
            dir.mkdirs()
            // For day 3 and name a.mp3 this gives v-p1_kids3_a.mp3.<uuid>.part, so a leftover
            // partial file never matches the final name.
            val tmp = File(dir, "${final.name}.${UUID.randomUUID()}.part")
            try {
                tmp.outputStream().use { it.write(bytes) }
                // renameTo reports failure by returning false, so the throw sends that case to the
                // cleanup below.
                if (!tmp.renameTo(final)) throw IllegalStateException("rename")
            } catch (_: Throwable) {
                tmp.delete()
                return@withContext null
            }
            final.path
        }
    }

    override fun invalidate(path: String) {
        // 仅删除本缓存目录下的文件
        runCatching { File(path).let { if (it.parentFile == dir) it.delete() } }
    }

    companion object {
        /** The default [lessonsRoot]: the configured endpoint. */
        @JvmStatic
        @JvmName("source_\$_lessonsRootUrl_\$_3")
        fun lessonsRootUrl(): String = TuEndpoints.INSTANCE.lessonsRoot

        /**
         * Shared by all instances, even ones built with different directories.
         */
        private val lock = Mutex() // 全局单飞 1 把
        internal fun fileName(day: Int, name: String): String = "v-p1_kids${day}_$name"
        internal fun looksLikeMp3(bytes: ByteArray): Boolean =
            bytes.isNotEmpty() && (bytes[0] == 'I'.code.toByte() || (bytes[0].toInt() and 0xFF) == 0xFF) // ID3 / 0xFF sync
        fun forContext(context: Context): ParentAudioCache = ParentAudioCache(File(context.cacheDir, "ParentAudio"))
    }
}
