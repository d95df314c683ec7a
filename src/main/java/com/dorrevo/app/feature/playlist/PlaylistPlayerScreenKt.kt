/*
 * Renders a full-screen playlist player. It has a header with the day number and titles, a
 * scrolling list of subtitle lines that keeps the current line anchored near 45% of the viewport,
 * and a width-capped control column with a variant switch, a seekable progress bar, transport
 * buttons and a bottom action row. Playback state is not stored here: position, index, loop mode,
 * rate and timer label arrive as parameters, and every action leaves through a callback. The only
 * local state is the list's scroll anchoring in PlayerBody and the scrub state in PlayerProgress.
 * Reading progress comes from sentence start times in lineProgress and is spread over words by
 * weight in KaraokeLine, while the non-composable overloads near the end run the same composables
 * with an explicitly supplied composer.
 */
@file:JvmName("PlaylistPlayerScreenKt")

package com.dorrevo.app.feature.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.feature.intensive.WordLookup
import com.dorrevo.app.feature.intensive.benchmarkColumnCap
import com.dorrevo.app.ui.CnSubtitleToggle
import com.dorrevo.app.ui.theme.ThemeStore
import com.dorrevo.app.ui.theme.TmThemeId
import kotlinx.coroutines.flow.StateFlow
import com.dorrevo.app.ui.theme.ambientTintsFor
import app.runtime.internal.ComposeBridge

/**
 * English subtitle size shared by KaraokeLine and playlistSubtitleStyle; the Chinese size below is
 * derived from it, 24 × 0.62 = 14.88sp.
 */
val PLAYLIST_SUBTITLE_SP = 24.sp

/**
 * Horizontal inset for the subtitle list, applied as content padding so lines never touch the
 * screen edges.
 */
private val PLAYLIST_SIDE_DP = 20.dp

/**
 * Stateless screen: the caller must feed fresh positionMs, currentIndex and the other inputs on
 * every playback tick, or nothing on screen advances.
 */
@Composable
fun PlaylistPlayerScreen(
    count: Int?,
    titleCn: String,
    titleEn: String,
    sentences: List<Manifest.Sentence>,
    currentIndex: Int,
    paused: Boolean = false,
    starts: List<Double>,
    onTapSentence: (Int) -> Unit,
    onTapWord: (String, Manifest.Sentence) -> Unit,
    cnVisible: Boolean,
    onToggleCn: () -> Unit,
    variant: PlaylistVariant,
    onPickVariant: (PlaylistVariant) -> Unit,
    positionMs: Long,
    durationMs: Long,
    onSeek: (Long) -> Unit,
    playing: Boolean,
    onPlayPause: () -> Unit,
    onPrev: () -> Unit,
    onNext: () -> Unit,
    loopMode: PlaylistLoopMode,
    onToggleLoop: () -> Unit,
    rate: Float,
    onOpenRate: () -> Unit,
    timerLabel: String,
    onOpenTimer: () -> Unit,
    onOpenPlaylist: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting the theme flow makes the screen recompose whenever the theme changes, so the
    // ambient tint list is re-picked for the new theme.
    val themeId by (ThemeStore.INSTANCE.current as StateFlow<TmThemeId>).collectAsState()
    val tints = ambientTintsFor(themeId)

    // The solid scheme background is drawn first, then the tint gradient over it; both come before
    // systemBarsPadding, so colour runs under the system bars while the content is inset.
    Column(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .background(ambientBrush(count, tints))
            .systemBarsPadding(),
    ) {
        PlayerTopBar(
            count = count,
            titleCn = titleCn,
            titleEn = titleEn,
            cnVisible = cnVisible,
            onToggleCn = onToggleCn,
            onCollapse = onCollapse,
        )

        // Weight 1 makes the list take whatever height is left after the header and the control
        // column are measured, which keeps the controls pinned to the bottom.
        PlayerBody(
            sentences = sentences,
            currentIndex = currentIndex,
            starts = starts,
            positionMs = positionMs,
            durationMs = durationMs,
            onTapSentence = onTapSentence,
            onTapWord = onTapWord,
            cnVisible = cnVisible,
            native = variant == PlaylistVariant.Native,
            paused = paused,
            modifier = Modifier.weight(1f),
        )

        // The controls share the same capped, centred width as the subtitle text, so on wide
        // screens they line up with the lines above.
        PlaylistControlColumn {
            VariantToggle(variant = variant, onPick = onPickVariant)
            Spacer(Modifier.height(6.dp))
            PlayerProgress(
                positionMs = positionMs,
                durationMs = durationMs,
                onSeek = onSeek,
            )
            PlayerTransport(
                playing = playing,
                onPlayPause = onPlayPause,
                onPrev = onPrev,
                onNext = onNext,
            )
            PlayerBottomBar(
                mode = loopMode,
                onToggleLoop = onToggleLoop,
                rate = rate,
                onOpenRate = onOpenRate,
                timerLabel = timerLabel,
                onOpenTimer = onOpenTimer,
                onOpenPlaylist = onOpenPlaylist,
            )
        }
    }
}

