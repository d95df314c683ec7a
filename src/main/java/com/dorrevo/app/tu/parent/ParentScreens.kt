/*
 * Draws the parent area's guided-listening screens in Compose: a block for the interact page, the
 * full two-tab lesson list, and one day's guide with its narration player. ParentBlock and
 * ParentListScreen read a ParentLessons snapshot and send taps back through onOpen, onAll and
 * onRetry. ParentGuideScreen reads a ParentGuide for its content and forwards every play, seek,
 * skip, rate and speech action to ParentGuideModel. The list keeps its selected tab in a
 * remembered MutableIntState that the head and the body share. The player keeps the rate sheet's
 * open flag in a remembered MutableState. Many bodies are also reachable as @JvmName functions
 * with trailing Int or scope arguments that return Unit as Any.
 */
package com.dorrevo.app.tu.parent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.rounded.VolumeUp
import androidx.compose.material.icons.rounded.Forward10
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Replay10
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.feature.lesson.CatalogEmpty
import com.dorrevo.app.tu.games.GamePalette
import com.dorrevo.app.tu.games.cream
import com.dorrevo.app.tu.games.cta
import com.dorrevo.app.tu.games.gamePalette
import com.dorrevo.app.tu.games.ink
import com.dorrevo.app.tu.games.onCta
import com.dorrevo.app.tu.games.surface
import com.dorrevo.app.tu.games.textSecondary

// Keeps reading pointer events without consuming them, so this layer stays the
// hit target and touches don't fall through to the content beneath it.
private val noopBar: Modifier =
    Modifier.pointerInput(Unit) {
        // awaitPointerEventScope suspends for as long as the modifier is attached. Because the key
        // is Unit, the endless loop below ends only when the modifier leaves composition. The one
        // shared Modifier value can be reused on any number of layers.
        awaitPointerEventScope {
            while (true) awaitPointerEvent()
        }
    }

// The Java hubs (ScreenComposableLambda, SplashLambda, PageContentLambda, ...) call the restart
// and content bodies of this file by their JVM names and take their result as an object: those
// bodies are the @JvmName-ed functions below that return Unit as Any. No composable lambda of this
// file is free of captures, so the Compose compiler makes no ComposableSingletons class for it;
// the Java copy ComposableSingletons$ParentScreensKt (drag handle of the rate sheet) stays.

/** Playback rates offered in the rate sheet; ParentGuideModel clamps to 0.5–1.5. */
private val RATES = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f)

private const val TAB_DONE = 0

// ---------------------------------------------------------------- the Interact hub's block

/**
 * 互动页底部的「导听课」入口：最新一节已完成的课、未看数，和「全部」。
 */
@Composable
fun ParentBlock(
    lessons: ParentLessons,
    empty: CatalogEmpty,
    isGuest: Boolean,
    onAll: () -> Unit,
    onOpen: (ParentLesson) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The palette is read once and handed down to the header, the empty line and the card, so each
    // of them draws with the same colours.
    val palette = gamePalette()
    // The top padding comes before clip and background, so it spaces the block from what is above
    // it and is not painted. The second padding sits inside the rounded surface.
    Column(
        modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(palette.surface)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // For example, unviewed = 3 gives the link text 全部 · 3 节未看, while 1 or 0 leaves plain 全部.
        // showLink is always true here, so the whole header row is a tap target for onAll.
        val unviewed = lessons.unviewedCount
        // More than one new guide waiting shows the count in the link.
        parentScreenContent("家长导听课", if (unviewed > 1) "全部 \u00b7 $unviewed 节未看" else "全部", true, palette, onAll)
        // Only one card is shown here, the latest lesson, and it can be null when there is nothing
        // to show.
        val latest = lessons.latest
        // The guest check comes before latest, so a guest sees the login prompt even when lessons
        // has a latest lesson.
        if (isGuest) {
            // Guests get the login prompt; the tap goes to onRetry, which asks for login.
            EmptyLine(CatalogEmpty.GUEST.text(true), palette, onRetry)
        } else if (latest != null) {
            // The card's own clickable is disabled for a locked lesson, so onOpen is reached only
            // for unlocked ones.
            ParentLessonCard(latest, palette) { parentLessonPick(onOpen, latest) }
        } else {
            // Reached when the user is not a guest and there is no latest lesson. The Boolean
            // handed to CatalogEmpty.text is whether the done list is empty. The tap goes to
            // onRetry whatever the empty state is.
            EmptyLine(empty.text(lessons.done.isEmpty()), palette, onRetry)
        }
    }
}

