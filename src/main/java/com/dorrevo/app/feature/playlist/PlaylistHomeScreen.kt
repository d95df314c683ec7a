/*
 * Shows the playlist home as either a tabbed, sortable lesson list or the add-course picker that
 * replaces it, chosen by a saveable flag. The host collects view-model state, keeps the tab and
 * picker UI state in saveable MutableState holders, and hands those holders to small helper
 * functions so the callbacks and the back handler all change the same state. Picking a lesson
 * starts a new playback session from the visible list, then navigates back. The stateless screen
 * and row composables only render what they are given and report taps through callbacks.
 */
package com.dorrevo.app.feature.playlist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrevo.app.feature.lesson.LessonTitles
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

/**
 * Hosts the playlist home (tabs, sort, lesson list) and the add-course picker.
 */
@Composable
fun PlaylistHomeHost(
    guest: Boolean,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    vm: PlaylistHomeViewModel = viewModel(),
    playlistVm: PlaylistViewModel = viewModel(),
) {
    // Collected as Compose state, so each new emission from vm.state recomposes the host and
    // recomputes entries, counts, sort and editability.
    val st by vm.state.collectAsState()
    val playback by playlistVm.playback.collectAsState()
    val scope = rememberCoroutineScope()
    // Id of the lesson whose session is being started. While it is non-null, further picks are
    // ignored and that row is dimmed. It uses remember rather than rememberSaveable, so it does
    // not survive activity recreation.
    var pendingId by remember { mutableStateOf<String?>(null) }
    val ctx = LocalContext.current
    // Starts from the cached titles so the first frame already has them. The effect below
    // refreshes once when the host enters composition and re-reads the cache, which recomposes
    // every row with the new titles.
    var titles by remember { mutableStateOf(LessonTitles.peek(ctx)) }
    LaunchedEffect(Unit) {
        LessonTitles.refresh(ctx)
        titles = LessonTitles.peek(ctx)
    }

    // Keyed on guest, so loading runs again whenever guest mode changes.
    LaunchedEffect(guest) { vm.load(guest) }

    // Each holder is kept as a MutableState object as well as a delegated var. The helpers (c, u,
    // e, refreshHome, onPlaylistAction) receive the holder itself and write to it, while the vars
    // give plain reads in composition. rememberSaveable keeps tab, picker flags and query across
    // recreation.
    val tabState = rememberSaveable { initialTabState() }
    var tab by tabState
    val pickerOpenState = rememberSaveable { mutableStateOf(false) }
    var pickerOpen by pickerOpenState
    val pickerSearchState = rememberSaveable { mutableStateOf(false) }
    var pickerSearch by pickerSearchState
    val pickerQueryState = rememberSaveable { mutableStateOf("") }
    var pickerQuery by pickerQueryState

    // Always enabled while the host is composed, so this handler consumes every back press. An
    // open picker is closed first, and onBack runs only when the picker is already closed.
    BackHandler { onPlaylistAction(onBack, pickerOpenState) }

    // The early return below means the home list is not composed at all while the picker is open.
    // Both close callbacks only clear pickerOpen. Search mode and query are reset by refreshHome
    // when the picker is next opened. The title lambda yields an empty string for lessons with no
    // cached te title.
    if (pickerOpen) {
        // The picker adds to the current tab.
        PlaylistAddCourseScreen(
            tab.label,
            st.pickerRows(tab, pickerSearch, pickerQuery) { id -> titles[id]?.te ?: "" },
            st.pickerCounts(tab),
            pickerSearch,
            { u(pickerSearchState, it) },
            pickerQuery,
            { e(pickerQueryState, it) },
            titles,
            { vm.add(tab, it) },
            { pickerOpen = false },
            { pickerOpen = false },
            modifier,
        )
        return
    }

    // The same list is shown and passed to replaceSession, so the new session uses exactly the
    // lessons and order the user sees.
    val entries = st.entriesFor(tab)
    PlaylistHomeScreen(
        entries = entries,
        tab = tab,
        onTabChange = { c(tabState, it) },
        onPick = { entry ->
            // Ignore further picks while one is still being started.
            if (pendingId == null) {
                // Set before launching, so a second tap arriving before the coroutine runs already
                // sees a non-null pendingId.
                pendingId = entry.id
                // The scope comes from rememberCoroutineScope, so the work is cancelled if the
                // host leaves composition. pendingId is cleared and onBack runs only after
                // replaceSession returns.
                scope.launch {
                    playlistVm.replaceSession(entries, entry.id)
                    pendingId = null
                    onBack()
                }
            }
        },
        onAddCourse = { refreshHome(pickerSearchState, pickerQueryState, pickerOpenState) },
        onRemove = { vm.remove(tab, it) },
        sort = st.sort,
        onSortChange = vm::setSort,
        countOf = st::countOf,
        titles = titles,
        modifier = modifier,
        currentId = playback.currentId?.let { with(PlaylistLesson.Companion) { rawId(it) } },
        pendingId = pendingId,
        editable = st.editable,
    )
}