/**
 * Header row with a collapse button, a centred title block and the Chinese subtitle toggle; a
 * blank title is left out, so the block shrinks.
 */
@Composable
private fun PlayerTopBar(
    count: Int?,
    titleCn: String,
    titleEn: String,
    cnVisible: Boolean,
    onToggleCn: () -> Unit,
    onCollapse: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping before clickable keeps the ripple circular, and the padding sits inside the
        // clickable area, giving a 10 + 28 + 10 = 48dp touch target.
        Icon(
            Icons.Filled.ExpandMore,
            contentDescription = "收起播放器",
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClickLabel = "收起播放器", onClick = onCollapse)
                .padding(10.dp)
                .size(28.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
        // Weight 1 lets the title block fill the space between the collapse icon and the toggle,
        // keeping titles centred between them.
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            // With no count the first line shows an empty string instead of a day label.
            Text(
                text = count?.let { "Day $it" } ?: "",
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold,
            )
            if (titleCn.isNotBlank()) Text(
                text = titleCn,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            if (titleEn.isNotBlank()) Text(
                text = titleEn,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
        // Shows the toggle state passed in and reports taps upward; the visibility itself is owned
        // by the caller.
        CnSubtitleToggle(cnVisible, onToggleCn)
    }
}

/**
 * Subtitle list that first jumps, then animates, the current line to 45% of the viewport height,
 * with large padding so any line can reach that point.
 */
@Composable
private fun PlayerBody(
    sentences: List<Manifest.Sentence>,
    currentIndex: Int,
    starts: List<Double>,
    positionMs: Long,
    durationMs: Long,
    onTapSentence: (Int) -> Unit,
    onTapWord: (String, Manifest.Sentence) -> Unit,
    cnVisible: Boolean,
    native: Boolean,
    paused: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()

    BoxWithConstraints(modifier.fillMaxWidth()) {
        // Room above and below the lines so the first and last can reach the anchor.
        val edge = maxHeight * 0.8f
        // Height of the list viewport once it has been laid out.
        var viewportPx by remember { mutableStateOf<Float?>(null) }
        // Scroll offset at which the current line is placed.
        var anchorPx by remember { mutableFloatStateOf(0f) }
        // The first-layout effect below is keyed only on listState and never restarts, so it reads
        // the index through this holder to get its latest value, not the one from its first
        // composition.
        val activeIndex by rememberUpdatedState(currentIndex)

        // Waits for the first non-zero viewport height, records it exactly once (the null check),
        // and jumps without animation so the first frame already shows the current line; a
        // negative index is clamped to 0. Example: height 2000px gives a scroll offset of 900px.
        LaunchedEffect(listState) {
            snapshotFlow { listState.layoutInfo.viewportSize.height }
                .collect { height ->
                    if (height > 0 && viewportPx == null) {
                        viewportPx = height.toFloat()
                        listState.scrollToItem(activeIndex.coerceAtLeast(0), (height * 0.45f).toInt())
                    }
                }
        }

        // Restarts on every index change, cancelling any scroll animation still running. An
        // out-of-range index is ignored, and nothing happens before the viewport is measured
        // because the effect above does the initial placement. Example: viewport 1800px gives
        // anchorPx 810.
        LaunchedEffect(currentIndex) {
            if (currentIndex !in sentences.indices) return@LaunchedEffect
            val viewport = viewportPx ?: return@LaunchedEffect
            anchorPx = viewport * 0.45f
            listState.animateScrollToItem(currentIndex, anchorPx.toInt())
        }

        // The top and bottom padding of 80% of the available height leave enough empty room for
        // the first and last lines to scroll up to the 45% anchor.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                start = PLAYLIST_SIDE_DP,
                top = edge,
                end = PLAYLIST_SIDE_DP,
                bottom = edge,
            ),
        ) {
            // Each line is a copyable sentence row: a tap seeks to it, a long press offers copying
            // its English and Chinese.
            itemsIndexed(sentences) { index, _ ->
                PlayerBodyItemsIndexedDefault3(
                    sentences, paused, currentIndex, starts, onTapSentence, !native, positionMs, durationMs, onTapWord, cnVisible,
                ).invoke(null, index, ComposeBridge.wrap(currentComposer), 0)
            }
        }
    }
}

