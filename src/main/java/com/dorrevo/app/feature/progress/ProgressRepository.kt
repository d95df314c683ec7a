/*
 * Turns progress endpoint responses into app-level results: a check-in calendar with stats and
 * make-up state, lesson completion outcomes, and make-up application outcomes. Each public suspend
 * method sends its request through call, which runs on the IO dispatcher and converts every
 * non-cancellation throwable with ApiFailure.from. checkin maps raw days into CalendarDay values
 * and passes them to the companion's statsOf and makeupOf, which depend only on their arguments
 * and a supplied today. completeLesson flushes study time once the server has answered, and
 * applyMakeup maps server failures onto result variants.
 */
package com.dorrevo.app.feature.progress

import android.util.Log
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.util.ServerDay
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 打卡日历 / 补签 / 完课的“回执处理”落点。
 *
 * - 端点只暴露**挂起函数**、不铺流：每次调用拿一次回执；
 * - `Dispatchers.IO` + `try/catch(CancellationException) throw` + `ApiFailure.from(e)`。
 */
class ProgressRepository(
    private val api: ProgressApi,
    private val studyTimeFlusher: StudyTimeFlusher,
) {
    /**
     * 服务端下发我们认得的课号 → 转成包号；
     * 不认得记一笔日志、当做没有下一课。
     */
    private fun bundleIdOrNull(serverLessonId: String): String? = when {
        TuLessonId.INSTANCE.isServerId(serverLessonId) -> TuLessonId.INSTANCE.bundleId(serverLessonId)
        else -> {
            Log.w("TuProgress", "服务端下发了认不出的 lessonId '$serverLessonId'（不是 kN）—— 当成没有下一课")
            null
        }
    }

    /** 在 IO 线程上跑请求；取消照常抛出，其余异常统一转成 [ApiFailure]。 */
    private suspend fun <T> call(block: suspend () -> T): T = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation must pass through untouched so structured cancellation keeps working
            // instead of surfacing as an ApiFailure.
            throw e
        } catch (e: Throwable) {
            // Errors as well as exceptions end up here, so callers only ever see cancellation or
            // whatever ApiFailure.from builds.
            throw with(ApiFailure.Companion) { from(e) }
        }
    }

    suspend fun checkin(
        todayIso: String,
        calendarStart: String = "2026-01-01",
        today: LocalDate = ServerDay.today(),
        cycleResetIso: String? = null,
    ): Checkin {
        // The request range uses the todayIso string, while stats, the make-up window and the
        // unlock flag use the today date; nothing checks that both name the same day.
        val res = call { api.checkinCalendar(calendarStart, todayIso) }
        // A made-up day counts as checked in, so it extends streaks and is never listed as missed;
        // seconds are the lesson sum, e.g. 300 + 420 gives 720.
        val days = res.days.map {
            CalendarDay(
                it.date,
                it.checkedIn || it.madeUp,   // 补签当天对用户就是“签过了”
                it.madeUp,
                it.lessons.sumOf { lesson -> lesson.durationSeconds.toLong() },
                it.lessons,
            )
        }
        val stats = statsOf(res.totalDays, days, today)
        // An unparsable reset string is dropped silently, so the window falls back to the plain 30
        // days.
        val cycleResetDate = cycleResetIso?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        return Checkin(
            days,
            stats,
            makeupOf(res.makeup, days, today, cycleResetDate),
            // 今天已签上（含补签）就放行课程区
            days.any { it.date == today.toString() && it.checkedIn },
        )
    }

    /**
     * 完课上报；服务端发回的下一课 lessonId 转成包号，认不出记日志当成没有下一课。
     */
    suspend fun completeLesson(clientLessonId: String): CompleteResult {
        val serverId = TuLessonId.INSTANCE.serverId(clientLessonId)
        val res = call { api.complete(CompleteRequest(serverId, null)) }
        // Reached only after the request succeeds; a thrown ApiFailure skips the flush.
        studyTimeFlusher.flushNow()
        val nextBundleId = res.nextLessonId?.let { bundleIdOrNull(it) }
        // Both variants carry the next bundle id; when recorded is false it is the lesson the
        // server points to instead.
        return if (res.recorded) {
            CompleteResult.Completed(clientLessonId, nextBundleId)
        } else {
            Log.w("TuProgress", "服务端顺序闸拒绝了 $clientLessonId（recorded=false），纠正为 ${nextBundleId ?: "-"}")
            CompleteResult.RejectedByServer(clientLessonId, nextBundleId)
        }
    }

    /**
     * 补签：把目标日期（YYYY-MM-DD）发给服务端，按错误码把失败转成回执。
     */
    suspend fun applyMakeup(targetDay: String): MakeupResult = try {
        MakeupResult.Success(call { api.makeup(MakeupRequest(targetDay)) })
    } catch (failure: ApiFailure) {
        // Any failure other than ApiFailure.Server propagates to the caller unchanged.
        if (failure !is ApiFailure.Server) throw failure
        when {
            // Checks run in order, so 401 or 403 wins even if errorCode is CONFIG_DISABLED.
            failure.code == 401 || failure.code == 403 -> MakeupResult.SessionExpired.INSTANCE
            failure.code == 503 || failure.errorCode == "CONFIG_DISABLED" -> MakeupResult.NotAvailable.INSTANCE
            else -> MakeupResult.Rejected(with(MakeupRejection.Companion) { fromErrorCode(failure.errorCode) }, failure.body?.message)
        }
    }

    companion object {
        /**
         * 把原始响应派生成补签态：窗内（最近 30 天，周期重置日更晚时从重置日起）没打卡的日子从昨天往前列出；
         * makeup 缺省时额度等字段一律按零值。
         */
        internal fun makeupOf(
            makeup: CheckinCalendarResponse.Makeup?,
            days: List<CalendarDay>,
            today: LocalDate,
            cycleResetDate: LocalDate?,
        ): MakeupState {
            // LocalDate.MIN makes a missing reset date a no-op; with today 2026-03-31 and reset
            // 2026-03-20 the window starts 2026-03-20, not 2026-03-01.
            val windowStart = maxOf(today.minusDays(30), cycleResetDate ?: LocalDate.MIN)
            val yesterday = today.minusDays(1)
            val checked = days.asSequence()
                .filter { isCheckedIn(it) }
                .mapNotNull { d -> parseDate(d) }
                .toSet()
            // A reset date of today or later leaves no window; otherwise the walk starts at
            // yesterday, goes newest first and includes windowStart, e.g. 30 days back covers
            // today-30 through today-1.
            val missedDates = if (windowStart > yesterday) emptyList()
                else generateSequence(yesterday) { d -> previousDayIfNotBefore(windowStart, d) }
                    .filter { isNotInSet(checked, it) }
                    .map { toIsoString(it) }
                    .toList()
            return MakeupState(
                makeup?.monthQuotaLeft ?: 0,
                makeup?.monthlyQuota ?: 0,
                makeup?.todaySeconds ?: 0,
                makeup?.unlockSeconds ?: 0,
                makeup?.unlocked ?: false,
                makeup?.todayUsed ?: false,
                missedDates,
            )
        }

        /** [makeupOf]'s filter: the day is checked in. */
        @JvmName("isCheckedIn\$core_release")
        internal fun isCheckedIn(day: CalendarDay): Boolean = day.checkedIn

        /** [makeupOf]'s date of a day, null when it does not parse. */
        @JvmName("parseDate\$core_release")
        internal fun parseDate(d: CalendarDay): LocalDate? = runCatching { LocalDate.parse(d.date) }.getOrNull()

        /** [makeupOf]'s ISO text of a missed date. */
        @JvmName("toIsoString\$core_release")
        internal fun toIsoString(date: LocalDate): String = date.toString()

        /** The step of [makeupOf]'s backwards walk: the day before [d], or null once it is before [windowStart]. */
        internal fun previousDayIfNotBefore(windowStart: LocalDate, d: LocalDate): LocalDate? =
            d.minusDays(1).takeIf { !it.isBefore(windowStart) }

        /** [makeupOf]'s filter: [d] is not among the checked days. */
        internal fun isNotInSet(checked: Set<*>, d: LocalDate): Boolean = d !in checked

        /** 统计卡片的天数全按服务端日历数。 */
        internal fun statsOf(totalDays: Int, days: List<CalendarDay>, today: LocalDate): StatsResponse {
            // Dates that fail to parse are skipped, and duplicate dates collapse in the set.
            val checkedDates = days.filter { it.checkedIn }
                .mapNotNull { runCatching { LocalDate.parse(it.date) }.getOrNull() }
                .toSet()
            // 今天还没签时从昨天起数连续天数
            var cursor = if (today in checkedDates) today else today.minusDays(1)
            var streak = 0
            while (cursor in checkedDates) {
                streak++
                cursor = cursor.minusDays(1)
            }
            var run = 0
            var maxRun = 0
            var prev: LocalDate? = null
            for (d in checkedDates.sorted()) {
                // A run resets to 1 at any gap, so sorted dates {1, 2, 3, 5} give maxRun 3.
                run = if (prev != null && prev.plusDays(1) == d) run + 1 else 1
                if (run > maxRun) maxRun = run
                prev = d
            }
            // The total comes straight from the server and is not recounted from days.
            return StatsResponse(
                totalDays,
                streak,
                maxRun,
                0,
            )
        }
    }
}
