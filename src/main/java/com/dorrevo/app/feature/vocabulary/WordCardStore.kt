/*
 * Holds the one open word card and drives its dictionary fill-in, pronunciation and
 * vocabulary-list save or removal. open resolves the tapped word against the lesson dictionary,
 * publishes a WordCard on card, can start speech, and for words not from the lesson fills phonetic
 * and meaning in the background. speak and speakRaw share speakJob, so starting one cancels the
 * one before. toggle routes to save or remove; both capture the word and user at tap time and set
 * saving. When the request finishes they update sessionSaved, the per-user word cache and, only if
 * the same word is still shown, the card.
 */
package com.dorrevo.app.feature.vocabulary

import android.content.Context
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.core.dict.WordDictRepository
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.intensive.WordCard
import com.dorrevo.app.feature.intensive.WordLookup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 当前一词卡的状态：打开、发音、加入/移出生词本。 */
class WordCardStore(
    private val appContext: Context,
    private val speaker: WordSpeak,
    private val dict: WordDictRepository,
    private val words: WordRepository,
    private val wordCache: WordCache,
    private val currentUserId: CurrentUserId,
) {
    /**
     * Null means no card is open; close and a missing login token set it back to null, and speak
     * and toggle return at once while it is null.
     */
    private val _card = MutableStateFlow<WordCard?>(null)
    val card: StateFlow<WordCard?> = _card.asStateFlow()

    /**
     * One job for both speak and speakRaw: each cancels the previous job before launching its own.
     */
    private var speakJob: Job? = null
    /** 会话内按用户记下已保存的 normalized，重开卡片时不必再查本地缓存。 */
    private val sessionSaved = mutableMapOf<Long?, MutableSet<String>>()

    /**
     * Cancelling stops the launched coroutine at its next suspension point; for speak this also
     * keeps onSpoken from running.
     */
    fun cancelSpeak() {
        speakJob?.cancel()
        speakJob = null
    }

    fun close() {
        _card.value = null
        cancelSpeak()
    }

    /** 点英文打开卡片；非课文词在后台查词典补全音标和释义。 */
    fun open(
        scope: CoroutineScope,
        display: String,
        onNotice: (String) -> Unit = {},
        onSpoken: (() -> Unit)? = null,
        contextEn: String,
        contextZh: String,
        lessonId: String,
        wordDict: Map<String, Manifest.WordEntry>,
        autoSpeak: Boolean = true,
    ) {
        val result = WordLookup.resolve(display, wordDict)
        // The second argument marks the card as still looking up for words not from the lesson,
        // until the background lookup below clears it. The saved flag is read from savedAlready
        // once, at open time.
        _card.value = WordCard(result, !result.fromLesson, contextEn, contextZh, savedAlready(result.normalized))
        if (autoSpeak) {
            speak(scope, lessonId, onNotice, onSpoken)
        }
        // Lesson words already have their lesson data, so no dictionary lookup is started.
        if (result.fromLesson) return
        scope.launch {
            // 只覆盖「这次打开的词」，别盖掉用户已切到的下一词卡。
            val entry = dict.lookup(display)
            // Example: the user opens "run" and then "walk" before the lookup for "run" returns;
            // display is now "walk", so the card is left as it is. A null entry keeps the resolved
            // result but still clears looking.
            _card.update { open ->
                if (open != null && open.result.display == result.display) {
                    open.copy(
                        result = entry?.let { result.copy(phonetic = it.phonetic, meaning = it.meaning) } ?: result,
                        looking = false,
                    )
                } else {
                    open
                }
            }
        }
    }

    /** 详情上的「▶」独立点词接口：不经当前卡片，直接按原词解析发音。 */
    fun speakRaw(
        scope: CoroutineScope,
        display: String,
        lessonId: String,
        wordDict: Map<String, Manifest.WordEntry>,
        onNotice: (String) -> Unit = { ignoreSpeakRawNotice(it) },
        beforeSpeak: (suspend () -> Unit)? = null,
    ) {
        // Unlike speak, this neither reads nor changes the card and never calls onSpoken, but it
        // shares speakJob, so it cancels a pronunciation started from the card.
        val result = WordLookup.resolve(display, wordDict)
        speaker.open()
        speakJob?.cancel()
        speakJob = scope.launch {
            beforeSpeak?.invoke()
            // Lesson words play the lesson mp3 keyed by lessonKey, falling back to display; other
            // words pass a null url and the speaker gets only the normalized text.
            val url = if (result.fromLesson) LessonAudio.wordMp3(lessonId, result.lessonKey ?: result.display) else null
            val ok = speaker.speak(url, result.normalized, speed = 0.85f)
            if (!ok) onNotice("这个词暂时没有发音")
        }
    }

    fun speak(
        scope: CoroutineScope,
        lessonId: String,
        onNotice: (String) -> Unit = {},
        onSpoken: (() -> Unit)? = null,
        beforeSpeak: (suspend () -> Unit)? = null,
    ) {
        val result = _card.value?.result ?: return
        speaker.open()
        speakJob?.cancel()
        speakJob = scope.launch {
            beforeSpeak?.invoke()
            val url = if (result.fromLesson) {
                LessonAudio.wordMp3(lessonId, result.lessonKey ?: result.display)
            } else {
                null
            }
            val ok = speaker.speak(url, result.normalized, speed = 0.85f)
            if (!ok) onNotice("这个词暂时没有发音")
            // Throws if the job was cancelled while speaking, by cancelSpeak or a newer speak, so
            // onSpoken runs only for a pronunciation that was not superseded.
            ensureActive()
            onSpoken?.invoke()
        }
    }

    /** 主按钮：没保存就「加入生词本」并写本地缓存；已保存就「从生词本移除」。 */
    fun toggle(
        scope: CoroutineScope,
        lessonId: String,
        onNeedRegister: () -> Unit,
        onNotice: (String) -> Unit,
    ) {
        val card = _card.value ?: return
        // Taps are ignored while a save or remove is in flight, so one tap sends at most one
        // request.
        if (card.saving) return
        if (card.saved) {
            remove(scope, card, onNotice)
            return
        }

        save(scope, card, lessonId, onNeedRegister, onNotice)
    }

    private fun save(
        scope: CoroutineScope,
        card: WordCard,
        lessonId: String,
        onNeedRegister: () -> Unit,
        onNotice: (String) -> Unit,
    ) {
        if (card.saved) return
        if (TokenStore.INSTANCE.token(appContext) == null) {
            _card.value = null
            onNeedRegister()
            return
        }
        // 这次点下去时绑定用户+取词：网络慢回来时用户可能早跳走了，不能把上一个词串到下一个头上。
        val result = card.result
        val owner = currentUserId()
        // saving is set before the coroutine starts, so a second toggle that arrives before the
        // request returns hits the check in toggle.
        _card.update { it?.copy(saving = true) }
        scope.launch {
            // Fields are trimmed, blanks become null, and each is cut to 120, 500, 40 or 1000
            // characters. A CancellationException is rethrown so a cancelled scope is not reported
            // as a failed save; any other exception becomes null.
            val outcome = runCatching {
                words.save(
                    SaveWordRequest(
                        result.display.take(120),
                        result.phonetic.trim().takeIf { it.isNotBlank() }?.take(120),
                        result.meaning.trim().takeIf { it.isNotBlank() }?.take(500),
                        result.pos.trim().takeIf { it.isNotBlank() }?.take(40),
                        card.contextEn.trim().takeIf { it.isNotBlank() }?.take(1000),
                        card.contextZh.trim().takeIf { it.isNotBlank() }?.take(1000),
                        WordCardStoreKt.serverLessonIdOrNull(lessonId),
                    ),
                )
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            // 按 normalized 判是否仍是同一张卡：卡已换了就静默丢，不提示。
            val inSameCard = _card.value?.result?.normalized == result.normalized
            // true is success, false is reported as a full vocabulary list, and null is any
            // exception.
            when (outcome) {
                true -> {
                    // Recorded even when the card has changed, so reopening this word later shows
                    // it as saved.
                    sessionSaved.getOrPut(owner) { mutableSetOf() }.add(result.normalized)
                    // The cache is written only if the user is still the one from tap time; the
                    // row is put first and skipped when a cached word already normalizes to the
                    // same form. Cache errors are dropped.
                    runCatching {
                        if (owner != null && owner == currentUserId()) {
                            val cached = wordCache.read(owner).orEmpty()
                            if (cached.none { WordLookup.normalize(it.word) == result.normalized }) {
                                wordCache.write(owner, listOf(WordCardStoreKt.placeholderRow(result, card, lessonId)) + cached)
                            }
                        }
                    }
                    if (inSameCard) _card.update { it?.copy(saving = false, saved = true) }
                }
                false -> {
                    if (inSameCard) {
                        onNotice("生词本已满，请先复习删除一些")
                        _card.update { it?.copy(saving = false) }
                    }
                }
                null -> {
                    if (inSameCard) {
                        onNotice("加入失败，请稍后重试")
                        _card.update { it?.copy(saving = false) }
                    }
                }
            }
        }
    }

    private fun remove(
        scope: CoroutineScope,
        card: WordCard,
        onNotice: (String) -> Unit,
    ) {
        val normalized = card.result.normalized
        val owner = currentUserId()
        _card.update { it?.copy(saving = true) }
        scope.launch {
            // removed is true only if both the server call and the cache rewrite finish without an
            // exception, so a cache error also leaves the card marked saved.
            val removed = runCatching {
                words.remove(card.result.display.take(120))
                // 服务端移除成功后再清本地；owner 判的是「发起时」而不是「现在」，切了用户后静默丢，避免别人名下串到自己本地库。
                if (owner != null && owner == currentUserId()) {
                    wordCache.write(
                        owner,
                        wordCache.read(owner).orEmpty().filterNot { WordLookup.normalize(it.word) == normalized },
                    )
                }
                true
            }.onFailure { if (it is CancellationException) throw it }.getOrElse { false }
            // Cleared under the tap-time owner, matching where save recorded it.
            if (removed) sessionSaved[owner]?.remove(normalized)
            // If the user has moved to another word, the result is applied silently with no notice
            // or card change.
            if (_card.value?.result?.normalized != normalized) return@launch
            // 失败时保持「已保存」并提示，用户能再点一次重试。
            _card.update { it?.copy(saving = false, saved = !removed) }
            if (!removed) onNotice("移出失败，再试一次")
        }
    }

    /** 已保存判定：先看会话内记录，再查本地缓存；没有用户也没有登录凭据时当未保存。 */
    fun savedAlready(normalized: String): Boolean {
        val owner = currentUserId()
        // With neither a user id nor a token, nothing counts as saved.
        if (owner == null && TokenStore.INSTANCE.token(appContext) == null) return false
        // 会话标记按用户分开：换号后不沿用上一位的记录。
        if (sessionSaved[owner]?.contains(normalized) == true) return true
        // With a token but a null user id, only the session set can answer true; a failed cache
        // read counts as not saved.
        return owner != null &&
            runCatching { wordCache.read(owner).orEmpty().any { WordLookup.normalize(it.word) == normalized } }
                .getOrDefault(false)
    }

    /**
     * Holds the default onNotice for speakRaw, which returns Unit and discards the text.
     */
    companion object {
        /** The default onNotice of [speakRaw]: the notice is dropped. */
        @JvmStatic
        @JvmName("ignoreSpeakRawNotice\$lambda\$4\$lambda\$3")
        fun ignoreSpeakRawNotice(text: String): Any = Unit
    }
}