/** Block header: the title and the trailing link (shown when [showLink]). */
@Composable
@JvmName("parentScreenContent")
fun parentScreenContent(title: String, link: String, showLink: Boolean, palette: GamePalette, flags: Int): Any {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = palette.ink, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
        // The weighted spacer pushes the link and its arrow to the trailing edge. With showLink
        // false, the title stands alone.
        Spacer(Modifier.weight(1f))
        if (showLink) {
            Text(link, color = palette.textSecondary, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold)
            Icon(
                Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = palette.textSecondary,
            )
        }
    }
    return Unit
}

/**
 * Wraps the header in a Box that is clickable only when showLink is true, and the link text
 * doubles as the accessibility click label. Kotlin picks this overload over the public one by the
 * type of the last parameter: a () -> Unit here, an Int there.
 */
@Composable
private fun parentScreenContent(
    title: String,
    link: String,
    showLink: Boolean,
    palette: GamePalette,
    onAll: () -> Unit,
) {
    Box(Modifier.fillMaxWidth().clickable(enabled = showLink, onClickLabel = link, onClick = onAll)) {
        parentScreenContent(title, link, showLink, palette, 0)
    }
}

/**
 * Full width, so the whole row is tappable. The padding comes after clickable, so the padded band
 * is part of the touch target.
 */