/** One subtitle line whose words turn from [unreadColor] to [readColor] as [progress] advances;
 *  each word is a clickable link reporting its text to [onWord]. */
@Composable
private fun KaraokeLine(
    text: String,
    progress: Float,
    readColor: Color,
    unreadColor: Color,
    onWord: (String) -> Unit,
) {
    // Segmentation runs once per distinct text; progress changes reuse the cached tokens.
    val tokens = remember(text) { WordLookup.segment(text, emptySet(), emptySet()) }
    // Keyed on progress as well, so the whole annotated string is rebuilt each time the reading
    // fill moves.
    val annotated = remember(tokens, progress, readColor, unreadColor, onWord) {
        // Words weigh their length plus one; separators weigh nothing.
        val weights = tokens.map { if (it.word != null) it.text.length + 1.0 else 0.0 }
        // Example: tokens "I", " ", "am" weigh 2, 0 and 3, so total is 5; at progress 0.5 reached
        // is 2.5, "I" (midpoint 1) is read, the space (offset 2) is read, and "am" (midpoint 3.5)
        // is not.
        val total = weights.sum()
        // The floor of 1 avoids scaling by zero; in a line with no words every weight is 0, each
        // separator meets reached >= offset at once, and the line shows fully read even at
        // progress 0.
        val reached = progress * total.coerceAtLeast(1.0)
        buildAnnotatedString {
            var offset = 0.0
            tokens.forEachIndexed { i, token ->
                val next = weights[i] + offset
                // A word counts as read once the fill passes its midpoint.
                val read = reached >= weights[i] * 0.5 + offset
                val style = SpanStyle(color = if (read) readColor else unreadColor)
                // A separator weighs 0, so it turns read exactly when the fill reaches the end of
                // the word before it.
                if (token.word == null) {
                    withStyle(style) { append(token.text) }
                } else {
                    // Each word is wrapped in a clickable link whose click goes through
                    // tokenSemantics to onWord; the empty PLAIN_LINK style adds nothing, so the
                    // read/unread colour applied inside still shows.
                    withLink(LinkAnnotation.Clickable("pm-word", PLAIN_LINK) { tokenSemantics(onWord, token, it) }) {
                        withStyle(style) { append(token.text) }
                    }
                }
                // Offsets accumulate full weights, so each token's midpoint is measured from the
                // sum of all weights before it.
                offset = next
            }
        }
    }
    Text(
        text = annotated,
        fontSize = PLAYLIST_SUBTITLE_SP,
        fontWeight = FontWeight.SemiBold,
        lineHeight = PLAYLIST_SUBTITLE_SP * 1.35f,
    )
}

/** Fraction 0..1 of how far the read (current) line has "filled" toward the
 *  next line's start. */
internal fun lineProgress(
    starts: List<Double>,
    currentIndex: Int,
    positionMs: Long,
    durationMs: Long,
): Float {
    // Starts are in seconds and are turned into milliseconds; an index with no start yields 0.
    val startMs = (starts.getOrNull(currentIndex) ?: return 0f) * 1000.0
    // Last line fills to the end of playback.
    val endMs = starts.getOrNull(currentIndex + 1)?.times(1000.0)
        ?: durationMs.toDouble()
    // Covers a zero or unknown durationMs on the last line and any non-increasing start times,
    // which would otherwise divide by zero or go negative.
    if (endMs <= startMs) return 0f
    // Example: starts [0, 2.5, 6.0], index 1, position 4000ms: (4000 − 2500) / (6000 − 2500) ≈
    // 0.43; positions before or after the line clamp to 0 or 1.
    return ((positionMs - startMs) / (endMs - startMs)).coerceIn(0.0, 1.0).toFloat()
}

