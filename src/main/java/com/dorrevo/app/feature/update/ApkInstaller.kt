/*
 * Downloads an update APK into a cache subdirectory, checks it, and opens the system package
 * installer on it, reporting each stage through Progress callbacks. downloadAndInstall checks the
 * feature flag, then tries installReady, which reuses an existing update.apk only if readyApk
 * finds the expected version and verify accepts it. Otherwise it takes the inFlight flag, streams
 * the body into update.apk.part, renames it to update.apk, runs verify and calls launchInstaller.
 * verify accepts a package only when its name matches the running app and it shares at least one
 * certificate SHA-256 digest with the installed app.
 */
package com.dorrevo.app.feature.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.dorrevo.app.core.config.FeatureFlags
import cb.x_2
import cb.y_2
import com.dorrevo.app.core.net.StaticNetKt
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * 自更新用的 APK 下载 / 校验 / 拉起安装器。
 *
 * 只放行「包名 == 当前 App，且签名与当前 App 有交集」的安装包；
 * 缓存目录里只保留一份 update.apk，每次下载前先把目录里的旧文件清掉。
 */
object ApkInstaller {

    /** 下载安装过程中上报的状态。 */
    sealed interface Progress {
        /** 下载中，附百分比。 */
        data class Downloading(val percent: Int) : Progress

        /** 正在校验下载到的包。 */
        data object Verifying : Progress

        /** 包已验好，系统安装器已拉起。 */
        data object Done : Progress

        /** 失败，message 给 UI 展示。 */
        data class Failed(val message: String) : Progress
    }

    /** 同一时间只允许一份下载。 */
    private val inFlight = AtomicBoolean(false)

    /** 下载用的 HTTP 客户端。 */
    private val client: OkHttpClient by lazy { createHttpClient() }

    /**
     * Passes the builder through StaticNetKt.withStaticReferer before y_2 builds the client; the
     * lazy client property calls this once, on the first download.
     */
    @JvmStatic fun createHttpClient(): OkHttpClient =
        y_2(StaticNetKt.withStaticReferer(x_2().a(15).b(60, TimeUnit.SECONDS)))

    // 每个签名证书的 SHA-256 十六进制摘要
    private fun certDigests(signatures: Array<Signature>?): Set<String> =
        (signatures ?: emptyArray()).map { sig ->
            MessageDigest.getInstance("SHA-256").digest(sig.toByteArray())
                .joinToString("") { formatByte(it) }
        }.toSet()

    /** Two lowercase hex digits of [b], as [certDigests] joins them. */
    @JvmStatic
    fun formatByte(b: Byte): String = "%02x".format(b)

    /**
     * signingInfo is only filled when the info was fetched with the signing-certificates flag; a
     * null result becomes an empty digest set in certDigests.
     */
    private fun signersOf(info: PackageInfo): Array<Signature>? =
        if (Build.VERSION.SDK_INT >= 28) info.signingInfo?.apkContentsSigners else info.signatures

    /**
     * 校验 APK。返回字符串就是不给装的理由，UI 上展示。
     * null 表示放行。
     */
    internal fun verify(context: Context, file: File): String? {
        val pm = context.packageManager
        // The flag must match the API branch in signersOf, otherwise the field it reads stays
        // empty and the digest set comes out empty.
        val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES
        else @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES

        // A thrown exception and a null result both map to the corrupted-package message, so a
        // truncated download stops here before any name or signature check.
        val info = runCatching {
            pm.getPackageArchiveInfo(file.absolutePath, flags)
        }.getOrNull() ?: return "安装包已损坏，请重新下载"

        val offerSigs = certDigests(signersOf(info))

        // If the installed app's own info cannot be read, the digest set is empty and the
        // signature comparison below is skipped.
        val localSigs = runCatching {
            signersOf(pm.getPackageInfo(context.packageName, flags))
        }.getOrNull().let(::certDigests)

        Log.i(
            TAG,
            "APK 校验: pkg=${info.packageName} 本机=${context.packageName} " +
                "签名 对方=${offerSigs.size} 本机=${localSigs.size}",
        )

        // Checked before signatures, so a foreign package is rejected even when the local
        // signature set is empty.
        if (info.packageName != context.packageName) return "安装包不是 TingUp，已取消"

        // 拿不到本机签名时留个日志，交给系统安装器把关。
        if (localSigs.isEmpty()) {
            Log.w(TAG, "读不到本机签名, 跳过签名比对 —— 交给系统安装器把关")
            return null
        }
        // One shared digest is enough: an APK signed by {A, B} passes for an app signed by {B},
        // while an APK with no readable signers is rejected.
        if (offerSigs.isEmpty() || offerSigs.intersect(localSigs).isEmpty()) {
            return "安装包签名不对，已取消"
        }
        return null
    }

