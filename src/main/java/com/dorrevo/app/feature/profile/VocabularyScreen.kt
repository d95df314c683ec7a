/*
 * Shows the saved-word book as a Compose screen driven entirely by VocabularyViewModel state. On
 * entering composition it opens the clips (closing them on leave) and starts a load, then collects
 * the state flow. The header's search field, lesson filter menu and sort toggle send their changes
 * back to the model, and the new state redraws the screen. The body then picks a loading, error or
 * empty view, or else a flat or lesson-grouped list whose groups fold through toggleGroup. Each
 * WordRow routes its taps to speak, speakSentence or delete, and several small helpers split the
 * composables up and return Unit as Any.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrevo.app.core.dict.PhoneticKt.phoneticForDisplay
import com.dorrevo.app.feature.vocabulary.SavedWord
import com.dorrevo.app.feature.vocabulary.VocabGroup
import com.dorrevo.app.feature.vocabulary.VocabularyUiState
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel
import com.dorrevo.app.feature.vocabulary.VocabularyViewModelKt.lessonLabelOf
import com.dorrevo.app.feature.vocabulary.VocabPosKt.vocabDisplayMeaning
import com.dorrevo.app.feature.vocabulary.VocabPosKt.vocabPosLabel
import com.dorrevo.app.ui.PadContentColumn
import com.dorrevo.app.ui.PadScaledWindow
import com.dorrevo.app.ui.TOUCH_MIN
import com.dorrevo.app.ui.TmError
import com.dorrevo.app.ui.TmLoading
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmScreen
import com.dorrevo.app.ui.TmSubtle
import com.dorrevo.app.ui.TmTitle
import kotlinx.coroutines.delay

@Composable
internal fun GroupHeader(group: VocabGroup, collapsed: Boolean, onToggle: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // A tap anywhere on the row toggles the group, and the row keeps at least TOUCH_MIN height so
    // it stays a full-size touch target.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                onClickLabel = if (collapsed) "展开这一课" else "收起这一课",
                role = Role.Button,
                onClick = onToggle,
            )
            .heightIn(min = TOUCH_MIN)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            group.dayLabel,
            color = colors.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.09.em,
            maxLines = 1,
        )
        // When the title is blank, the Spacer takes the weighted slot instead, so the word count
        // and arrow still sit at the right edge.
        if (group.title.isNotBlank()) {
            Text(
                group.title,
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
        // Counts every word in the group, whether or not the group is collapsed.
        Text("${group.words.size} 词", color = colors.onSurfaceVariant, fontSize = 11.5.sp, maxLines = 1)
        Text(if (collapsed) "›" else "⌄", color = colors.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** 课程筛选按钮，点开为下拉菜单。 */
@Composable
private fun LessonFilterChip(
    label: String,
    options: List<String>,
    selected: String?,
    onSelect: (String?) -> Unit,
) {
    // The MutableState object is kept as a whole so it can be handed to the menu helpers, which
    // close the menu by writing false into it; the delegate below is only for local reads and
    // writes.
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    val colors = MaterialTheme.colorScheme
    Box {
        Row(
            Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(colors.onSurface.copy(alpha = 0.06f))
                .clickable { expanded = true }
                .padding(horizontal = 13.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, color = colors.onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(6.dp))
            Text("▾", color = colors.onSurfaceVariant, fontSize = 11.sp)
        }
        // The menu's ColumnScope receiver is passed on as this; b builds the items and shares
        // expandedState so any item click can close the menu.
        DropdownMenu(expanded, onDismissRequest = { expanded = false }) { b(onSelect, options, expandedState, selected, this) }
    }
}

/** The lesson filter's menu: "全部" and one item per lesson, the selected one in bold. */
@Composable
internal fun b(
    onSelect: (String?) -> Unit,
    options: List<String>,
    expandedState: MutableState<Boolean>,
    selected: String?,
    scope: ColumnScope,
): Any {
            // The items are composed inside PadScaledWindow rather than straight in the menu
            // column; the scope argument is not read here.
            PadScaledWindow { lessonMenuItems(onSelect, options, expandedState, selected) }
    return Unit
}

/** The lesson menu's items inside its pad-scaled window. */
@Composable
internal fun lessonMenuItems(
    onSelect: (String?) -> Unit,
    options: List<String>,
    expandedState: MutableState<Boolean>,
    selected: String?,
): Any {
    var expanded by expandedState
                // Choosing the first item passes null, which clears the lesson filter; like every
                // item, it also closes the menu through the shared state.
                DropdownMenuItem(text = { Text("全部") }, onClick = { onSelect(null); expanded = false })
                // One item per entry in options, in list order, each passing its lesson string to
                // onSelect.
                options.forEach { lesson ->
                    DropdownMenuItem(
                        text = { lessonLabelText(lesson, selected) },
                        onClick = { onSelect(lesson); expanded = false },
                    )
                }
    return Unit
}

