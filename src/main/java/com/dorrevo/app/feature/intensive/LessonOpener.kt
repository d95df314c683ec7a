/*
 * Runs one lesson-open at a time on the given scope. open cancels the previous job, then load,
 * prepare and apply run in order in a new coroutine. An isActive check follows each suspending
 * step, so a superseded open stops before apply and reports no errors. bust reads the held
 * manifest only when its lessonId matches.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.content.ManifestRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 开课唯一入口：按 id 取课 → 准备 → 装配。
 *
 * 守护三件事：
 *  1. 新开一课时先取消上一课的取课 + 装配协程；
 *  2. [bust] 只从已取到且对上 id 的课现算，没课就返回 null；
 *  3. 失败回调受 isActive 守护——被取消的协程不会报错。
 */
internal class LessonOpener(
    private val scope: CoroutineScope,
    private val load: suspend (String) -> ManifestRepository.Versioned,
) {
    @Volatile private var current: String? = null
    /**
     * Cleared synchronously in open and set only after load returns in a still-active job, so bust
     * gives null while a load is pending.
     */
    @Volatile private var held: ManifestRepository.Versioned? = null
    private var job: Job? = null

    /**
     * 开课。同步调用即刻生效：旧课的取课 + 装配协程马上取消。
     */
    fun <T> open(
        lessonId: String,
        onError: (Throwable) -> Unit,
        prepare: suspend (ManifestRepository.Versioned) -> T,
        apply: (ManifestRepository.Versioned, T) -> Unit,
    ) {
        // Cancelling first makes the old job's next isActive check fail, so it stops before
        // holding its manifest or calling apply.
        job?.cancel()
        current = lessonId
        held = null
        job = scope.launch {
            try {
                val v = load(lessonId)
                // A load can return normally despite cancellation; without this check a stale
                // manifest would be held and prepared.
                if (!isActive) return@launch
                held = v
                val prepared = prepare(v)
                // The same check after prepare ensures apply runs only for the newest open.
                if (!isActive) return@launch
                apply(v, prepared)
            }
            // 取消不是加载失败，原样抛出
            catch (t: CancellationException) { throw t }
            catch (t: Throwable) { if (isActive) onError(t) }
        }
    }

    /** 已取到且对上 [lessonId] 的课带出的 bust 值；取课未完成/失败时为 null。 */
    fun bust(lessonId: String): String? = held?.takeIf { it.lessonId == lessonId }?.bust

    /** 取消当前开课协程。 */
    fun cancel() {
        job?.cancel()
    }
}
