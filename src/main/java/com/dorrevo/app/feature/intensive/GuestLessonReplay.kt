/*
 * Holds section check-ins and completion marks recorded as a guest, then replays them through an
 * attached Executor once login is done. Each replay round launches two coroutines. The first
 * awards the sections in their recorded order. The second waits for the first, marks the lesson
 * complete if the batch says so, then refreshes the profile. Rounds chain through replayJob, so a
 * later round's awards start only after the earlier round's completion mark and refresh have
 * finished.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.feature.auth.LoggedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 游客模式下跳过的打卡与完课标记先记在 [GuestSkippedReports]；登录后经 [Executor] 按原顺序补发。
 */
internal class GuestLessonReplay(
    /** 返回登录是否已完成。 */
    private val loggedIn: LoggedIn,
    /** 补发协程所在的作用域。 */
    private val scope: CoroutineScope,
) {
    /**
     * The default scope uses a SupervisorJob, so one failing replay coroutine does not cancel
     * other rounds. It runs on the main dispatcher without redispatching when already on it.
     */
    constructor(loggedIn: LoggedIn) : this(loggedIn, CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))

    /** 补发落到 [Executor]，[GuestLessonReplay] 不直接依赖存储与网络。 */
    interface Executor {
        /** 补发一节打卡。 */
        public suspend fun awardSection(kind: String, lessonId: String, sentences: Int?)

        /** 补发完课标记。 */
        public suspend fun completeLesson(lessonId: String)

        /** 补发结束后刷新 profile。 */
        public suspend fun refreshProfile()
    }

    private val pending = GuestSkippedReports()

    /** 当前挂载的执行器；为空时不补发。 */
    @Volatile
    private var executor: Executor? = null

    /**
     * [replayIfPending] 上一轮补发的 Job；下一轮的打卡补发先 join 它，保证各轮按序执行。
     */
    private var replayJob: Job? = null

    /**
     * [replayIfPending] 本轮打卡补发的 Job，供 [awaitGuestReplay] 等待。
     */
    private var awardJob: Job? = null

    /** 已登录、已挂载执行器且有未补内容时才起协程；起了返回 true。 */
    fun replayIfPending(): Boolean {
        if (!loggedIn.invoke()) return false
        // The executor is captured here, so a later detach does not affect this round's
        // coroutines.
        val currentExecutor = executor ?: return false
        val batch = pending.take() ?: return false
        val previous = replayJob
        val job =
            scope.launch {
                // Waits for the whole previous round, including its completion mark and profile
                // refresh, before sending any awards.
                previous?.join()
                for (report in batch.reports) {
                    currentExecutor.awardSection(report.kind, batch.lessonId, report.sentences)
                }
            }
        awardJob = job
        replayJob =
            scope.launch {
                job.join()
                if (batch.complete) {
                    currentExecutor.completeLesson(batch.lessonId)
                }
                // 打卡与完课补发后再刷新 profile。
                currentExecutor.refreshProfile()
            }
        return true
    }

    /**
     * 先尝试补发，再等本轮打卡补发结束（不等完课与刷新 profile）；没有补发时立刻返回。
     */
    suspend fun awaitGuestReplay() {
        // When no new round starts, awardJob still holds the last round's award job, so this may
        // wait on an older job that has already finished.
        replayIfPending()
        awardJob?.join()
    }

    /** 挂载执行器。 */
    fun attach(executor: Executor) {
        this.executor = executor
    }

    /** 只摘除自己挂上的执行器。 */
    fun detach(executor: Executor) {
        if (this.executor === executor) this.executor = null
    }

    /** 打开课：只保留这课的未补内容。 */
    fun onOpenLesson(lessonId: String) {
        pending.retainOnly(lessonId)
    }

    /** 记下一节打卡。 */
    fun noteSection(lessonId: String, kind: String, sentences: Int?) {
        pending.noteSection(lessonId, kind, sentences)
    }

    /** 记下已完课，补发时打完课标记。 */
    fun noteComplete(lessonId: String) {
        pending.noteComplete(lessonId)
    }

    /** 流程结束：清空未补内容。 */
    fun endFlow() {
        pending.clear()
    }
}
