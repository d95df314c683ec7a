package com.dorrevo.app.feature.lesson

/** View layer state — not on the server anywhere. */
data class LessonListUiState(
    val tab: LessonTab = LessonTab.LEARNED,
    /** The user explicitly switched tabs — merge stops guessing */
    val tabPinned: Boolean = false,
    /** Merged catalog rows */
    val rows: List<CourseRow> = emptyList(),
    val empty: CatalogEmpty = CatalogEmpty.LOADING,
    /**
     * Pull-to-refresh spinner. Only set by an explicit load; the background retry does not
     * touch it.
     */
    val loading: Boolean = false,
    /** Status banner copy (null when no banner is needed) */
    val hint: String? = null,
) {
    /** Learned section: descending by day, latest first. */
    val learned: List<CourseRow> get() = rows.filter { it.done }.sortedByDescending { it.day }

    /** Unlearned section: ascending by day, next up first. */
    val unlearned: List<CourseRow> get() = rows.filter { !it.done }.sortedBy { it.day }
}
