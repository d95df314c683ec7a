/*
 * Drives a lesson detail screen: load fetches a versioned manifest, publishes it with an audio URL
 * into state, then fetches sentence start times separately. Playback commands check whether the
 * player's current item is this lesson's whole-lesson mediaId, then either act on the player
 * directly or enqueue the lesson through start. The private dispatched field is shared by start,
 * toggle and the init collector: start sets it together with starting = true, and the collector
 * clears both once the player reports that mediaId as current. State writes for a lesson compare
 * lessonId first, so results for a superseded lesson are dropped.
 */
package com.dorrevo.app.feature.lesson

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.AudioTrack
import com.dorrevo.app.core.audio.LoopMode
import com.dorrevo.app.core.audio.MediaIds
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.audio.PlaybackUiState
import com.dorrevo.app.core.audio.SentenceLoopState
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.content.BundledLessons
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.playlist.PlaylistVariant
import com.dorrevo.app.feature.playlist.SentenceTimings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * 课详页：加载课件清单与逐句时间轴，整课入队播放；点任一句则整课从该句起续听。
 */
class LessonDetailViewModel(
    private val repo: ManifestRepository,
    private val controller: PlaybackController,
    /** 逐句时间轴；失败=空列表→UI 不画时间轴 */
    private val sentenceTimings: SentenceTimings,
    /** 句循环状态；起播时清空 */
    private val sentenceLoop: SentenceLoopState,
) : ViewModel() {

    private val _state = MutableStateFlow(LessonDetailUiState())
    val state: StateFlow<LessonDetailUiState> = _state.asStateFlow()
    val playback: StateFlow<PlaybackUiState> = controller.state

    /**
     * Cancelled on each load call so only the latest lesson's fetch keeps running.
     */
    private var loadJob: Job? = null

    /**
     * 本页已发起、尚未在播放器上生效的 mediaId。[start] 置位，播放器当前项变为它时清空。
     */
    private var dispatched: String? = null

    init {
        // 播放器当前项变为已发起的 mediaId → 清除起播标记
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime; for example, after start sets dispatched for
            // lesson L, the first emission whose currentId equals mediaIdOf(L) flips starting back
            // to false.
            playback.collect {
                val d = dispatched
                if (d != null && it.currentId == d) {
                    dispatched = null
                    _state.update { s -> s.copy(starting = false) }
                }
            }
        }
    }

    private fun describe(e: Throwable): String {
        val f = with(ApiFailure.Companion) { from(e) }
        // Server failures are checked by HTTP code first, then by error code, then fall back to
        // the body's message or a generic text that includes the code.
        return when (f) {
            is ApiFailure.Network -> "网络不太好，稍后重试"
            is ApiFailure.Malformed -> "课件解析失败（格式或密钥不匹配）"
            is ApiFailure.Server -> when {
                f.code == 503 -> "内容通道未启用（服务端 vault 未开）"
                f.errorCode == "PAYWALL_REQUIRED" ->
                    if (FeatureFlags.INSTANCE.getPAYWALL()) "该课程需要会员" else "这一课暂未开放"
                else -> f.body?.message ?: "加载失败（${f.code}）"
            }
        }
    }

    fun load(lessonId: String) {
        loadJob?.cancel()
        // Replacing the whole state object drops the previous lesson's manifest, timings and error
        // before the new fetch starts.
        _state.value = LessonDetailUiState(
            lessonId = lessonId,
            loading = true,
            channel = if (BundledLessons.INSTANCE.isBundled(lessonId)) "包内课（零网络）"
                else "静态课件目录 <origin>/lessons/$lessonId/manifest.json",
        )
        loadJob = viewModelScope.launch {
            try {
                val m = repo.loadVersioned(lessonId)
                _state.update {
                    // The lessonId guard discards this result if another load has replaced state
                    // in the meantime.
                    if (it.lessonId == lessonId) it.copy(
                        loading = false, manifest = m.manifest,
                        audioUrl = LessonAudio.outputMp3(lessonId, m.bust),
                    ) else it
                }
                // 逐句时间轴在清单之后获取，清单不等它；失败静默=空列表→UI 不画时间轴
                val starts = try {
                    sentenceTimings.of(lessonId, PlaylistVariant.Mumble, m.bust)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled load stops instead of being treated
                    // as a timing failure that writes an empty list.
                    throw e
                } catch (t: Throwable) {
                    emptyList()
                }
                _state.update { it -> if (it.lessonId == lessonId) it.copy(sentenceStarts = starts) else it }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates rather than surfacing as an error
                // message.
                throw e
            } catch (t: Throwable) {
                // Only manifest failures reach here, because timing failures were already turned
                // into an empty list.
                _state.update { if (it.lessonId == lessonId) it.copy(loading = false, error = describe(t)) else it }
            }
        }
    }

    /** 整课队列使用的稳定 mediaId */
    private fun mediaIdOf(lessonId: String) =
        MediaIds.INSTANCE.compose(lessonId, true)

    /**
     * 播放器当前项是否为本课。最多等 2 秒连上，超时则按现有播放状态判断。
     */
    private suspend fun onThisLesson(lessonId: String): Boolean {
        // If the player does not connect within 2000 ms, the current snapshot is used even though
        // it is not connected.
        val snap = withTimeoutOrNull(2000) { playback.first { it.connected } } ?: playback.value
        return snap.currentId == mediaIdOf(lessonId)
    }

    /** 整课入队并立即播放；[startMs]>0 时跳到该位置。 */
    private fun start(state: LessonDetailUiState, startMs: Long = 0L) {
        // Without a manifest nothing is dispatched and starting stays unchanged.
        val m = state.manifest ?: return
        // 置起播标记，待播放器当前项变为本课时由 init 中的收集清除
        dispatched = mediaIdOf(state.lessonId)
        _state.update {
            if (it.lessonId == state.lessonId) it.copy(starting = true) else it
        }
        // 起播前清除句循环并关闭循环模式
        sentenceLoop.clear()
        controller.setLoopMode(LoopMode.Off)
        // 标题为空用 lessonId，英文标题为空用 "TingUp"
        val trackTitle = m.title.takeIf { it.isNotBlank() } ?: state.lessonId
        val trackSubtitle = m.titleEn.takeIf { it.isNotBlank() } ?: "TingUp"
        val track = AudioTrack(mediaIdOf(state.lessonId), state.audioUrl, trackTitle, trackSubtitle, LessonAudio.coverPng(state.lessonId))
        controller.setQueue(listOf(track), startIndex = 0, playWhenReady = true)
        // The seek is issued after setQueue so it targets the newly queued track.
        if (startMs > 0) controller.seekTo(startMs)
    }

    /**
     * 从第 [i] 句起播：本课已在播放器上则直接跳转，否则整课入队从该句开始。
     */
    fun seekToSentence(i: Int) {
        val s = _state.value
        val t = s.sentenceStarts.getOrNull(i) ?: return   // 时间轴未到或越界→无操作
        // Start times are in seconds, so 12.5 becomes 12500 ms; values under 0.001 become 0, which
        // start treats as no seek.
        val atMs = (t * 1000).toLong()
        viewModelScope.launch {
            // Uses the state captured before launching, so a load that runs meanwhile does not
            // change which lesson is started.
            if (onThisLesson(s.lessonId)) controller.seekTo(atMs) else start(s, startMs = atMs)
        }
    }

    /**
     * 播放/暂停：本课起播已发起尚未生效则暂停并清除标记；否则本课在播放器上则切换播放/暂停，不在则整课起播。
     */
    fun toggle() {
        val s = _state.value
        // Nothing can be played until load has published both the manifest and a non-blank audio
        // URL.
        if (s.manifest == null || s.audioUrl.isBlank()) return
        // A tap while a start is still pending cancels it: the player is paused and the marker
        // cleared, so the init collector will not touch starting later.
        if (dispatched == mediaIdOf(s.lessonId)) {
            controller.pause()
            dispatched = null
            _state.update { it.copy(starting = false) }
        } else {
            viewModelScope.launch {
                if (onThisLesson(s.lessonId)) {
                    // Decides by playWhenReady, so a player that intends to play but is not yet
                    // producing sound is paused.
                    if (playback.value.playWhenReady) controller.pause() else controller.play()
                } else {
                    start(s)
                }
            }
        }
    }

}
