/*
 * Builds the home screen's single HomeUiState flow from course snapshots, the check-in calendar,
 * local study marks and a daily quote pool. load records the target (guest flag plus account id),
 * refreshes entitlements for accounts, fetches quotes once and launches the load job; a failure
 * becomes a user-facing message and starts a backoff retry loop. The init collectors react to
 * course snapshots, study marks, completion receipts, entitlement changes and prefetch triggers by
 * reapplying courses, refreshing the calendar or rescheduling prefetch. loadJobGuest and
 * loadIdentity are shared by all these paths and filter out results for another account, so
 * calendar refreshes and prefetch do nothing until load has run once.
 */
package com.dorrevo.app.feature.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.content.LessonPreloader
import com.dorrevo.app.core.content.PrefetchPlan
import com.dorrevo.app.core.content.PrefetchTriggers
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.entitlement.EntitlementRepository
import com.dorrevo.app.feature.lesson.CourseRepository
import com.dorrevo.app.feature.lesson.CourseRules
import com.dorrevo.app.feature.lesson.CourseState
import com.dorrevo.app.feature.progress.ProgressRepository
import com.dorrevo.app.feature.progress.StudyTimeMinutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * 首页视图模型：把课程状态、打卡日历和金句合成首页 UI 状态。
 */
class HomeViewModel(
    internal val courses: CourseRepository,
    private val progress: ProgressRepository,
    private val anchors: ReviewAnchorStore,
    internal val stateStore: HomeStateStore,
    private val quoteSource: QuoteSource,
    internal val entitlements: EntitlementRepository,
    private val preloader: LessonPreloader,
    private val prefetchTriggers: PrefetchTriggers,
    internal val studyMarks: LocalStudyMarks,
    private val registeredOn: RegisteredOn,
) : ViewModel() {

    internal val _state = MutableStateFlow(HomeUiState())
    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    // 上一次 load 的参数：是否游客，以及对应的账户 id（游客为 null）。
    internal var loadJobGuest: Boolean? = null
    internal var loadIdentity: Long? = null
    /**
     * At most one silent retry loop runs at a time; it is cancelled when load switches to a
     * different guest flag or account.
     */
    private var retryJob: Job? = null
    internal var loadJob: Job? = null
    /**
     * Holds the calendar refresh for the newest completion receipt; a newer receipt cancels the
     * older refresh.
     */
    internal var completeRefreshJob: Job? = null

    // 已处理过的"做完"回执序号，只处理比它新的回执。
    internal var completeRecordedHandled: Long =
        studyMarks.lastCompleteRecorded.value?.seq ?: 0L

    /**
     * Stays null until a fetch returns a non-empty list, so each load tries fetching again until
     * then.
     */
    private var quotePool: List<Quote>? = null
    private var retryDelaysMs = listOf(15_000L, 30_000L, 60_000L, 60_000L, 60_000L)

    /**
     * Replaceable quote loader; by default it calls quoteSource.quotes().
     */
    internal var quotesSource: suspend () -> List<Quote> = { quoteSource.quotes() }

    // 日历拉取序号：只应用比上次已应用的更新的结果。
    private var calendarSeq = 0L
    /**
     * Highest calendar fetch sequence written to state; results with a lower or equal sequence are
     * dropped.
     */
    private var calendarApplied = 0L

    init {
        viewModelScope.launch {
            // A change of studied uid re-runs applyCourses on the current snapshot so localDone
            // and the guest eggDays pick up the new marks.
            studyMarks.studiedUid.collect {
                applyCourses(courses.state.value)
            }
        }
        viewModelScope.launch {
            studyMarks.lastCompleteRecorded.collect { signal ->
                if (signal != null && signal.seq > completeRecordedHandled) {
                    // The handled sequence is raised before launching, so a re-emitted or older
                    // receipt never triggers a second refresh.
                    completeRecordedHandled = signal.seq
                    completeRefreshJob?.cancel()
                    completeRefreshJob = launch {
                        // Only an account target (false) has a calendar; guest mode and the state
                        // before any load (null) skip it.
                        if (loadJobGuest == false) loadCalendar(loadIdentity)
                    }
                }
            }
        }
        viewModelScope.launch {
            // The quote depends only on todayDay, so other state changes do not recompute it.
            _state
                .map { it.todayDay }
                .distinctUntilChanged()
                .collect { applyQuote() }
        }
        viewModelScope.launch {
            // Prefetch is rescheduled only when one of these five fields changes, and only once
            // home data exists.
            _state
                .map { PrefetchKey(it.hasData, it.guest, it.todayDay, it.frontierDay, it.maxAvailableDay) }
                .distinctUntilChanged()
                .collect { key -> if (key.hasData) schedulePrefetch() }
        }
        viewModelScope.launch {
            prefetchTriggers.events.collect { schedulePrefetch() }
        }
        viewModelScope.launch {
            entitlements.changes.collect {
                // Each entitlement change refreshes an account's entitlement and reschedules prefetch.
                HomeViewModelEntitlementCollector(this@HomeViewModel).emit(Unit)
            }
        }
        viewModelScope.launch {
            courses.state.collect(HomeViewModelCourseCollector(this@HomeViewModel))
        }
    }

    /**
     * Guest snapshots and unloaded snapshots always pass; a loaded account snapshot owned by uid 7
     * is dropped while loadIdentity is 9. Applying a snapshot also clears loading, error and
     * sessionExpired.
     */
    internal fun applyCourses(snap: CourseState) {
        // 已加载的账户数据只在属于当前账户时才应用
        if (snap.loaded && !snap.guest && snap.ownerUid != loadIdentity) return
        val built = HomeViewModelKt.homeView(snap, anchors)
        val localDone = localDoneOf(snap)
        _state.update {
            it.copy(
                loading = false,
                error = null,
                sessionExpired = false,
                hasData = true,
                staleData = snap.stale,
                todayLessonId = built.lessonId,
                todayDay = built.day,
                frontierDay = if (snap.provisional) null else snap.todayDay,
                maxAvailableDay = if (snap.provisional) null else snap.days.maxOfOrNull { day -> day.day },
                todayTitle = built.subtitle,
                todayDone = built.done,
                cta = built.cta,
                syncPending = snap.provisional,
                // 游客按本地是否做过计，账户沿用日历算出的天数
                eggDays = if (snap.guest) (if (localDone) 1 else 0) else it.eggDays,
                localDone = localDone,
            )
        }
    }

    /**
     * Guests count as done if any course day is completed; accounts ask the local study marks for
     * the current account id.
     */
    private fun localDoneOf(snap: CourseState): Boolean =
        if (snap.guest) snap.days.any { it.completed }
        else studyMarks.studiedBy(loadIdentity)

    internal fun applyQuote() {
        val pool = quotePool ?: return
        // With no known day yet, the quote for day 1 is shown.
        val d = _state.value.todayDay ?: 1
        val quote = DailyQuote.INSTANCE.at(pool, d) ?: return
        // Writing the same quote back is skipped so collectors see no needless emission.
        _state.update { if (it.quote == quote) it else it.copy(quote = quote) }
    }

    /**
     * A 401 or 403 becomes the re-login message; other server codes use the body message or fall
     * back to a text with the code, such as 500.
     */
    internal fun describe(failure: ApiFailure): String = when (failure) {
        is ApiFailure.Network -> "网络不太好，稍后重试"
        is ApiFailure.Malformed -> "数据格式不对，稍后重试"
        is ApiFailure.Server -> when (failure.code) {
            401, 403 -> "登录已失效，请重新登录"
            else -> failure.body?.message ?: "加载失败（${failure.code}）"
        }
    }

    // 拉打卡日历并写入首页状态；结果已不属于当前账户或已过时则返回 false。
    internal suspend fun loadCalendar(uid: Long?): Boolean {
        // The sequence is taken before any suspension, so a later call always holds a higher
        // number than an earlier one.
        val seq = ++calendarSeq
        val fetched = try {
            val tomorrow = ServerDay.today().plusDays(1).toString()
            val registeredDay = registeredOn.invoke()
            Result.success(progress.checkin(tomorrow, cycleResetIso = registeredDay))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled refresh stops instead of being logged as a
            // fetch failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        fetched.exceptionOrNull()?.let {
            Log.i(TAG, "打卡日历拉取失败(非核心, 不影响首页): " + it.javaClass.simpleName)
        }
        // A failed fetch leaves the home state and cache unchanged.
        val checkin = fetched.getOrNull() ?: return false

        val minutes = StudyTimeMinutes.INSTANCE.cumulative(checkin.days.map { it.checkinSeconds })
        val dates = checkin.days.filter { it.checkedIn }.map { it.date }.toSet()
        val totalDays = checkin.stats.totalDays
        val cached = try {
            Result.success(stateStore.load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val cachedEggDays = cached.getOrNull()?.eggDays ?: 0
        // The egg count never drops below the cached one: server total 3 with cache 5 gives 5; a
        // failed cache read counts as 0.
        val eggDays = maxOf(totalDays, cachedEggDays)

        // Drops the result if the load target or the repository's account changed during the
        // fetch, or if a newer fetch already applied; after seq 2 is applied, a late seq 1 returns
        // false.
        if (loadIdentity != uid || courses.currentUid() != uid || seq <= calendarApplied) return false
        calendarApplied = seq
        _state.update {
            it.copy(
                totalMinutes = minutes,
                checkedInDates = dates,
                eggDays = eggDays,
                todayCheckedIn = checkin.todayCheckedIn,
                calendarLoaded = true,
            )
        }
        try {
            // The cache is written after the state update, so a failed write never undoes what is
            // shown.
            stateStore.save(CachedHome(minutes, dates, eggDays))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // 缓存写失败不影响本次结果
        }
        return true
    }

    internal fun schedulePrefetch() {
        val value = _state.value
        // No prefetch before the first load sets the target.
        val guest = loadJobGuest ?: return
        val blocked = !guest && entitlements.contentBlocked()
        // Until account content access is known, frontier and maximum day are passed as null so
        // the plan only uses the current day.
        val known = guest || entitlements.contentAccessKnown()
        val plan = PrefetchPlan.INSTANCE.home(
            value.todayDay,
            if (known) value.frontierDay else null,
            if (known) value.maxAvailableDay else null,
            { day -> CourseRules.INSTANCE.canOpen(day, guest, blocked) },
        )
        Log.i(
            TAG,
            "home-prefetch cta=${value.todayDay} frontier=${value.frontierDay} max=${value.maxAvailableDay}" +
                " guest=$guest known=$known blocked=$blocked near=${plan.near} far=${plan.far}",
        )
        if (!plan.isEmpty()) {
            preloader.prefetch(plan.near, plan.far)
        }
    }

    internal fun scheduleSilentRetry(useGuestData: Boolean) {
        // A load failure during the loop also calls here, so the running loop is not restarted.
        if (retryJob?.isActive == true) return
        // The delay list is read once; changes after start do not affect the running loop.
        val delays = retryDelaysMs
        if (delays.isEmpty()) return
        retryJob = viewModelScope.launch {
            for (delayMs in delays) {
                delay(delayMs)
                // The loop stops once fresh data shows with no error. Otherwise it makes up to five
                // forced loads over 15+30+60+60+60 = 225 seconds.
                if (hasFreshData(_state.value)) return@launch
                // The target is unchanged, so this load does not cancel the loop that called it.
                load(useGuestData, force = true)
            }
        }
    }

    suspend fun autoRetryWhilePending() {
        courses.retryWhilePending()
    }

    fun load(useGuestData: Boolean, force: Boolean = false) {
        val identity = if (useGuestData) null else courses.currentUid()
        val sameTarget = loadJobGuest == useGuestData && loadIdentity == identity
        // Even with force set, a still-running load for the same target is kept rather than
        // restarted.
        if (loadJob?.isActive == true && sameTarget) return
        loadJob?.cancel()
        // On the first load loadJobGuest is null, so nothing is cleared.
        if (loadJobGuest != null && !sameTarget) {
            retryJob?.cancel()
            // 换了账户或身份：清空旧数据，只保留金句
            _state.update { HomeUiState(loading = true, quote = it.quote) }
        }
        if (!sameTarget) studyMarks.onIdentity(identity)
        loadJobGuest = useGuestData
        loadIdentity = identity
        if (!useGuestData) {
            // Entitlements are refreshed in parallel and do not block the home load.
            viewModelScope.launch { entitlements.ensureFresh() }
        }
        if (quotePool == null) {
            viewModelScope.launch {
                val loaded = try {
                    Result.success(quotesSource())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                loaded.exceptionOrNull()?.let { Log.w(TAG, "金句拉取失败", it) }
                val list = loaded.getOrNull()
                // An empty or failed quote list leaves quotePool null so the next load retries it.
                if (!list.isNullOrEmpty()) {
                    quotePool = list
                    applyQuote()
                }
            }
        }
        _state.update {
            it.copy(loading = true, error = null, sessionExpired = false, guest = useGuestData)
        }
        loadJob = viewModelScope.launch {
            val failure = try {
                // Any non-cancellation exception from the load block is mapped to an ApiFailure.
                homeLoadBlock(this@HomeViewModel, useGuestData, force, identity); null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                with(ApiFailure.Companion) { from(e) }
            }
            if (failure != null) {
                _state.update { it.copy(loading = false, error = describe(failure)) }
                scheduleSilentRetry(useGuestData)
                return@launch
            }
        }
    }

    /**
     * An unreadable lesson id sends the user to the course list; otherwise an openable day opens,
     * a guest must log in and an account sees the paywall.
     */
    fun openGate(lessonId: String, guest: Boolean): OpenGate {
        val day = TuLessonId.INSTANCE.dayOfBundleOrNull(lessonId)
        if (day == null) {
            Log.w(TAG, "openGate 认不出课号 $lessonId，去课程列表")
            return OpenGate.Courses.INSTANCE
        }
        val blocked = !guest && entitlements.contentBlocked()
        return when {
            CourseRules.INSTANCE.canOpen(day, guest, blocked) -> OpenGate.Open(lessonId)
            guest -> OpenGate.NeedsLogin.INSTANCE
            else -> OpenGate.Paywall(lessonId)
        }
    }

    fun retry(useGuestData: Boolean) {
        // A retry always forces a reload, but still defers to a running load for the same target.
        load(useGuestData, true)
    }

    /**
     * Compared as a whole in the prefetch collector; two states with equal keys trigger one
     * prefetch.
     */
    data class PrefetchKey(
        val hasData: Boolean,
        val guest: Boolean,
        val todayDay: Int?,
        val frontierDay: Int?,
        val maxAvailableDay: Int?,
    )

    private companion object {
        private const val TAG = "TuHome"
    }
}