/**
 * Stateless layout: the tab row, then the sort row and add row, except on the Recommended tab. The
 * add row also requires editable. A divider follows, then either the lesson list or an empty-state
 * hint.
 */
@Composable
fun PlaylistHomeScreen(
    entries: List<PlaylistLesson>,
    tab: PlaylistHomeTab,
    onTabChange: (PlaylistHomeTab) -> Unit,
    onPick: (PlaylistLesson) -> Unit,
    onAddCourse: () -> Unit,
    onRemove: (PlaylistLesson) -> Unit,
    sort: PlaylistSort,
    onSortChange: (PlaylistSort) -> Unit,
    countOf: (PlaylistHomeTab) -> Int,
    titles: Map<String, LessonTitles.Entry>,
    modifier: Modifier = Modifier,
    currentId: String? = null,
    pendingId: String? = null,
    editable: Boolean = true,
) {
    Column(modifier.fillMaxSize()) {
        PlaylistHomeTabRow(tab, countOf, onTabChange)

        if (tab != PlaylistHomeTab.Recommended) {
            PlaylistSortRow(sort, onSortChange)
            if (editable) PlaylistHomeAddRow(onAddCourse)
        }

        Spacer(
            Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant),
        )

        if (entries.isEmpty()) {
            PlaylistHomeEmpty(tab)
        } else {
            // weight(1f) gives the list the height left in the Column below the header rows, so it
            // scrolls within the screen instead of measuring unbounded.
            LazyColumn(Modifier.weight(1f)) {
                // The LazyListScope receiver is passed explicitly as the last argument.
                homeSectionContent(entries, currentId, pendingId, editable, tab, titles, onPick, onRemove, this)
            }
        }
    }
}

