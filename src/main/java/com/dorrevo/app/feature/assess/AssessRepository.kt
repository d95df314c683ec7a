/*
 * Turns a recording, or PCM already in upload format, into a pronunciation score request and maps
 * each outcome to a Result. assess caps the file size, decodes through the WAV fast path or
 * AudioPcm, then hands off to assessPcm, which checks duration and reference text and then
 * branches on identity: identified users upload gzip-compressed PCM through api.assess and have
 * their quota cached, while guests pass GuestAssessGate and send raw PCM to api.trialAssess.
 * Exceptions other than cancellation become Result values through failureOf and httpFailure. The
 * companion's WAV parsing and merging helpers can be used without an instance.
 */
package com.dorrevo.app.feature.assess

import android.content.Context
import android.util.Log
import com.dorrevo.app.core.audio.AudioPcm
import com.dorrevo.app.core.audio.PlaybackTelemetry
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDate
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * 发音测评：录音 → 16 kHz mono int16 PCM → 压缩上传 POST /assess → [Result]。
 *
 *  - 录音本身是 16k 单声道 WAV 时直接取 data 段（"wav-direct"），否则经 [AudioPcm] 解码重采样；
 *    解码结果都记一条 [PlaybackTelemetry.assessDecode]。
 *  - 上传前检查时长（[Mode.maxDurationMs]）与体积（[MAX_UPLOAD_BYTES]）。
 *  - 没有登录身份时按 [GuestAssessGate] 走试用测评或要求登录。
 *  - 成功时把服务端返回的当日配额记到 [AssessQuotaCache]；失败按 HTTP 状态与错误码归类成
 *    界面可直接展示的中文文案。
 */
