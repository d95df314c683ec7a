/*
 * Renders a scrolling list of English sentences with optional Chinese translations, highlights the
 * active one and lets the words of emphasized lines be tapped for lookup. LyricsList lays the rows
 * out in a LazyColumn with a bottom fade mask and large padding, and FollowActive scrolls so the
 * active row's centre sits at an anchor fraction of the viewport. A drag pauses following until
 * four seconds after it ends, and where the active row settles after a drag becomes the new anchor
 * through LyricsAnchor. Each row goes through LyricsRow, which picks colours by tier and sends
 * emphasized English lines to SentenceText, where only word tokens get click links.
 */
@file:JvmName("IntensiveLyricsKt")

package com.dorrevo.app.feature.intensive

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.ui.CopyableSentenceRow
import com.dorrevo.app.ui.theme.TmTheme
import com.dorrevo.app.ui.theme.extra
import com.dorrevo.app.ui.theme.lyricFocus
import com.dorrevo.app.ui.theme.lyricInactive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/** 英文正文字号 */
val BODY_SP = 20.sp

/**
 * Shared by both branches of EnglishLine and by SentenceText, so linked and plain lines keep the
 * same weight.
 */
val LYRICS_BODY_WEIGHT = FontWeight.Bold

/** 列表底部渐隐高度 */
private val FADE_H = 72.dp

/** 收藏星标字号 */
val SENTENCE_STAR_SP = BODY_SP * 0.5f

/** 星标与句子之间的间距 */
val SENTENCE_STAR_GAP = 6.dp

/** 单句英文：可选时逐词可点查词，否则为普通文本 */
@Composable
private fun EnglishLine(
    row: SentenceRow,
    selectable: Boolean,
    enColor: Color,
    onWord: (String) -> Unit,
) {
    // selectable comes from emphasis in LyricsRow, so only the focused row, or every row when
    // allHighlighted is set, gets word links.
    if (!selectable) {
        Text(
            text = row.en,
            color = enColor,
            fontSize = BODY_SP,
            fontWeight = LYRICS_BODY_WEIGHT,
            lineHeight = BODY_SP * 1.35f,
        )
        return
    }
    SentenceText(row, onWord, enColor)
}

@Composable
fun SentenceText(
    row: SentenceRow,
    onWord: (String) -> Unit,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    // An empty SpanStyle gives the links no style of their own, so linked words take the colour,
    // size and weight passed to Text below.
    val linkStyles = TextLinkStyles(style = SpanStyle())
    // Tokenizing is cached on row.en and is redone only when the sentence text changes.
    val tokens = remember(row.en) { lyricTokens(row.en) }
    // 只有单词带点击链接，标点和空白原样拼接
    val text = buildAnnotatedString {
        for (token in tokens) {
            if (token.word == null) {
                append(token.text)
                continue
            }
            // Tokens with a null word are appended above as plain text, so taps on punctuation or
            // spaces do nothing; a tap on a word hands token.text to onWord through
            // tokenSemantics.
            withLink(LinkAnnotation.Clickable("word", linkStyles) { tokenSemantics(onWord, token, it) }) {
                append(token.text)
            }
        }
    }
    Text(
        text = text,
        color = color,
        fontSize = BODY_SP,
        fontWeight = LYRICS_BODY_WEIGHT,
        lineHeight = BODY_SP * 1.35f,
    )
}

/**
 * The active index sets each row's tier: rows before it are Done and rows after it are Upcoming,
 * so active = -1 makes every row Upcoming. onWord and onTapSentence are called with the sentence
 * index.
 */