@Composable
internal fun PlayerProgress(
    positionMs: Long,
    durationMs: Long,
    onSeek: (Long) -> Unit,
) {
    // While scrubbing, the bar shows the finger's value rather than the playback position, so
    // position updates arriving mid-drag do not pull the thumb back.
    var scrubbing by remember { mutableStateOf(false) }
    var scrubValue by remember { mutableFloatStateOf(0f) }
    // Track width in pixels, so a touch position maps to a fraction.
    val widthPxState = remember { mutableFloatStateOf(1f) }
    var widthPx by widthPxState
    // Example: position 30000ms of 120000ms gives base 0.25; a zero duration shows an empty bar.
    val base =
        if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f)
        else 0f
    val shown = if (scrubbing) scrubValue else base
    val accent = MaterialTheme.colorScheme.secondary

    // Ends a scrub at pixel [x] and seeks there.
    fun commit(x: Float) {
        val pct = (x / widthPx).coerceIn(0f, 1f)
        scrubbing = false
        if (durationMs > 0) onSeek((pct * durationMs).toLong())
    }

    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(32.dp)
                .onSizeChanged { onWidthChanged(widthPxState, it) }
                .pointerInput(durationMs) {
                    // The drag start sets the value straight from the touch point, each move is
                    // consumed and updates the fraction, the end commits the last fraction
                    // converted back to pixels, and a cancel leaves playback where it was.
                    detectHorizontalDragGestures(
                        onDragStart = { offset ->
                            scrubbing = true
                            scrubValue = (offset.x / widthPx).coerceIn(0f, 1f)
                        },
                        onDragEnd = { commit(scrubValue * widthPx) },
                        onDragCancel = { scrubbing = false },
                    ) { change, _ ->
                        change.consume()
                        scrubValue = (change.position.x / widthPx).coerceIn(0f, 1f)
                    }
                }
                .pointerInput(durationMs) {
                    // A separate tap detector seeks in a single step: it sets the scrub fraction
                    // and commits straight away, without entering the scrubbing state.
                    detectTapGestures(
                        onTap = { offset ->
                            scrubValue = (offset.x / widthPx).coerceIn(0f, 1f)
                            commit(offset.x)
                        },
                    )
                },
            contentAlignment = Alignment.CenterStart,
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
            )
            // The filled part's width is the shown fraction of the track, so it follows the finger
            // while scrubbing.
            Box(
                Modifier
                    .fillMaxWidth(shown)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(accent),
            )
            // Subtracting half the 20dp thumb centres it on the fill's end, so at 0 it sticks out
            // 10dp left of the track.
            Box(
                Modifier
                    .offset(x = with(LocalDensity.current) { (widthPx * shown).toDp() } - 10.dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(accent.copy(alpha = 0.18f)),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(accent),
                )
            }
        }
        Row(Modifier.fillMaxWidth()) {
            // Elapsed time comes from the shown fraction, so during a scrub it previews the target
            // time rather than the playing position.
            Text(
                text = fmtTime((shown * durationMs).toLong()),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
            )
            Spacer(Modifier.weight(1f))
            // Example: duration 120000ms at fraction 0.25 shows "-01:30"; with no duration the
            // text stays empty.
            Text(
                text = if (durationMs > 0) "-" + fmtTime(durationMs - (shown * durationMs).toLong()) else "",
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
            )
        }
    }
}

