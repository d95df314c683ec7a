/*
 * Records microphone audio as 16 kHz mono 16-bit WAV, keeping a short stretch captured before
 * recording begins. arm starts an AudioRecord and a daemon thread that keeps reading into a
 * PrerollRing. record claims the single active Session and runs runCapture on the IO dispatcher.
 * captureReal then takes over the armed recorder, writes the ring snapshot and live reads into a
 * .part file behind a 44-byte placeholder header, and fills in the header at the end. settle
 * renames the file or deletes it. The armed field is guarded by armLock, and stop, background and
 * handoff flags are volatile, so other threads can set them while a read loop runs.
 */
package com.dorrevo.app.core.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 录音器: 预先热身 AudioRecord ([arm]), 用 [PrerollRing] 预滚保留开头,
 * [record] 接棒后写 16kHz mono PCM_16BIT wav.
 */
class LessonRecorder(private val appContext: Context) {

    /** 已热身的采集: AudioRecord + 预滚环 + tm-preroll 线程. */
    class Armed(val recorder: AudioRecord, val ring: PrerollRing) {
        var thread: Thread? = null
        /**
         * stop tells the preroll loop to exit for teardown; handedOff tells it to exit because
         * captureReal now owns the recorder.
         */
        @Volatile var stop: Boolean = false
        @Volatile var handedOff: Boolean = false
        private val released = AtomicBoolean(false)

        /** 幂等释放 AudioRecord 资源. */
        fun releaseOnce() {
            // The preroll thread, the disarm thread and captureReal's finally can all call this,
            // so compareAndSet lets only the first caller stop and release.
            if (released.compareAndSet(false, true)) {
                runCatching { recorder.stop() }
                // The recorder is stopped before the thread is joined and released after it. This
                // keeps release from running while the thread may still be reading, unless the 200
                // ms wait runs out.
                runCatching { thread?.join(200) }
                runCatching { recorder.release() }
            }
        }
    }

    /** 一次录音会话的状态旗标. */
    class Session {
        /**
         * stopRequested ends the capture loop. background turns the outcome into Empty. finishing
         * is set once capture has returned, so a later background stop no longer counts.
         */
        @Volatile var stopRequested: Boolean = false
        @Volatile var background: Boolean = false
        @Volatile var finishing: Boolean = false
    }
    /**
     * Non-null while record runs; compareAndSet in record lets only one session exist at a time.
     */
    private val active = AtomicReference<Session?>(null)

    /** 测试缝: null 时走真录音 [captureReal]. */
    private var captureSeam: ((wavFile: File, maxMs: Long, interrupted: () -> Boolean) -> Captured)? = null

    /**
     * Guards armed; every taker reads it and sets it to null in one locked block, so only one
     * owner gets each Armed.
     */
    private val armLock = Any()
    private var armed: Armed? = null

    /** disarm 异步释放麦克风的线程句柄, [arm] 前会先等它. */
    @Volatile private var pendingDisarm: Thread? = null

    /**
     * Set by stopBecauseBackground and cleared by onForeground; while set, arm returns false and
     * record fails with Empty.
     */
    @Volatile
    private var backgrounded = false

    /** 实时输入电平 0..1, 录制期间更新, 结束时清为 null. */
    private val _micLevel = MutableStateFlow<Float?>(null)
    val micLevel: StateFlow<Float?> = _micLevel

    /**
     * Capture blocks on AudioRecord.read, so it runs on this dispatcher.
     */
    private var io: CoroutineDispatcher = Dispatchers.IO

    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /** 是否有进行中的录音会话. */
    val isRecording: Boolean get() = active.get() != null

    /** 前台: 清 [backgrounded] 标志. */
    fun onForeground() { backgrounded = false }

    /** 进后台: 置 [backgrounded] 旗, 并让当前 session 停下. */
    fun stopBecauseBackground() {
        backgrounded = true
        val s = active.get() ?: return
        // Only a stop that comes before a user stop and before finishing counts as a background
        // stop. After requestStop, stopRequested is already true, so background stays false and
        // the take is kept.
        if (!s.stopRequested && !s.finishing) s.background = true
        s.stopRequested = true
    }

    /** 热身采集. 后台时不 arm. */
    fun arm(): Boolean {
        if (backgrounded) return false
        // 先等前一次 disarm 真正释放 AudioRecord (disarm 线程最多 join 500ms).
        runCatching { pendingDisarm?.join(600) }
        return armLocked()
    }

