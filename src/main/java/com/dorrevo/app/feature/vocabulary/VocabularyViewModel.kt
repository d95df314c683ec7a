/*
 * Holds the vocabulary screen state for the signed-in user and keeps it in step with the server
 * list, a per-user word cache, lesson titles and audio playback. load() shows cached words first,
 * then replaces them with the server list. delete() removes a word at once and reconciles the
 * server total through pendingDeletes, countedOut and notCounted, so each deleted word lowers the
 * published count exactly once. A load generation counter drops stale list responses, and
 * dataOwner drops delete results that arrive after the user has changed. Every state change goes
 * through update, and the pure companion functions compute the new state.
 */
package com.dorrevo.app.feature.vocabulary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.intensive.WordLookup
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VocabularyViewModel(
    private val repo: WordRepository,
    private val currentUserId: CurrentUserId,
    private val speaker: WordSpeak,
    private val cache: WordCache,
    private val env: VocabEnv,
) : ViewModel() {
    /**
     * The initial sort direction comes from env; toggleSort writes each change back there.
     */
    private val _state = MutableStateFlow(VocabularyUiState(sortDesc = env.sortDesc()))
    val state: StateFlow<VocabularyUiState> = _state.asStateFlow()

    /**
     * The user id that the words, cache writes and delete bookkeeping belong to. load resets
     * everything when it changes, and delete callbacks compare against it.
     */
    private var dataOwner: Long? = null

    private fun key(w: SavedWord): String = WordLookup.normalize(w.word)

    // Deleted word keys -> load generation at which the server confirmed the delete (null while in flight).
    private val pendingDeletes = LinkedHashMap<String, Int?>()

    // Pending deletes that the server total still includes.
    private val countedOut = LinkedHashSet<String>()

    // Pending deletes missing from a complete server list.
    private val notCounted = LinkedHashSet<String>()

    /**
     * Raised by each load; a response is applied only while its captured value is still current,
     * and confirmed deletes are stamped with it.
     */
    private var loadGen = 0

    /**
     * The last server total, adjusted by local deletes; it stays null until a load succeeds, so
     * publishCount does nothing before then.
     */
    private var serverCount: Int? = null

    /**
     * Each speak call cancels this job, so at most one playback coroutine runs.
     */
    private var speakJob: Job? = null

    /**
     * Each non-empty result replaces the titles, so the second call's result wins when both return
     * data.
     */
    private fun loadTitles(): Job =
        viewModelScope.launch {
            val cached = env.lessonTitles(false)
            if (cached.isNotEmpty()) update { withTitles(cached, it) }
            val fresh = env.lessonTitles(true)
            if (fresh.isNotEmpty()) update { withTitles(fresh, it) }
        }

    fun load() {
        val uid = currentUserId()
        // On a user switch, all delete tracking, the count and the UI state are cleared, so
        // nothing carries over between accounts.
        if (uid != dataOwner) {
            dataOwner = uid
            pendingDeletes.clear()
            serverCount = null
            countedOut.clear()
            notCounted.clear()
            _state.value = VocabularyUiState(sortDesc = env.sortDesc())
        }
        loadTitles()
        val gen = ++loadGen

        // Cached words are shown only while the screen has no data, minus any deletes still
        // pending.
        if (uid != null && !_state.value.hasData) {
            cache.read(uid)?.let { cached ->
                val draft = cached.filter { !pendingDeletes.containsKey(key(it)) }
                if (draft.isNotEmpty()) update { it.copy(words = draft) }
            }
        }
        update { loadingState(it) }
        viewModelScope.launch {
            val result = runCatching { repo.list() }
            // A newer load has started, so this older result is dropped.
            if (gen != loadGen) {
                return@launch
            }
            result.onSuccess { p ->
                pendingDeletes.entries.removeAll { (_, seq) -> seq != null && seq < gen }
                val returned = p.items
                val done = returned.filter { k -> !pendingDeletes.containsKey(key(k)) }
                countedOut.clear()
                notCounted.clear()
                val returnedKeys = returned.map { key(it) }.toSet()
                // The list is treated as complete when it holds at least the reported total.
                val serverFull = returned.size >= p.total
                // A pending key the server still returned is in the total; a key missing from a
                // complete list is not in it. Keys in neither case are left unclassified.
                pendingDeletes.keys.forEach { k ->
                    when {
                        k in returnedKeys -> countedOut += k
                        serverFull -> notCounted += k
                    }
                }
                serverCount = p.total
                // The published count leaves out pending deletes that the server still counts; for
                // example, a total of 10 with two such keys publishes 8.
                publishCount(-countedOut.size)
                // A map lookup returns null both for an absent key and for an in-flight delete, so
                // this keeps words whose delete is still in flight and skips only those with a
                // recorded confirmation.
                val stable = returned.filter { pendingDeletes[key(it)] == null }
                update { s -> withLoaded(done, s) }
                if (uid != null) cache.write(uid, stable)
            }.onFailure { e ->
                update { withLoadError(e, it) }
            }
        }
    }

    fun setQuery(q: String) = update { updateQuery(q, it) }

    fun setLessonFilter(id: String?) = update { updateFilter(id, it) }

    fun toggleSort() {
        val next = !_state.value.sortDesc
        update { it.copy(sortDesc = next) }
        env.setSortDesc(next)
    }

    fun toggleGroup(lessonId: String) = update { updateSelection(lessonId, it) }

    fun consumeToast() = update { toastClearedState(it) }

    /**
     * Applies delta to the stored total, clamps it at zero and stores the result; it is published
     * only while the data still belongs to the current user.
     */
    private fun publishCount(delta: Int = 0) {
        serverCount?.let { base ->
            val n = (base + delta).coerceAtLeast(0).also { serverCount = it }
            if (dataOwner == currentUserId()) env.applyVocabCount(n)
        }
    }

    /**
     * The clip is fetched only when lessonId is set and for at most 3 seconds. On timeout it is
     * null, and speaker gets both the clip and the word text; a false result shows a toast.
     */
    fun speak(word: SavedWord) {
        speakJob?.cancel()
        env.stopBackgroundAudio()
        speakJob = viewModelScope.launch {
            val wordId = word.lessonId
            val clip = if (wordId == null) {
                null
            } else {
                kotlinx.coroutines.withTimeoutOrNull(3_000) {
                    env.lessonWordClip(wordId, word.display)
                }
            }
            val ok = speaker.speak(clip, word.word)
            if (!ok) update { noWordAudio(it) }
        }
    }

    /**
     * Does nothing when the trimmed context sentence is blank; otherwise plays it the same way
     * speak plays a word.
     */
    fun speakSentence(word: SavedWord) {
        val sentence = word.contextEn?.trim().orEmpty()
        if (sentence.isBlank()) return
        speakJob?.cancel()
        env.stopBackgroundAudio()
        speakJob = viewModelScope.launch {
            val wordId = word.lessonId
            val clip = if (wordId == null) {
                null
            } else {
                kotlinx.coroutines.withTimeoutOrNull(3_000) {
                    env.sentenceClip(wordId, sentence)
                }
            }
            val ok = speaker.speakText(sentence, clip)
            if (!ok) update { noSentenceAudio(it) }
        }
    }

    fun openClips() = speaker.open()

    /**
     * The job is cancelled before the speaker closes, so no pending playback reaches a closed
     * speaker.
     */
    fun closeClips() {
        speakJob?.cancel()
        speaker.close()
    }

    private fun update(block: (VocabularyUiState) -> VocabularyUiState) =
        _state.update(block)

    /**
     * A 401 server failure and a network failure each get their own message; every other error
     * gets a generic one.
     */
    private fun message(e: Throwable): String = when {
        e is ApiFailure.Server && e.code == 401 -> "登录已失效，请重新登录"
        e is ApiFailure.Network -> "网络不太好，请稍后重试"
        else -> "加载失败，请稍后重试"
    }

    /**
     * Removes the word from the list at once and marks it pending; the server result then confirms
     * or undoes the removal.
     */
    fun delete(word: SavedWord) {
        val ws = _state.value.words
        val index = ws.indexOfFirst { key(it) == key(word) }
        if (index < 0) return
        pendingDeletes[key(word)] = null
        update { withoutWord(word, it) }

        // Captures the owner so that results arriving after a user switch are ignored.
        val seq = dataOwner
        viewModelScope.launch {
            runCatching { repo.remove(word.word) }
                .onSuccess {
                    if (dataOwner != seq) return@launch
                    pendingDeletes[key(word)] = loadGen
                    update { withoutWord(word, it) }
                    if (seq != null) cache.write(seq, _state.value.words)
                    val c1 = countedOut.remove(key(word))
                    val c2 = notCounted.remove(key(word))
                    // If the load already took this word out of the count, or the total never held
                    // it, the count stays as it is; otherwise it drops by one.
                    if (c1 || c2) publishCount() else publishCount(-1)
                }
                .onFailure {
                    if (dataOwner != seq) return@launch
                    // Undoes the pending mark, and adds back one if the load had already
                    // subtracted this word from the count.
                    pendingDeletes.remove(key(word))
                    notCounted.remove(key(word))
                    if (countedOut.remove(key(word))) publishCount(+1)
                    // Reinserts the word at its old index, clamped to the current size (index 5 in
                    // a three-word list goes to the end), unless a reload already brought it back.
                    update { s ->
                        if (s.words.any { key(it) == key(word) }) {
                            s.copy(toast = "删除失败，请重试")
                        } else {
                            val restored = s.words.toMutableList()
                                .apply { add(index.coerceAtMost(size), word) }
                            s.copy(words = restored, toast = "删除失败，请重试")
                        }
                    }
                }
        }
    }

    /** The state without [word] (matched by its normalized key). */
    @JvmName("withoutWord")
    internal fun withoutWord(word: SavedWord, it: VocabularyUiState): VocabularyUiState =
        it.copy(words = it.words.filter { w -> key(w) != key(word) })

    /** The state after a failed load: the error shows only when there is no data yet. */
    @JvmName("withLoadError")
    internal fun withLoadError(e: Throwable, it: VocabularyUiState): VocabularyUiState =
        it.copy(loading = false, error = if (it.hasData) null else message(e))

    companion object {
        /** The state [load] starts from: loading, no error. */
        @JvmStatic
        @JvmName("loadingState\$lambda\$11")
        fun loadingState(s: VocabularyUiState): VocabularyUiState = s.copy(loading = true, error = null)

        /** The state after [consumeToast]: no toast. */
        @JvmStatic
        @JvmName("toastClearedState\$lambda\$12")
        fun toastClearedState(s: VocabularyUiState): VocabularyUiState = s.copy(toast = null)

        @JvmStatic
        fun updateQuery(q: String, it: VocabularyUiState): VocabularyUiState = it.copy(query = q)

        @JvmStatic
        fun updateFilter(id: String?, it: VocabularyUiState): VocabularyUiState = it.copy(lessonFilter = id)

        // Toggles lessonId in the collapsed set: present means remove, absent means add.
        @JvmStatic
        fun updateSelection(lessonId: String, it: VocabularyUiState): VocabularyUiState =
            it.copy(
                collapsed =
                    if (lessonId in it.collapsed) it.collapsed - lessonId else it.collapsed + lessonId,
            )

        @JvmStatic
        fun withTitles(titles: Map<String, String>, it: VocabularyUiState): VocabularyUiState = it.copy(titles = titles)

        @JvmStatic
        fun loadStopped(it: VocabularyUiState): VocabularyUiState = it.copy(loading = false)

        // Clears loading and replaces the words with the loaded list.
        @JvmStatic
        fun withLoaded(done: List<SavedWord>, s: VocabularyUiState): VocabularyUiState {
            // Drop the lesson filter when no loaded word belongs to that lesson any more.
            val keepFilter = s.lessonFilter == null ||
                done.any { w -> VocabularyViewModelKt.groupKeyOf(w.lessonId ?: "") == s.lessonFilter }
            return s.copy(loading = false, words = done, lessonFilter = if (keepFilter) s.lessonFilter else null)
        }

        @JvmStatic
        fun noWordAudio(it: VocabularyUiState): VocabularyUiState = it.copy(toast = "这个词暂时没有发音")

        @JvmStatic
        fun noSentenceAudio(it: VocabularyUiState): VocabularyUiState = it.copy(toast = "这句暂时无法朗读")
    }
}
