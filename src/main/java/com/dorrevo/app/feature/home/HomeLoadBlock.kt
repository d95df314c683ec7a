/*
 * Runs the home-screen load. For guests it refreshes courses, clears the stats and applies the
 * course state. For signed-in users it first restores cached stats when nothing is shown yet, then
 * starts the calendar load in a child coroutine, and then refreshes /courses as the blocking step.
 * When /courses fails, it either keeps the last loaded courses marked stale, or shows an error and
 * schedules a silent retry unless the server answered 401 or 403. Each runCatching rethrows
 * CancellationException, so cancelling the caller still stops the load.
 */
package com.dorrevo.app.feature.home

import android.util.Log
import com.dorrevo.app.core.net.ApiFailure
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 首页加载主体：游客只刷新课程并清零统计；登录用户先恢复本地统计，再拉取 /courses。 */
internal suspend fun CoroutineScope.homeLoadBlock(model: HomeViewModel, guest: Boolean, force: Boolean, identity: Long?) {
    if (guest) {
        // 游客身份走 CourseRepository，刷新失败忽略
        runCatching { model.courses.refresh(guest = true, force = force) }
            .onFailure { if (it is CancellationException) throw it }
        // The stats are cleared on every guest load, so no totals, check-in dates or egg days from
        // an earlier load stay visible.
        model._state.update {
            it.copy(
                totalMinutes = 0L,
                checkedInDates = emptySet(),
                eggDays = 0,
                todayCheckedIn = false,
            )
        }
        // This runs even when the refresh failed, so it applies whatever course state the
        // repository already holds.
        model.applyCourses(model.courses.state.value)
        return
    }

    // 尚无数据时先从本地恢复统计/蛋卡；读不到则保持当前值。
    if (!model._state.value.hasData) {
        runCatching { model.stateStore.load() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()?.let { cached ->
                model._state.update { it.copy(totalMinutes = cached.totalMinutes, checkedInDates = cached.checkedInDates, eggDays = cached.eggDays) }
            }
    }

    // The calendar is launched in this scope, so it runs alongside /courses without delaying it
    // and is cancelled with the caller.
    launch { HomeViewModelLoadCalendar(model, identity)() }

    // 核心阻塞段：仅 /courses。
    runCatching {
        model.courses.refresh(guest = false, force = force)
        model.applyCourses(model.courses.state.value)
    }
        .onFailure { e ->
            if (e is CancellationException) throw e
            Log.w("TuHome", "首页核心数据(/courses)加载失败", e)
            val failure = with(ApiFailure.Companion) { from(e) }
            // Only a Server failure with code 401 or 403 counts as bad credentials; a network
            // failure or a 500 does not.
            val badCred = failure is ApiFailure.Server && (failure.code == 401 || failure.code == 403)
            val current = model.courses.state.value
            // 课程已加载、非游客且 ownerUid 一致时保留显示并标记 staleData；
            // 否则显示错误，401/403 时清除 hasData/staleData。
            if (!badCred && current.loaded && !current.guest && current.ownerUid == model.loadIdentity) {
                model.applyCourses(current)
                model._state.update { it.copy(error = null, staleData = true) }
                model.scheduleSilentRetry(guest)
            } else {
                // For a 500 with no usable courses, the error is shown and hasData is kept. For a
                // 401, sessionExpired is set and hasData and staleData are cleared.
                model._state.update {
                    it.copy(
                        error = model.describe(failure),
                        sessionExpired = badCred,
                        hasData = if (badCred) false else it.hasData,
                        staleData = if (badCred) false else it.staleData,
                        loading = false,
                        cta = CtaTarget.Retry.INSTANCE,
                    )
                }
                // No silent retry is scheduled for bad credentials, since retrying would reuse
                // them.
                if (!badCred) {
                    model.scheduleSilentRetry(guest)
                }
            }
        }

}