@Composable
private fun VariantToggle(
    variant: PlaylistVariant,
    onPick: (PlaylistVariant) -> Unit,
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        Row(
            Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(3.dp),
        ) {
            // One pill per variant in declaration order; only the selected one is filled with the
            // primary colour.
            for (v in PlaylistVariant.entries) {
                val selected = v == variant
                Text(
                    text = v.label,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (selected) MaterialTheme.colorScheme.primary else Color.Transparent)
                        .clickable { onPick(v) }
                        .padding(horizontal = 20.dp, vertical = 7.dp),
                    color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

@Composable
internal fun PlayerTransport(
    playing: Boolean,
    onPlayPause: () -> Unit,
    onPrev: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Previous and next are reported as actions only; what they skip to is up to the caller.
        TransportIcon(icon = Icons.Filled.SkipPrevious, text = "上一课", onClick = onPrev)

        Spacer(Modifier.width(24.dp))

        // The play button's click label and icon both switch on playing, so accessibility services
        // announce the action a tap will take.
        Box(
            modifier = Modifier
                .size(68.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary)
                .clickable(onClickLabel = if (playing) "暂停" else "播放", onClick = onPlayPause),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = if (playing) "暂停" else "播放",
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
            )
        }

        Spacer(Modifier.width(24.dp))

        TransportIcon(icon = Icons.Filled.SkipNext, text = "下一课", onClick = onNext)
    }
}

@Composable
internal fun TransportIcon(icon: ImageVector, text: String, onClick: () -> Unit) {
    // A 44dp circular touch area around a 30dp icon, with the text serving as both click label and
    // content description.
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .clickable(onClickLabel = text, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = text,
            modifier = Modifier.size(30.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }
}

@Composable
private fun PlayerBottomBar(
    mode: PlaylistLoopMode,
    onToggleLoop: () -> Unit,
    rate: Float,
    onOpenRate: () -> Unit,
    timerLabel: String,
    onOpenTimer: () -> Unit,
    onOpenPlaylist: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Exhaustive over the three loop modes, so adding a mode will not compile until it has an
        // icon here.
        val iconFor = when (mode) {
            PlaylistLoopMode.List -> Icons.Filled.Repeat
            PlaylistLoopMode.Single -> Icons.Filled.RepeatOne
            PlaylistLoopMode.Sentence -> Icons.Filled.Replay
        }
        BottomActionIcon(icon = iconFor, text = mode.label, onClick = onToggleLoop)
        // The rate is shown as its formatted value above a fixed caption, instead of an icon.
        BottomAction(text1 = fmtRate(rate), text2 = "倍速", onClick = onOpenRate)
        BottomActionIcon(icon = Icons.Filled.Bedtime, text = timerLabel, onClick = onOpenTimer)
        BottomActionIcon(icon = Icons.AutoMirrored.Filled.QueueMusic, text = "播单", onClick = onOpenPlaylist)
    }
}

/**
 * Two-line text action; the second, smaller line also serves as the click label.
 */
@Composable
private fun BottomAction(text1: String, text2: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClickLabel = text2, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = text1, color = MaterialTheme.colorScheme.onBackground, fontSize = 19.sp)
        Spacer(Modifier.height(3.dp))
        Text(text = text2, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}

@Composable
internal fun BottomActionIcon(icon: ImageVector, text: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClickLabel = text, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = text,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
        Spacer(Modifier.height(4.dp))
        Text(text = text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}

/**
 * A transparent gradient is returned rather than none, so the caller can always layer it.
 */
private fun ambientBrush(count: Int?, tints: List<Color>): Brush {
    if (count == null || tints.isEmpty()) return Brush.verticalGradient(
        listOf(Color.Transparent, Color.Transparent),
    )
    // The double modulo keeps the index valid for negative counts: count −1 with 4 tints gives
    // ((−1 % 4) + 4) % 4 = 3.
    val tint = tints[((count % tints.size) + tints.size) % tints.size]
    // Tint at the very top fading to transparent by 45% of the height, leaving the lower part
    // plain.
    return Brush.verticalGradient(
        0f to tint,
        0.45f to Color.Transparent,
        1f to Color.Transparent,
    )
}

private fun fmtTime(ms: Long): String {
    // Negative input shows as zero; only whole seconds are kept.
    val s = (if (ms < 0) 0L else ms) / 1000
    // Minutes are not folded into hours: 3725000ms gives 3725s and "62:05".
    val m = s / 60
    val r = s % 60
    return "%02d:%02d".format(m, r)
}

/**
 * Example: 1.25 becomes 12.5, rounds to 13 and shows "1.3×"; 1.0 shows "1×" with no decimal.
 */
fun fmtRate(r: Float): String {
    // 0.1× resolution.
    val tenths = Math.round(r * 10) / 10f
    val asInt = tenths.toInt()
    return if (tenths == asInt.toFloat()) "${asInt}×" else "${tenths}×"
}

/**
 * Full-width box whose content column is capped to the subtitle benchmark
 * width and centred.
 */
@Composable
fun PlaylistControlColumn(content: @Composable ColumnScope.() -> Unit) {
    // Without a cap the column simply fills the width; widthIn comes before fillMaxWidth, so with
    // a cap it fills up to that width and is then centred by the box.
    val cap = benchmarkColumnCap(playlistSubtitleStyle())
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            (if (cap != null) Modifier.widthIn(max = cap) else Modifier).fillMaxWidth(),
        ) { content() }
    }
}

