/*
 * Holds the playback state for the parent narration page. The UI reads isPlaying, elapsedMs,
 * durationMs, progress and playRate, and calls methods to change them. The whole narration is
 * fetched once through source and then cached in loadedPath. Single lines are fetched per tap, and
 * speaker reads aloud any line or word that has no audio. A generation counter lets the fetch
 * coroutines tell whether the user has since paused, tapped something else or left the page. While
 * narration plays, a 200 ms ticker copies the player's position into the state. Call start() when
 * the page appears and stop() when it leaves.
 */
package com.dorrevo.app.tu.parent

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 家长讲解的页面状态模型：UI 只读状态、调方法，播放逻辑都在这里。
 */
class ParentGuideModel(
    private val guide: ParentGuide,
    private val scope: CoroutineScope,
    private val source: ParentAudioSource,
    private val player: ParentPlayer,
    private val speaker: ParentSpeaker,
    private val rate: () -> Float,
    private val saveRate: (Float) -> Unit,
    private val autoPlayEnabled: () -> Boolean,
    private val onToast: (String) -> Unit,
) {
    /**
     * Bumped by every action that should void pending work. toggle and speakLine capture the new
     * value before they suspend on a fetch, and they drop their result if the value has moved on
     * by the time the fetch returns.
     */
    private var generation = 0
    /**
     * Set by stop() and cleared by start(). Launched coroutines check it so that nothing starts
     * playing after the page has been left.
     */
    private var stopped = false
    private var tickerJob: Job? = null
    private var autoJob: Job? = null
    /**
     * Null means the narration has not been loaded into the player. In that state toggle must
     * fetch first, and seek and skip do nothing.
     */
    private var loadedPath: String? = null
    private fun isMakingSound() = isPlaying || player.isLinePlaying || speaker.isSpeaking

    private val isPlayingState = mutableStateOf(false)
    private val elapsedMsState = mutableLongStateOf(0L)
    /**
     * Uses the guide's own length until the player reports a real one. For example, 90.5 s becomes
     * 90500 ms.
     */
    private val durationMsState = mutableLongStateOf((guide.audioDurationSec * 1000).toLong())
    private val progressState = mutableFloatStateOf(0f)
    private val playRateState = mutableFloatStateOf(rate().sanitizeRate())

    var isPlaying: Boolean
        get() = isPlayingState.value
        private set(value) { isPlayingState.value = value }
    var elapsedMs: Long
        get() = elapsedMsState.longValue
        private set(value) { elapsedMsState.longValue = value }
    var durationMs: Long
        get() = durationMsState.longValue
        private set(value) { durationMsState.longValue = value }
    var progress: Float
        get() = progressState.floatValue
        private set(value) { progressState.floatValue = value }

    var playRate: Float
        get() = playRateState.floatValue
        private set(value) { playRateState.floatValue = value }

    /** 调倍速：钳制 → 保存 → 应用到播放器。 */
    fun changeRate(value: Float) {
        val clamped = value.sanitizeRate()
        // An unchanged or invalid value that ends up equal to the current rate skips both the save
        // and the player call.
        if (clamped == playRate) return
        playRate = clamped
        saveRate(clamped)
        player.setRate(clamped)
    }

    init {
        // When playback ends, the position rewinds to 0 and the file stays loaded, so the next
        // toggle replays without fetching again.
        player.setOnEnded {
            stopTicker()
            isPlaying = false
            elapsedMs = 0L
            progress = 0f
            player.seekTo(0L)
        }
        player.setOnError {
            stopTicker()
            // The broken cached file is dropped, so the next toggle fetches it again. The toast
            // shows only if narration was actually playing.
            loadedPath?.let(source::invalidate)
            loadedPath = null
            if (isPlaying) onToast("音频没加载出来，检查一下网络再试")
            isPlaying = false
        }
    }

    fun start() {
        // 首屏自动播放要等一等：2 秒内已在出声（家长手动点句、用户提前点播）就别硬拽过来。
        stopped = false
        if (guide.audioFile != null && autoPlayEnabled()) {
            autoJob?.cancel()
            autoJob = scope.launch {
                kotlinx.coroutines.delay(2000)
                if (stopped || isMakingSound() || isPlaying) return@launch
                // 已加载且进度非 0 的不再自动复起
                if (loadedPath != null && player.positionMs != 0L) return@launch
                toggle()
            }
        }
    }

    fun stop() {
        stopped = true
        autoJob?.cancel()
        stopLine() // 废掉还没拉完音频就撞上页面退出的那句，不许静默偷播
        stopTicker()
        player.stop()
        speaker.stop()
        isPlaying = false
        elapsedMs = 0L
        progress = 0f
    }

    val hasNarration: Boolean get() = guide.audioFile != null

    /** 播放/暂停。首次播放先拉取讲解音频再播。 */
    fun toggle() {
        val file = guide.audioFile ?: return
        if (isPlaying) {
            pausePlayback()
            return
        }
        speaker.stop() // 整篇讲解压住句子朗读，别撞车
        isPlaying = true
        // The capture is compared after fetch and load, because the user may pause or tap a line
        // meanwhile.
        val gen = ++generation
        scope.launch {
            if (loadedPath == null) {
                val path = source.fetch(guide.day, file)
                if (gen != generation || stopped) return@launch
                if (path == null) {
                    isPlaying = false
                    onToast("音频没加载出来，检查一下网络再试")
                    return@launch
                }
                player.load(path, playRate)
                loadedPath = path
            }
            if (gen != generation || stopped) return@launch // 加载期间又点了停
            player.play()
            startTicker()
        }
    }

    private fun startTicker() {
        tickerJob?.cancel()
        tickerJob = scope.launch {
            while (isActive) {
                sync()
                // 播放器已停而状态仍在播：收起播放状态
                if (!player.isPlaying && isPlaying && loadedPath != null) {
                    isPlaying = false
                    break
                }
                delay(200)
            }
        }
    }

    private fun stopTicker() {
        tickerJob?.cancel()
        tickerJob = null
    }

    /** 作废还在路上的句子音频，并停掉正在播的句子。 */
    private fun stopLine() {
        generation++
        player.stopLine()
    }

    fun pausePlayback() {
        if (!isPlaying) return
        // Voids a toggle that is still fetching, so it will not call play after the pause.
        generation++
        player.pause()
        stopTicker()
        isPlaying = false
    }

    /** 拖动进度条：跳到对应比例的位置。 */
    fun seek(fraction: Float) {
        if (loadedPath == null) return
        val total = player.durationMs.takeIf { it > 0 } ?: return
        val target = (total * fraction.coerceIn(0f, 1f)).toLong()
        // Keeps the target 50 ms before the end. For total 60000: fraction 1 gives 59950, and
        // fraction 0.25 gives 15000.
        player.seekTo(target.coerceAtMost(maxOf(0L, total - 50)))
        sync()
    }

    /** 前后跳（正数往后、负数往前）；越界钳住不越过头尾。 */
    fun skip(deltaMs: Long) {
        if (loadedPath == null) return
        val total = player.durationMs.takeIf { it > 0 } ?: return
        // Example: at position 5000 with delta -10000, the target is clamped to 0.
        val target = (player.positionMs + deltaMs).coerceIn(0L, maxOf(0L, total - 50))
        player.seekTo(target)
        sync()
    }

    private fun sync() {
        val duration = player.durationMs
        if (duration > 0) durationMs = duration
        elapsedMs = player.positionMs
        val total = durationMs
        // Divides by the state value, which keeps the guide estimate while the player reports 0.
        progress = if (total > 0) (elapsedMs.toFloat() / total).coerceIn(0f, 1f) else 0f
    }

    /** 停朗读与整篇讲解 → 拉该句音频并播放；该句无音频则改用朗读。 */
    fun speakLine(line: ParentGuide.Line) {
        autoJob?.cancel() // 用户主动点句 = 不该再被自动播放抢话
        speaker.stop()
        pausePlayback()
        val audio = line.audio
        if (audio == null) {
            stopLine()
            speaker.speakSentence(line.en)
            return
        }
        // No generation bump is needed here, because the next line bumps it anyway.
        player.stopLine()
        val gen = ++generation
        scope.launch {
            val path = source.fetch(guide.day, audio)
            if (gen != generation || stopped) return@launch // 网络期间又点了/已离开页
            if (path == null) {
                onToast("音频没加载出来，检查一下网络再试")
                return@launch
            }
            player.playLine(path)
        }
    }

    /** 拼读单词：先停整句与整篇讲解，再朗读。 */
    fun speakWord(en: String) {
        autoJob?.cancel()
        stopLine()
        pausePlayback()
        speaker.speakWord(en)
    }


    companion object {
        // 倍速限制在 0.5–1.5 之间，越界回到 1。
        fun Float.sanitizeRate(): Float = if (this in 0.5f..1.5f) this else 1f
    }
}
