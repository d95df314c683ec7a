/*
 * Loads the lesson pool, resolves each lesson's courseware version, and turns the versioned
 * lessons into AudioTrack queues that PlaybackController plays back to back. load() fills
 * queueBusts through resolveQueueVersions and publishes the sorted list in state. play and
 * replaceSession then filter on queueBusts, build tracks whose URLs carry those versions, and hand
 * them to the engine. User actions call newIntent first so a pending play is cancelled. Loop mode,
 * rate and variant are written to PlaylistPrefs, mirrored into state and pushed to the engine.
 * Sentence looping locks onto timings fetched asynchronously, and sentenceGen discards results
 * that arrive after a newer loop or navigation action.
 */
package com.dorrevo.app.feature.playlist

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.audio.AudioTrack
import com.dorrevo.app.core.audio.KickedQueueMark
import com.dorrevo.app.core.audio.LoopMode
import com.dorrevo.app.core.audio.NotificationGate
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.audio.PlaybackEvents
import com.dorrevo.app.core.audio.PlaybackResumeStore
import com.dorrevo.app.core.audio.PlaybackUiState
import com.dorrevo.app.core.audio.SentenceLoopState
import com.dorrevo.app.core.content.CacheBust
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.lesson.LessonTitles
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 播单页：拉课单、补齐各课的课件版本，再组成队列交给 [PlaybackController] 连播。
 */