@Composable
fun LyricsList(
    sentences: List<SentenceRow>,
    active: Int,
    cnVisible: Boolean,
    onWord: (String, Int) -> Unit,
    onTapSentence: (Int) -> Unit,
    modifier: Modifier = Modifier,
    allHighlighted: Boolean = false,
    starred: Set<Int> = emptySet(),
) {
    val listState = rememberLazyListState()
    BoxWithConstraints(modifier) {
        // 非全亮模式下顶部留出大段空白，让前几句也能滚到锚点位置
        val topPad = if (allHighlighted) 0.dp else maxHeight * 0.8f
        FollowActive(listState, active, sentences.size)
        // Offscreen compositing limits the DstIn mask to the list's own pixels. Worked example:
        // with maxHeight 800dp, the top padding is 640dp and the bottom padding is 72 + 640 =
        // 712dp, so the last rows can also reach the anchor.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    drawContent()
                    // 底部 FADE_H 高度内渐隐
                    val fadeStart = 1f - (FADE_H.toPx() / size.height).coerceIn(0f, 1f)
                    // DstIn scales the drawn content's alpha by the gradient: fully kept above
                    // fadeStart and transparent at the bottom edge.
                    drawRect(
                        brush = Brush.verticalGradient(fadeStart to Color.Black, 1f to Color.Transparent),
                        blendMode = BlendMode.DstIn,
                    )
                },
            state = listState,
            contentPadding = PaddingValues(top = topPad, bottom = FADE_H + topPad),
            verticalArrangement = Arrangement.spacedBy((BODY_SP.value * 0.5f).dp),
        ) {
            itemsIndexed(sentences) { i, row ->
                val tier = when {
                    i == active -> LyricTier.Focus
                    i < active -> LyricTier.Done
                    else -> LyricTier.Upcoming
                }
                LyricsRow(
                    row = row,
                    tier = tier,
                    allHighlighted = allHighlighted,
                    starred = i in starred,
                    cnVisible = cnVisible,
                    onWord = { w -> onWord(w, i) },
                    onTapSentence = { onTapSentence(i) },
                )
            }
        }
    }
}

// The two snapshotFlow reads of FollowActive, named for FollowActiveInvoker.
internal fun followScrollInProgress(listState: LazyListState): Boolean = listState.isScrollInProgress

internal fun followLayoutInfo(listState: LazyListState): LazyListLayoutInfo = listState.layoutInfo

/**
 * 自动滚动，让当前句停在锚点位置。
 * 用户拖动时暂停跟随，松手 4 秒后恢复；松手后以当前句所在位置作为新的锚点。
 */
@Composable
private fun FollowActive(listState: LazyListState, active: Int, count: Int) {
    // Cleared and set by the first effect; the third effect is keyed on it, so resuming following
    // restarts that effect.
    var following by remember { mutableStateOf(true) }
    LaunchedEffect(listState) {
        // collectLatest cancels a pending 4-second delay when a new interaction arrives, so a drag
        // that starts within that wait keeps following off.
        listState.interactionSource.interactions.collectLatest { interaction ->
            if (interaction is DragInteraction.Start) {
                following = false
            } else if (interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) {
                delay(4000L)
                following = true
            }
        }
    }
    // Stops a rerun triggered by following or count from scrolling to the same index again, so
    // when following resumes the list stays put until active changes.
    var lastScrolled by remember { mutableIntStateOf(-1) }
    // Stays null until the first completed drag; after that it replaces the default anchor on
    // every later scroll.
    var userAnchor by remember { mutableStateOf<Float?>(null) }
    // Starts at 0 and is fed through stickyRow with each measured row height before the default
    // anchor is computed.
    var baselineRowPx by remember { mutableFloatStateOf(0f) }
    // The collector below is keyed only on listState, so it reads active through this state rather
    // than the value it had at launch.
    val activeNow by rememberUpdatedState(active)
    LaunchedEffect(listState) {
        // Uses plain collect, so each Stop or Cancel is handled in turn, after any fling that
        // follows it has finished.
        listState.interactionSource.interactions.collect { interaction ->
            if (interaction !is DragInteraction.Stop && interaction !is DragInteraction.Cancel) return@collect
            // 等惯性滚动停下后再取位置
            snapshotFlow { followScrollInProgress(listState) }.first { !it }
            val info = listState.layoutInfo
            // Viewport length in pixels; it is non-positive before the first layout, and the drag
            // is then ignored.
            val viewport = info.viewportEndOffset - info.viewportStartOffset
            if (viewport <= 0) return@collect
            // If the active row is off-screen after the fling, the earlier anchor is kept.
            val item = info.visibleItemsInfo.firstOrNull { it.index == activeNow } ?: return@collect
            // Example: item.size 100, item.offset 300 and viewportStartOffset 0 give a centre of
            // 350, which fromDragCenter converts using the viewport length.
            val center = item.size / 2f + item.offset - info.viewportStartOffset
            userAnchor = LyricsAnchor.INSTANCE.fromDragCenter(center, viewport.toFloat())
        }
    }
    // Restarts whenever active, following or count changes, which also cancels a scroll animation
    // that is still running.
    LaunchedEffect(active, following, count) {
        if (!following) return@LaunchedEffect
        // Ignores an out-of-range index, such as -1 before playback or an index past a shortened
        // list.
        if (active < 0 || active >= count || active == lastScrolled) return@LaunchedEffect
        // Suspends until a layout with a non-empty viewport exists.
        var info = snapshotFlow { followLayoutInfo(listState) }
            .first { it.viewportEndOffset > it.viewportStartOffset }
        // When the active row isn't laid out, scrollToItem jumps straight to it, and layoutInfo is
        // then read again to find the row.
        if (info.visibleItemsInfo.none { it.index == active }) {
            listState.scrollToItem(active)
            info = listState.layoutInfo
        }
        val item = info.visibleItemsInfo.firstOrNull { it.index == active } ?: return@LaunchedEffect
        val start = info.viewportStartOffset
        val viewport = info.viewportEndOffset - start
        val rowPx = item.size.toFloat()
        baselineRowPx = LyricsAnchor.INSTANCE.stickyRow(baselineRowPx, rowPx)
        val anchor = userAnchor ?: LyricsAnchor.INSTANCE.default_(viewport.toFloat(), baselineRowPx)
        // Target offset for the row's top edge that puts its centre at the anchor fraction.
        // Example: viewport 1000, anchor 0.4, start 0 and rowPx 100 give 350, so a row at offset
        // 600 scrolls by 250.
        val target = viewport * anchor + start - rowPx / 2f
        listState.animateScrollBy(item.offset - target, spring())
        // Not reached if the animation is cancelled by a key change, so that index can be scrolled
        // to again.
        lastScrolled = active
    }
}

