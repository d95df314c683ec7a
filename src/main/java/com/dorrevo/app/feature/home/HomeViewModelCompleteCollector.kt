/*
 * Reacts to recorded course completions: each new completion for the loaded user reloads that
 * user's calendar, then refreshes the course repository in a background job. A sequence number
 * kept on the view model ensures each completion is handled once. The user is checked again after
 * the calendar load because the session may change meanwhile.
 */
package com.dorrevo.app.feature.home

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class HomeViewModelCompleteCollector(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<LocalStudyMarks.CompleteRecorded?> {
    override suspend fun emit(value: LocalStudyMarks.CompleteRecorded?) {
        val recorded = value
        if (recorded == null) {
            return
        }
        // Replays and duplicates are skipped, e.g. with 5 handled, an incoming 5 is dropped and 6
        // proceeds.
        if (recorded.seq <= viewModel.completeRecordedHandled) {
            return
        }
        // Marked as handled before the user check, so a completion for another user is dropped for
        // good.
        viewModel.completeRecordedHandled = recorded.seq
        val identity = viewModel.loadIdentity
        val uid = recorded.uid
        if (identity == null || identity != uid) {
            return
        }
        viewModel.completeRefreshJob = scope.launch {
            // A false result gets exactly one retry, and the retry's result is not checked.
            if (!viewModel.loadCalendar(recorded.uid)) {
                viewModel.loadCalendar(recorded.uid)
            }
            // Only refresh when the session still belongs to the same user.
            val identity2 = viewModel.loadIdentity
            if (identity2 == null || identity2 != recorded.uid) {
                return@launch
            }
            val currentUid = viewModel.courses.currentUid()
            if (currentUid == null || currentUid != recorded.uid) {
                return@launch
            }
            try {
                val repository = viewModel.courses
                repository.refresh(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.i(
                    "TuHome",
                    "\u5b8c\u8bfe\u540e\u5237\u65b0\u4eca\u65e5\u8bfe\u5931\u8d25(\u4fdd\u7559\u539f\u6765\u90a3\u8bfe): ${e.javaClass.simpleName}",
                )
            }
        }
    }
}
