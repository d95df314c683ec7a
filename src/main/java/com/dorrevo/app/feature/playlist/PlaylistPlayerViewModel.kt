/*
 * Holds the playlist player's screen state as a StateFlow and ties word-card actions to playback.
 * load fetches a lesson's sentences and its sentence start times in one cancellable job. The
 * results are applied only if the state still targets the same lesson, variant and version.
 * Opening a word or speaking it may pause playback through caller callbacks, and pausedByWordCard
 * records that pause so only it is resumed later. currentIndex maps a playback position to a
 * sentence index over the starts list.
 */
package com.dorrevo.app.feature.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.FacadeSignal
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.content.CacheBust
import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.feature.intensive.WordCard
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import com.dorrevo.app.feature.vocabulary.VocabIndex
import com.dorrevo.app.feature.vocabulary.WordCardStore
import com.dorrevo.app.feature.vocabulary.WordSpeak
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 句单・播放页的状态容器：句子与起始时间线（字幕同步）、单词卡操作、就地提示。
 */
class PlaylistPlayerViewModel(
    private val manifests: ManifestRepository,
    private val timings: SentenceTimings,
    private val wordCards: WordCardStore,
    /** 生词本索引：load 时为登录用户预加载。 */
    private val vocabIndex: VocabIndex,
    private val speaker: WordSpeak,
    /** 当前登录用户 id（null = 游客）。 */
    private val currentUserId: CurrentUserId,
    private val facade: FacadeSignal,
) : ViewModel() {

    /**
     * Immutable snapshot; every change goes through copy inside _state.update, so concurrent
     * updates from the init collector and the load job do not overwrite each other's fields.
     */
    data class UiState(
        val lessonId: String? = null,
        val variant: PlaylistVariant? = null,
        /** 由 load 传入的 bust 经 [CacheBust] 换算出的版本，每次 load 重新赋值 */
        val bust: String? = null,
        val sentences: List<Manifest.Sentence> = emptyList(),
        val starts: List<Double> = emptyList(),
        val loading: Boolean = false,
        val wordDict: Map<String, Manifest.WordEntry> = emptyMap(),
        val wordCard: WordCard? = null,
        /** 就地提示横幅文字 */
        val notice: String? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * The running load coroutine. It is cancelled before a new load, on a null lessonId and in
     * onCleared, so an older fetch stops instead of running on.
     */
    private var job: Job? = null
    /** 单词卡打开时是否由我们把它停了：关卡时只接上我们停过的——用户在单词卡期间手动按的播放不冲掉 */
    private var pausedByWordCard = false

    init {
        // 共享单词卡状态同步进 UI 状态
        viewModelScope.launch {
            // Runs for the whole viewModelScope lifetime, so wordCard always mirrors the shared
            // store, including closes made through wordCards elsewhere.
            wordCards.card.collect { card ->
                _state.update { it.copy(wordCard = card) }
            }
        }
    }

    /** 需要暂停且门面未在发声时停掉播放，并记下是我们停的 */
    private fun pauseForWord(variantIsHandOff: Boolean, onPause: () -> Unit) {
        // Pauses only for the hand-off variant while the facade is silent; the caller's onPause
        // does the actual stopping.
        val pause = variantIsHandOff && !facade.sounding
        // OR keeps an earlier pause recorded: open pauses (flag true), then speak while the facade
        // sounds (pause false), and the flag stays true.
        pausedByWordCard = pause || pausedByWordCard
        if (pause) onPause()
    }

    /** 我们停过的才接回来；用户手动按的不冲掉他的播放 */
    private fun resumeIfWePaused(onResume: () -> Unit) {
        // The flag is cleared before onResume, so when close, speak-end and toggle all fire,
        // playback resumes only once.
        if (pausedByWordCard) {
            pausedByWordCard = false
            onResume()
        }
    }

    private fun showNotice(text: String) = _state.update { it.copy(notice = text) }

    fun dismissNotice() = _state.update { it.copy(notice = null) }

    /** 关单词卡，并接回我们停过的播放 */
    fun closeWordCard(onResume: () -> Unit) {
        wordCards.close()
        resumeIfWePaused(onResume)
    }

    /**
     * 离开播放页：关单词卡与发音、清掉提示。
     * 返回是否由我们停过播放（给了 [onResume] 时会一并接回）。
     */
    fun leavePlayer(onResume: (() -> Unit)? = null): Boolean {
        wordCards.close()
        speaker.close()
        // Read before resumeIfWePaused clears the flag; it is true only when a callback was given
        // and playback had been paused by us.
        val keptPreviousPlay = onResume != null && pausedByWordCard
        onResume?.let { resumeIfWePaused(it) }
        // Reset even when no callback was given, so a later resume callback cannot restart
        // playback after leaving.
        pausedByWordCard = false
        _state.update { it.copy(notice = null) }
        return keptPreviousPlay
    }

    /**
     * 加载课文句子与起始时间线；lessonId 为 null 时清空状态（保留提示）。已是最新则不重载。
     */
    fun load(lessonId: String?, variant: PlaylistVariant, bust: String?) {
        if (lessonId == null) {
            job?.cancel()
            wordCards.close()
            pausedByWordCard = false
            // Everything returns to defaults except the notice banner.
            _state.update { UiState(notice = it.notice) }
            return
        }
        val state = _state.value
        val v = bust?.let { CacheBust.versionOf(it) }
        // When the state already matches, nothing is cancelled or cleared and the current content
        // stays.
        if (PlaylistPlayerViewModelKt.playerTextUpToDate(state, lessonId, variant, v)) return
        job?.cancel()
        // The vocabulary preload is launched outside job, so the next load does not cancel it;
        // guests (null id) skip it.
        if (FeatureFlags.INSTANCE.getVOCABULARY()) {
            currentUserId()?.let { uid -> viewModelScope.launch { vocabIndex.ensureLoaded(uid.toLong()) } }
        }
        // The target is set and old text cleared before the fetch, so the screen never pairs the
        // previous lesson's sentences with new timings.
        _state.update {
            it.copy(lessonId = lessonId, variant = variant, bust = v, sentences = emptyList(), starts = emptyList(), loading = true)
        }
        job = viewModelScope.launch {
            // 两路独立 best-effort：拿不到句子或时间线时各自退回空内容；协程取消照常抛出
            val doc = try {
                manifests.loadVersioned(lessonId, v).manifest
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            val starts = try {
                timings.of(lessonId, variant, v)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
            // If another load changed the target meanwhile, the state is left as is and loading
            // stays true for that newer load.
            _state.update { cur ->
                if (!PlaylistPlayerViewModelKt.playerTextLandsOn(cur, lessonId, variant, v)) cur
                else cur.copy(
                    sentences = doc?.sentences ?: emptyList(),
                    starts = starts,
                    loading = false,
                    wordDict = doc?.wordDict ?: emptyMap(),
                )
            }
        }
    }

    /** 提示需登录才能加入生词本 */
    fun noticeNeedLogin() = showNotice("登录后才能加入生词本")

    public override fun onCleared() {
        job?.cancel()
        // Called without a callback, so clearing never resumes playback.
        leavePlayer()
        super.onCleared()
    }

    /** 点词打开单词卡：需要时先暂停播放，关卡时接回 */
    fun openWord(
        display: String,
        sentence: Manifest.Sentence,
        variantIsHandOff: Boolean,
        onPause: () -> Unit,
        onResume: () -> Unit,
    ) {
        pauseForWord(variantIsHandOff, onPause)
        // lessonId falls back to an empty string when nothing is loaded.
        wordCards.open(viewModelScope, display, ::showNotice, { resumeAfterOpenWord(this, onResume) }, sentence.en, sentence.cn, _state.value.lessonId ?: "", _state.value.wordDict)
    }

    /** 单词卡发音：需要时先暂停播放，发音结束后接回 */
    fun speakWord(
        variantIsHandOff: Boolean,
        onPause: () -> Unit,
        onResume: () -> Unit,
    ) {
        pauseForWord(variantIsHandOff, onPause)
        wordCards.speak(viewModelScope, _state.value.lessonId ?: "", ::showNotice, { resumeAfterSpeakWord(this, onResume) })
    }

    fun toggleWord(onNeedRegister: () -> Unit, onResume: () -> Unit) {
        // Before onNeedRegister runs, any playback we paused is resumed.
        wordCards.toggle(viewModelScope, _state.value.lessonId ?: "", { resumeIfWePaused(onResume); onNeedRegister() }, ::showNotice)
    }

    companion object {
        /** The word card's resume callbacks of [openWord] / [speakWord], named for the Java lambda hub. */
        @JvmStatic
        fun resumeAfterOpenWord(vm: PlaylistPlayerViewModel, onResume: () -> Unit) = vm.resumeIfWePaused(onResume)

        @JvmStatic
        fun resumeAfterSpeakWord(vm: PlaylistPlayerViewModel, onResume: () -> Unit) = vm.resumeIfWePaused(onResume)

        /**
         * 当前播放位置落在第几句（二分查找）；列表为空或早于第一句时返回 -1。
         */
        fun currentIndex(starts: List<Double>, posMs: Long): Int {
            // The result is the last index whose start is at or before the position, and it
            // assumes starts ascend. For starts [0.0, 2.5, 6.0] and posMs 3000 (3.0 s): mid=1
            // gives 2.5<=3, so idx=1 and lo=2. Then mid=2 gives 6.0>3, so hi=1 and the loop ends
            // with 1.
            if (starts.isEmpty()) return -1
            // 毫秒换算成秒
            val posSec = posMs / 1000.0
            var lo = 0
            var hi = starts.size - 1
            var idx = -1
            while (lo <= hi) {
                val mid = (lo + hi) / 2
                if (starts[mid] <= posSec) {
                    idx = mid
                    lo = mid + 1
                } else {
                    hi = mid - 1
                }
            }
            return idx
        }
    }
}