    /**
     * 在 [Dispatchers.IO] 上下载新版 APK，校验后拉起系统安装器，各步进度报到 [onProgress] 上。
     *
     * @param url         下载地址。
     * @param expectCode  这次要装的版本号；磁盘上已有这个版本且校验通过就直接装，不再下载。
     */
    suspend fun downloadAndInstall(
        context: Context,
        url: String,
        expectCode: Int,
        onProgress: (Progress) -> Unit,
    ) = withContext(Dispatchers.IO) {
        // 能力开关。关了不会走到下载那一步。
        if (!FeatureFlags.INSTANCE.getSELF_UPDATE()) {
            onProgress(Progress.Failed("当前版本不支持应用内更新"))
            return@withContext
        }

        val app = context.applicationContext

        // 这次要装的那份已经在磁盘上的话，直接装，不再下一遍。
        if (installReady(app, expectCode)) { onProgress(Progress.Done); return@withContext }

        // Only the caller that flips the flag from false to true proceeds; others fail at once and
        // never touch the files being written.
        if (!inFlight.compareAndSet(false, true)) {
            Log.i(TAG, "已有下载在跑, 忽略这次请求")
            onProgress(Progress.Failed("已经在下载了，请稍候"))
            return@withContext
        }

        try {
            val dir = File(app.cacheDir, CACHE_DIR).apply { mkdirs() }
            // 下载前清掉目录里的旧文件。
            dir.listFiles()?.forEach { runCatching { it.delete() } }
            val part = File(dir, PART_NAME)
            val finalFile = File(dir, FINAL_NAME)

            try {
                val call = client.newCall(Request.Builder().url(url).build())
                // Returning out of withContext from inside use still closes the response and runs
                // the outer finally, so inFlight is released on every path.
                call.execute().use { response ->
                    if (!response.isSuccessful) {
                        onProgress(Progress.Failed("下载失败（${response.code}）"))
                        return@withContext
                    }
                    val body = response.body ?: run {
                        onProgress(Progress.Failed("下载失败，请稍后再试"))
                        return@withContext
                    }
                    val total = body.contentLength() // -1 表示长度未知，不报百分比
                    body.byteStream().use { input ->
                        part.outputStream().use { out ->
                            val buf = ByteArray(64 * 1024)
                            var done = 0L
                            var lastPct = -1
                            while (true) {
                                coroutineContext.ensureActive() // 响应取消
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                if (total > 0) {
                                    // Integer percent: with total 1,000,000 and done 65,536 after
                                    // the first 64 KiB chunk, 6,553,600 / 1,000,000 gives 6.
                                    // Because lastPct starts at -1, the first chunk always
                                    // reports.
                                    val pct = ((done * 100) / total).toInt().coerceIn(0, 100)
                                    if (pct != lastPct) { onProgress(Progress.Downloading(pct)); lastPct = pct }
                                }
                            }
                        }
                    }
                }
                // A cancellation arriving just as the stream ends stops here, before the rename
                // and install.
                coroutineContext.ensureActive()

                // The file takes the final name only once it is fully written, so readyApk, which
                // looks only at that name, never picks up a partial download.
                if (!part.renameTo(finalFile)) {
                    onProgress(Progress.Failed("下载失败，请稍后再试")); return@withContext
                }

                onProgress(Progress.Verifying)
                val problem = verify(app, finalFile)
                if (problem != null) {
                    Log.w(TAG, "下载到的 APK 没通过校验: $problem")
                    // Deleted so installReady does not offer a rejected package on a later call.
                    runCatching { finalFile.delete() }
                    onProgress(Progress.Failed(problem)); return@withContext
                }

                launchInstaller(app, finalFile)
                onProgress(Progress.Done)
            } catch (e: Throwable) {
                // Rethrown so the coroutine ends as cancelled. Only the .part file is deleted
                // here, so a failure after the rename leaves update.apk for a later readyApk
                // check.
                if (e is CancellationException) throw e
                Log.w(TAG, "下载/安装失败", e)
                runCatching { part.delete() }
                onProgress(Progress.Failed("下载失败，检查网络后再试"))
            }
        } finally {
            inFlight.set(false)
        }
    }

