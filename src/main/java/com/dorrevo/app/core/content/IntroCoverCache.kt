package com.dorrevo.app.core.content

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import cb.a0_2
import cb.e_2
import cb.y_2
import com.dorrevo.app.AppBootstrap
import com.dorrevo.app.core.net.StaticHttp
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object IntroCoverCache {
    private fun download(
        target: File, dir: File, lessonId: String, url: String, consented: Boolean,
        client: y_2, isImage: (File) -> Boolean, maxBytes: Long,
        onCall: (e_2) -> Unit, onNetworkFailure: () -> Unit,
    ): String? {
        // A non-empty cached target is returned before consent is checked, so it is served even
        // when consented is false.
        if (target.isFile && target.length() > 0) return target.absolutePath
        if (!consented || url in missed) return null

        /** 真错误页走 4xx（该 url 本进程内判为无封面，记入 missed）；网络故障绝不能永久误判（走 onNetworkFailure）。*/
        dir.mkdirs()
        // The random UUID in the part name keeps concurrent writers off the same temp file, and
        // the finally block removes it on every exit path.
        val temp = File(dir, partNameFor(target))
        try {
            val call = client.c(
                a0_2().apply { s(url) }.i(),
            )
            onCall(call)
            val response = call.h()
            response.use {
                val code = response.d
                val body = response.g
                if (!response.d() || body == null) {
                    // Among failing codes only 4xx marks the url missed. Every other failing code goes to
                    // onNetworkFailure, so a later call may retry it.
                    if (code in 400..499) missed.add(url) else onNetworkFailure()
                    Log.i(TAG, "漫画取不到（可选资产，留白）: $lessonId code=$code")
                    return null
                }
                // Rejecting on the declared length does not add the url to missed, so a later call
                // will request it again.
                if (body.d() > maxBytes) {
                    Log.w(TAG, "漫画过大，不下: $lessonId len=${body.d()}")
                    return null
                }
                /** 即使 Content-Length 缺失或不实，字节闸门仍能挡住超限资源。*/
                temp.outputStream().use { out ->
                    body.g().inputStream().use { input ->
                        val buf = ByteArray(64 * 1024); var total = 0L
                        while (true) {
                            val r = input.read(buf); if (r < 0) break; total += r
                            // With the default maxBytes of 8L shl 20 (8,388,608), byte 8,388,609
                            // aborts. The url is marked missed and null is returned without
                            // signalling failure.
                            if (total > maxBytes) {
                                missed.add(url)
                                Log.w(TAG, "漫画超过 $maxBytes 字节，中止: $lessonId")
                                return null
                            }
                            out.write(buf, 0, r)
                        }
                    }
                }
            }
            // An empty file or one rejected by isImage is dropped without adding the url to
            // missed, so it is retried on the next call.
            if (temp.length() <= 0 || !isImage(temp)) {
                Log.w(TAG, "取回来的不是图片（强制门户/劫持？），丢弃: $lessonId")
                return null
            }
            // The finished image appears under its cache name only through this rename; if the
            // rename fails null is returned and finally deletes the part file.
            return if (temp.renameTo(target)) target.absolutePath else null
        } catch (e: Throwable) {
            // Every throwable, including IO errors while writing the part file, reaches
            // onNetworkFailure and leaves the url out of missed.
            onNetworkFailure()
            Log.i(TAG, "漫画下载失败（可选资产，留白）: $lessonId", e)
            return null
        } finally {
            if (temp.exists()) temp.delete()   /** 垃圾 part 别攒着占空间。*/
        }
    }

    /**
     * Doubles sample while integer size / (2 * sample) still reaches required. Example: size 4000,
     * required 1000 gives 2000 ≥ 1000 → 2, 1000 ≥ 1000 → 4, 500 < 1000 stops, so the result is 4.
     * A non-positive input gives 1.
     */
    private fun fitting(size: Int, required: Int): Int {
        if (size <= 0 || required <= 0) return 1
        var sample = 1
        while (size / (sample * 2) >= required) sample *= 2
        return sample
    }

    /**
     * Every character that is not a letter or digit, including '-' and '.', becomes '_', so the
     * single hyphen in cacheFileName always separates lesson id from version.
     */
    private fun safe(string: String): String = string.map { character ->
        if (character.isLetterOrDigit()) character else '_'
    }.joinToString("")

    /** 按版本键命名：内容资产换版自动失效。*/
    fun cacheFileName(lessonId: String, url: String): String {
        // When versionOf returns null, every fetch for that lesson maps to the same nover name, so
        // the first cached file keeps being served.
        val version = CacheBust.versionOf(url) ?: "nover"
        return "${safe(lessonId)}-${safe(version)}"
    }

    /** 强制门户/错误页 html 落不到这：只收真能解码的图。*/
    fun decodableImage(f: File): Boolean = runCatching {
        // Only bounds are decoded, so no pixel memory is allocated. A file that cannot be parsed
        // gives non-positive dimensions, and any exception becomes false through getOrDefault.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(f.path, options)
        options.outWidth > 0 && options.outHeight > 0
    }.getOrDefault(false)

    /** 已落盘：本地路径；可下载：下完再返回路径；都不是：null（留白）。阻塞调用，勿在主线程。*/
    internal fun fetch(
        dir: File, lessonId: String, url: String, consented: Boolean,
        client: y_2, isImage: (File) -> Boolean, maxBytes: Long = 8L shl 20,
        onCall: (e_2) -> Unit = { fetchDoneWith(it) }, onNetworkFailure: () -> Unit = { fetchDoneDefault() },
    ): String? {
        localPathOf(url)?.let { return if (File(it).isFile) it else null }
        val target = File(dir, cacheFileName(lessonId, url))
        // The ConcurrentMap getOrPut means racing callers end up with one shared lock object per
        // path, and entries are never removed.
        val lock = inFlight.getOrPut(target.path) { Any() }
        // The lock is held for the whole download, so a second caller for the same target waits
        // and then hits the cached-file check at the top of download.
        return synchronized(lock) {
            download(
                target, dir, lessonId, url, consented, client, isImage, maxBytes,
                onCall, onNetworkFailure,
            )
        }
    }

    /** 阻塞取封面：已缓存直接回本地路径，否则（已同意时）联网下载后回路径；取不到回 null。勿在主线程。*/
    fun fetchBlocking(context: Context, lessonId: String, url: String): String? =
        fetch(
            File(context.filesDir, "intro-cover"), lessonId, url,
            AppBootstrap.consented, StaticHttp.INSTANCE.client, ::decodableImage,
        )

    /** The default onNetworkFailure of [fetch]: does nothing. */
    @JvmStatic fun fetchDoneDefault() {}

    /** file:// 地址：本地直读，不走网络/不落盘/不限8MB上限。null = 远端，该联网。*/
    fun localPathOf(url: String): String? = when {
        url.startsWith("file://") -> url.removePrefix("file://")
        else -> null
    }

    /** 下载中的临时文件名：目标名 + .part- + 随机 UUID，避免并发写同一文件。*/
    internal fun partNameFor(target: File): String = target.name + ".part-" + UUID.randomUUID()

    /** 预取封面：网络不通回 Failed(Network)，否则 Done。阻塞调用，勿在主线程。
     *  [onCall] 拿到发出的请求 Call。*/
    fun prefetchBlocking(context: Context, lessonId: String, url: String, onCall: (e_2) -> Unit): FetchResult {
        val networkUnreachable = ca.d0_2()
        fetch(
            File(context.filesDir, "intro-cover"), lessonId, url,
            AppBootstrap.consented, StaticHttp.INSTANCE.client, ::decodableImage,
            onCall = onCall,
            onNetworkFailure = { prefetchDone(networkUnreachable) },
        )
        // Only onNetworkFailure sets this flag. A 4xx, an oversize body or a non-image file still
        // yields Done.
        if (networkUnreachable.a) return FetchResult.Failed(FetchResult.Kind.Network, false, null)
        return FetchResult.Done.INSTANCE
    }

    /** The default onCall of [fetch]: the call is not kept. */
    @JvmStatic
    @JvmName("fetchDoneWith\$lambda\$7\$lambda\$6")
    fun fetchDoneWith(call: e_2): Any = Unit

    /** [prefetchBlocking]'s network-failure callback: marks the network as unreachable. */
    @JvmStatic
    fun prefetchDone(networkUnreachable: ca.d0_2): Any {
        networkUnreachable.a = true
        return Unit
    }

    /** 解码下采样倍数（2 的幂）：显示尺寸远小于原图时不全量解码，省内存、防大图 OOM。*/
    fun sampleSizeFor(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int =
        maxOf(fitting(width, reqWidth), fitting(height, reqHeight))

    private const val TAG = "TuIntroCover"

    /** 进程内记住 4xx 或实际超限的 url，本进程内不再重试。*/
    private val missed = ConcurrentHashMap.newKeySet<String>()

    /** 同一目标串行下载：每个目标路径一把锁。*/
    private val inFlight = ConcurrentHashMap<String, Any>()
}
