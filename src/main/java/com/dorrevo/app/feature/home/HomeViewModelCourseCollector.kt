/*
 * Applies course updates to the view model only while a load is running, the update has loaded, no
 * error is shown, and its session matches that load.
 */
package com.dorrevo.app.feature.home

import com.dorrevo.app.feature.lesson.CourseState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelCourseCollector(private val viewModel: HomeViewModel) : FlowCollector<CourseState> {
    override suspend fun emit(value: CourseState) {
        val state = value
        val jobGuest = viewModel.loadJobGuest
        if (jobGuest != null) {
            val expectedGuest = jobGuest
            // A guest load accepts any guest state, while a signed-in load also needs the owner to
            // equal the loaded identity.
            val sessionMatches = state.guest == expectedGuest && (expectedGuest || state.ownerUid == viewModel.loadIdentity)
            if (state.loaded && sessionMatches && viewModel._state.value.error == null) {
                viewModel.applyCourses(state)
            }
        }
    }
}
