package com.dorrevo.app.feature.lesson

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrevo.app.core.config.AppConfigRepository
import com.dorrevo.app.feature.entitlement.EntitlementRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lesson screen View layer. Thin VM: merges [CourseState] with the entitlement lock into
 * per-day rows; unlock / done / progress all come straight from the Repository.
 */
class LessonListViewModel(
    private val courses: CourseRepository,
    private val appConfig: AppConfigRepository,
    private val entitlements: EntitlementRepository,
) : ViewModel() {

    private val ui = MutableStateFlow(LessonListUiState())

    /**
     * The config and entitlement values are ignored; they only retrigger this block, which reads
     * contentBlocked() and currentUid() itself.
     */
    val state: StateFlow<LessonListUiState> =
        combine(ui, courses.state, appConfig.config, entitlements.changes) { ui0, cs0, _, _ ->
            // A signed-in screen must never show guest or another account's course data left over
            // from a logout or account switch: loaded data whose ownerUid is not the current user
            // is replaced with an empty state.
            val cs = if (cs0.loaded && !cs0.guest && cs0.ownerUid != courses.currentUid()) {
                CourseState()
            } else cs0

            // Guests are never treated as blocked, so a guest only ever sees the sign-in hint.
            val contentBlocked = !cs.guest && entitlements.contentBlocked()
            val rows = LessonListViewModelKt.buildRows(cs, contentBlocked)
            // When nothing is done yet, show the LOCKED tab (the default LEARNED tab would be
            // empty); unless the user explicitly switched tabs.
            val allUndone = rows.isEmpty() || rows.none { it.done }
            // An empty row list keeps the current tab even though allUndone is true for it;
            // switching to LOCKED needs at least one row.
            ui0.copy(
                tab = if (!ui0.tabPinned && allUndone && rows.isNotEmpty()) LessonTab.LOCKED else ui0.tab,
                rows = rows,
                empty = with(CatalogEmpty.Companion) { of(cs) },
                hint = when {
                    cs.guest -> "登录后可以继续学后面的课"
                    contentBlocked -> "第 1 课可以继续学 · 开通会员解锁全部课程"
                    else -> null
                },
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LessonListUiState())

    /** Retries pending course sync while the caller stays active. */
    suspend fun autoRetryWhilePending() {
        courses.retryWhilePending()
    }

    /**
     * Loads the courses and, for signed-in users, refreshes the entitlements alongside. The
     * spinner stays on until the course refresh ends, whether it succeeds or fails.
     *
     * @param force Passed through to [CourseRepository.refresh].
     */
    fun load(guest: Boolean, force: Boolean = false) {
        ui.update { it.copy(loading = true) }
        // Entitlement freshness runs as an independent child; its failure does not abort the
        // load. Guest mode has no entitlement.
        if (!guest) viewModelScope.launch { entitlements.ensureFresh() }
        viewModelScope.launch {
            try {
                courses.refresh(guest, force)
            } catch (ce: CancellationException) {
                ui.update { it.copy(loading = false) }
                throw ce
            } catch (_: Throwable) {
                ui.update { it.copy(loading = false) }
                return@launch
            }
            ui.update { it.copy(loading = false) }
        }
    }

    /** Maps a row click to the action the screen should take. */
    fun onRowClick(row: CourseRow): RowAction = CourseRules.INSTANCE.rowAction(row.day, row.lockReason)

    /**
     * Once pinned, the combined state never moves the tab to LOCKED again for this ViewModel.
     */
    fun setTab(tab: LessonTab) = ui.update { it.copy(tab = tab, tabPinned = true) }
}