/** A lesson menu item's label, bold for the selected lesson. */
@Composable
internal fun lessonLabelText(lesson: String, selected: String?): Any {
                            Text(
                                lessonLabelOf(lesson),
                                fontWeight = if (lesson == selected) FontWeight.SemiBold else FontWeight.Normal,
                            )
    return Unit
}

/** 排序方向切换（正序/倒序）。 */
@Composable
internal fun SortToggle(sortDesc: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                onClickLabel = if (sortDesc) "改成正序" else "改成倒序",
                role = Role.Button,
                onClick = onClick,
            )
            .heightIn(min = TOUCH_MIN)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            if (sortDesc) "倒序" else "正序",
            color = colors.onSurface,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Medium,
        )
        Text("⇅", color = colors.secondary, fontSize = 13.sp)
    }
}

/** 收藏词本：按来源课程（或扁平列表）+ 词搜索 + 细粒度删除。 */
@Composable
fun VocabularyScreen(
    onBack: () -> Unit,
    model: VocabularyViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so it runs once each time the screen enters composition, and closeClips is
    // paired with every openClips when the screen leaves.
    DisposableEffect(Unit) { model.openClips(); onDispose { model.closeClips() } }
    val uiState = model.state.collectAsStateWithLifecycle()
    // Also keyed on Unit: a load starts once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { model.load() }

    TmPredictiveBack(onBack = onBack)

    // Scrolling is turned off on TmScreen because the word list below supplies its own LazyColumn.
    TmScreen(scrollable = false, horizontalPadding = 8.dp) { vocabularyScreenContent(model, uiState, onBack, this) }
}

/** 词条卡片：词（可点读）+ 音标、词性 + 释义、例句（可点读）、删除按钮。 */
@Composable
internal fun WordRow(
    word: SavedWord,
    pos: String?,
    onRead: () -> Unit,
    onReadContext: () -> Unit,
    onDelete: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // The card body is built by wordRowCard with the card's ColumnScope; colors is read once here
    // and passed down.
    Card(Modifier.fillMaxWidth()) { wordRowCard(onRead, onReadContext, word, pos, colors, onDelete, this) }
}

/** A word card's content: word row, meaning, context sentence and the delete button. */
@Composable
internal fun wordRowCard(
    onRead: () -> Unit,
    onReadContext: () -> Unit,
    word: SavedWord,
    pos: String?,
    colors: ColorScheme,
    onDelete: () -> Unit,
    scope: ColumnScope,
): Any {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 4.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted column takes all width left after the fixed TOUCH_MIN delete button, so
            // the button always keeps its size at the end.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                // The whole word line is one tap target for reading the word aloud, with no press
                // ripple.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .plainClickable("朗读这个词", onRead)
                        .padding(top = 14.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false) lets a long word shrink and end in an ellipsis
                    // while a short one keeps its natural width, so the phonetic and speaker icon
                    // stay in view.
                    Text(
                        word.display,
                        modifier = Modifier.weight(1f, fill = false),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // When phoneticForDisplay gives null, both the gap and the phonetic text are
                    // left out, not just the text.
                    val phonetic = phoneticForDisplay(word.phonetic)
                    if (phonetic != null) {
                        Spacer(Modifier.width(8.dp))
                        Text(
                            phonetic,
                            color = colors.onSurfaceVariant,
                            fontSize = 11.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // The icon has no content description because the surrounding row already
                    // carries the click label.
                    Icon(
                        Icons.AutoMirrored.Filled.VolumeUp,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = colors.secondary,
                    )
                }
                // The meaning is derived with the screen's current filter passed as pos; if both
                // the meaning and the pos label come back null, the whole line is omitted.
                val meaning = vocabDisplayMeaning(word.meaning, pos)
                val posLabel = vocabPosLabel(pos)
                if (meaning != null || posLabel != null) {
                    Row(verticalAlignment = Alignment.Top) {
                        if (posLabel != null) {
                            Text(
                                posLabel,
                                modifier = Modifier.padding(end = 6.dp),
                                color = colors.secondary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                maxLines = 1,
                            )
                        }
                        if (meaning != null) {
                            Text(
                                meaning,
                                color = colors.onSurfaceVariant,
                                fontSize = 12.5.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }
                }
                // A blank sentence counts as missing, so an empty or whitespace-only contextEn
                // shows no sentence row and no speaker icon.
                val context = word.contextEn?.takeIf { it.isNotBlank() }
                if (context != null) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .plainClickable("朗读这句", onReadContext)
                            .padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TmSubtle(context, Modifier.weight(1f, fill = false))
                        Spacer(Modifier.width(6.dp))
                        Icon(
                            Icons.AutoMirrored.Filled.VolumeUp,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = colors.secondary,
                        )
                    }
                }
            }
            // Deletion is immediate on tap; this row shows no confirmation step.
            IconButton(onClick = onDelete, modifier = Modifier.size(TOUCH_MIN)) {
                Icon(
                    Icons.Filled.Delete,
                    contentDescription = "删除这个词",
                    modifier = Modifier.size(18.dp),
                    tint = colors.error,
                )
            }
        }
    return Unit
}