/** 英文（可带星标）+ 中文翻译 */
@Composable
private fun LyricsRow(
    row: SentenceRow,
    tier: LyricTier,
    allHighlighted: Boolean,
    starred: Boolean = false,
    cnVisible: Boolean,
    onWord: (String) -> Unit,
    onTapSentence: () -> Unit,
) {
    // focus marks only the active row and also enlarges its Chinese line; emphasis adds every row
    // in all-highlighted mode.
    val focus = tier == LyricTier.Focus
    val emphasis = focus || allHighlighted
    val ext = TmTheme.INSTANCE.extra
    val enColor = if (emphasis) ext.lyricFocus else ext.lyricInactive
    val cnColor = if (emphasis) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f) else ext.lyricInactive

    CopyableSentenceRow(
        row.en,
        row.cn,
        onTapSentence,
        Modifier.fillMaxWidth().padding(vertical = (BODY_SP.value * 0.3f).dp),
        label = "跳到这一句",
        verticalArrangement = Arrangement.spacedBy((BODY_SP.value * 0.1f).dp),
    ) {
        // The English line fills the weighted Box, so the star sits at the trailing end, aligned
        // to the bottom.
        if (starred) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
                Box(Modifier.weight(1f)) {
                    EnglishLine(row, emphasis, enColor, onWord)
                }
                Text(
                    text = "⭐",
                    modifier = Modifier
                        .padding(start = SENTENCE_STAR_GAP, bottom = (BODY_SP.value * 0.1f).dp)
                        .alpha(0.75f),
                    fontSize = SENTENCE_STAR_SP,
                )
            }
        } else {
            EnglishLine(row, emphasis, enColor, onWord)
        }
        // Shown only when the translation toggle is on and the text isn't blank. With BODY_SP at
        // 20sp, the size is 13.2sp for the focused row and 12sp otherwise.
        if (cnVisible && !row.cn.isBlank()) {
            Text(
                text = row.cn,
                color = cnColor,
                fontSize = BODY_SP * if (focus) 0.66f else 0.6f,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Calls WordLookup.segment with an empty set as its second argument; SentenceText links only the
 * tokens whose word is not null.
 */
fun lyricTokens(en: String): List<WordLookup.Token> = WordLookup.segment(en, emptySet())

/** A word link's click: looks up the tapped word (the link itself is not used). */
internal fun tokenSemantics(onWord: (String) -> Unit, token: WordLookup.Token, link: Any?) {
    onWord(token.text)
}