    /**
     * 磁盘上已有这个版本、且重新校验通过的 APK，就直接拉起安装器。
     *
     * 返回是否已拉起安装器。
     */
    fun installReady(context: Context, expectCode: Int): Boolean {
        // An exception from launchInstaller, such as no activity handling the intent, becomes
        // false and the caller goes on to a fresh download.
        val candidate = readyApk(context, expectCode) ?: return false
        return runCatching {
            launchInstaller(context.applicationContext, candidate)
            true
        }.getOrDefault(false)
    }

    /**
     * 找缓存目录里可复用的 update.apk —— 没有就 null。
     *
     * [expectCode] 非 null 时还要求版本号一致；最后都要再过一次 [verify]。
     */
    private fun readyApk(context: Context, expectCode: Int?): File? {
        val app = context.applicationContext
        val candidate = File(File(app.cacheDir, CACHE_DIR), FINAL_NAME)
        // A zero-length file counts as absent.
        if (!candidate.isFile || candidate.length() <= 0L) {
            Log.d(TAG, "磁盘上没有可复用的包"); return null
        }

        // downloadAndInstall always passes a code; with null the version check is skipped and only
        // verify decides.
        if (expectCode != null) {
            val versionOnDisk = runCatching {
                val info = app.packageManager.getPackageArchiveInfo(candidate.absolutePath, 0)
                    ?: run { Log.w(TAG, "读不出磁盘那份的版本(getPackageArchiveInfo=null) ⇒ 不复用"); return null }
                // longVersionCode is narrowed with toInt(), keeping its low 32 bits, before the
                // comparison with the Int expectCode.
                if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
            }.getOrElse { e ->
                Log.w(TAG, "读磁盘那份的版本时出错 ⇒ 不复用", e); return null
            }
            if (versionOnDisk != expectCode) {
                Log.i(TAG, "磁盘上那份是 $versionOnDisk, 这次要装 $expectCode ⇒ 不复用"); return null
            }
            Log.i(TAG, "磁盘上那份正是 $expectCode, 再校验一次就直接装")
        }

        // A cached file is held to the same name and signature rules as a fresh download on every
        // reuse.
        val problem = verify(app, candidate)
        if (problem != null) {
            Log.w(TAG, "磁盘上那份没通过校验 ⇒ 不复用"); return null
        }
        return candidate
    }

    /** 通过 FileProvider 授权读取，拉起系统安装界面。 */
    private fun launchInstaller(context: Context, file: File) {
        // The authority must match a FileProvider declared for this app whose paths cover the
        // cache apk directory, otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Needed because callers pass the application context, which has no task of its own to
            // start the installer in.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private const val TAG = "TmUpdate"
    private const val CACHE_DIR = "apk"
    /**
     * Written under this name and renamed to FINAL_NAME only after the stream ends.
     */
    private const val PART_NAME = "update.apk.part"
    private const val FINAL_NAME = "update.apk"
}
