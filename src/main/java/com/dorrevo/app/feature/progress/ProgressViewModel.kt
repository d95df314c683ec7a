/*
 * Holds the progress screen's state in one StateFlow and fills it from the repository's check-in
 * call for the server's current day. load marks loading and launches a single job. On success it
 * replaces the checked-in dates, per-date seconds, stats and makeup data; on failure it stores a
 * readable error. makeUp blocks overlapping requests, calls applyMakeup, turns the outcome into a
 * toast and then forces a reload unless makeup was reported unavailable. The whole state is
 * rebuilt whenever the cached user id differs from the owner of the current data.
 */
package com.dorrevo.app.feature.progress

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.auth.UserCache
import java.time.Clock
import java.time.LocalDate
import java.time.YearMonth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProgressViewModel(
    private val repo: ProgressRepository,
    private val appContext: Context,
    private val clock: Clock,
) : ViewModel() {

    private val _state = MutableStateFlow(ProgressUiState(month = currentMonth()))
    val state: StateFlow<ProgressUiState> = _state.asStateFlow()

    // 服务端口径的"今天"，见 ServerDay。
    private fun today(): LocalDate = ServerDay.today(clock)

    private fun currentMonth() = YearMonth.from(today())

    /**
     * Tracks the latest load so that a non-forced call can skip while it is active and a forced
     * call can cancel it.
     */
    private var loadJob: Job? = null

    // 当前状态所属的用户；换了账号就整体重置状态。
    private var dataOwner: Long? = null

    fun consumeToast() = _state.update { it.copy(toast = null) }

    fun load(force: Boolean = false) {
        // A non-forced call returns at once while a load is running; a forced call cancels that
        // job and starts a new one.
        if (!force && loadJob?.isActive == true) return
        if (force) loadJob?.cancel()

        // 换了个账号 → 丢掉上一个账号的状态，从头起算
        val uid = UserCache.userId(appContext)
        // dataOwner starts as null, so the first non-null uid triggers one reset; a null uid on
        // the first call does not.
        if (uid != dataOwner) {
            dataOwner = uid
            _state.value = ProgressUiState(month = currentMonth())
        }
        _state.update { it.copy(loading = true, error = null) }
        loadJob = viewModelScope.launch {
            try {
                val today = today()
                val firstLaunchDate = UserCache.read(appContext)?.firstLaunchDate
                // The first launch date from the cache, which may be null, is passed as the cycle
                // reset point of the check-in query.
                val check = repo.checkin(today.toString(), today = today, cycleResetIso = firstLaunchDate)

                // Only days flagged checkedIn enter checkedInDates, while secondsByDate keeps
                // every returned day; if a date repeats, associate keeps its last entry.
                _state.update { s ->
                    s.copy(
                        error = null,
                        checkedInDates = check.days.filter { it.checkedIn }.map { it.date }.toSet(),
                        secondsByDate = check.days.associate { it.date to it.checkinSeconds },
                        stats = check.stats,
                        makeup = check.makeup,
                    )
                }
            } catch (ce: CancellationException) {
                // Rethrown so that a cancellation from a forced reload ends the coroutine instead
                // of showing up as an error.
                throw ce
            } catch (e: Throwable) {
                _state.update { it.copy(error = describe(e)) }
            } finally {
                // 仅当 loadJob 仍是本次 job 时才复位 loading：强制刷新会 cancel 旧 job 并起新的，
                // 旧 job 收尾时不能把新请求的转圈复位。
                if (shouldResetLoading(coroutineContext[Job], loadJob)) {
                    _state.update { it.copy(loading = false) }
                }
            }
        }
    }

    /**
     * 为 [day] 补卡；结束后给出提示，成功或被拒后重新加载。
     */
    fun makeUp(day: String) {
        // Returns early while another makeup is in flight or after the server has reported the
        // feature unavailable, so at most one request runs.
        if (_state.value.makingUp != null || _state.value.makeupUnavailable) return
        _state.update { it.copy(makingUp = day) }
        viewModelScope.launch {
            var unavailable = false
            val msg = try {
                when (val result = repo.applyMakeup(day)) {
                    is MakeupResult.Success -> "已补卡 ${result.response.day ?: day}"
                    is MakeupResult.Rejected ->
                        result.serverMessage ?: explain(result.reason, _state.value.makeup)
                    is MakeupResult.SessionExpired -> "登录已过期，请重新登录"
                    // 补卡功能未开放：标记后不再发起补卡，也不刷新。
                    is MakeupResult.NotAvailable -> { unavailable = true; "补卡功能暂未开放" }
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Throwable) {
                describe(e)
            }
            // Clears the in-flight day and sets the toast in a single update; thrown errors also
            // end up here, so they trigger a reload as well.
            _state.update { it.copy(makingUp = null, toast = msg, makeupUnavailable = unavailable) }
            if (!unavailable) load(force = true)
        }
    }

    /**
     * Any reason not listed falls through to the generic message.
     */
    private fun explain(reason: MakeupRejection, makeup: MakeupState?): String = when (reason) {
        MakeupRejection.MONTHLY_QUOTA_EXHAUSTED -> "本月补卡次数已用完，下月 1 号重置"
        MakeupRejection.DAILY_LIMIT -> "今天已经补过一次了"
        // The minutes shown come from StudyTimeMinutes goal applied to the seconds, so a positive
        // unlockSeconds in the makeup state replaces the default.
        MakeupRejection.LOCKED -> {
            // 没有有效的解锁秒数就按 1800 秒（30 分钟）说。
            val goal = StudyTimeMinutes.INSTANCE.goal(makeup?.unlockSeconds?.takeIf { it > 0 } ?: 1800)
            "当天学满 $goal 分钟才能补卡"
        }
        else -> "这一天不能补卡"
    }

    /**
     * Server failures prefer the message in the body and otherwise show the code; for example, a
     * 500 with no body gives 加载失败（500）.
     */
    private fun describe(t: Throwable): String = when (val f = with(ApiFailure.Companion) { from(t) }) {
        is ApiFailure.Network -> "网络不太好，稍后重试"
        is ApiFailure.Malformed -> "数据格式不对，稍后重试"
        is ApiFailure.Server -> f.body?.message ?: "加载失败（${f.code}）"
    }

    companion object {
        private val EPOCH_MONTH: YearMonth = YearMonth.from(LocalDate.parse("2026-01-01"))

        /**
         * load 结算时"是否该复位 `loading`"：仅当 `loadJob` 仍是本次 job 时才复位。
         */
        internal fun shouldResetLoading(ownerJob: Job?, currentLoadJob: Job?): Boolean =
            ownerJob === currentLoadJob
    }
}