/** 无按压反馈的可点击区域。 */
private fun Modifier.plainClickable(label: String, onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = null,
        indication = null,
        onClickLabel = label,
        role = Role.Button,
        onClick = onClick,
    )

/** The recompose step of [LessonFilterChip]. */
@Composable
internal fun lessonFilterChip(label: String, options: List<String>, selected: String?, onSelect: (String?) -> Unit, changed: Int): Any {
    // Forwards its first four arguments to LessonFilterChip and returns Unit; changed is not
    // passed on.
    LessonFilterChip(label, options, selected, onSelect)
    return Unit
}

/** The recompose step of [WordRow]. */
@Composable
internal fun savedWordRow(
    word: SavedWord,
    pos: String?,
    onRead: () -> Unit,
    onReadContext: () -> Unit,
    onDelete: () -> Unit,
    changed: Int,
): Any {
    // Forwards the word and its three callbacks to WordRow and returns Unit; changed is not passed
    // on.
    WordRow(word, pos, onRead, onReadContext, onDelete)
    return Unit
}

/** The recompose step of [VocabularyScreen]. */
@Composable
internal fun vocabularyContent(onBack: () -> Unit, model: VocabularyViewModel, changed: Int, defaults: Int): Any {
    // Composes VocabularyScreen with the given onBack and model and returns Unit.
    VocabularyScreen(onBack, model)
    return Unit
}

/** The error state's retry: loads the words again. */
internal fun onVocabularyAction(model: VocabularyViewModel): Any {
    // Calls load on the same model the screen uses, so the retry takes the same path as the first
    // load.
    model.load()
    return Unit
}

/** A group's header item in the grouped list. */
@Composable
internal fun vocabGroupItemContent(group: VocabGroup, collapsed: Boolean, model: VocabularyViewModel, scope: LazyItemScope): Any {
                            // The header is wrapped in PadContentColumn, as the word rows are.
                            PadContentColumn { vocabGroupContent(group, collapsed, model, this) }
    return Unit
}

/** A group's header: tapping it folds or unfolds the group. */
@Composable
internal fun vocabGroupContent(group: VocabGroup, collapsed: Boolean, model: VocabularyViewModel, scope: ColumnScope): Any {
                                // The group is toggled by its lessonId, the same id the list
                                // checks in state.collapsed.
                                GroupHeader(group, collapsed, { model.toggleGroup(group.lessonId) })
    return Unit
}

/** A word item's lazy key: "w:" and the word, apart from the "g:" group keys. */
internal fun savedWordKey(word: SavedWord): Any = "w:" + word.word

