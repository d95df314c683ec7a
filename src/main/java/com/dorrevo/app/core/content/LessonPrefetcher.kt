/*
 * Keeps a queue of lessons and downloads each lesson's files into the cache, one lesson at a time.
 * enqueue and prefetchNow change the queue under one lock and then start a drain coroutine. That
 * coroutine repeatedly takes the next item the network allows, runs runLesson for it as a job, and
 * waits for that job to end. runLesson publishes the lesson's started and finished files through a
 * state flow that awaitFile watches. Network changes, prefetchNow and runLesson itself can preempt
 * the running lesson, which puts it back at the queue head and cancels its job.
 */
package com.dorrevo.app.core.content

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * 课程文件预取器 —— 按队列逐课、逐文件拉取缓存，同一时间至多一节课在拉。
 *
 * [networkAllowed] 是总开关；[activeUrls] 中正在播放的文件不下载，直接记为完成。
 */
class LessonPrefetcher(
    private val files: PrefetchFileLister,
    private val fetcher: PrefetchFileFetcher,
    private val network: PrefetchNetworkState,
    private val networkAllowed: () -> Boolean,
    private val activeUrls: () -> Set<String>,
    private val scope: CoroutineScope,
    private val clock: () -> Long = System::currentTimeMillis,
    private val log: (String) -> Unit = { ignoreMessage(it) },
) {

    /**
     * 当前正在预取的课：[started] 为已开始拉取的文件，[finished] 为已处理完的文件。
     */
    data class Current(
        val id: String,
        val started: Set<String> = emptySet(),
        val finished: Set<String> = emptySet(),
    )

    /** 课 id + 有效网规则。 */
    data class Item(val id: String, val net: PrefetchNet)

    // Set by runLesson when a lesson starts, updated for each file, and reset to null in its
    // finally block.
    private val _current = MutableStateFlow<Current?>(null)

    /** 当前预取状态，没有课在拉时为 null。 */
    private val current: StateFlow<Current?> = _current.asStateFlow()

    /** 正在拉的那节课（至多一节）。[net] 在重复入队或立即预取时可被放宽。 */
    class Running(
        val item: Item,
        @Volatile var net: PrefetchNet,
    ) {
        /**
         * Assigned inside the lock before this Running is stored in running, so active() and
         * preempt always find it set.
         */
        lateinit var job: Job

        // 已被抢占或取消，不再算作活动的课。
        var retired = false
    }

    // 保护队列、运行状态与冷却表。
    private val lock = Any()
    // Always items sit at the head, followed by the rest; pickNext scans it front to back.
    private val queue = ArrayDeque<Item>()
    // The lesson whose job drain is waiting on.
    private var running: Running? = null
    // Non-null while a drain coroutine owns the queue; drain clears it itself when pickNext finds
    // nothing.
    private var drainJob: Job? = null
    // Lesson id mapped to the clock time until which pickNext drops that lesson.
    private val cooldownUntil = HashMap<String, Long>()

    init {
        // 网络状态变化时重新检查当前课。
        scope.launch {
            // Runs as long as scope lives; each change may preempt the running lesson and restart
            // draining.
            network.changes.collect { onNetworkChanged() }
        }
    }

    /** 当前课不再被网络允许时抢占它，然后按需继续排空队列。 */
    internal fun onNetworkChanged() {
        synchronized(lock) {
            val runningItem = active()
            if (runningItem != null && !network.allows(runningItem.net)) {
                preempt(runningItem, "network")
            }
        }
        // Restarts draining in case an earlier drain ended because nothing queued was allowed.
        startDrainIfNeeded()
    }

    /** 尚未退役且任务未结束的当前课，否则为 null。 */
    private fun active(): Running? {
        val runningItem = running
        // A retired lesson may still be running until cancellation completes; the retired check
        // keeps it from being preempted or widened again.
        if (runningItem != null && !runningItem.retired && !runningItem.job.isCompleted) {
            return runningItem
        }
        return null
    }

    /**
     * 逐个取出下一节课并运行，直到没有可取的课。
     */
    private suspend fun drain() {
        while (true) {
            val next = synchronized(lock) {
                val item = pickNext()
                // Clearing drainJob in the same locked step as the empty pick means an item
                // enqueued meanwhile is either seen by this pick or starts a new drain.
                if (item == null) {
                    drainJob = null
                    null
                } else {
                    Running(item, item.net).also { n ->
                        // 先在锁内登记为当前课，出锁后再启动任务。
                        n.job = scope.launch(start = CoroutineStart.LAZY) { runLesson(n) }
                        running = n
                    }
                }
            } ?: break
            next.job.start()
            // Waiting here keeps at most one lesson running; a preempted or cancelled job also
            // ends the wait.
            next.job.join()
            // The identity check leaves running alone if another Running has replaced it.
            synchronized(lock) { if (running === next) running = null }
        }
    }

    /** 队列非空且没有排空任务在跑时，启动一个。 */
    private fun startDrainIfNeeded() {
        synchronized(lock) {
            if (drainJob?.isActive != true && queue.isNotEmpty()) {
                drainJob = scope.launch { drain() }
            }
        }
    }

    // 取序号较小（更宽）的网络规则。
    private fun widest(a: PrefetchNet, b: PrefetchNet) = if (a.ordinal <= b.ordinal) a else b

    /**
     * 把 [ids] 按 [net] 入队。已在队中的课取较宽的规则；Always 的课排在队首，
     * 其余排在队首的 Always 之后。
     */
    fun enqueue(ids: List<String>, net: PrefetchNet) {
        if (ids.isEmpty()) return
        synchronized(lock) {
            // 正在拉的课只放宽规则，不再入队。
            val runningItem = active()
            if (runningItem != null && runningItem.item.id in ids) {
                // runLesson reads net before each file, so the widened rule applies from the next
                // file on.
                runningItem.net = widest(runningItem.net, net)
            }
            val restIds = ids.filterNot { it == runningItem?.item?.id }.toList()
            // 记下已在队中的规则，移除后按新规则重新插入。
            val carried = queue.filter { it.id in restIds }.associate { it.id to it.net }
            // Example: queue [A Always, D] and enqueue([C, E], net) with a net other than Always
            // gives [A, C, E, D].
            queue.removeAll { containsItemId(restIds, it) }
            val resolved = restIds.map { id -> Item(id, carried[id]?.let { widest(it, net) } ?: net) }
            val always = resolved.filter { it.net == PrefetchNet.Always }
            // Adding the reversed list one by one at the front keeps the new Always items in their
            // order from ids, ahead of older Always items.
            for (item in always.asReversed()) queue.addFirst(item)
            queue.addAll(insertIndex(), resolved.filter { it.net != PrefetchNet.Always })
        }
        startDrainIfNeeded()
    }

    /**
     * 须在锁内调用：队列中第一个非 Always 项的位置，没有则为队尾。
     */
    private fun insertIndex(): Int {
        var index = 0
        for (item in queue) {
            if (item.net != PrefetchNet.Always) return index
            index++
        }
        return queue.size
    }

    /**
     * 立即预取 [id]：正在拉的就提升为 Always，否则抢占当前课并把它放到队首。
     */
    fun prefetchNow(id: String) {
        synchronized(lock) {
            val runningItem = active()
            // Only the rule changes; the lesson keeps running with its files already started.
            if (runningItem?.item?.id == id) {
                runningItem.net = PrefetchNet.Always
                return
            }
            // The preempted lesson goes to the head first, then the addFirst below puts id ahead
            // of it, so it runs right after id.
            runningItem?.let { preempt(it, "for=$id") }
            queue.removeAll { matchesLesson(id, it) }
            queue.addFirst(Item(id, PrefetchNet.Always))
        }
        startDrainIfNeeded()
    }

    /**
     * 在 [timeoutMs] 内等待 [url] 在 [lessonId] 中开始拉取，或该课不再是当前课；
     * 超时返回 false。
     */
    suspend fun awaitFile(lessonId: String, url: String, timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) {
            // Also true at once when another lesson or none is current at the time of the call.
            _current.first { it?.id != lessonId || url in it.started }
            true
        } ?: false

    /**
     * 清空队列并取消当前课。
     */
    fun cancelAll() {
        synchronized(lock) {
            queue.clear()
            // drainJob is left as it is; drain's join returns, and with an empty queue the next
            // pick ends that drain.
            running?.apply {
                retired = true
                job.cancel(CancellationException("cancelAll"))
            }
        }
    }

    /** 当前课仍是 [lessonId] 时把 [url] 记为已完成。 */
    private fun markFinished(lessonId: String, url: String) {
        // Ignored once another lesson has replaced the state, so a late call cannot mark files on
        // the wrong lesson.
        _current.update { if (it?.id == lessonId) it.copy(finished = it.finished + url) else it }
    }

    /**
     * 取一课的全部文件并逐个拉缓存（正在播放的只记为完成，不下载）。
     *
     * 内容或磁盘失败的课在全部文件处理完后进入冷却。
     */
    private suspend fun runLesson(running: Running) {
        val lessonId = running.item.id
        _current.value = Current(lessonId)
        var cacheFailed = false
        try {
            // 清单获取失败时记日志并放弃这节课；取消照常抛出。
            val list = try {
                files.filesOf(lessonId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                log("prefetch-manifest-failed id=$lessonId ${e::class.java.simpleName}")
                return
            }
            // A null list ends the lesson with no cooldown and no done log.
            if (list == null) return
            for (url in list) {
                if (!network.allows(running.net)) {
                    // preempt on its own Running requeues this lesson and cancels this coroutine;
                    // the return leaves through finally.
                    synchronized(lock) { preempt(running, "network") }
                    return
                }
                // A file currently in use counts as finished without being fetched or marked
                // started.
                if (url in activeUrls()) {
                    markFinished(lessonId, url)
                    continue
                }
                _current.update { if (it?.id == lessonId) it.copy(started = it.started + url) else it }
                val result = fetchWithRetry(url)
                // Marked finished whether the fetch succeeded or failed.
                markFinished(lessonId, url)
                if (result is FetchResult.Failed) {
                    val fileName = url.substringAfterLast('/')
                    log("prefetch-file-failed id=$lessonId url=$fileName ${result.kind} ${result.error?.javaClass?.simpleName}")
                    when (result.kind) {
                        // 网络失败：结束这节课。
                        FetchResult.Kind.Network -> return

                        // Content and disk failures continue with the remaining files; they only
                        // lead to the cooldown after the loop.
                        FetchResult.Kind.Content, FetchResult.Kind.Disk -> cacheFailed = true
                    }
                }
            }
            if (cacheFailed) {
                // A failure at clock 1_000_000 keeps the lesson out of pickNext until 1_600_000.
                synchronized(lock) { cooldownUntil[lessonId] = clock() + FAILED_COOLDOWN_MS }
            } else log("prefetch-lesson-done id=$lessonId files=${list.size}")
        } finally {
            // Runs on return, failure and cancellation alike, so awaitFile waiters see the lesson
            // end.
            _current.value = null
        }
    }

    /** 网络失败且已有进展时重试，最多共 [MAX_FILE_ATTEMPTS] 次。 */
    private suspend fun fetchWithRetry(url: String): FetchResult {
        // Example: Network failures with progress on calls 1 to 3 lead to a fourth call, whose
        // result is returned as is; a failure without progress, or of another kind, is returned at
        // once.
        var r = fetcher.fetch(url)
        var attempt = 1
        while (r is FetchResult.Failed &&
            r.kind == FetchResult.Kind.Network &&
            r.progressed &&
            attempt < MAX_FILE_ATTEMPTS
        ) {
            attempt++
            r = fetcher.fetch(url)
        }
        return r
    }

    /** 须在锁内调用：把当前课放回队首并取消其任务。 */
    private fun preempt(running: Running, reason: String) {
        // A second call on the same Running does nothing, so a lesson is requeued at most once per
        // run.
        if (running.retired) return
        running.retired = true
        // Uses the possibly widened net, not the rule the lesson was queued with.
        queue.addFirst(Item(running.item.id, running.net))
        running.job.cancel(CancellationException("preempted $reason"))
        log("prefetch-preempted id=${running.item.id} $reason")
    }

    /**
     * 须在锁内调用：取出下一节网络规则允许的课；冷却中的课从队列移除。
     */
    private fun pickNext(): Item? {
        // Returning null also ends drain; items stay queued until a later enqueue, prefetchNow or
        // network change restarts draining.
        if (!networkAllowed()) return null
        val now = clock()
        // Expired entries go first, so a lesson whose cooldown has ended is picked normally.
        cooldownUntil.values.removeAll { it <= now }
        val it = queue.iterator()
        while (it.hasNext()) {
            val item = it.next()
            when {
                // A lesson still cooling down is removed from the queue, not kept for later.
                item.id in cooldownUntil -> it.remove()
                // Items the network does not allow are skipped but stay queued in order.
                network.allows(item.net) -> return it.also { it.remove() }.let { item }
            }
        }
        return null
    }

    companion object {
        /** The default [log]: drops the message. */
        @JvmStatic
        @JvmName("ignoreMessage\$lambda\$10")
        fun ignoreMessage(text: String): Any = Unit

        /**
         * Total fetch calls per file, the first one included.
         */
        private const val MAX_FILE_ATTEMPTS = 4
        /**
         * Ten minutes, in milliseconds.
         */
        private const val FAILED_COOLDOWN_MS = 600_000L

        /** Whether [item]'s id is one of [ids]. */
        @JvmStatic
        fun containsItemId(ids: List<String>, item: Item): Boolean = item.id in ids

        /** Whether [item] is the lesson [id]. */
        @JvmStatic
        fun matchesLesson(id: String, item: Item): Boolean = item.id == id
    }
}
