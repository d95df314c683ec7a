package com.dorrevo.app.feature.vocabulary

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

/**
 * 系统 TTS 兜底通道。
 *
 * setLanguage(Locale.US) 的结果决定这一级是否可用：
 *   - LANG_MISSING_DATA(-1) / LANG_NOT_SUPPORTED(-2)：引擎没英文数据 → **整个引擎放弃**
 *   - 其它 → 可用，.speak() 读词
 *
 * init 一次成功，后续 speak 复用同一引擎。初始化失败/超时或没有英文数据时 usable=false，之后 speak 直接返回 false。
 * 不绑 Activity 生命周期。
 */
class SystemTts(private val context: Context) {

  private var engine: TextToSpeech? = null

  /** 引擎是否可用（setLanguage 未返回 -1/-2）。init 完成前为 null。见类注释。 */
  @Volatile private var usable: Boolean? = null

  // 串行锁 + 单调 utteranceId（持锁内唯一），保证 setOnUtteranceProgressListener/speak/await 原子
  private val lock = Mutex()
  private val seq = AtomicLong(0)

  /** 懒 init 引擎（onInit 回调转 CompletableDeferred，带 3s 超时兜底）。已可用则复用。 */
  private suspend fun ensureEngine(): TextToSpeech? {
    engine?.let { return it }
    val ready = CompletableDeferred<Boolean>()
    ready.let { d ->
      val e = TextToSpeech(context) { status ->
        onEngineInit(d, status)
      }
      // withTimeoutOrNull yields null after 3 s, so "== true" treats a timeout the same as a
      // failed onInit.
      val ok = try {
        withTimeoutOrNull(3_000) { d.await() } == true
      } catch (c: kotlinx.coroutines.CancellationException) {
        kotlin.runCatching { e.shutdown() }  // 清理僵尸引擎
        throw c
      }
      if (!ok) {
        // 引擎初始化失败/超时 —— 标 usable=false 省得以后每次都重 init
        Log.i("TmSystemTts", "系统 TTS 初始化失败/超时 —— 本机没有可用引擎")
        kotlin.runCatching { e.shutdown() }  // 清理僵尸引擎
        usable = false
        return null
      }
      // If setLanguage throws, it is treated as missing data and the engine is dropped.
      val lang = kotlin.runCatching { e.setLanguage(Locale.US) }.getOrDefault(TextToSpeech.LANG_MISSING_DATA)
      when (lang) {
        TextToSpeech.LANG_NOT_SUPPORTED, TextToSpeech.LANG_MISSING_DATA -> {
          // 引擎没英文数据（国内 ROM 常见）—— 整个引擎放弃
          Log.i("TmSystemTts", "系统 TTS 没有英文数据（国内 ROM 常见）—— 这一级放弃")
          kotlin.runCatching { e.shutdown() }  // 清理僵尸引擎
          usable = false
          return null
        }
        else -> {
          // 引擎可用
          usable = true
          engine = e
          return e
        }
      }
    }
  }

  /**
   * 读一个词。返回是否播放成功（超时也算失败）。
   *
   * **并发串行**：持锁内用**单调 utteranceId** → listener + speak + await 原子。
   */
  suspend fun speak(text: String, timeoutMs: Long = 8_000L): Boolean {
    // Blank text never triggers engine init.
    if (text.isBlank()) return false
    // This is checked before taking the lock, so once init has failed, calls return at once
    // without waiting.
    if (usable == false) return false  // 已知引擎不可用 —— 跳过（静音）
    return lock.withLock {
      val tts = ensureEngine() ?: return@withLock false
      val deferred = CompletableDeferred<Boolean>()
      // Ids run tm-1, tm-2, …, so no two calls share one.
      val utteranceId = "tm-${seq.incrementAndGet()}"
      // The listener is replaced on every call. The id checks ignore late callbacks from earlier
      // utterances, such as the onStop of one flushed by QUEUE_FLUSH.
      tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(id: String?) {}
        override fun onDone(id: String?) { if (id == utteranceId) deferred.complete(true) }
        // 旧签名的 onError 同样按失败处理
        @Deprecated("Deprecated in Java")
        override fun onError(id: String?) { if (id == utteranceId) deferred.complete(false) }
        override fun onError(id: String?, errorCode: Int) { if (id == utteranceId) deferred.complete(false) }
        // 被停止/抢占 → 按失败处理
        override fun onStop(id: String?, interrupted: Boolean) { if (id == utteranceId) deferred.complete(false) }
      })
      val code = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
      if (code != TextToSpeech.SUCCESS) return@withLock false
      // A timeout gives false. The utterance may still be playing.
      withTimeoutOrNull(timeoutMs) { deferred.await() } ?: false
    }
  }

  /** 停止当前播放。 */
  fun stop() { kotlin.runCatching { engine?.stop() } }

  companion object {
    /** The engine's onInit: completes [d] with whether the engine came up. */
    @JvmStatic
    fun onEngineInit(d: CompletableDeferred<Boolean>, status: Int) {
      d.complete(status == TextToSpeech.SUCCESS)
    }
  }
}