/** The screen's column: the header block, then loading, error, empty or the word list. */
@Composable
internal fun vocabularyScreenContent(model: VocabularyViewModel, uiState: State<VocabularyUiState>, onBack: () -> Unit, scope: ColumnScope): Any {
    val state by uiState
        // The header block is composed first in its own PadContentColumn; the when below adds the
        // body after it in the screen column.
        PadContentColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) { vocabularyListContent(model, uiState, onBack, this) }
        when {
            // The loading and error views replace the body only while there is no data yet, so a
            // reload or failed refresh keeps the current list shown.
            state.loading && !state.hasData -> TmLoading()
            state.error != null && !state.hasData -> TmError(state.error!!, onRetry = { onVocabularyAction(model) })
            // An empty word list is checked before visible, so an empty book shows the how-to-add
            // hint, not a no-match message.
            state.words.isEmpty() -> TmSubtle("还没有收藏的词。学习时点句子里的词就能加进来。")
            // Here words exist but search or filter hides them all; the message depends on which
            // of them hid the words.
            state.visible.isEmpty() -> TmSubtle(
                when {
                    // A blank query is tested first: with a blank query, an empty result can only
                    // come from the lesson filter, so the message names the filter label.
                    state.query.isBlank() -> "${state.filterLabel}下还没有收藏的词"
                    // With a non-blank query and a filter set, e.g. query "run" under some lesson,
                    // the message names both; with no filter, only the query is named.
                    state.effectiveFilter != null -> "${state.filterLabel}里没有匹配「${state.query}」的词"
                    else -> "没有匹配「${state.query}」的词"
                },
            )
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val grouped = state.grouped
                // A null grouped means the state wants a flat list of visible in its given order.
                if (grouped == null) {
                    items(state.visible, key = { savedWordKey(it) }) { w ->
                        PadContentColumn {
                            WordRow(
                                w,
                                state.effectiveFilter,
                                onRead = { model.speak(w) },
                                onReadContext = { model.speakSentence(w) },
                                onDelete = { model.delete(w) },
                            )
                        }
                    }
                } else {
                    grouped.forEach { group ->
                        val collapsed = state.collapsed.contains(group.lessonId)
                        item(key = "g:" + group.lessonId) { vocabGroupItemContent(group, collapsed, model, this) }
                        // A folded group emits only its header item; its words are left out of the
                        // lazy list until it is opened again.
                        if (!collapsed) {
                            items(group.words, key = { savedWordKey(it) }) { w ->
                                PadContentColumn {
                                    WordRow(
                                        w,
                                        state.effectiveFilter,
                                        onRead = { model.speak(w) },
                                        onReadContext = { model.speakSentence(w) },
                                        onDelete = { model.delete(w) },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    return Unit
}

/** The header block: back, title and count, toast, search field, filter and sort controls. */
@Composable
internal fun vocabularyListContent(model: VocabularyViewModel, uiState: State<VocabularyUiState>, onBack: () -> Unit, scope: ColumnScope): Any = with(scope) {
    val state by uiState
            // The header row: back button, title taking the remaining width, then the word count.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                }
                TmTitle("生词本", Modifier.weight(1f), maxLines = 1)
                // The count appears only once there are words, so an empty book shows just the
                // title.
                if (state.words.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))
                    TmSubtle("${state.words.size} 个词", maxLines = 1)
                }
            }
            val toast = state.toast
            if (toast != null) {
                TmSubtle(toast)
                // Keyed on the toast value, so a different toast cancels the pending wait and
                // starts a fresh two seconds; once toast turns null, the effect leaves composition
                // and its wait is cancelled.
                LaunchedEffect(toast) {
                    delay(2_000)
                    model.consumeToast()
                }
            }
            // The search field and the filter and sort controls appear only when there are saved
            // words.
            if (state.words.isNotEmpty()) {
                OutlinedTextField(
                    value = state.query,
                    onValueChange = model::setQuery,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("搜索生词") },
                    singleLine = true,
                )
                Spacer(Modifier.height(8.dp))
                // The controls row appears if there is more than one lesson, a filter is active,
                // or more than one group can be sorted; with one lesson, no filter and one
                // sortable group, it is skipped along with its spacer.
                if (state.lessonOptions.size > 1 || state.effectiveFilter != null || state.sortableGroups > 1) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The chip stays while a filter is active, even if only one lesson option
                        // is left, so the filter can still be cleared.
                        if (state.lessonOptions.size > 1 || state.effectiveFilter != null) {
                            LessonFilterChip(
                                state.filterLabel,
                                state.lessonOptions,
                                state.effectiveFilter,
                                model::setLessonFilter,
                            )
                        } else {
                            // The empty Spacer fills the first slot under SpaceBetween so the sort
                            // toggle stays at the right edge when the chip is absent.
                            Spacer(Modifier)
                        }
                        if (state.sortableGroups > 1) {
                            SortToggle(state.sortDesc, model::toggleSort)
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }
    // The with-block ends in Unit so the function returns Unit as Any, like the other helpers.
    Unit
}

/** The lesson filter chip's click: opens its menu. */
internal fun vocabularyFirstStateLambda(expanded: MutableState<Boolean>): Any {
    // Writes true straight into the shared state, which opens the DropdownMenu that reads it.
    expanded.value = true
    return Unit
}

/** The lesson filter menu's dismiss: closes it. */
internal fun vocabularySecondStateLambda(expanded: MutableState<Boolean>): Any {
    // Writes false into the same state that the menu items use to close the menu.
    expanded.value = false
    return Unit
}

/** The screen's clips effect: opens the clips; leaving composition closes them. */
internal fun openClipsEffect(model: VocabularyViewModel, scope: Any): androidx.compose.runtime.DisposableEffectResult {
    // The clips are opened before the dispose result is built, so the open comes first and the
    // close comes at disposal.
    model.openClips()
    // The returned result is built from the same model, and Compose runs it when this effect
    // leaves composition.
    return CloseClipsOnDispose(model)
}
