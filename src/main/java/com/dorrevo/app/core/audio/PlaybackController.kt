/*
 * Drives the playback service from the UI side through a MediaController. Public commands go
 * through onController, which runs them at once when a controller exists. Otherwise it queues them
 * and starts an async connection, and a successful connection replays the queue in order. UI state
 * is rebuilt into a StateFlow on every player event, on session extras changes, and every 250 ms
 * while playing. Each rebuild also warms manifests for the current and next item. release bumps a
 * generation counter so that a connection finishing afterwards is released instead of adopted.
 */
package com.dorrevo.app.core.audio

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken

import com.dorrevo.app.core.content.ContentSignRepository
import com.dorrevo.app.core.content.ManifestRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * UI 侧播放控制器 —— 封装 MediaController 连接 + UI 状态流 + 进度轮询。
 *
 * 关键设计：
 *   - 进度轮询：250ms 间隔向 controller 询问位置，用 StateFlow 推给 UI。
 *   - 未连接容错：[onController] 把 action 缓存到 pending，连接成功后重放。
 */
class PlaybackController(
    private val context: Context,
    private val playedClock: PlayedClock,
    private val signRepo: ContentSignRepository,
    private val manifests: ManifestRepository,
    private val engine: EngineSnapshot,
    private val facade: FacadeSignal,
) {

    /**
     * Main.immediate runs launches started on the main thread without redispatch, and
     * SupervisorJob keeps one failing launch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * The initial state is disconnected and idle, with playback state 1 (Player.STATE_IDLE), item
     * index -1, null ids and text, zero times and LoopMode.Off.
     */
    private val _state = MutableStateFlow(PlaybackUiState(false, false, 1, -1, null, null, null, null, 0L, 0L, LoopMode.Off, false, 0, 0L, false, false))
    val state: StateFlow<PlaybackUiState> = _state

    private var controller: MediaController? = null

    /**
     * Set while buildAsync is in flight so that repeated calls to ensureConnected don't start a
     * second connection.
     */
    private var connecting = false
    // release() 时递增；连接回调发现代数已变就丢弃这次连接
    private var connectGen = 0
    /**
     * Actions waiting for a controller; they are run in insertion order on connect and dropped on
     * connection failure or release.
     */
    private val pending = mutableListOf<(MediaController) -> Unit>()
    /**
     * Loop condition of the polling coroutine; clearing it ends the loop after the current 250 ms
     * delay.
     */
    private var polling = false
    private var pollingJob: Job? = null

    /** 上次已预热 manifest 的 mediaId，避免重复 warm。 */
    private var manifestWarmedFor: String? = null

    /** 上次 setQueue 时的队列戳。 */
    @Volatile
    var lastQueue: QueueStamp? = null
        private set

    val mainTrackAudible: Boolean get() = engine.mainTrackAudible
    val mainTrackPlaying: Boolean get() = engine.mainTrackPlaying

    /**
     * Maps the live playback position to a sentence index; with no controller, position 0 is used.
     */
    fun currentSentenceIndex(sentenceStartMsList: List<Double>): Int =
        SentenceIndex.at(controller?.currentPosition ?: 0L, sentenceStartMsList)

    val engineMediaId: String? get() = engine.currentMediaId
    val engineOnPlaylistQueue: Boolean get() = engine.onPlaylistQueue

    /** 获取（或触发）controller 连接。已有 controller 直接回调，否则缓存后等连接好再跑。 */
    private fun onController(action: (MediaController) -> Unit) {
        // The controller check runs inside the launch, so it sees the value current when the
        // coroutine runs, not when the method was called.
        scope.launch {
            val ctrl = controller
            if (ctrl != null) {
                action(ctrl)
            } else {
                // Queue before connecting so the action is replayed once the future completes.
                pending.add(action)
                ensureConnected()
            }
        }
    }

    /** 跟 [onController] 一致，但没 controller 就静默跳过。 */
    private fun onControllerIfConnected(action: (MediaController) -> Unit) {
        scope.launch {
            val ctrl = controller
            if (ctrl != null) action(ctrl)
        }
    }

    /** 确保 MediaController 已连接 PlaybackService。 */
    private fun ensureConnected() {
        if (controller != null || connecting) return
        connecting = true
        // Targets PlaybackService in this app's own package.
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val future = MediaController.Builder(context, token)
            .setConnectionHints(AppCommandSource.INSTANCE.appConnectionHints())
            .setListener(object : MediaController.Listener {
                override fun onDisconnected(c: MediaController) {
                    runCatching { c.release() }
                    // A disconnect from a controller that has already been replaced or released
                    // leaves the current state untouched.
                    if (this@PlaybackController.controller === c) {
                        this@PlaybackController.controller = null
                        // Clearing the flag both stops the loop and lets startPolling start a
                        // fresh loop after reconnecting.
                        polling = false
                        pushState()
                    }
                }

                override fun onExtrasChanged(
                    c: MediaController,
                    extras: Bundle,
                ) {
                    pushState()
                }
            })
            .buildAsync()
        // Captured now so the listener can tell whether release() ran while the connection was
        // pending.
        val gen = connectGen
        future.addListener({
            if (gen != connectGen) {
                // 连接期间已 release()，丢弃这次连接
                runCatching { future.get().release() }
            } else {
                connecting = false
                runCatching { future.get() }
                    .onSuccess { c ->
                        controller = c
                        c.addListener(ControllerEvents())
                        // Queued commands run before polling starts and before the first state
                        // push, so that push already reflects them.
                        for (action in pending) action(c)
                        pending.clear()
                        startPolling()
                        pushState()
                    }
                    .onFailure { e ->
                        pending.clear()
                        Log.e("TmPlaybackCtl", "连接 PlaybackService 失败: " + e.javaClass.simpleName)
                        // On failure the UI gets the disconnected state, but with the played-time
                        // total kept.
                        _state.value = PlaybackUiState(false, false, 1, -1, null, null, null, null, 0L, 0L, LoopMode.Off, false, 0, playedClock.totalMs(), false, false)
                    }
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /** 把 controller 的最新状态推给 UI。 */
    private fun pushState() {
        val ctrl = controller
        if (ctrl == null) {
            // Disconnected state; only the played-time total is live.
            _state.value = PlaybackUiState(false, false, 1, -1, null, null, null, null, 0L, 0L, LoopMode.Off, false, 0, playedClock.totalMs(), false, false)
            return
        }
        // Warming runs before publishing, and it does nothing when the media id is unchanged.
        maybeWarmManifests(ctrl)
        // An unknown or non-positive duration is published as 0L; the announce flags fall back to
        // false when missing.
        _state.value = PlaybackUiState(
            true,
            ctrl.isPlaying,
            ctrl.playbackState,
            ctrl.currentMediaItemIndex,
            ctrl.currentMediaItem?.mediaId?.takeIf { it.isNotEmpty() },
            ctrl.currentMediaItem?.localConfiguration?.uri?.toString(),
            ctrl.currentMediaItem?.mediaMetadata?.title?.toString(),
            ctrl.currentMediaItem?.mediaMetadata?.artist?.toString(),
            ctrl.currentPosition,
            ctrl.duration.takeIf { it > 0L } ?: 0L,
            when (ctrl.repeatMode) {
                // Any repeat mode other than ONE or ALL maps to Off.
                Player.REPEAT_MODE_ONE -> LoopMode.One
                Player.REPEAT_MODE_ALL -> LoopMode.All
                else -> LoopMode.Off
            },
            ctrl.playWhenReady,
            ctrl.playbackSuppressionReason,
            playedClock.totalMs(),
            runCatching { ctrl.sessionExtras.getBoolean("tm_announcing", false) }.getOrDefault(false),
            ctrl.currentMediaItem?.mediaMetadata?.extras?.getBoolean("tm_announce_title", false) == true,
        )
    }

    /** 内部 Player.Listener：任何播放器事件都重新推送状态。 */
    inner class ControllerEvents : Player.Listener {
        override fun onEvents(
            player: Player,
            events: Player.Events,
        ) {
            pushState()
        }
    }

    // ─── 轮询 ───

    private fun startPolling() {
        if (polling) return
        polling = true

        pollingJob = scope.launch {
            while (polling) {
                // Pushes only while playing, because a paused position doesn't change between
                // events.
                if (controller?.isPlaying == true) pushState()
                delay(250L)
            }
        }
    }

    /**
     * 预热当前条和下一条（repeat-all 末位时为第 0 条）的 manifest。
     */
    private fun maybeWarmManifests(ctrl: MediaController) {
        val current = ctrl.currentMediaItem ?: return
        val currentId = current.mediaId?.takeIf { it.length > 0 } ?: return
        // Warms once per distinct media id, so the 250 ms polls don't repeat the work.
        if (currentId == manifestWarmedFor) return
        manifestWarmedFor = currentId

        // Any exception from warming or from item lookups is swallowed so that pushState still
        // publishes.
        runCatching {
            // 当前条
            manifests.warm(MediaIds.INSTANCE.rawId(currentId))

            // 下条（repeat-all 末位 → 第 0 条）
            val total = ctrl.mediaItemCount
            // Example: with 5 items at index 4, repeat-all gives 0 and any other mode gives -1. A
            // single item never wraps, because total > 1 fails.
            val nextIdx = if (ctrl.currentMediaItemIndex + 1 < total) {
                ctrl.currentMediaItemIndex + 1
            } else if (ctrl.repeatMode == Player.REPEAT_MODE_ALL && total > 1) {
                0
            } else -1

            if (nextIdx >= 0) {
                val nextId = ctrl.getMediaItemAt(nextIdx).mediaId?.takeIf { it.length > 0 }
                if (nextId != null) manifests.warm(MediaIds.INSTANCE.rawId(nextId))
            }
        }
    }

    // ─── 控制命令 ───

    fun bind() = onController { }

    fun play() = onController {
        // A session with an empty queue has nothing to play, so the command is only logged.
        if (it.mediaItemCount == 0) {
            Log.w("TmPlaybackCtl", "会话已重置, 队列为空 —— 需要重新下发队列")
        } else {
            it.play()
        }
    }

    fun pause() = onController { it.pause() }

    fun stop() = onController {
        it.stop()
        it.clearMediaItems()
    }

    /** 停止并清空队列；[releaseAfter] 返回 true 时随后释放连接。 */
    fun stop(releaseAfter: () -> Boolean) = onController {
        it.stop()
        it.clearMediaItems()
        // releaseAfter is evaluated in a later coroutine, after stop and clear have been issued.
        scope.launch(Dispatchers.Main) {
            if (releaseAfter()) release()
        }
    }

    fun next() = onController { it.seekToNextMediaItem() }
    fun previous() = onController { it.seekToPreviousMediaItem() }

    /** 短音播完后再续播主音轨。 */
    fun playAfterClip() {
        // The default resume step is play() through the companion helper.
        playAfterClip { applyPlayAfterClip(this) }
    }

    /** 等短音停止（最多 8000ms）后在主线程执行 [start]；仍在响则重新等待。 */
    internal fun playAfterClip(start: () -> Unit) {
        scope.launch {
            // Returns Unit once the clip goes silent (polled every 20 ms), or null after 8000 ms.
            val clear = withTimeoutOrNull(8000L) {
                while (facade.sounding) delay(20L)
            }
            if (clear == null) {
                Log.w("TmPlaybackCtl", "短音 8000ms 没结束，不续播主音轨")
                return@launch
            }
            // Sounding is re-checked on the main looper; a clip that started again restarts the
            // wait with a fresh 8000 ms budget.
            Handler(Looper.getMainLooper()).post {
                if (!facade.sounding) start() else playAfterClip(start)
            }
        }
    }

    /** The main-thread step of [playAfterClip] (also run by [DispatchRunnable]): [start] once the clip is silent, else wait again. */
    fun resumeAfterClip(start: () -> Unit) {
        // Same check as the posted step in playAfterClip, callable directly on the main thread.
        if (!facade.sounding) start() else playAfterClip(start)
    }

    /** 从队列续播：播放器空闲时先 prepare 再播。 */
    fun resumeQueue() {
        onController {
            if (it.mediaItemCount == 0) return@onController
            // An idle player must be prepared before play has any effect, for example after stop.
            if (it.playbackState == Player.STATE_IDLE) it.prepare()
            it.play()
        }
    }

    /**
     * 加载并播放队列。[startIndex] 0-based，越界时钳到 0。
     */
    fun setQueue(
        tracks: List<AudioTrack>,
        startIndex: Int = 0,
        playWhenReady: Boolean = true,
        speed: Float = 1.0f,
        startPositionMs: Long = 0L,
        skippable: Boolean = true,
        announceTitle: Boolean = false,
    ) {
        if (tracks.isEmpty()) {
            Log.w("TmPlaybackCtl", "空队列, 忽略 —— 这是上游列表解析的 bug, 不是播放错误")
            return
        }
        // Example: startIndex 5 with 3 tracks gives 0.
        val clamped = if (startIndex in tracks.indices) startIndex else {
            Log.w("TmPlaybackCtl", "startIndex=$startIndex 越界 (size=${tracks.size}), 钳到 0")
            0
        }
        // The serial counts up from 1. The stamp is recorded at once, before the controller exists
        // and whether or not the connection succeeds.
        val serial = (lastQueue?.serial ?: 0L) + 1L
        lastQueue = QueueStamp(serial, tracks.map { it.id })

        // 不阻塞 setQueue 流程，后台预取签名
        scope.launch {
            // Signature prefetch is launched separately, so the controller commands below don't
            // wait for it.
            signRepo.prefetch(tracks.map { it.url })
        }

        val mediaItems = ArrayList<MediaItem>(tracks.size)
        for (track in tracks) {
            mediaItems.add(toMediaItem(track, skippable, announceTitle))
        }

        onController {
            // The supersede command is sent before the items are replaced, and in the same action.
            it.sendCustomCommand(SessionCommand("tm_supersede_announce", Bundle.EMPTY), Bundle.EMPTY)
            // A negative start position is clamped to 0.
            it.setMediaItems(mediaItems, clamped, startPositionMs.coerceAtLeast(0L))
            it.setPlaybackSpeed(speed)
            it.prepare()
            it.playWhenReady = playWhenReady
        }
    }

    /**
     * 把单条 [AudioTrack] 转成 [MediaItem]，标题/艺术家与两个标记位放进 metadata。
     */
    private fun toMediaItem(
        track: AudioTrack,
        skippable: Boolean,
        announceTitle: Boolean,
    ): MediaItem {
        val meta = MediaMetadata.Builder()
            .setTitle(track.title)
            .setArtist(track.artist)
            .setExtras(Bundle().apply {
                putBoolean("tm_skippable", skippable)
                putBoolean("tm_announce_title", announceTitle)
            })
            .build()

        return MediaItem.Builder()
            .setMediaId(track.id)
            .setUri(track.url)
            .setMediaMetadata(meta)
            .build()
    }

    fun setRate(speed: Float) {
        onController { applyRate(speed, it) }
    }

    /** 音量 0~1 */
    fun setVolume(volume: Float) {
        // Volume changes are dropped when not connected, rather than queued or triggering a
        // connection.
        onControllerIfConnected { applyVolume(volume, it) }
    }

    fun stopAnnounce() {
        onControllerIfConnected {
            it.sendCustomCommand(SessionCommand("tm_stop_announce", Bundle.EMPTY), Bundle.EMPTY)
        }
    }

    fun release() {
        scope.launch {
            // Volume is restored to full before the controller is released.
            runCatching { controller?.volume = 1.0f }
            polling = false
            pollingJob?.cancel()
            pollingJob = null
            // Invalidates any connection still in flight; its listener then releases it.
            connectGen += 1
            connecting = false
            pending.clear()
            controller?.let { runCatching { it.release() } }
            controller = null
            // Publishes the disconnected state once the controller is cleared.
            pushState()
        }
    }

    /** 按 [orderedRawIds] 的顺序把队列里对应条目依次移到前面。 */
    fun reorderQueue(orderedRawIds: List<String>) {
        onController { c -> applyReorder(orderedRawIds, c) }
    }

    fun setLoopMode(mode: LoopMode) {
        onController { applyLoopMode(mode, it) }
    }

    fun seekTo(positionMs: Long) {
        onController { it.seekTo(positionMs) }
    }

    /**
     * Serial plus the track ids of the last queue passed to setQueue.
     */
    data class QueueStamp(
        val serial: Long,
        val mediaIds: List<String>,
    )

    companion object {
        /** The resume step of [playAfterClip]: plays the main track. */
        @JvmStatic
        fun applyPlayAfterClip(controller: PlaybackController): Any {
            // Returns Unit typed as Any for callers that expect a value.
            controller.play()
            return Unit
        }

        /** The step of [setLoopMode] run on the connected controller. */
        @JvmStatic
        fun applyLoopMode(mode: LoopMode, it: MediaController) {
            it.repeatMode = when (mode) {
                LoopMode.One -> Player.REPEAT_MODE_ONE
                LoopMode.All -> Player.REPEAT_MODE_ALL
                LoopMode.Off -> Player.REPEAT_MODE_OFF
            }
        }

        // Bodies of setRate's and setVolume's controller actions, named for
        // app.compose.adapters.FloatFunctionLambda (kinds 2 and 1).
        @JvmStatic
        fun applyRate(speed: Float, controller: MediaController): Any {
            controller.setPlaybackSpeed(speed)
            return Unit
        }

        @JvmStatic
        fun applyVolume(volume: Float, controller: MediaController): Any {
            // Example: 1.3 becomes 1.0 and -0.2 becomes 0.0.
            controller.volume = volume.coerceIn(0.0f, 1.0f)
            return Unit
        }

        /** The step of [reorderQueue] run on the connected controller. */
        @JvmStatic
        fun applyReorder(orderedRawIds: List<String>, c: MediaController): Any {
            // Fewer than two items leave nothing to reorder.
            val n = c.mediaItemCount
            if (n <= 1) return Unit
            val current = ArrayList<String>(n)
            for (i in 0 until n) {
                current.add(MediaIds.INSTANCE.rawId(c.getMediaItemAt(i).mediaId))
            }
            // target is the next slot to fill. Only the suffix from target is searched, so ids
            // already placed are not matched again.
            var target = 0
            for (id in orderedRawIds) {
                if (target >= n) break
                val found = current.subList(target, n).indexOf(id)
                // Example: queue a,b,c,d with order [c,x,a]. c moves to 0, giving c,a,b,d. x is
                // skipped and target stays 1. a is already at 1, so target becomes 2.
                if (found >= 0) {
                    val from = found + target
                    if (from != target) {
                        c.moveMediaItem(from, target)
                        // Mirrors the controller move in the local list so later indices stay
                        // correct.
                        current.add(target, current.removeAt(from))
                    }
                    target++
                }
            }
            return Unit
        }
    }
}