@Composable
private fun PlaylistHomeTabRow(
    tab: PlaylistHomeTab,
    countOf: (PlaylistHomeTab) -> Int,
    onTabChange: (PlaylistHomeTab) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 6.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // One clickable column per enum entry, in declaration order. countOf is called for every
        // tab on every recomposition of this row.
        PlaylistHomeTab.entries.forEach { t ->
            val selected = t == tab
            Column(
                Modifier.clickable { onTabChange(t) }.padding(bottom = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        t.label,
                        color = if (selected) {
                            MaterialTheme.colorScheme.onBackground
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        countOf(t).toString(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                }
                Spacer(Modifier.height(5.dp))
                // The underline is drawn for every tab and is transparent when unselected, so all
                // tabs keep the same height and the labels do not shift when the selection
                // changes.
                Box(
                    Modifier
                        .width(52.dp)
                        .height(2.5.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(if (selected) MaterialTheme.colorScheme.primary else Color.Transparent),
                )
            }
        }
    }
}

@Composable
private fun PlaylistSortRow(sort: PlaylistSort, onSortChange: (PlaylistSort) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // Chips sit at the row's end. The padding before clip spaces the pills apart, and
        // clickable comes after background so the ripple stays inside the pill.
        PlaylistSort.entries.forEach { s ->
            val selected = s == sort
            Text(
                s.label,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clip(CircleShape)
                    .background(
                        if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.22f) else Color.Transparent,
                    )
                    .clickable { onSortChange(s) }
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = if (selected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                fontSize = 13.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}

@Composable
private fun PlaylistHomeAddRow(onAddCourse: () -> Unit) {
    // The whole row is the tap target, not just the plus badge.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onAddCourse)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center,
        ) {
            Text("+", color = MaterialTheme.colorScheme.onPrimary, fontSize = 24.sp)
        }
        Spacer(Modifier.width(12.dp))
        Text(
            "添加课程",
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text("›", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 18.sp)
    }
}

@Composable
fun PlaylistHomeLessonRow(
    entry: PlaylistLesson,
    titles: Map<String, LessonTitles.Entry>,
    selected: Boolean,
    onClick: () -> Unit,
    actionText: String?,
    actionDescription: String?,
    onAction: () -> Unit,
    dimmed: Boolean = false,
) {
    // Main line: the cached te title, else the Chinese part of the source
    // title. Second line: the Chinese part of the source title (or the stored
    // title) when it is not blank and differs from the main line.
    val cached = titles[entry.id]
    // Example: cached te "Greetings" gives "Greetings". If te is blank or there is no cache entry,
    // the main line is cnOnly of the cached source title, or of entry.title when nothing is
    // cached.
    val strong = cached?.te?.takeIf(String::isNotBlank) ?: LessonTitles.cnOnly(cached?.t ?: entry.title)
    val raw = cached?.t?.let(LessonTitles::cnOnly) ?: entry.title
    // The second line is null, and so hidden, when it is blank or equal to the main line. With no
    // cache entry, strong is cnOnly(entry.title) and raw is entry.title, so the subtitle appears
    // only when cnOnly changed the title.
    val eng = raw.takeIf { it.isNotBlank() && it != strong }
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .alpha(if (dimmed) 0.5f else 1f)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Dimming is set by the caller when this row's id equals the pending id. It halves the
        // row's alpha and adds a small spinner before the day badge.
        if (dimmed) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        Box(
            Modifier
                .width(42.dp)
                .heightIn(min = 40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "DAY",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 8.5.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.8.sp,
                    lineHeight = 10.sp,
                )
                Text(
                    entry.dayNumber.toString(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(
                strong,
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            if (eng != null) {
                Spacer(Modifier.height(2.dp))
                Text(
                    eng,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.5.sp,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The action is rendered only when actionText is non-null. Its description is used both as
        // the click label and, through playlistHomeSemantics, as the content description.
        if (actionText != null) {
            Text(
                actionText,
                Modifier
                    .clip(CircleShape)
                    .clickable(onClickLabel = actionDescription, onClick = onAction)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .semantics { playlistHomeSemantics(actionDescription, this) },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 20.sp,
            )
        }
    }
}

@Composable
private fun PlaylistHomeEmpty(tab: PlaylistHomeTab) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This when is an expression over the tab, so every tab needs a hint here. Adding a tab
        // entry without one stops this from compiling.
        val hint = when (tab) {
            PlaylistHomeTab.Default -> "还没有课程，点上面「添加课程」"
            PlaylistHomeTab.Favorites -> "还没有心爱的课程"
            PlaylistHomeTab.Recommended -> "推荐播单会在你学过几课之后出现"
        }
        Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
    }
}

/**
 * Leaves contentDescription unset when no description is given, rather than assigning null.
 */
internal fun playlistHomeSemantics(actionDescription: String?, receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    if (actionDescription != null) receiver.contentDescription = actionDescription
}

/** The rows of [PlaylistHomeScreen]'s lesson list. */
internal fun homeSectionContent(
    entries: List<PlaylistLesson>,
    currentId: String?,
    pendingId: String?,
    editable: Boolean,
    tab: PlaylistHomeTab,
    titles: Map<String, LessonTitles.Entry>,
    onPick: (PlaylistLesson) -> Unit,
    onRemove: (PlaylistLesson) -> Unit,
    scope: androidx.compose.foundation.lazy.LazyListScope,
) = with(scope) {
                // Rows are keyed by lesson id, so row state follows a lesson when the sort
                // reorders the list. LazyColumn rejects duplicate keys, so ids must be unique
                // within entries. A row is removable only when editable and not on the Recommended
                // tab.
                items(entries, key = { lessonKey(it) }) { lesson ->
                    val removable = editable && tab != PlaylistHomeTab.Recommended
                    // currentId is compared with the raw lesson id. The host derives it with rawId
                    // from the playback id, so both sides use the same id form.
                    PlaylistHomeLessonRow(
                        entry = lesson,
                        titles = titles,
                        selected = lesson.id == currentId,
                        onClick = { onPick(lesson) },
                        actionText = if (removable) "×" else null,
                        actionDescription = if (removable) "移除" else null,
                        onAction = { onRemove(lesson) },
                        dimmed = lesson.id == pendingId,
                    )
                }
}

/** The saved tab's initial state: the default tab. */
internal fun initialTabState() = mutableStateOf(PlaylistHomeTab.Default)

/** Opens the course picker fresh: not searching, empty query. */
internal fun refreshHome(
    pickerSearch: androidx.compose.runtime.MutableState<Boolean>,
    pickerQuery: androidx.compose.runtime.MutableState<String>,
    pickerOpen: androidx.compose.runtime.MutableState<Boolean>,
) {
            // Search and query are reset before the flag opens the picker, so its first frame
            // shows the plain, unfiltered list.
            pickerSearch.value = false
            pickerQuery.value = ""
            pickerOpen.value = true
}

/** Back: closes the picker first, and only leaves the playlist home when it is not open. */
internal fun onPlaylistAction(onBack: () -> Unit, pickerOpen: MutableState<Boolean>): Any {
        // Writing false to the holder recomposes the host, which then shows the home list instead
        // of the picker.
        if (pickerOpen.value) pickerOpen.value = false else onBack()
    return Unit
}

/** The picker's search toggle. */
internal fun u(pickerSearch: MutableState<Boolean>, on: Boolean): Any {
    // Writes the picker's search-mode flag. The next recomposition recomputes pickerRows with the
    // new value.
    pickerSearch.value = on
    return Unit
}

/** The picker's query edit. */
internal fun e(pickerQuery: MutableState<String>, query: String): Any {
    // Stores the new query text. pickerRows is recomputed from it on the next recomposition.
    pickerQuery.value = query
    return Unit
}

/** The tab row's pick. */
internal fun c(tab: MutableState<PlaylistHomeTab>, picked: PlaylistHomeTab): Any {
    // Switching tabs changes which entries, sort row and add row are shown, and which tab the
    // picker adds to.
    tab.value = picked
    return Unit
}

/** A lesson row's list key: its id. */
internal fun lessonKey(lesson: PlaylistLesson): Any = lesson.id

/** The recompose step of [PlaylistHomeAddRow]. */
@JvmName("q")
@Composable
internal fun playlistHomeAddRowRestart(onAddCourse: () -> Unit, changed: Int): Any {
    // Composes the add row with the given callback. The changed argument is not read.
    PlaylistHomeAddRow(onAddCourse)
    return Unit
}

/** The recompose step of [PlaylistHomeEmpty]. */
@Composable
internal fun playlistTabRestart(tab: PlaylistHomeTab, changed: Int): Any {
    // Composes the empty-state hint for the given tab. The changed argument is not read.
    PlaylistHomeEmpty(tab)
    return Unit
}

// ── State reads the hubs name ────────────────────────────────────────

fun <T> homeState(state: androidx.compose.runtime.State<T>): T = state.value

/**
 * Same read as homeState. Reading value during composition subscribes the caller to changes in the
 * state.
 */
fun <T> homeSelection(state: androidx.compose.runtime.State<T>): T = state.value

/** The recompose step of [PlaylistHomeTabRow]. */
@Composable
internal fun playlistHomeTabRowRestart(
    tab: PlaylistHomeTab,
    countOf: (PlaylistHomeTab) -> Int,
    onTabChange: (PlaylistHomeTab) -> Unit,
    changed: Int,
): Any {
    // Composes the tab row with the given tab, counts and callback. The changed argument is not
    // read.
    PlaylistHomeTabRow(tab, countOf, onTabChange)
    return Unit
}

/** Sets the picker query to [query] (the second query callback beside [e]). */
internal fun d(pickerQuery: MutableState<String>, query: String): Any {
    // Writes to the query holder in the same way as e, so either one updates the picker's filter.
    pickerQuery.value = query
    return Unit
}