class PlaylistViewModel(
    @SuppressLint("StaticFieldLeak") private val appContext: Context,
    private val poolSource: PlaylistPoolSource,
    private val sentenceTimings: SentenceTimings,
    private val manifests: ManifestRepository,
    private val controller: PlaybackController,
    private val sentenceLoop: SentenceLoopState,
    private val resumeStore: PlaybackResumeStore,
    private val events: PlaybackEvents,
    private val kickedMark: KickedQueueMark,
) : ViewModel() {

    /** 各课已知的课件版本（bust），键为课 id；没有版本的课不进队列。 */
    @Volatile
    private var queueBusts: Map<String, String> = emptyMap()

    /**
     * Variant, loop mode and rate start from saved prefs, so they are in place before any load or
     * play runs.
     */
    private val _state = MutableStateFlow(
        PlaylistUiState(
            variant = PlaylistPrefs.INSTANCE.variant(appContext),
            loopMode = PlaylistPrefs.INSTANCE.loopMode(appContext),
            rate = PlaylistPrefs.INSTANCE.rate(appContext),
        ),
    )
    val state: StateFlow<PlaylistUiState> = _state.asStateFlow()

    /** 直透音频引擎的播放态。 */
    val playback: StateFlow<PlaybackUiState> = controller.state

    /** 课单加载协程；新一轮 [load] 取消旧的。 */
    private var loadJob: Job? = null

    /** 上一次下到引擎的队列（null = 用的是整张课单）。 */
    private var activeQueue: List<PlaylistLesson>? = null

    /** 在跑的点播；新的用户动作会取消它。 */
    private var playJob: Deferred<Boolean>? = null

    /** 「还有几课没准备好」的提示本轮只出一次。 */
    private var shortQueueNoticed = false

    /** 单句循环的世代号：异步取到的句子时间轴只在世代未变时生效。 */
    private var sentenceGen = 0

    /**
     * playNow sets this once it has sent a queue and leavePlaylist clears it; togglePlayPause only
     * asks whether the engine queue was kicked while this is false.
     */
    var entryAutoStarted = false

    /**
     * Apart from the reset in leavePlaylist, this class never reads or writes it.
     */
    var startLoopConsumed = false

    init {
        // The controller is bound before the loop mode restored from prefs is sent to it.
        controller.bind()
        controller.setLoopMode(_state.value.loopMode.toEngine())
        // 引擎已回到列表循环时，单句档退回列表档
        viewModelScope.launch {
            // This collector lives as long as viewModelScope. Whenever a connected engine reports
            // LoopMode.All while the screen shows Sentence, the screen mode is saved and shown as
            // List so both sides agree.
            playback.collect { state ->
                if (_state.value.loopMode == PlaylistLoopMode.Sentence &&
                    state.connected && state.loopMode == LoopMode.All
                ) {
                    PlaylistPrefs.INSTANCE.saveLoopMode(appContext, PlaylistLoopMode.List)
                    _state.update { it.copy(loopMode = PlaylistLoopMode.List) }
                }
            }
        }
        // 存下的是单句档但没有锁定的句子：退回列表档
        if (_state.value.loopMode == PlaylistLoopMode.Sentence && sentenceLoop.locked == null) {
            // A restored Sentence mode has nothing to loop on when sentenceLoop holds no locked
            // sentence. It is therefore persisted back to List, and the engine is told as well.
            PlaylistPrefs.INSTANCE.saveLoopMode(appContext, PlaylistLoopMode.List)
            _state.update { it.copy(loopMode = PlaylistLoopMode.List) }
            controller.setLoopMode(PlaylistLoopMode.List.toEngine())
        }
    }

    /** 落档、改状态并同步到引擎。 */
    private fun applyLoopMode(mode: PlaylistLoopMode) {
        // The mode is persisted, then shown, then sent to the engine, so the next launch reads the
        // same mode the engine last received.
        PlaylistPrefs.INSTANCE.saveLoopMode(appContext, mode)
        _state.update { it.copy(loopMode = mode) }
        controller.setLoopMode(mode.toEngine())
    }

    /** 换曲时丢掉单句锁，单句档退回列表档。 */
    private fun dropSentenceLoopOnTrackChange() {
        // The lock is cleared even when the mode is already List or Single; only Sentence also
        // changes the mode.
        sentenceLoop.clear()
        if (_state.value.loopMode == PlaylistLoopMode.Sentence) {
            applyLoopMode(PlaylistLoopMode.List)
        }
    }

    /**
     * 引擎上的队列是否是被挤掉的那一份（由 [KickedQueueMark] 判定）；是的话先停掉引擎。
     */
    private fun kickedQueueOnEngine(): Boolean {
        // A missing lastQueue is checked as serial 0. When the mark claims the queue, the result
        // is true whether or not an engine item had to be stopped.
        if (!kickedMark.ownsQueue(controller.lastQueue?.serial ?: 0L)) return false
        if (controller.engineMediaId != null) controller.stop()
        return true
    }

    private var notificationPrimeAsked = false

    /** 按 [NotificationGate] 的判断，本次最多提示一次通知权限。 */
    private fun maybeAskNotificationPermission() {
        // notificationPrimeAsked limits this to once per ViewModel instance; all this method does
        // is raise askNotificationPermission in state.
        if (notificationPrimeAsked || !NotificationGate.INSTANCE.shouldPrime(appContext)) return
        notificationPrimeAsked = true
        _state.update { it.copy(askNotificationPermission = true) }
    }

    /** 新的用户动作：取消在跑的点播。 */
    private fun newIntent() {
        // Cancelling the Deferred stops playNow at its next suspension point or its ensureActive
        // check; nothing waits for it here.
        playJob?.cancel(); playJob = null
    }

    /** 锁屏卡副标题：有英文标题时显示「Day N · 中文标题」，否则只显示日号。 */
    private fun nowPlayingSubtitle(lesson: PlaylistLesson): String {
        // For example, day 12 with an English title gives "Day 12 · " plus the Chinese-only part
        // of the title; with no English title it gives just "Day 12".
        if (LessonTitles.peek(appContext)[lesson.id]?.te.isNullOrBlank()) {
            return "Day ${lesson.dayNumber}"
        }
        return "Day ${lesson.dayNumber} · ${LessonTitles.cnOnly(lesson.title)}"
    }

    /** 锁屏卡标题：优先英文标题，否则中文标题。 */
    private fun nowPlayingTitle(lesson: PlaylistLesson): String {
        // The early return fires only for a non-blank English title; a blank or missing one falls
        // through to the Chinese title.
        LessonTitles.peek(appContext)[lesson.id]?.te?.let { if (it.isNotBlank()) return it }
        return LessonTitles.cnOnly(lesson.title)
    }

    /** 按「排序」档（正/倒）以日号排序。 */
    private fun orderBySortPref(lessons: List<PlaylistLesson>): List<PlaylistLesson> =
        when (PlaylistPrefs.INSTANCE.sort(appContext)) {
            // sortedBy is stable, so lessons sharing a day number keep their current relative
            // order.
            PlaylistSort.Asc -> lessons.sortedBy { it.dayNumber }
            PlaylistSort.Desc -> lessons.sortedByDescending { it.dayNumber }
        }

    /**
     * 从播单里起播 [entry] 并连播队列。
     *
     * @return 这次点播是否真起了播
     */
    fun play(
        entry: PlaylistLesson,
        startPositionMs: Long = 0L,
        queue: List<PlaylistLesson>? = null,
        reason: String = "列表点课",
    ): Deferred<Boolean> {
        newIntent()
        // The engine's queue stamp is captured before the async work starts. playNow can then tell
        // whether someone else replaced the queue while it was waiting for a version.
        val owner = controller.lastQueue
        return viewModelScope.async {
            try {
                playNow(entry, startPositionMs, queue, reason, owner)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so await() on a superseded play throws rather than
                // returning false; any other error is logged and reported as false.
                throw e
            } catch (e: Throwable) {
                Log.e(TAG, "起播失败[$reason] ${entry.id}", e)
                false
            }
        }.also { playJob = it }
    }

    /**
     * 用 [entries]（用户眼前的顺序）换掉当前队列，从 [startId] 那课起播，并等到起播有了结果。
     *
     * @return 这次是否真起了播；[startId] 不在 [entries] 里时为 false
     */
    suspend fun replaceSession(entries: List<PlaylistLesson>, startId: String): Boolean {
        // A missing startId returns before play, so an already running play is not cancelled in
        // that case.
        val entry = entries.firstOrNull { it.id == startId } ?: return false
        // If a later user action cancels this play, await throws CancellationException to the
        // caller.
        return play(entry, queue = entries, reason = "播单换队列").await()
    }

    private suspend fun playNow(
        entry: PlaylistLesson,
        resumePositionMs: Long,
        pool: List<PlaylistLesson>?,
        reason: String,
        stamp: PlaybackController.QueueStamp?,
    ): Boolean {
        // 还没有版本的课先补拉一次，限时等待
        if (entry.id !in queueBusts) {
            // The single version fetch is bounded by GUARD_MS. A timeout gives a null got, and a
            // thrown error becomes Result.failure; both paths end with a notice and false.
            val got = withTimeoutOrNull(GUARD_MS) {
                try {
                    Result.success(manifests.loadVersioned(entry.id).bust)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            val bust = got?.getOrNull()
            if (bust == null) {
                // After a timeout, exceptionOrNull is null, so versionMissingNotice falls back to
                // its generic network message.
                _state.update { it.copy(notice = versionMissingNotice(got?.exceptionOrNull())) }
                return false
            }
            // A new map is assigned rather than the old one changed, so readers of the volatile
            // field always see a complete map.
            queueBusts = queueBusts + (entry.id to bust)
        }
        // If newIntent cancelled this play during the fetch, execution stops here before the
        // engine is touched.
        currentCoroutineContext().ensureActive()

        // 取版本期间引擎被别处换了队列：放弃这次起播
        if (controller.lastQueue != stamp) {
            Log.i(TAG, "起播作废[$reason] ${entry.id}：取版本期间引擎已被别处接管")
            return false
        }

        val snapshot = _state.value
        // With no pool, the whole current list is used in the order the screen shows it.
        val src = pool ?: snapshot.entries
        val playable = src.filter { it.id in queueBusts }
        // The index is taken in the filtered list. For example, with src [A,B,C,D], B lacking a
        // version and C as entry, playable is [A,C,D] and startIndex is 1.
        val startIndex = playable.indexOfFirst { it.id == entry.id }
        if (startIndex < 0) {
            Log.w(TAG, "起播的课不在队列里: ${entry.id} [$reason]")
            return false
        }

        // 缺版本的课不进队列，提示一次
        val dropped = src.size - playable.size
        // For example, 10 lessons with 7 versioned gives dropped 3. The notice appears once until
        // load resets shortQueueNoticed.
        if (dropped > 0 && !shortQueueNoticed) {
            shortQueueNoticed = true
            _state.update { it.copy(notice = "还有 $dropped 课暂时没准备好，这次先不连播它们；重新打开播单时会再试") }
        }
        Log.i(
            TAG,
            "下队列[$reason] ${entry.id} @${resumePositionMs}ms 队列=${playable.size}条 " +
                "变体=${snapshot.variant}",
        )
        entryAutoStarted = true
        // activeQueue keeps the caller's pool, or null for the whole list, so resortEntries and
        // toggleVariant rebuild from the same source.
        activeQueue = pool
        maybeAskNotificationPermission()
        // The rate is reread from prefs and mirrored into state before it is passed to the queue.
        val rate = PlaylistPrefs.INSTANCE.rate(appContext)
        _state.update { it.copy(rate = rate) }
        // The loop mode is sent before setQueue, using the same snapshot that supplied the entries
        // and variant.
        controller.setLoopMode(snapshot.loopMode.toEngine())
        // versioned() registers the track versions with the manifest repository before the list
        // reaches the controller.
        controller.setQueue(
            playable.map { it.toTrack(snapshot.variant) }.versioned(),
            startIndex,
            playWhenReady = true,
            speed = rate,
            startPositionMs = resumePositionMs,
            announceTitle = true,
        )
        // A new queue always changes the track, so any sentence lock is dropped after it.
        dropSentenceLoopOnTrackChange()
        return true
    }

    fun pauseNow() {
        newIntent()
        // newIntent runs first so a pending play cannot start playback after this pause.
        controller.pause()
    }

    fun resumeQueue() = controller.resumeQueue()

    /** 以单曲循环档播放 [lessonId]；课单里没有这课时返回 false。 */
    fun playSingleLoop(lessonId: String): Boolean {
        newIntent()
        val lesson = _state.value.entries.firstOrNull { it.id == lessonId } ?: return false
        // Single is set in state only, not saved to prefs. playNow reads it from its snapshot and
        // sends it to the engine, and leavePlaylist later restores the saved mode. True means a
        // play was launched, not that it started.
        _state.update { it.copy(loopMode = PlaylistLoopMode.Single) }
        play(lesson)
        return true
    }

    /** 把队列里各曲的版本登记到 [ManifestRepository]。 */
    private fun List<AudioTrack>.versioned(): List<AudioTrack> {
        // Each track's raw lesson id is paired with the version parsed from its URL; tracks whose
        // URL has no version are skipped. The list itself is returned unchanged.
        val versions = mapNotNull { t ->
            val v = CacheBust.versionOf(t.url) ?: return@mapNotNull null
            with(PlaylistLesson.Companion) { rawId(t.id) } to v
        }
        manifests.retain("playlist", versions)
        return this
    }

    private fun PlaylistLesson.toTrack(variant: PlaylistVariant): AudioTrack {
        // The URL is chosen by variant. Callers filter lessons on queueBusts first, so the version
        // lookup here has an entry.
        val mediaId = mediaId(variant)
        val url = when (variant) {
            PlaylistVariant.Native -> LessonAudio.nativeMp3(id, queueBusts[id])
            PlaylistVariant.Mumble -> LessonAudio.outputMp3(id, queueBusts[id])
        }
        return AudioTrack(
            mediaId,
            url,
            nowPlayingTitle(this),
            nowPlayingSubtitle(this),
            LessonAudio.coverPng(id),
        )
    }

    private fun resumeTarget(): PlaylistLesson? {
        // Returns null when nothing was stored or the stored lesson is no longer in the current
        // list.
        val lessonId = resumeStore.loadLessonId() ?: return null
        return _state.value.entries.firstOrNull { it.id == lessonId }
    }

    fun togglePlayPause() {
        newIntent()
        // While playing, this method only pauses; the start logic below runs only when paused or
        // idle.
        if (playback.value.playing) {
            controller.pause()
            return
        }
        maybeAskNotificationPermission()
        // 引擎上没有可续的队列：从上次停的课（或课单第一课）起播
        if (!entryAutoStarted && kickedQueueOnEngine() ||
            (playback.value.connected && playback.value.currentId == null)
        ) {
            // Because && binds tighter than ||, the fallback runs in two cases. One is when no
            // queue was started here and the engine queue is kicked, which also stops the engine.
            // The other is when a connected engine has no current item. The target is the stored
            // lesson, else the first entry; an empty list does nothing.
            val target = resumeTarget()
                ?: _state.value.entries.firstOrNull() ?: return
            play(target, resumePositionFor(target.id), reason = "空队列兜底")
            return
        }
        // Otherwise the engine's existing queue resumes where it paused.
        controller.play()
    }

    /** 重新排序课单；当前曲在队列里时同步引擎上的队列顺序。 */
    fun resortEntries() {
        newIntent()
        // The visible list is always resorted, even when nothing is playing.
        _state.update { it.copy(entries = orderBySortPref(it.entries)) }
        val currentRawId = playback.value.currentId?.let { with(PlaylistLesson.Companion) { rawId(it) } } ?: return

        // activeQueue is preferred only while it still contains the playing lesson; otherwise the
        // whole resorted list is used.
        val current = activeQueue?.takeIf { q -> q.any { it.id == currentRawId } }
            ?: _state.value.entries
        if (current.none { it.id == currentRawId }) return
        val sorted = orderBySortPref(current)
        // activeQueue is replaced only when the session used a custom queue, so a null stays null.
        if (activeQueue != null) activeQueue = sorted
        // Only ids are sent, so the engine reorders its existing tracks instead of rebuilding
        // them.
        controller.reorderQueue(sorted.map { it.id })
    }

    /** 拉课单并补齐各课的课件版本。 */
    fun load(guest: Boolean) {
        newIntent()
        shortQueueNoticed = false
        _state.update { it.copy(loading = true, error = null) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // Versions are resolved with the cached knownVersion as the fast path and
                // loadVersioned as the slow one. Lessons still missing are retried one at a time
                // in playNow.
                val fetched = poolSource.load(guest)
                val raw = fetched.pool.map { it.id }
                queueBusts = resolveQueueVersions(
                    raw,
                    { manifests.knownVersion(it)?.bust },
                    { id -> manifests.loadVersioned(id).bust },
                    GUARD_MS,
                )
                val sorted = orderBySortPref(fetched.pool)
                // Lessons without a version stay in the visible list; they are only logged here.
                val coverDropped = sorted.count { it.id !in queueBusts }
                if (coverDropped > 0) {
                    Log.w(TAG, "有 $coverDropped 课暂时没取到课件版本（点到时再取）")
                }
                // 课单为空且课程拉取失败时按网络问题提示
                val note = if (sorted.isEmpty() && fetched.coursesFailed) {
                    "网络不太好，稍后重试"
                } else null
                // A null note also clears any earlier error. An empty pool whose course fetch
                // succeeded shows as an empty list with no error.
                _state.update {
                    it.copy(
                        loading = false,
                        entries = sorted,
                        error = note,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A server failure prefers the body's message; otherwise the code is shown, e.g.
                // "加载失败（500）".
                val msg = when (val f = with(ApiFailure.Companion) { from(e) }) {
                    is ApiFailure.Network -> "网络不太好，稍后重试"
                    is ApiFailure.Server -> f.body?.message ?: "加载失败（${f.code}）"
                    is ApiFailure.Malformed -> "服务返回了预期外的数据"
                }
                _state.update { it.copy(loading = false, error = msg) }
            }
        }
    }

    fun mainTrackAudible(): Boolean = controller.mainTrackAudible

    fun playbackBind() = controller.bind()

    fun clearNotice() {
        _state.update { it.copy(notice = null) }
    }

    /**
     * This is the same check togglePlayPause uses, so a kicked queue is also stopped here.
     */
    fun dropKickedQueue(): Boolean = kickedQueueOnEngine()

    fun dropQueue() {
        controller.stop()
    }

    internal fun poolStatus(): PoolStatus {
        val value = _state.value
        // Loading is checked before error; load clears error when it starts, so a reload never
        // shows both.
        if (value.loading) return PoolStatus.Loading
        if (value.error != null) return PoolStatus.Failed
        return PoolStatus.Ready
    }

    /** 离开播单页：循环档回到已存的档位，在播单队列上时记下续播位置。 */
    fun leavePlaylist() {
        newIntent()
        entryAutoStarted = false
        startLoopConsumed = false

        val lv = PlaylistPrefs.INSTANCE.loopMode(appContext)
        // 单句循环只在本页会话内有效
        sentenceGen++
        if (_state.value.loopMode == PlaylistLoopMode.Sentence) sentenceLoop.clear()

        // State differs from the saved mode when a mode was set without saving, as playSingleLoop
        // does.
        if (_state.value.loopMode != lv) {
            _state.update { it.copy(loopMode = lv) }
            controller.setLoopMode(lv.toEngine())
        }

        val p = playback.value
        if (p.onPlaylistQueue) {
            // The position is written immediately, and only while the engine is on the playlist
            // queue.
            resumeStore.save(p.currentId, p.positionMs, p.durationMs, immediate = true)
        }
    }

    fun setRate(role: Float) {
        // The value that prefs return, not the raw argument, is what gets shown and sent to the
        // engine.
        val rate = PlaylistPrefs.INSTANCE.setRate(appContext, role)
        _state.update { it.copy(rate = rate) }
        controller.setRate(rate)
    }

    fun resumeAfterClip() {
        newIntent()
        controller.playAfterClip()
    }

    /** 这门课该从哪儿起播（按当前变体取续播位置）。 */
    fun resumePositionFor(rawId: String): Long =
        resumeStore.positionFor(rawId, _state.value.variant == PlaylistVariant.Mumble)

    private suspend fun sentenceStarts(rawId: String): List<Double> {
        val currentId = playback.value.currentId
        // The variant comes from the playing media id when there is one, so timings match the
        // audio actually heard.
        val variant = currentId?.let { with(PlaylistLesson.Companion) { variantOf(it) } } ?: _state.value.variant
        val currentUrl = playback.value.currentUrl
        // The version is parsed from the current URL, so timings are looked up for the same
        // courseware build.
        return sentenceTimings.of(rawId, variant, currentUrl?.let { CacheBust.versionOf(it) })
    }

    /** 重新取句子时间轴并锁定当前句。 */
    private fun relockSentence(rawId: String) {
        // The generation is taken before launching, so a later seek or mode change makes this
        // result stale.
        val gen = ++sentenceGen
        viewModelScope.launch { relockSentenceWith(sentenceStarts(rawId), gen) }
    }

    private fun relockSentenceWith(starts: List<Double>, gen: Int) {
        // A stale generation drops the result; an empty timing list clears the lock instead of
        // locking.
        if (gen != sentenceGen) return
        if (starts.isEmpty()) return sentenceLoop.clear()
        // The sentence index is computed from the engine's position when the timings arrive, not
        // when the fetch started.
        sentenceLoop.lock(
            playback.value.currentId, starts, controller.currentSentenceIndex(starts),
        )
    }

    fun stopAnnounce() { newIntent(); controller.stopAnnounce() }

    /** 别的音频要出声：离开播单，引擎还在播单队列上时停掉。 */
    fun stopForCompetingAudio() {
        newIntent()
        // leavePlaylist saves the resume position before the engine is stopped.
        leavePlaylist()
        if (controller.engineOnPlaylistQueue && controller.engineMediaId != null) controller.stop()
    }

    fun next() {
        newIntent()
        controller.next()
        // The lock is dropped right after asking the engine to skip.
        dropSentenceLoopOnTrackChange()
    }

    fun previous() {
        newIntent()
        controller.previous()
        dropSentenceLoopOnTrackChange()
    }

    /** 跳到指定位置（毫秒）；单句档下重新锁句。 */
    fun seekTo(positionMs: Long) {
        newIntent()
        controller.seekTo(positionMs)
        if (_state.value.loopMode == PlaylistLoopMode.Sentence) {
            // After a seek in Sentence mode, the lock is rebuilt around the new position.
            playback.value.currentId?.let { relockSentence(with(PlaylistLesson.Companion) { rawId(it) }) }
        }
    }

    fun toggleLoopMode() {
        // The generation is bumped for every toggle, so a pending timing fetch from an earlier
        // toggle is ignored.
        val gen = ++sentenceGen
        val next = _state.value.loopMode.next()
        if (next != PlaylistLoopMode.Sentence) {
            applyLoopMode(next)
            sentenceLoop.clear()
            return
        }
        val rawLid = playback.value.currentId?.let { with(PlaylistLesson.Companion) { rawId(it) } }
        if (rawLid == null) {
            // 没有在播的课，无句可锁
            _state.update { it.copy(notice = "先开始播放，再切单句循环") }
            // With nothing playing there is no sentence to lock, so the cycle lands on List
            // instead.
            applyLoopMode(PlaylistLoopMode.List)
            return
        }
        // Sentence is applied at once and timings are fetched afterwards. The result is used only
        // if the generation is unchanged and the mode is still Sentence.
        applyLoopMode(PlaylistLoopMode.Sentence)
        viewModelScope.launch {
            val starts = sentenceStarts(rawLid)
            if (gen != sentenceGen) return@launch
            if (starts.isEmpty()) {
                // 这首没有句子时间轴：退回列表档
                if (_state.value.loopMode == PlaylistLoopMode.Sentence) {
                    _state.update { it.copy(notice = "本曲暂不支持单句循环") }
                    applyLoopMode(PlaylistLoopMode.List)
                    sentenceLoop.clear()
                }
            } else if (_state.value.loopMode == PlaylistLoopMode.Sentence) {
                relockSentenceWith(starts, gen)
            }
        }
    }

    /**
     * 切换变体：当前曲在队列里时按新变体重下队列并停在同一课，否则只记档位。
     */
    fun toggleVariant() {
        newIntent()
        val s = _state.value
        val p = playback.value
        // The current variant is read from the playing item rather than state, so the toggle
        // always flips what is audible.
        val current = p.currentId?.let { with(PlaylistLesson.Companion) { variantOf(it) } } ?: s.variant
        val other = current.other()
        val currentRawId = p.currentId?.let { with(PlaylistLesson.Companion) { rawId(it) } }

        // The queue is chosen as in resortEntries, but only when a lesson is actually playing.
        val queue = activeQueue?.takeIf { q ->
            currentRawId != null && q.any { it.id == currentRawId }
        } ?: s.entries
        // 缺版本的课不进队列
        val playable = queue.filter { it.id in queueBusts }
        // The value is -1 when nothing is playing or when the playing lesson has no version.
        val switchedIndex = currentRawId?.let { raw -> playable.indexOfFirst { it.id == raw } } ?: -1

        if (currentRawId != null && switchedIndex >= 0) {
            PlaylistPrefs.INSTANCE.saveVariant(appContext, other)
            val rate = PlaylistPrefs.INSTANCE.rate(appContext)
            _state.update { it.copy(variant = other, rate = rate) }
            val tracks = playable.map { it.toTrack(other) }
            // The new queue starts at the same lesson and keeps playing if the engine was set to
            // play or was announcing.
            controller.setQueue(
                tracks.versioned(),
                switchedIndex,
                p.playWhenReady || p.announcing,
                rate,
                announceTitle = true,
            )
            dropSentenceLoopOnTrackChange()
            return
        }

        // Without a matching track, only the pref and state change; the engine is left alone.
        PlaylistPrefs.INSTANCE.saveVariant(appContext, other)
        _state.update { it.copy(variant = other) }
    }

    /** 补拉课件版本失败时给用户的提示。 */
    private fun versionMissingNotice(error: Throwable?): String =
        when (val failure = error?.let { with(ApiFailure.Companion) { from(it) } }) {
            is ApiFailure.Malformed -> "这一课的课件数据有问题，暂时播不了"
            is ApiFailure.Server -> "这一课暂时取不到（${failure.code}），稍后再试"
            else -> "网络不太好，这一课还没准备好，稍后再试"
        }

    private companion object {
        const val TAG = "TmPlaylist"

        /** 取课件版本的等待上限（毫秒）。 */
        const val GUARD_MS = 5000L
    }
}

/** 版本查询默认使用的后台作用域。 */
private val QueueVersionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * 查询队列每个条目的版本号。
 *
 *  - **快路径(串行)**：去重后的每个 id 先用 [fastFetch] 查，命中即收下；
 *  - **剩下的才走 [fetch]**：最多 [concurrency] 路并发（默认 6）。
 *
 * 总体用 [withTimeoutOrNull] + `finally`：正常结束、超时或取消时都会取消所有未完成的 Job。
 * 取消异常会原样抛出，其余失败只视为未命中。返回成功解析到版本号的 id→版本映射（失败项不入表）。
 */
internal suspend fun resolveQueueVersions(
    ids: List<String>,
    fastFetch: suspend (String) -> String?,
    fetch: suspend (String) -> String?,
    timeoutMs: Long,
    concurrency: Int = 6,
    scope: CoroutineScope = QueueVersionScope,
): Map<String, String> {
    // A concurrent map is used because jobs on Dispatchers.IO write to it at the same time.
    val resolved = ConcurrentHashMap<String, String>()
    val pending = mutableListOf<String>()
    // Duplicate ids are looked up once. The fast path runs serially in the caller's coroutine and
    // does not count against timeoutMs.
    for (id in ids.distinct()) {
        // 快路径：失败或返回 null 的 id 落进待查列表。
        val version = try {
            fastFetch(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (version != null) {
            resolved[id] = version
        } else {
            pending += id
        }
    }
    if (pending.isNotEmpty()) {
        // For example, with 10 pending ids and concurrency 6, six fetches run at once and four
        // wait for a permit.
        val sem = Semaphore(concurrency)
        val jobs = pending.map { id ->
            scope.launch {
                // Each job is launched at once and then waits for a permit. The finally returns
                // the permit even when a job is cancelled mid-fetch.
                sem.acquire()
                try {
                    val v = try {
                        fetch(id)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        null
                    }
                    // A null or failed fetch leaves the id out of the result, so the caller sees
                    // it as unresolved.
                    if (v != null) resolved[id] = v
                } finally {
                    sem.release()
                }
            }
        }
        try {
            // Jobs run in the given scope, not as children of this call, so only this finally
            // stops them on timeout or caller cancellation; withTimeoutOrNull returns null once
            // timeoutMs elapses, keeping the versions resolved so far.
            withTimeoutOrNull(timeoutMs) { jobs.joinAll() }
        } finally {
            jobs.forEach { it.cancel() }
        }
    }
    // The copy is a snapshot, so writes from jobs that have not yet noticed cancellation do not
    // change the returned map.
    return HashMap(resolved)
}
