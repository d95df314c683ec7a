/*
 * Lets Kotlin code call the Java PlaylistAddCourseScreenKt.PlaylistAddCourseScreen as an ordinary
 * composable. It passes every screen argument through and adds the current composer and the flag
 * arguments.
 */
package com.dorrevo.app.feature.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.runtime.internal.ComposeBridge
import com.dorrevo.app.feature.lesson.LessonTitles

/** Kotlin callers' form of the decompiled Java [PlaylistAddCourseScreenKt.PlaylistAddCourseScreen]; a null modifier takes the Java default. */
@Composable
fun PlaylistAddCourseScreen(
    targetName: String,
    rows: List<PlaylistHomeViewModel.PickerRow>,
    counts: Triple<Int, Int, Int>,
    hideAdded: Boolean,
    onFilterChange: (Boolean) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    titles: Map<String, LessonTitles.Entry>,
    onAdd: (PlaylistLesson) -> Unit,
    onBack: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier? = null,
) {
    // The two zeros pass no changed flags. In the last argument, 1 shl 11 = 2048 sets the bit for
    // the twelfth parameter, modifier, counting from zero, only when the caller gave none.
    PlaylistAddCourseScreenKt.PlaylistAddCourseScreen(
        targetName, rows, counts, hideAdded, onFilterChange, query, onQueryChange, titles, onAdd, onBack, onDone,
        modifier, ComposeBridge.wrap(currentComposer), 0, 0, if (modifier == null) 1 shl 11 else 0,
    )
}
