/*
 * Holds the home screen's display state as an immutable value whose defaults describe a screen
 * still loading, with retry as the call to action; studyDone is recomputed by HomeStudy.doneOf on
 * every read from guest, calendarLoaded, todayCheckedIn and localDone.
 */
package com.dorrevo.app.feature.home

/**
 * Because studyDone is declared in the body, it is left out of equals, hashCode, toString and
 * copy; only the constructor fields take part in them.
 */
data class HomeUiState(
    val loading: Boolean = true,
    val error: String? = null,
    val sessionExpired: Boolean = false,
    val hasData: Boolean = false,
    val staleData: Boolean = false,
    val quote: Quote? = null,
    val todayLessonId: String? = null,
    val todayDay: Int? = null,
    val frontierDay: Int? = null,
    val maxAvailableDay: Int? = null,
    val todayTitle: String = "",
    val todayDone: Boolean = false,
    val cta: CtaTarget = CtaTarget.Retry.INSTANCE,
    val syncPending: Boolean = false,
    val totalMinutes: Long? = null,
    val checkedInDates: Set<String> = emptySet(),
    val eggDays: Int? = null,
    val todayCheckedIn: Boolean? = null,
    val guest: Boolean = false,
    /** 日历是否已加载 */
    val calendarLoaded: Boolean = false,
    val localDone: Boolean = false,
) {
    /**
     * 今日学习是否已完成，由 [HomeStudy.doneOf] 根据访客、日历加载、今日打卡与本地完成状态判断。
     */
    val studyDone: Boolean
        get() = HomeStudy.INSTANCE.doneOf(guest, calendarLoaded, todayCheckedIn, localDone)
}