/** Same capped, centred column as [PlaylistControlColumn], for the text area. */
@Composable
fun PlaylistTextColumn(content: @Composable ColumnScope.() -> Unit) {
    // Same cap source as the control column, so text and controls line up at the same width.
    val cap = benchmarkColumnCap(playlistSubtitleStyle())
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            (if (cap != null) Modifier.widthIn(max = cap) else Modifier).fillMaxWidth(),
        ) { content() }
    }
}

// Current text style with the playlist subtitle size and weight applied.
@Composable
fun playlistSubtitleStyle(): TextStyle {
    // Rebuilt only when the ambient text style changes; the merge overrides just the size and
    // weight and keeps the rest of the base.
    val base = LocalTextStyle.current
    return remember(base) {
        base.merge(
            TextStyle(
                fontSize = PLAYLIST_SUBTITLE_SP,
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}

// CN subtitle size, scaled down from the EN line.
val PLAYLIST_SUBTITLE_CN_SP = PLAYLIST_SUBTITLE_SP * 0.62f
/**
 * Empty span style, so links add no colour or underline of their own and each word keeps the
 * karaoke colour set inside it.
 */
private val PLAIN_LINK = TextLinkStyles(
    style = SpanStyle(),
)

/** [KaraokeLine] for callers that hold the composer themselves (colours packed). */
internal fun KaraokeLine(
    text: String,
    progress: Float,
    readColor: Long,
    unreadColor: Long,
    onWord: (String) -> Unit,
    composer: a1.o_2?,
    changed: Int,
) {
    // Packed colour longs are turned back into Color values via their unsigned bits, and the
    // composable lambda is then invoked as a two-argument function with the given composer and
    // change flags; a null composer throws at the !!.
    val line: @Composable () -> Unit = {
        KaraokeLine(text, progress, Color(readColor.toULong()), Color(unreadColor.toULong()), onWord)
    }
    @Suppress("UNCHECKED_CAST")
    (line as (androidx.compose.runtime.Composer, Int) -> Unit)(composer!!, changed)
}

/** [PlaylistTextColumn] for callers that hold the composer themselves; [content] takes the column scope. */
internal fun PlaylistTextColumn(content: i1.d_2, composer: a1.o_2?, changed: Int) {
    // Runs PlaylistTextColumn with the supplied content invoked in the column's scope, using the
    // current composer and no change flags.
    val column: @Composable () -> Unit = {
        // The Java block is called through the holder: the real lambda fails Kotlin's arity-3 cast.
        PlaylistTextColumn { content.invoke(this, currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (column as (androidx.compose.runtime.Composer, Int) -> Unit)(composer!!, changed)
}

/**
 * The fixed JVM name keeps this helper's name stable for other callers; a zero-width layout is
 * stored as 1 so fraction maths never divides by zero.
 */
@JvmName("onWidthChanged")
internal fun onWidthChanged(widthPx: androidx.compose.runtime.MutableFloatState, size: androidx.compose.ui.unit.IntSize) {
    widthPx.floatValue = size.width.toFloat().coerceAtLeast(1f)
}

/** The recompose step of [PlaylistControlColumn]. */
@Composable
internal fun invokePlaylistControlColumn(content: @Composable ColumnScope.() -> Unit, changed: Int): Any {
    // Composes the column and hands back Unit typed as Any.
    PlaylistControlColumn(content)
    return Unit
}

/** The recompose step of [PlaylistTextColumn]. */
@Composable
internal fun invokePlaylistTextColumn(content: @Composable ColumnScope.() -> Unit, changed: Int): Any {
    PlaylistTextColumn(content)
    return Unit
}

/** A word link's click: looks up the tapped word (the link itself is not used). */
internal fun tokenSemantics(onWord: (String) -> Unit, token: WordLookup.Token, link: Any?) {
    // The token's displayed text is what goes to onWord; the link argument plays no part.
    onWord(token.text)
}
