/*
 * Routes parent-side speech to platform TTS. Sentences play in a coroutine on the given scope.
 * Words go to the word-card store, or fall back to sentence speech when it is absent. Every call
 * first cancels the earlier job and stops GameTts.
 */
package com.dorrevo.app.tu.parent

import android.content.Context
import com.dorrevo.app.feature.vocabulary.WordCardStore
import com.dorrevo.app.feature.vocabulary.WordSpeak
import com.dorrevo.app.tu.games.GameTts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 家长端 TTS 的平台实现。句子模式走 [GameTts]；单词模式由 [WordCardStore.speakRaw] 完成；
 * 若 [wordCards] 不可用，降级为整句朗读。
 *
 * 要点：
 *  - 所有路径共用同一 [job] + [GameTts.stop]：换内容先停，单词/句子朗读不叠放。
 *  - [stop] 时调用 [WordCardStore.cancelSpeak] 与 [WordSpeak.close] 释放播放资源。
 */
class AndroidParentSpeaker(
    private val context: Context,
    private val scope: CoroutineScope,
    private val wordCards: WordCardStore?, // null = 降级整句
    private val wordSpeak: WordSpeak?, // stop 时关闭
    private val onNotice: (String) -> Unit,
) : ParentSpeaker {

    /**
     * Assigned only in speakSentence, which speakWord's fallback also reaches. Playback through
     * the store never sets it, so isSpeaking reflects only sentence playback.
     */
    private var job: Job? = null

    override fun isSpeaking(): Boolean = job?.isActive == true

    override fun speakSentence(text: String) {
        job?.cancel()
        GameTts.stop() // 换内容
        job = scope.launch { GameTts.speak(context, text) }
    }

    override fun speakWord(en: String) {
        job?.cancel()
        GameTts.stop()
        val store = wordCards
        if (store == null) {
            speakSentence(en)
            return
        }
        // This playback is not tracked by job, so stop halts it through cancelSpeak.
        store.speakRaw(scope, en, "", emptyMap(), onNotice)
    }

    override fun stop() {
        job?.cancel()
        GameTts.stop()
        wordCards?.cancelSpeak()
        wordSpeak?.close()
    }
}
