/*
 * Holds a serializable snapshot of a course's days with flags for load, failure and ownership
 * status, from which dayOf and lastCompletedDay derive lookups over the days list.
 */
package com.dorrevo.app.feature.lesson

import kotlinx.serialization.Serializable

@Serializable
data class CourseState(
    val guest: Boolean = false,
    val days: List<CourseDay> = emptyList(),
    val todayDay: Int? = null,
    val loaded: Boolean = false,
    val failed: Boolean = false,
    val notReleasedYet: Boolean = false,
    val stale: Boolean = false,
    val ownerUid: Long? = null,
    val clamped: Boolean = false,
    val provisional: Boolean = false,
    val catalogSyncFailed: Boolean = false
) {
    /**
     * Scans days in order and returns the first match, so among duplicate day numbers the earlier
     * entry wins; an empty list or unknown day gives null.
     */
    fun dayOf(day: Int): CourseDay? {
        for (d in days) if (d.day == day) return d
        return null
    }
    /** 已完成里最大的 day；没有任何完成记录返回 null。 */
    val lastCompletedDay: Int?
        get() = days.filter { it.completed }.maxOfOrNull { it.day }
}