@Composable
private fun EmptyLine(text: String, palette: GamePalette, onClick: () -> Unit) {
    Text(
        text,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        color = palette.textSecondary,
        fontSize = 12.5.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Calls ParentBlock by its JVM name. When defaults has the 64 bit set, the passed modifier is
 * replaced by the plain Modifier, the same as ParentBlock's own default. For example, defaults =
 * 64 ignores modifier, and defaults = 0 uses it.
 */
@Composable
@JvmName("parentBlock")
fun parentBlock(
    lessons: ParentLessons,
    empty: CatalogEmpty,
    isGuest: Boolean,
    onAll: () -> Unit,
    onOpen: (ParentLesson) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
): Any {
    ParentBlock(lessons, empty, isGuest, onAll, onOpen, onRetry, if (defaults and 64 != 0) Modifier else modifier)
    return Unit
}

// ---------------------------------------------------------------- the full list

/**
 * 家长区「导听课」全部列表：孩子已完成 / 还未完成两栏。
 */
@Composable
fun ParentListScreen(
    lessons: ParentLessons,
    empty: CatalogEmpty,
    onBack: () -> Unit,
    onOpen: (ParentLesson) -> Unit,
    onRetry: () -> Unit,
) {
    val palette = gamePalette()
    // Starts on the done tab. remember, not rememberSaveable, holds the index, so it resets to the
    // done tab after a configuration change or a restored process.
    val tab = remember { mutableIntStateOf(TAB_DONE) }
    ParentPage(palette) {
        // H and the body share this one MutableIntState. A chip tap in H writes it, and the read
        // of tab.intValue on the next line recomposes this content with the other list.
        H(palette, onBack, lessons, tab, this)
        val shown = if (tab.intValue == TAB_DONE) lessons.done else lessons.todo
        // this is ParentPage's ColumnScope. It is passed on so the body can weight itself into the
        // height left under the head.
        parentScreenContent(palette, shown, empty, onRetry, tab, onOpen, this)
    }
}

@Composable
@JvmName("parentLessonsContent")
fun parentLessonsContent(
    lessons: ParentLessons,
    empty: CatalogEmpty,
    onBack: () -> Unit,
    onOpen: (ParentLesson) -> Unit,
    onRetry: () -> Unit,
    flags: Int,
): Any {
    ParentListScreen(lessons, empty, onBack, onOpen, onRetry)
    return Unit
}

/** A full page on the cream background that keeps touches from reaching what lies beneath. */
@Composable
private fun ParentPage(palette: GamePalette, content: @Composable ColumnScope.() -> Unit) {
    // fillMaxSize together with noopBar makes the whole page area a hit target, even where the
    // content column leaves empty space.
    Column(
        Modifier
            .fillMaxSize()
            .background(palette.cream)
            .then(noopBar)
    ) {
        content()
    }
}

/**
 * Fetches its own palette because this JVM-named form is not given one.
 */
@Composable
@JvmName("parentPageContent")
fun parentPageContent(content: @Composable ColumnScope.() -> Unit, flags: Int): Any {
    ParentPage(gamePalette(), content)
    return Unit
}

/** The list's head: title bar and the two tabs with their counts. */
@Composable
@JvmName("H")
fun H(palette: GamePalette, onBack: () -> Unit, lessons: ParentLessons, tab: MutableIntState, scope: ColumnScope): Any {
    // The back arrow calls the list's onBack directly.
    ParentTitleBar("导听课", palette, onBack)
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One setter lambda is shared by both chips, and each chip passes its own index through
        // parentChip.
        val select: (Int) -> Unit = { tab.intValue = it }
        for (index in 0..1) {
            val count = if (index == TAB_DONE) lessons.done.size else lessons.todo.size
            // Reading tab.intValue here makes H recompose when the selection changes, so the chip
            // colours follow the state.
            val selected = tab.intValue == index
            Row(
                Modifier
                    .clip(CircleShape)
                    .background(if (selected) palette.cta else palette.surface)
                    .clickable { parentChip(select, index) }
                    .padding(horizontal = 14.dp, vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // On the selected chip, the label and the count both switch to onCta so they stay
                // readable on the cta background.
                parentGameHeader(index, selected, palette, 0)
                Spacer(Modifier.width(4.dp))
                Text(
                    "$count",
                    color = if (selected) palette.onCta else palette.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
    return Unit
}

/** Tab click: selects the tab at [index]. */
@JvmName("parentChip")
fun parentChip(select: (Int) -> Unit, index: Int): Any {
    select(index)
    return Unit
}

/** A tab's label: 孩子已完成 for the first tab, 还未完成 for the second. */
@Composable
@JvmName("parentGameHeader")
fun parentGameHeader(index: Int, selected: Boolean, palette: GamePalette, flags: Int): Any {
    Text(
        if (index == TAB_DONE) "孩子已完成" else "还未完成",
        color = if (selected) palette.onCta else palette.ink,
        fontSize = 13.sp,
        fontWeight = FontWeight.ExtraBold,
    )
    return Unit
}

/** The list body: the selected tab's lessons, or the catalog's empty text when there are none. */
@Composable
@JvmName("parentScreenContent")
fun parentScreenContent(
    palette: GamePalette,
    shown: List<ParentLesson>,
    empty: CatalogEmpty,
    onRetry: () -> Unit,
    tab: MutableIntState,
    onOpen: (ParentLesson) -> Unit,
    scope: ColumnScope,
): Any {
    // with(scope) brings ColumnScope into reach, so weight(1f) gives the scroll area exactly the
    // height left under the head.
    with(scope) {
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 22.dp, end = 22.dp, top = 8.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            if (shown.isEmpty()) {
                // A loaded catalog with nothing in the tab says so; a loading or failed one says
                // why, and a failed one retries on tap.
                val text = when (empty) {
                    CatalogEmpty.LOADING, CatalogEmpty.FAILED, CatalogEmpty.SYNC_FAILED, CatalogEmpty.GUEST -> empty.text(true)
                    else -> CatalogEmpty.NONE.text(tab.intValue == TAB_DONE)
                }
                // Only the two failure states call onRetry. A tap while loading, as a guest, or on
                // an empty loaded list does nothing.
                EmptyLine(text, palette) {
                    if (empty == CatalogEmpty.FAILED || empty == CatalogEmpty.SYNC_FAILED) onRetry()
                }
            } else {
                // this is the inner Column's scope, so the cards land directly in it and get its
                // 10.dp spacing.
                childListSection(shown, tab.intValue, palette, onOpen, this)
            }
        }
    }
    return Unit
}

/** The lesson cards of one tab. */
@Composable
@JvmName("childListSection")
fun childListSection(shown: List<ParentLesson>, tab: Int, palette: GamePalette, onOpen: (ParentLesson) -> Unit, scope: ColumnScope): Any {
    // Cards are emitted in list order with no key, so Compose matches them by position across
    // recompositions.
    for (lesson in shown) {
        ParentLessonCard(lesson, palette) { parentLessonPick(onOpen, lesson) }
    }
    return Unit
}

/** Card tap: opens the lesson's guide. */
@JvmName("parentLessonPick")
fun parentLessonPick(onOpen: (ParentLesson) -> Unit, lesson: ParentLesson): Any {
    onOpen(lesson)
    return Unit
}

/** One lesson: Day N, its titles, and a mark for new (not yet viewed), viewed or members-only. */
@Composable
private fun ParentLessonCard(lesson: ParentLesson, palette: GamePalette, onClick: () -> Unit) {
    // alpha is applied to the whole row, so a locked card dims its text, mark and arrow together.
    // Its clickable stays disabled until lesson.unlocked is true.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(palette.cream)
            // A lesson still locked in the course table can't be opened yet.
            .clickable(enabled = lesson.unlocked, onClickLabel = lesson.title, onClick = onClick)
            .alpha(if (lesson.unlocked) 1f else 0.5f)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            // Goes through the three-argument overload, which passes 0 for both Int arguments, so
            // the given 14f and one line are used as they are.
            renderParentLesson("Day ${lesson.day} \u00b7 ${lesson.cn}", 14f, 1)
            // When en is empty the English line is left out rather than drawn blank, so the card
            // has one title line.
            if (lesson.en.isNotEmpty()) {
                Text(
                    lesson.en,
                    color = palette.textSecondary,
                    fontSize = 11.5.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // The branch order decides which mark is shown. A paywalled lesson shows only the lock,
        // even if it is done and unviewed. A done, unviewed lesson shows the badge, and a viewed
        // one shows 已看. Any other lesson shows no mark, only the arrow.
        when {
            lesson.paywalled -> Icon(
                Icons.Rounded.Lock,
                contentDescription = "会员",
                modifier = Modifier.size(16.dp),
                tint = palette.textSecondary,
            )
            // A count of 1 makes the badge read 新 rather than a number.
            lesson.done && !lesson.viewed -> parentLevelBadge(1, Modifier, 0)
            lesson.viewed -> Text("已看", color = palette.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        }
        Icon(
            Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = palette.textSecondary,
        )
    }
}

@Composable
@JvmName("parentLessonCard")
fun parentLessonCard(lesson: ParentLesson, palette: GamePalette, onClick: () -> Unit, flags: Int): Any {
    ParentLessonCard(lesson, palette, onClick)
    return Unit
}

/** A lesson title line in the ink colour. */
@Composable
@JvmName("renderParentLesson")
fun renderParentLesson(title: String, fontSize: Float, maxLines: Int, changed: Int, defaults: Int): Any {
    // The 2 bit of defaults swaps fontSize for 14f, and the 4 bit swaps maxLines for 1. For
    // example, defaults = 6 gives 14.sp on one line whatever was passed, while defaults = 0 keeps
    // both arguments.
    Text(
        title,
        color = gamePalette().ink,
        fontSize = (if (defaults and 2 != 0) 14f else fontSize).sp,
        fontWeight = FontWeight.ExtraBold,
        maxLines = if (defaults and 4 != 0) 1 else maxLines,
        overflow = TextOverflow.Ellipsis,
    )
    return Unit
}

@Composable
private fun renderParentLesson(title: String, fontSize: Float, maxLines: Int) {
    renderParentLesson(title, fontSize, maxLines, 0, 0)
}

/** The red 「新」 dot for a done lesson not viewed yet; [count] above 1 shows the number. */
@Composable
@JvmName("parentLevelBadge")
fun parentLevelBadge(count: Int, modifier: Modifier, flags: Int): Any {
    // The padding comes after clip and background, so the coloured pill widens with its text,
    // whether that is 新 or a two-digit count.
    Box(
        modifier
            .clip(CircleShape)
            .background(Color(0xFFFF5A4E))
            .padding(horizontal = 6.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(if (count > 1) "$count" else "新", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold)
    }
    return Unit
}

// ---------------------------------------------------------------- shared bars

/** Title bar: back button, the centred title, and a hairline under it. */
@Composable
private fun ParentTitleBar(title: String, palette: GamePalette, onBack: () -> Unit) {
    // drawBehind comes before the horizontal padding, so the hairline drawn by columnContent spans
    // the bar's full width.
    Row(
        Modifier
            .fillMaxWidth()
            .drawBehind { columnContent(this) }
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ParentNavIcon(Icons.AutoMirrored.Rounded.ArrowBack, "返回", palette.textSecondary, onBack)
        Spacer(Modifier.width(4.dp))
        Text(
            title,
            Modifier.weight(1f),
            color = palette.ink,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Balances the 44.dp back button plus the 4.dp spacer on the left, so the title's weighted
        // slot is centred in the bar.
        Spacer(Modifier.size(48.dp))
    }
}

@Composable
@JvmName("parentTitleBar")
fun parentTitleBar(title: String, palette: GamePalette, onBack: () -> Unit, flags: Int): Any {
    ParentTitleBar(title, palette, onBack)
    return Unit
}

/** The title bar's hairline along its bottom edge. */
@JvmName("columnContent")
fun columnContent(scope: DrawScope): Any {
    // size here is the Row's drawn size, so both ends of the line lie on its bottom edge. The 1.dp
    // stroke is converted to pixels with the scope's density.
    with(scope) {
        drawLine(
            Color.Black.copy(alpha = 0.06f),
            Offset(0f, size.height),
            Offset(size.width, size.height),
            strokeWidth = 1.dp.toPx(),
        )
    }
    return Unit
}

@Composable
private fun ParentNavIcon(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
    // The 44.dp box gives a larger touch target than the 22.dp icon. label serves as both the
    // click label and the icon's content description.
    Box(Modifier.size(44.dp).clickable(onClickLabel = label, onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(icon, label, Modifier.size(22.dp), tint = tint)
    }
}

@Composable
@JvmName("parentPracticeBlock")
fun parentPracticeBlock(icon: z1.f_2, label: String, tint: Long, onClick: () -> Unit, flags: Int): Any {
    // The Long tint is read as a Color's packed unsigned value, so it must carry a Color's raw
    // bits, not a plain ARGB number.
    ParentNavIcon(icon.real, label, Color(tint.toULong()), onClick)
    return Unit
}

// ---------------------------------------------------------------- a day's guide

/**
 * 一节的家长导听：讲解音频（播放/暂停、进度、前后跳、倍速）、导读、单词（点词朗读）、
 * 亲子对话（点句播放）与今日任务。guide 为 null 时（当天没有导听内容）只给标题栏和提示。
 */
@Composable
fun ParentGuideScreen(title: String, guide: ParentGuide?, model: ParentGuideModel?, onBack: () -> Unit) {
    val palette = gamePalette()
    ParentPage(palette) {
        // The full page needs both guide and model. If either one is null, the page falls back to
        // the placeholder.
        if (guide == null || model == null) {
            d(title, palette, onBack, this)
        } else {
            // Runs inside ParentPage's Column without using its scope, and adds its own title bar
            // and scroll column.
            parentGuideContent(title, guide, model, onBack, 0)
        }
    }
}

/** The page for a day without a guide. */
@Composable
@JvmName("d")
fun d(title: String, palette: GamePalette, onBack: () -> Unit, scope: ColumnScope): Any {
    ParentTitleBar(title, palette, onBack)
    // The notice is centred in a full-width box under the title bar, and nothing on this page is
    // tappable except the back arrow.
    Box(Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 40.dp), contentAlignment = Alignment.Center) {
        Text("这一课的导听还没准备好", color = palette.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
    return Unit
}

@Composable
@JvmName("parentGuideContent")
fun parentGuideContent(title: String, guide: ParentGuide, model: ParentGuideModel, onBack: () -> Unit, flags: Int): Any {
    val palette = gamePalette()
    // The title bar stays outside the scrolling column, so it does not scroll away with the guide.
    ParentTitleBar(title, palette, onBack)
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 22.dp, end = 22.dp, top = 8.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The player appears only when the model reports narration. The text sections below do not
        // depend on it.
        if (model.hasNarration) {
            parentContent(palette, model)
        }
        // Each section and its label appear only when that section's content is non-empty, so a
        // guide can show any subset of them.
        if (guide.digest.isNotEmpty()) {
            f("导读")
            GuideText(guide.digest, palette)
        }
        if (guide.words.isNotEmpty()) {
            f("单词 · 点一下听发音")
            for (word in guide.words) {
                // Only the word's English form reaches the model; the Chinese is shown but never
                // spoken.
                GuideWord(word, palette) { parentGuideWord(model, word) }
            }
        }
        if (guide.dialog.isNotEmpty()) {
            f("亲子对话 · 点一句听一句")
            for (line in guide.dialog) {
                // Lines keep the guide's order, and each tap hands the whole line object to the
                // model.
                GuideLine(line, palette) { parentGuideLine(model, line) }
            }
        }
        if (guide.task.isNotEmpty()) {
            f("今日任务")
            GuideText(guide.task, palette)
        }
    }
    return Unit
}

/** The rate sheet's drag handle: the Java copy's pad-scaled BottomSheetDefaults.DragHandle. */
@Suppress("UNCHECKED_CAST")
private fun rateSheetHandle(): @Composable () -> Unit =
    `ComposableSingletons$ParentScreensKt`.INSTANCE.`getLambda$_1042702510$app_storeRelease`() as @Composable () -> Unit

@Composable
private fun RateOptions(model: ParentGuideModel, palette: GamePalette, rateSheet: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(start = 22.dp, end = 22.dp, bottom = 28.dp)) {
        Text("播放倍速", color = palette.ink, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
        Spacer(Modifier.height(10.dp))
        for (rate in RATES) {
            // Selection is exact Float equality with the model's rate, so a playRate that is not
            // one of RATES highlights no row.
            val selected = model.playRate == rate
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (selected) palette.cta.copy(alpha = 0.12f) else Color.Transparent)
                    .clickable {
                        // Sets the rate first and then clears the flag. The sheet leaves
                        // composition the next time parentContent recomposes.
                        model.changeRate(rate)
                        closeParentScreen(rateSheet)
                    }
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    rateLabel(rate),
                    Modifier.weight(1f),
                    color = if (selected) palette.cta else palette.ink,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.ExtraBold else FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Uses Kotlin's Float toString, so 1.25f gives 1.25x and 1.5f gives 1.5x.
 */
private fun rateLabel(rate: Float): String {
    // 1f prints as 1.0x, 0.75f as 0.75x.
    return "${rate}x"
}

/** Opens the rate sheet. */
@JvmName("openParentSettings")
fun openParentSettings(state: MutableState<Boolean>): Any {
    state.value = true
    return Unit
}

/** Closes the rate sheet. */
@JvmName("closeParentScreen")
fun closeParentScreen(state: MutableState<Boolean>): Any {
    state.value = false
    return Unit
}

/** The narration player: play/pause, the progress bar, 10-second skips, times, and the rate sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("parentContent")
fun parentContent(palette: GamePalette, model: ParentGuideModel): Any {
    // The flag lives per player. openParentSettings sets it, and both a row tap in RateOptions and
    // the sheet's dismiss callback clear it through closeParentScreen.
    val rateSheet = remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(palette.surface)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text("家长讲解", color = palette.ink, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
        // model.progress positions the thumb. Slider's default range is 0 to 1, so seek receives a
        // fraction of the track: dragging to the middle calls seek(0.5f).
        Slider(
            value = model.progress,
            onValueChange = { model.seek(it) },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // For example, 75500 ms elapsed and 180000 ms duration show 1:15 / 3:00.
            Text(
                "${clock(model.elapsedMs)} / ${clock(model.durationMs)}",
                color = palette.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.weight(1f))
            // Skips pass signed milliseconds, -10_000 back and 10_000 forward, and any limit at
            // the ends is left to the model.
            ParentNavIcon(Icons.Rounded.Replay10, "后退 10 秒", palette.ink) { model.skip(-10_000L) }
            // isPlaying feeds the icon, its description and the click label, so all three change
            // together when toggle flips the state.
            Box(
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(palette.cta)
                    .clickable(onClickLabel = if (model.isPlaying) "暂停" else "播放") { model.toggle() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    if (model.isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                    contentDescription = if (model.isPlaying) "暂停" else "播放",
                    modifier = Modifier.size(26.dp),
                    tint = palette.onCta,
                )
            }
            ParentNavIcon(Icons.Rounded.Forward10, "前进 10 秒", palette.ink) { model.skip(10_000L) }
            Spacer(Modifier.weight(1f))
            // The rate label is also the button that opens the sheet.
            Text(
                rateLabel(model.playRate),
                Modifier
                    .clip(CircleShape)
                    .clickable(onClickLabel = "播放倍速") { openParentSettings(rateSheet) }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = palette.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }
    if (rateSheet.value) {
        // The sheet is composed only while the flag is true. skipPartiallyExpanded opens it fully
        // expanded, and a swipe or scrim tap reaches onDismissRequest, which clears the flag.
        ModalBottomSheet(
            onDismissRequest = { closeParentScreen(rateSheet) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = palette.surface,
            dragHandle = rateSheetHandle(),
        ) {
            RateOptions(model, palette, rateSheet)
        }
    }
    return Unit
}

/** m:ss of a millisecond count, e.g. 75500 → 1:15. */
private fun clock(ms: Long): String {
    // Negative times clamp to 0:00, and integer division drops the fraction: 999 ms shows 0:00.
    val seconds = (ms / 1000).coerceAtLeast(0)
    // Minutes are not capped at 59, so 3600000 ms reads 60:00. Seconds are always padded to two
    // digits, so 5 seconds reads 0:05.
    return "${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"
}

/** A section label of the guide. */
@Composable
@JvmName("f")
fun f(label: String): Any {
    // Reads the palette itself because callers pass only the label.
    Text(label, color = gamePalette().textSecondary, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold)
    return Unit
}

@Composable
private fun GuideText(text: String, palette: GamePalette) {
    Text(text, color = palette.ink, fontSize = 14.sp, lineHeight = 21.sp)
}

@Composable
private fun GuideWord(word: ParentGuide.Word, palette: GamePalette, onClick: () -> Unit) {
    // word.en doubles as the click label. The Chinese text takes the remaining width, so the
    // speaker icon stays at the trailing edge.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(palette.surface)
            .clickable(onClickLabel = word.en, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(word.en, color = palette.ink, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
        Spacer(Modifier.width(10.dp))
        Text(word.cn, Modifier.weight(1f), color = palette.textSecondary, fontSize = 13.sp)
        Icon(
            Icons.AutoMirrored.Rounded.VolumeUp,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = palette.textSecondary,
        )
    }
}

/** Word tap: speaks the word. */
@JvmName("parentGuideWord")
fun parentGuideWord(model: ParentGuideModel, word: ParentGuide.Word): Any {
    model.speakWord(word.en)
    return Unit
}

/** A dialogue line: who says it (家长 or 孩子), the English, the Chinese. */
@Composable
private fun GuideLine(line: ParentGuide.Line, palette: GamePalette, onClick: () -> Unit) {
    // Parent lines sit on the plain surface and child lines on a light cta tint, matching the
    // colours of the speaker label.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (line.isParent) palette.surface else palette.cta.copy(alpha = 0.08f))
            .clickable(onClickLabel = line.en, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        // The fixed 36.dp width keeps the English and Chinese columns lined up across all rows.
        Text(
            if (line.isParent) "家长" else "孩子",
            Modifier.width(36.dp),
            color = if (line.isParent) palette.textSecondary else palette.cta,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold,
        )
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(line.en, color = palette.ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(line.cn, color = palette.textSecondary, fontSize = 12.5.sp)
        }
    }
}

/** Line tap: plays the line's audio, or speaks it when it has none. */
@JvmName("parentGuideLine")
fun parentGuideLine(model: ParentGuideModel, line: ParentGuide.Line): Any {
    model.speakLine(line)
    return Unit
}

/** The default of an action nobody passed: does nothing. */
@JvmName("reportAfter")
fun reportAfter(): Any = Unit
