/*
 * Runs one shared platform TextToSpeech engine for game speech and lets callers suspend until an
 * utterance ends. speak() starts init() lazily; init() builds the engine and receives its onInit
 * status through onTtsInit. A completion handler then sets US English, the speech rate and the
 * progress listener, and either publishes the engine or shuts it down and marks it unusable. Each
 * utterance registers a deferred in waiters under its own id. Listener callbacks or stop()
 * complete that deferred, and timeouts cap every wait.
 */
package com.dorrevo.app.tu.games

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

// 直接用平台 TextToSpeech，首次 init 异步就绪后常驻复用；
// speak() 等 UtteranceProgressListener 的 onDone / onError / onStop 才让挂起的协程继续，
// 等不到回调时靠短超时兜底返回，不会一直卡住调用方。
object GameTts {

    // 单实例缓存 + 初始化合并：并发首调共用同一个 init；成功才把设好英文的 engine 落 [engine]，
    // 引擎/语言不行则标 unusable，后续 speak 直接 no-op（不反复 init）。
    private var engine: TextToSpeech? = null
    private var usable: Boolean? = null                       // null=未知 true=可用 false=装/用不了
    private var initializing: CompletableDeferred<TextToSpeech?>? = null
    /**
     * Keyed by utterance id; an entry exists only while its speak() call is running, because
     * finally removes it.
     */
    private val waiters = ConcurrentHashMap<String, CompletableDeferred<Unit>>()
    private var seq = 0L

    /**
     * All three end callbacks wake the waiter. An id already removed matches nothing, so the call
     * is skipped.
     */
    private val listener = object : UtteranceProgressListener() {
        override fun onStart(id: String) {}
        override fun onDone(id: String) { waiters[id]?.complete(Unit) }
        @Deprecated("Deprecated in Java")
        override fun onError(id: String) { waiters[id]?.complete(Unit) }
        override fun onStop(id: String, interrupted: Boolean) { waiters[id]?.complete(Unit) }
    }

    // 返回进行中的初始化；就绪后完成为 engine，失败完成为 null。
    @OptIn(ExperimentalCoroutinesApi::class)
    /** The engine's onInit: hands the status code on to [status]. */
    @JvmStatic
    fun onTtsInit(status: CompletableDeferred<Int>, code: Int) {
        status.complete(code)
    }

    private fun init(context: Context): CompletableDeferred<TextToSpeech?> {
        // A caller arriving while setup is pending shares the same deferred, so only one engine is
        // built.
        initializing?.let { return it }
        val ready = CompletableDeferred<TextToSpeech?>()
        initializing = ready
        val status = CompletableDeferred<Int>()
        val speech = TextToSpeech(context.applicationContext) { code -> onTtsInit(status, code) }
        // 探活+落地。成功才写入引擎，任何失败把 unusable 标死，绝不把死句柄暴露给调用者。
        status.invokeOnCompletion {
            try {
                // If setLanguage throws, it counts as missing data, and a non-SUCCESS status
                // counts as unsupported, so both fail the check below.
                val code = if (status.getCompleted() == TextToSpeech.SUCCESS) {
                    runCatching { speech.setLanguage(Locale.US) }
                        .getOrDefault(TextToSpeech.LANG_MISSING_DATA)
                } else {
                    TextToSpeech.LANG_NOT_SUPPORTED
                }
                if (code != TextToSpeech.LANG_MISSING_DATA && code != TextToSpeech.LANG_NOT_SUPPORTED) {
                    speech.setSpeechRate(0.84f)
                    speech.setOnUtteranceProgressListener(listener)
                    engine = speech
                    usable = true
                    ready.complete(speech)
                }
            } catch (e: Exception) {
                // 异常按初始化失败处理，由 finally 收尾。
            } finally {
                // Reached whenever setup did not succeed; for example, status ERROR gives
                // LANG_NOT_SUPPORTED, so the branch above is skipped and cleanup runs here.
                if (!ready.isCompleted) {
                    runCatching { speech.shutdown() }
                    usable = false
                    ready.complete(null)
                }
                initializing = null
            }
        }
        return ready
    }

    suspend fun speak(context: Context, text: String) {
        if (usable == false) return
        var engineInstance = engine

        if (engineInstance == null) {
            // The 3 s timeout only stops waiting; the completion handler can still run later.
            engineInstance = withTimeoutOrNull(3000L) {
                init(context).await()
            }
            if (engineInstance == null) {
                // The object is marked unusable only if no engine was published meanwhile, so
                // later calls return at once.
                if (engine == null) usable = false
                return
            }
        }

        // Ids run tu-game-1, tu-game-2 and so on. The waiter is registered before speak(), so an
        // early onDone still finds it.
        seq++
        val s = "tu-game-$seq"
        val t = CompletableDeferred<Unit>()
        waiters[s] = t
        try {
            // QUEUE_FLUSH drops any playing utterance, and that utterance's onStop releases its
            // own waiter.
            val result = engineInstance.speak(text, TextToSpeech.QUEUE_FLUSH, null, s)
            // Waits only when the engine accepted the text; an ERROR result returns at once.
            if (result == TextToSpeech.SUCCESS) {
                // timeout 返回 null 等同于安全降级，流程继续推进。
                withTimeoutOrNull(3500L) { t.await() }
            }
        } finally {
            waiters.remove(s)
        }
    }

    /** 立刻打断当前播报，并唤醒所有等待中的播报。 */
    fun stop() {
        runCatching { engine?.stop() }
        // 打断后唤醒所有在等的 deferred，别让协程一直挂到超时。
        waiters.values.forEach { it.complete(Unit) }
    }
}