    private fun armLocked(): Boolean {
        synchronized(armLock) {
            // An existing arm is reused, so no second AudioRecord is opened.
            if (armed != null) return true
            if (!hasPermission()) return false
            val minBuf = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            if (minBuf <= 0) {
                Log.w("TmRecorder", "arm 失败: getMinBufferSize=$minBuf")
                return false
            }
            // For example, a minBuf of 3840 becomes 16384 bytes, about 512 ms at 32000 bytes/s.
            val bufSize = maxOf(minBuf, 16384)
            val recorder = runCatching {
                AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize)
            }.getOrNull()
            if (recorder == null || recorder.state != AudioRecord.STATE_INITIALIZED) {
                recorder?.let { runCatching { it.release() } }
                Log.w("TmRecorder", "arm 失败: state=${recorder?.state}")
                return false
            }
            // A failed start is detected through recordingState below, not through the exception.
            runCatching { recorder.startRecording() }
            if (recorder.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                runCatching { recorder.stop() }; runCatching { recorder.release() }
                Log.w("TmRecorder", "arm 失败: recordingState=${recorder.recordingState}")
                return false
            }
            // 22400 字节 = 16kHz 16bit 单声道 700ms
            val a = Armed(recorder, PrerollRing(22400))
            // Daemon, so a thread blocked in read does not keep the process alive.
            val t = Thread({ prerollLoop(a) }, "tm-preroll").apply { isDaemon = true }
            t.start()
            a.thread = t
            armed = a
            Log.i("TmRecorder", "采集已热身 (预滚 700ms)")
            return true
        }
    }

    /** 预滚线程: 持续读进 [PrerollRing], 直到被停止或交棒. */
    private fun prerollLoop(a: Armed) {
        val buf = ByteArray(4096)
        while (!a.stop && !a.handedOff) {
            val n = runCatching { a.recorder.read(buf, 0, 4096) }.getOrDefault(-1)
            // Checked again after the read because read blocks. If a handoff happened meanwhile,
            // captureReal owns the recorder, and the buffer is dropped instead of going into the
            // ring.
            if (a.handedOff || a.stop) break
            if (n < 0) {
                Log.w("TmRecorder", "预滚采集掉了 (read=$n), 拆掉等下次 arm 重建")
                // armed is cleared only if it still points at this instance, so a newer arm is
                // left alone.
                synchronized(armLock) { if (armed === a) armed = null }
                a.stop = true
                a.releaseOnce()
                return
            }
            if (n > 0) a.ring.write(buf, n)
        }
    }

    /** 关掉当前 arm 的麦克风; 释放在 tm-disarm 守护线程里做, 不阻塞调用方. */
    fun disarm() {
        // Taking and clearing armed together means disarm and captureReal can never both get the
        // same Armed.
        val a = synchronized(armLock) { armed.also { armed = null } } ?: return
        a.stop = true
        val t = Thread(
            {
                // Gives the preroll loop time to see stop before the recorder is released.
                runCatching { a.thread?.join(500) }
                a.releaseOnce()
            },
            "tm-disarm",
        ).apply {
            isDaemon = true; start()
        }
        // The next arm joins this thread so it does not open the microphone while this thread
        // still holds it.
        pendingDisarm = t
    }

    /** 标记预滚环当前为干净 (最多丢弃 6400 字节 = 200ms). */
    fun markPrerollClean() {
        synchronized(armLock) { armed?.ring?.markClean(6400) }
    }

    /** 扬声器开始出声: 预滚环标脏. */
    fun markSpeakerOn() {
        synchronized(armLock) { armed?.ring?.markDirty() }
    }

    /**
     * 接棒已热身的 AudioRecord: 先丢弃不干净的预滚字节, 写入预滚快照,
     * 再读到停止 / 取消 / 上限为止, 最后回填 wav header.
     */
    private fun captureReal(session: Session, scope: Job?, wavFile: File, maxMs: Long): Captured {
        val minBuf = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minBuf <= 0) throw RecorderException(Failure.Broken("getMinBufferSize=$minBuf"))
        val bufSize = maxOf(minBuf, 16384)

        // Takes ownership of the armed recorder. If none exists, it arms now and takes the new
        // one; if that fails, it throws Empty for a background session and Busy otherwise.
        val a = synchronized(armLock) { armed.also { armed = null } }
            ?: run {
                arm()
                synchronized(armLock) { armed.also { armed = null } }
                    ?: throw if (session.background) RecorderException(Failure.Empty(stoppedInBackground = true, interrupted = false, detail = "已在后台"))
                    else RecorderException(Failure.Busy("采集链路热不起来"))
            }

        // handedOff makes the preroll loop exit without releasing. If the loop is still alive
        // after 500 ms, two threads could read the same recorder, so the recorder is released and
        // Busy is thrown.
        a.handedOff = true
        runCatching { a.thread?.join(500) }
        if (a.thread?.isAlive == true) {
            a.stop = true; a.releaseOnce()
            throw RecorderException(Failure.Busy("交棒超时(预滚线程还卡在 read 里)"))
        }
        val recorder: AudioRecord = a.recorder
        var raf: RandomAccessFile? = null
        try {
            if (recorder.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                throw RecorderException(Failure.Busy("接棒时已不在录制 state=${recorder.recordingState} buf=$bufSize"))
            }

            // Removes a leftover .part file so an older, longer file cannot leave trailing bytes.
            runCatching { wavFile.delete() }
            // 先占 44 字节 header, 录完回填.
            raf = RandomAccessFile(wavFile, "rw"); raf.write(ByteArray(44))

            // 丢弃不干净的字节, 最多 6400 字节 (200ms).
            var droppedBytes = a.ring.bytesUntilClean()
            // 6400 bytes is 200 ms at 32000 bytes/s. The bytes are read from the recorder and
            // discarded; they are not taken from the ring.
            if (droppedBytes > 6400) droppedBytes = 6400
            if (droppedBytes > 0) {
                val scratch = ByteArray(4096)
                while (droppedBytes > 0) {
                    // Discarding stops early on cancellation; the main loop then exits and the
                    // check after it throws.
                    if (scope != null && !scope.isActive) break
                    val n = runCatching { a.recorder.read(scratch, 0, minOf(droppedBytes, 4096)) }.getOrDefault(-1)
                    if (n <= 0) break
                    droppedBytes -= n
                }
            }

            var total: Long
            var peak: Float
            val prerollSamples: Long
            // A full 22400-byte ring gives 11200 samples, which settle reports as prerollMs 700.
            val preroll = a.ring.snapshot()
            if (preroll.isEmpty()) {
                peak = 0f
                total = 0L
                prerollSamples = 0L
            } else {
                raf.write(preroll)
                total = (preroll.size / 2).toLong()
                peak = maxOf(0f, peakOf(preroll, preroll.size))
                prerollSamples = total
            }
            // Clears the ring after its bytes are written, so they are not used a second time.
            a.ring.reset()

            val buf = ByteArray(4096)
            // The default 163000 ms gives 2,608,000 samples. The limit is checked before each
            // read, so a take can run past it by up to 2048 samples.
            val maxSamples = 16000L * maxMs / 1000
            _micLevel.value = 0f
            // Starting at 0 means the first buffer's level is emitted at once.
            var levelEmitMs = 0L
            var interrupted = false
            while (!session.stopRequested && (scope == null || scope.isActive) && total < maxSamples) {
                val read = recorder.read(buf, 0, 4096)
                if (read < 0) {
                    Log.w("TmRecorder", "AudioRecord.read err=$read, 收尾保留已录部分 (${total}samples)")
                    interrupted = true
                    break
                }
                // A zero-length read writes nothing and polls again.
                if (read == 0) continue
                val pk = peakOf(buf, read)
                peak = max(peak, pk)
                val now = SystemClock.elapsedRealtime()
                // 电平最多每 50ms 更新一次.
                if (now - levelEmitMs >= 50L) {
                    _micLevel.value = pk; levelEmitMs = now
                }
                try { raf.write(buf, 0, read) } catch (e: IOException) {
                    Log.w("TmRecorder", "写盘失败, 收尾保留已录部分", e); interrupted = true; break
                }
                total += read / 2
            }

            val limitReached = total >= maxSamples

            // Cancellation throws before the header is written. The finally block still releases
            // the recorder, and record deletes the .part file.
            if (scope != null && !scope.isActive) {
                throw RecorderException(Failure.Empty(stoppedInBackground = session.background, interrupted = true, detail = "已取消"))
            }
            // 16000 samples (1 s) give 32000 data bytes and a RIFF size of 32036.
            writeWavHeader(raf, 2 * total)
            return Captured(
                totalSamples = total,
                peak = peak,
                prerollSamples = prerollSamples,
                interrupted = interrupted,
                truncated = limitReached,
            )
        } finally {
            // Runs on success and on every throw: clears the level, releases the recorder once and
            // closes the file.
            _micLevel.value = null
            a.releaseOnce()
            runCatching { raf?.close() }
        }
    }

    private fun writeWavHeader(raf: RandomAccessFile, dataBytes: Long) {
        raf.seek(0L)
        raf.write(wavHeader(dataBytes))
    }

    /** 录到 .part 文件, 结束后落定为 [file]. */
    private fun runCapture(session: Session, scope: Job?, file: File, maxMs: Long): Result {
        // Capture always writes the .part file; the target file appears only through settle's
        // rename.
        val part = partFileFor(file)
        val seam = captureSeam
        val captured = try {
            if (seam != null) {
                seam(part, maxMs) { session.stopRequested || (scope != null && !scope.isActive) }
            } else {
                captureReal(session, scope, part, maxMs)
            }
        } finally {
            // Set even when capture throws, so a later stopBecauseBackground does not mark the
            // session background.
            session.finishing = true
        }
        // Also covers the seam path, which does not throw on cancellation.
        if (scope != null && !scope.isActive) {
            throw RecorderException(Failure.Empty(session.background, true, "已取消"))
        }
        return settle(part, file, captured, session.background)
    }

    companion object {
        /** The tm-preroll thread's body, run by [DispatchRunnable] kind 0. */
        @JvmStatic
        fun runArmedTask(recorder: LessonRecorder, a: Armed) = recorder.prerollLoop(a)

        /** The tm-disarm thread's body, run by [DispatchRunnable] kind 1. */
        @JvmStatic
        fun runArmedCallback(recorder: LessonRecorder, a: Armed) {
            // Waits for the preroll loop, then releases, in the same way as disarm's thread.
            runCatching { a.thread?.join(500) }
            a.releaseOnce()
        }

        /**
         * length is the file size including the 44-byte header. Under 1500 bytes is about 45 ms of
         * audio; a peak under 0.003 is about 98 of 32768.
         */
        internal fun nearEmpty(length: Long, peak: Float): Boolean =
            length < 1500L || peak < 0.003f

        /** 录音成功则把 .part 改名为正式文件, 否则删掉并报 Empty. */
        internal fun settle(part: File, wavFile: File, c: Captured, background: Boolean): Result {
            // 24000 samples give 1500 ms.
            val durationMs = (c.totalSamples * 1000L) / 16000L
            val bytes = if (part.isFile) part.length() else 0L

            // A take stopped by backgrounding is always discarded, whatever its content.
            if (background || nearEmpty(bytes, c.peak)) {
                runCatching { part.delete() }
                throw RecorderException(Failure.Empty(background, c.interrupted,
                    "近空 bytes=$bytes peak=${c.peak} durationMs=$durationMs"))
            }
            // On rename failure the .part file stays, and record's finally deletes it.
            if (!part.renameTo(wavFile)) {
                throw RecorderException(Failure.Broken("落定失败(改名): ${part.name}"))
            }
            // A file of 44 bytes or less holds only the header.
            if (!wavFile.exists() || wavFile.length() <= 44L) {
                throw RecorderException(Failure.Broken("文件消失(cacheDir 被清?) len=${wavFile.length()}"))
            }
            return Result(
                file = wavFile,
                peak = c.peak,
                durationMs = durationMs,
                truncatedByLimit = c.truncated,
                interrupted = c.interrupted,
                prerollMs = (c.prerollSamples * 1000L) / 16000L,
            )
        }

        /**
         * lesson.wav maps to lesson.wav.part in the same directory.
         */
        internal fun partFileFor(wavFile: File): File = File(wavFile.parentFile, "${wavFile.name}.part")

        /** 16bit 小端 PCM 的峰值, 归一到 0..1. */
        internal fun peakOf(pcm: ByteArray, len: Int): Float {
            var p = 0
            // Stepping to len - 1 skips an odd trailing byte; len 5 reads pairs at 0 and 2.
            for (i in 0 until len - 1 step 2) {
                val s = (pcm[i].toInt() and 0xFF) or ((pcm[i + 1].toInt() and 0xFF) shl 8)
                // -32768 becomes 32768, which gives 1.0 after dividing; coerceIn keeps the result
                // within 0..1.
                val a = s.toShort().toInt().let { if (it < 0) -it else it }
                if (a > p) p = a
            }
            return (p / 32768f).coerceIn(0f, 1f)
        }

        /** 16kHz 单声道 16bit 的 44 字节 RIFF/WAVE header. */
        fun wavHeader(dataBytes: Long): ByteArray = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size is 36 header bytes after this field plus the data bytes.
            put("RIFF".toByteArray(Charsets.UTF_8)); putInt((36 + dataBytes).toInt())
            put("WAVE".toByteArray(Charsets.UTF_8))
            put("fmt ".toByteArray(Charsets.UTF_8)); putInt(16)
            // PCM format 1, one channel, 16000 Hz, byte rate 16000 × 2 = 32000.
            putShort(1); putShort(1); putInt(16000); putInt(32000)
            // Block align 2 bytes per frame, 16 bits per sample.
            putShort(2); putShort(16); put("data".toByteArray(Charsets.UTF_8))
            putInt(dataBytes.toInt())
        }.array()
    }

    /**
     * 录音结果.
     * - [truncatedByLimit]: 录满时长上限时 true.
     * - [interrupted]: 读取或写盘出错, 提前收尾.
     * - [prerollMs]: 预滚贡献的时长.
     */
    data class Result(
        val file: File,
        val peak: Float,
        val durationMs: Long,
        val truncatedByLimit: Boolean,
        val interrupted: Boolean,
        val prerollMs: Long,
    )

    /**
     * Every failure from record is a RecorderException carrying one of these variants.
     */
    sealed interface Failure {
        data object NoPermission : Failure
        data class Busy(val detail: String) : Failure
        data class Empty(val stoppedInBackground: Boolean, val interrupted: Boolean, val detail: String) : Failure
        data class Broken(val reason: String) : Failure
        data object Reentrant : Failure
    }

    /**
     * The message is the variant's toString, so it includes detail and reason fields.
     */
    class RecorderException(val failure: Failure) : Exception(failure.toString())

    /** 一次采集的原始产物. */
    data class Captured(
        val totalSamples: Long,
        val peak: Float,
        val prerollSamples: Long,
        val interrupted: Boolean,
        val truncated: Boolean,
    )

    /** 录一段音到 [file]; 同时只允许一个会话. */
    suspend fun record(file: File, maxMs: Long = 163000L): kotlin.Result<Result> {
        /**
         * Permission is checked before a session is claimed, so a refusal leaves active untouched.
         */
        if (!hasPermission()) return kotlin.Result.failure(RecorderException(Failure.NoPermission))
        val sess = Session()
        /**
         * A concurrent call fails at once with Reentrant instead of waiting.
         */
        if (!active.compareAndSet(null, sess)) return kotlin.Result.failure(RecorderException(Failure.Reentrant))
        var produced = false
        try {
            // A recorder already in the background fails with Empty before any capture starts.
            if (backgrounded) sess.background = true
            if (sess.background) {
                return kotlin.Result.failure(RecorderException(Failure.Empty(true, false, "已在后台")))
            }
            return withContext(io) {
                // The coroutine's Job is passed down so the read loops can stop on cancellation.
                val job = currentCoroutineContext()[Job]
                try {
                    val result = runCapture(sess, job, file, maxMs)
                    produced = true
                    kotlin.Result.success(result)
                } catch (e: RecorderException) {
                    kotlin.Result.failure<Result>(e)
                } catch (e: Throwable) {
                    Log.w("TmRecorder", "录音失败", e)
                    kotlin.Result.failure<Result>(
                        RecorderException(Failure.Broken("${e.javaClass.simpleName}: ${e.message}"))
                    )
                }
            }
        } finally {
            // Every path that gives no Result deletes the .part file, including failures in
            // settle. compareAndSet clears only this call's own session.
            if (!produced) partFileFor(file).delete()
            active.compareAndSet(sess, null)
        }
    }

    /** 请求当前录音停止. */
    fun requestStop() {
        // Without an active session this does nothing; a stop cannot be queued before recording.
        val s = active.get() ?: return
        s.stopRequested = true
    }
}