class AssessRepository(
    private val api: AssessApi,
    private val telemetry: PlaybackTelemetry,
    private val consent: AssessConsentRepository,
    private val appContext: Context,
) {
    /**
     * 测评粒度：[wire] 为上传字段 mode 的值，[maxDurationMs] 为可测的最长音频，
     * [timeoutMs] 为上传请求超时（长音频评分更慢）。
     */
    enum class Mode(val wire: String, val maxDurationMs: Long, val timeoutMs: Long) {
        /**
         * At 32 bytes per ms the duration caps are, in PCM bytes, Word 320,000, Sentence 1,920,000
         * and Chapter 5,760,000.
         */
        Word("word", 10_000L, 20_000L),
        Sentence("sentence", 60_000L, 30_000L),
        Chapter("chapter", 180_000L, 60_000L),
    }

    /** 一次测评的结局。 */
    sealed class Result {
        data class Scored(val response: AssessResponse) : Result()

        /**
         * [message] 为可直接展示的中文；[httpStatus] 为空表示没拿到 HTTP 响应（网络失败）；
         * [serverMessage] 为服务端错误体里的原文；[quotaExhausted] 为当日次数用完；
         * [guestGate] 为游客该走的下一步。
         */
        data class Failed(
            val message: String,
            val httpStatus: Int? = null,
            val errorCode: String? = null,
            val serverMessage: String? = null,
            val quotaExhausted: Boolean = false,
            val guestGate: GuestAssessGate.Action = GuestAssessGate.Action.None,
        ) : Result()

        /** 音频时长超过该模式上限。 */
        data class TooLong(val durationMs: Long, val maxMs: Long) : Result()

        /** 录音文件或上传体积过大（字节数）。 */
        data class TooLarge(val bytes: Long) : Result()

        /** 录音读不出 PCM；[stage] 为出错的步骤。 */
        data class DecodeFailed(val stage: String) : Result()
    }

    /** 服务端非 2xx 的错误体；各字段都可能缺。 */
    @Serializable
    private data class ErrorBody(
        val status: Int? = null,
        val error: String? = null,
        val errorCode: String? = null,
        val message: String? = null,
        val reason: String? = null,
    )

    private val json = Json { configureJson(this) }

    /** 测一段录音文件（WAV 或其它可解码的音频）。 */
    suspend fun assess(
        file: File,
        text: String,
        lessonId: String,
        sentenceIdx: Int,
        mode: Mode,
    ): Result {
        val size = file.length()
        // Far larger than any allowed duration could need; refused before decoding pulls it all
        // into memory.
        if (size > MAX_FILE_BYTES) return Result.TooLarge(size)
        // Cancellation is rethrown; an AudioPcm failure reports its own stage, and any other error
        // reports the stage "read".
        val pcm = try {
            decodeForUpload(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: AudioPcm.DecodeException) {
            return Result.DecodeFailed(e.stage)
        } catch (t: Throwable) {
            Log.w(TAG, "录音读取失败: ${t.javaClass.simpleName}")
            return Result.DecodeFailed("read")
        }
        return assessPcm(pcm, text, lessonId, sentenceIdx, mode)
    }

    /** 测一段已是 16 kHz mono int16 LE 的 PCM（如多句合并后的整段）。 */
    suspend fun assessPcm(
        pcm: ByteArray,
        text: String,
        lessonId: String,
        sentenceIdx: Int,
        mode: Mode = Mode.Chapter,
    ): Result {
        if (pcm.isEmpty()) return Result.DecodeFailed("empty")
        // Integer division by 32 bytes per ms, e.g. 1,920,032 bytes → 60,001 ms, which is over
        // Sentence's 60,000 limit and returns TooLong.
        val durationMs = pcm.size.toLong() / BYTES_PER_MS
        if (durationMs > mode.maxDurationMs) return Result.TooLong(durationMs, mode.maxDurationMs)
        val refText = normalizeRefText(text)
        // Normalization runs before this check, so text made only of dashes or ellipses becomes
        // spaces, trims to empty and fails here.
        if (refText.isBlank()) return Result.Failed("这句没有可测的文本")
        // The identity check comes after the local checks, so audio that is too long or has no
        // text never reaches the guest gate.
        if (!consent.hasIdentity()) return assessAsGuest(pcm, refText, lessonId, mode)

        val body = withContext(Dispatchers.IO) { gzip(pcm) }
        // The limit applies to the gzip output, so PCM above 10 MiB is still sent if it compresses
        // below the cap.
        if (body.size > MAX_UPLOAD_BYTES) return Result.TooLarge(body.size.toLong())
        return try {
            val response = withContext(Dispatchers.IO) {
                api.assess(body, refText, lessonId, sentenceIdx, mode.wire, mode.timeoutMs)
            }
            rememberQuota(response)
            Result.Scored(response)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // The compressed size is passed on so that a 413 reply reports the bytes actually
            // sent.
            failureOf(t, body.size.toLong())
        }
    }

    /** 游客：试用测评（原始 PCM，不压缩）或直接要求登录。 */
    private suspend fun assessAsGuest(pcm: ByteArray, refText: String, lessonId: String, mode: Mode): Result {
        // The gate is consulted before any upload; any action other than None returns the login
        // prompt carrying that action.
        val gate = GuestAssessGate.beforeUpload()
        if (gate != GuestAssessGate.Action.None) {
            return Result.Failed("登录后就可以测评啦", guestGate = gate)
        }
        if (pcm.size > MAX_UPLOAD_BYTES) return Result.TooLarge(pcm.size.toLong())
        return try {
            Result.Scored(withContext(Dispatchers.IO) { api.trialAssess(pcm, refText, lessonId, mode.timeoutMs) })
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Only Failed results are rechecked with GuestAssessGate.afterFailure using status and
            // error code; a TooLarge from a 413 passes through unchanged.
            when (val failure = failureOf(t, pcm.size.toLong())) {
                is Result.Failed -> {
                    val next = GuestAssessGate.afterFailure(failure.httpStatus, failure.errorCode)
                    // A guest sent to login gets no membership upsell for the trial allowance.
                    if (next == GuestAssessGate.Action.None) failure
                    else failure.copy(guestGate = next, quotaExhausted = false)
                }
                else -> failure
            }
        }
    }

    /** 录音 → PCM：先试直接读 16k WAV，不行再交给 MediaCodec 解码。 */
    private suspend fun decodeForUpload(file: File): ByteArray {
        // Read before withContext, so the decoder receives the caller's job rather than the child
        // job of the IO block.
        val job = currentCoroutineContext()[Job]
        return withContext(Dispatchers.IO) {
            val direct = readWavDirect(file)
            if (direct != null) {
                // The direct path logs fixed values (16 kHz, one channel, audio/wav) because
                // findData accepts only that format.
                telemetry.assessDecode(true, STAGE_WAV_DIRECT, SAMPLE_RATE, 1, "audio/wav")
                return@withContext direct
            }
            try {
                val decoded = AudioPcm.INSTANCE.decodeToPcm16k(file, job)
                telemetry.assessDecode(true, "codec", decoded.sourceSampleRate, decoded.sourceChannels, decoded.mime)
                decoded.pcm
            } catch (e: AudioPcm.DecodeException) {
                // The failure is logged with its stage and source details, then rethrown for
                // assess to turn into DecodeFailed with that stage.
                telemetry.assessDecode(false, e.stage, e.srcRate, e.srcChannels, e.mime)
                throw e
            }
        }
    }

    /** 记下服务端给的当日配额（两项都有才写）。 */
    private fun rememberQuota(response: AssessResponse) {
        AssessQuotaCache.INSTANCE.save(appContext, response.remainingToday, response.dailyQuota, today())
    }

    /** 异常 → 结局。HTTP 413 视为体积过大，其余都归为 [Result.Failed]。 */
    private fun failureOf(t: Throwable, uploadBytes: Long): Result = when (t) {
        is AssessHttpException -> httpFailure(t.code, t.body, uploadBytes)
        is AssessDecodeException -> Result.Failed(NO_SCORE, httpStatus = t.code)
        else -> {
            // Anything that is neither an HTTP nor a decode exception, such as a connection error,
            // ends here with no httpStatus, which marks it as a network failure.
            Log.w(TAG, "测评请求失败: ${t.javaClass.simpleName}")
            Result.Failed("网络不太好，稍后再试一次")
        }
    }

    /**
     * Classifies a non-2xx reply. A blank or unparsable body leaves err null, so only the status
     * decides: a 429 reads as quota, a 401 shows the login text, and a 500 shows the generic text
     * with its code.
     */
    private fun httpFailure(code: Int, body: String?, uploadBytes: Long): Result {
        if (code == 413) return Result.TooLarge(uploadBytes)
        val err = body?.takeIf { it.isNotBlank() }?.let {
            runCatching { json.decodeFromString(ErrorBody.serializer(), it) }.getOrNull()
        }
        val errorCode = err?.errorCode?.takeIf { it.isNotBlank() }
        val serverMessage = (err?.message ?: err?.error ?: err?.reason)?.takeIf { it.isNotBlank() }
        // Quota is flagged by status 429 or by any error code containing QUOTA, so a 403 with such
        // a code also counts.
        val quota = code == 429 || errorCode?.contains("QUOTA") == true
        // Order matters: quota wins over every other code, and a 403 carrying an unrecognized
        // error code falls through to the server message or generic text instead of the login
        // prompt.
        val message = when {
            quota -> "今天的测评次数用完了"
            errorCode == "ASSESS_NO_CONSENT" -> "测评授权已关闭，打开授权后再测"
            errorCode == "ASSESS_NO_SPEECH" -> "没听到声音，再读一次"
            errorCode == "ASSESS_DISABLED" -> "测评暂时关闭了，稍后再试"
            code == 401 || (code == 403 && errorCode == null) -> "登录后才能测评"
            serverMessage != null -> serverMessage
            else -> "测评没成功（$code），再试一次"
        }
        if (errorCode == "ASSESS_NO_CONSENT") {
            // The server no longer holds consent, so the local mark is stale; the next
            // isGranted() asks again instead of sending audio that will be refused.
            consent.clearLocal()
        }
        if (quota) {
            // Keeps the profile's quota line in step: nothing left today, same daily total.
            val cached = AssessQuotaCache.INSTANCE.today(appContext, today())
            // With no cached entry for today nothing is written, since the daily total would be
            // unknown.
            if (cached != null) AssessQuotaCache.INSTANCE.save(appContext, 0, cached.daily, today())
        }
        return Result.Failed(
            message = message,
            httpStatus = code,
            errorCode = errorCode,
            serverMessage = serverMessage,
            quotaExhausted = quota,
        )
    }

    /**
     * ISO yyyy-MM-dd in the device's default time zone; quota entries are keyed by this string.
     */
    private fun today(): String = LocalDate.now().toString()

    companion object {
        private const val TAG = "TmAssess"

        /** 16 kHz × 16 bit × mono = 每毫秒 32 字节。 */
        private const val SAMPLE_RATE = 16_000
        private const val BYTES_PER_MS = 32L
        private const val STAGE_WAV_DIRECT = "wav-direct"

        /** 上传体上限（压缩后；游客为原始 PCM）。 */
        private const val MAX_UPLOAD_BYTES = 10L * 1024 * 1024

        /** 录音文件上限：超过就不解码。 */
        private const val MAX_FILE_BYTES = 50L * 1024 * 1024

        /** 服务端 2xx 但响应解不出分数时的文案（[com.dorrevo.app.tu.games.AndroidWordAssessor] 原样透出）。 */
        private const val NO_SCORE = "没拿到分数，再试一次吧"

        /** 参考文本里要换掉的排版符号：弯引号换直引号，破折号与省略号换空格。 */
        private val TYPOGRAPHIC = Regex("[\u2018\u2019\u201C\u201D\u2013\u2014\u2026]")

        /** 测评与错误体解析用的 Json 配置：忽略未知键。 */
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        /** [TYPOGRAPHIC] 的逐个替换：给 [Regex.replace] 用。 */
        fun createStreamingCallback(match: MatchResult): CharSequence = when (match.value) {
            "\u2018", "\u2019" -> "'"
            "\u201C", "\u201D" -> "\""
            else -> " "
        }

        /** 参考文本：换掉排版符号、合并空白。 */
        internal fun normalizeRefText(text: String): String =
            TYPOGRAPHIC.replace(text, ::createStreamingCallback).replace(Regex("\\s+"), " ").trim()

        /**
         * 录音文件 → 16 kHz mono int16 LE PCM：16k 单声道 16 bit 的 WAV 直接取 data 段，
         * 其它格式经 [AudioPcm] 解码（失败抛 [AudioPcm.DecodeException]）。
         */
        fun readWavPcm16k(file: File): ByteArray =
            readWavDirect(file) ?: AudioPcm.INSTANCE.decodeToPcm16k(file, null).pcm

        /** 这些 WAV 的 PCM 总字节数（只读文件头）；除以 32 即毫秒数。 */
        fun mergedPcmBytes(files: List<File>): Long = files.sumOf { pcmBytesOf(it) }

        /** 按顺序把这些录音的 PCM 接成一段。 */
        suspend fun mergeWavPcm(files: List<File>): ByteArray = withContext(Dispatchers.IO) {
            // Each file goes through readWavPcm16k, so a file that is not 16 kHz WAV is decoded by
            // AudioPcm with no job, and the first failure aborts the whole merge.
            val out = ByteArrayOutputStream()
            files.forEach { out.write(readWavPcm16k(it)) }
            out.toByteArray()
        }

        private fun gzip(bytes: ByteArray): ByteArray {
            // Initial capacity guesses half the input plus header room; the buffer grows if
            // compression does worse.
            val out = ByteArrayOutputStream(bytes.size / 2 + 64)
            // use closes the gzip stream, which writes its trailer, before toByteArray reads the
            // buffer; reading earlier would give a truncated stream.
            GZIPOutputStream(out).use { it.write(bytes) }
            return out.toByteArray()
        }

        /** WAV 头里找到的 16k mono int16 data 段：起点与长度。 */
        private class DataChunk(val offset: Long, val length: Long)

        /**
         * 解析 RIFF/WAVE 头：fmt 须为 PCM、单声道、16000 Hz、16 bit，否则返回 null。
         * data 长度为 0 或超出文件（录音未收尾）时取到文件末尾。
         */
        private fun findData(raf: RandomAccessFile): DataChunk? {
            val fileLen = raf.length()
            /**
             * A file under 12 bytes cannot hold the RIFF id, size and WAVE id, so it is rejected
             * before reading.
             */
            if (fileLen < 12) return null
            val riff = ByteArray(12)
            raf.seek(0)
            raf.readFully(riff)
            if (String(riff, 0, 4, Charsets.US_ASCII) != "RIFF" || String(riff, 8, 4, Charsets.US_ASCII) != "WAVE") {
                return null
            }
            var pos = 12L
            var fmtOk = false
            val head = ByteArray(8)
            while (pos + 8 <= fileLen) {
                raf.seek(pos)
                raf.readFully(head)
                val id = String(head, 0, 4, Charsets.US_ASCII)
                // Each chunk header is a 4-byte ASCII id and a little-endian 32-bit size; masking
                // reads the size as unsigned, so a huge value stays positive as a Long.
                val size = ByteBuffer.wrap(head, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xFFFFFFFFL
                val body = pos + 8
                when (id) {
                    "fmt " -> {
                        // A fmt chunk shorter than 16 bytes, or one cut off by the end of the
                        // file, rejects the file.
                        if (size < 16 || body + 16 > fileLen) return null
                        val fmt = ByteArray(16)
                        raf.readFully(fmt)
                        val b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN)
                        // Standard fmt layout: format tag at offset 0, channels at 2, sample rate
                        // at 4, bits per sample at 14.
                        val format = b.getShort(0).toInt()
                        val channels = b.getShort(2).toInt()
                        val rate = b.getInt(4)
                        val bits = b.getShort(14).toInt()
                        // 1 is integer PCM; 0xFFFE (extensible) is not read directly.
                        fmtOk = format == 1 && channels == 1 && rate == SAMPLE_RATE && bits == 16
                        if (!fmtOk) return null
                    }
                    "data" -> {
                        // A data chunk that comes before an accepted fmt chunk is rejected, since
                        // its format is unknown.
                        if (!fmtOk) return null
                        val available = fileLen - body
                        // E.g. a header claiming 0 bytes with the body at 44 in a 10,044-byte file
                        // yields 10,000 bytes; an odd 10,001 would become 10,000.
                        val length = if (size == 0L || size > available) available else size
                        // Whole samples only: a trailing odd byte is dropped.
                        return DataChunk(body, length and 1L.inv())
                    }
                }
                // Chunks are padded to an even size.
                pos = body + size + (size and 1L)
            }
            /**
             * Reached when the walk runs out of file without finding a data chunk.
             */
            return null
        }

        /** 直接读 16k WAV 的 PCM；格式不符或读失败返回 null。 */
        private fun readWavDirect(file: File): ByteArray? = try {
            RandomAccessFile(file, "r").use { raf ->
                val data = findData(raf) ?: return@use null
                // A data chunk above Int.MAX_VALUE bytes cannot fit in one ByteArray, so the file
                // falls back to the decoder.
                if (data.length > Int.MAX_VALUE) return@use null
                val pcm = ByteArray(data.length.toInt())
                raf.seek(data.offset)
                raf.readFully(pcm)
                pcm
            }
        } catch (e: IOException) {
            // readFully on a truncated file throws EOFException, an IOException, so that case also
            // returns null and falls back to decoding.
            null
        }

        /** 一个录音的 PCM 字节数：能解析头就按 data 段，否则按文件长度减 44 字节标准头。 */
        private fun pcmBytesOf(file: File): Long {
            val parsed = try {
                RandomAccessFile(file, "r").use { findData(it)?.length }
            } catch (e: IOException) {
                null
            }
            // E.g. an unparsable 1,044-byte file counts as 1,000 bytes (31 ms at 32 bytes per ms);
            // a file shorter than 44 bytes counts as 0.
            return parsed ?: (file.length() - WAV_HEADER_BYTES).coerceAtLeast(0L)
        }

        private const val WAV_HEADER_BYTES = 44L
    }
}
