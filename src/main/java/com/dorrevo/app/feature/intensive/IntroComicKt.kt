/*
 * Shows the intro page of an intensive lesson: a title row with a speaker icon that pulses while
 * the intro plays, then an illustration (or a spinner while it loads) with a skip pill that is
 * always shown. IntroComicBody splits the screen state. The title fields and the Replaying step go
 * to IntroTitleRow, and the cover URL and lesson id go to ComicOrPlaceholder. The image is fetched
 * through IntroCoverCache on the IO dispatcher, decoded downsampled toward the screen size, and
 * held in composition state keyed by URL. The internal functions that return Any rerun one of
 * these composables in a supplied scope and return Unit.
 */
@file:JvmName("IntroComicKt")

package com.dorrevo.app.feature.intensive

import android.graphics.BitmapFactory
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.core.content.IntroCoverCache
import com.dorrevo.app.ui.TOUCH_MIN
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This must run inside a Column, because weight(1f) gives the image box all the height left after
 * the title row.
 */
@Composable
fun ColumnScope.IntroComicBody(
    state: IntensiveUiState,
    onSkip: () -> Unit,
) {
    // The icon breathes only in the Replaying step and stays still in every other step.
    IntroTitleRow(state.title, state.titleEn, isReplaying = state.step == SentenceStep.Replaying)
    Box(
        Modifier.fillMaxWidth().weight(1f).padding(top = 12.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        ComicOrPlaceholder(
            state = state,
            onSkip = onSkip,
        )
    }
}

/**
 * 标题行：整课标题｜副标题单行 + 介绍语音图标（播放时呼吸）。
 */
@Composable
internal fun IntroTitleRow(title: String, titleEn: String, isReplaying: Boolean) {
    // A blank subtitle drops the separator: title "A" with titleEn "" gives "A", and with titleEn
    // "B" gives "A｜B".
    val fullTitle = if (titleEn.isBlank()) title else "$title｜$titleEn"
    Row(
        Modifier.fillMaxWidth().padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fullTitle is blank only when both parts are blank; then the row is empty and the speaker
        // icon is hidden as well.
        if (!fullTitle.isBlank()) {
            Text(
                fullTitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The content description follows playback, so a screen reader can tell whether the
            // intro is playing now.
            Icon(
                Icons.AutoMirrored.Filled.VolumeUp,
                if (isReplaying) "介绍正在播放" else "这一页有介绍语音",
                modifier = Modifier.padding(start = 6.dp)
                    .size(16.dp)
                    .breathing(enabled = isReplaying),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/** 当前介绍句播放时轻微呼吸；停止后图标不动。 */
@Composable
private fun Modifier.breathing(enabled: Boolean): Modifier {
    // The early return means no transition is created, so a stopped icon runs no animation and
    // keeps its normal size and opacity.
    if (!enabled) return this
    val t = rememberInfiniteTransition("introBreath")
    // v goes from 0 to 1 in 1100 ms and then reverses, so one full breath takes 2200 ms.
    val v by t.animateFloat(0f, 1f, infiniteRepeatable(tween(1100, easing = LinearEasing), RepeatMode.Reverse), label = "introBreathValue")
    // At v=0 the icon has scale 1 and alpha 0.72; at v=1 it has scale 1.14 and alpha 1.
    return scale(1f + 0.14f * v).alpha(0.72f + 0.28f * v)
}

/**
 * 有插图 URL → 异步下载/缓存后按图片宽高比显示；下载中显示进度圈。
 * 跳过胶囊始终可见。
 */
@Composable
private fun BoxScope.ComicOrPlaceholder(state: IntensiveUiState, onSkip: () -> Unit) {
    val context = LocalContext.current
    val url = state.introCoverUrl
    val lessonId = state.lessonId
    // 状态随 url 重置；url 或 lesson 变化时重新加载。
    var bmp by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    // A new non-null URL starts as loading on its first frame, before the effect runs, so the
    // spinner appears at once.
    var loading by remember(url) { mutableStateOf(url != null) }

    // The effect is also keyed on lessonId, so the same URL in another lesson fetches again; bmp
    // resets only on a URL change, so the old image stays until the new decode finishes.
    LaunchedEffect(url, lessonId) {
        // With no URL, bmp stays null and only the skip pill is drawn.
        if (url == null) { loading = false; return@LaunchedEffect }
        loading = true
        // The screen size is read here before switching threads and serves as the target size for
        // downsampling.
        val dm = context.resources.displayMetrics
        val screenW = dm.widthPixels
        val screenH = dm.heightPixels
        bmp = withContext(Dispatchers.IO) {
            // A null result from fetchBlocking ends the block with no image.
            val file = IntroCoverCache.fetchBlocking(context, lessonId, url)
                ?: return@withContext null
            runCatching {
                // The first pass fills only outWidth and outHeight in opts, without allocating
                // pixels.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file, opts)
                // The second pass decodes with the sample size that sampleSizeFor picks from the
                // image and screen sizes; runCatching turns any thrown exception into a null
                // image.
                BitmapFactory.Options().apply {
                    inSampleSize = IntroCoverCache.sampleSizeFor(
                        opts.outWidth, opts.outHeight, screenW, screenH,
                    )
                }.let { BitmapFactory.decodeFile(file, it) }
            }.getOrNull()
        }?.asImageBitmap()
        // This runs whether or not a bitmap came back, so a failed load ends with no spinner and
        // just the skip pill.
        loading = false
    }

    // The value is copied to a local val so the null check can smart-cast, which a delegated var
    // does not allow.
    val image = bmp
    // The frame takes the image's own ratio, so 1200×800 gives 1.5; coerceAtLeast(1) keeps a zero
    // height from dividing by zero.
    if (image != null) {
        // 跳过胶囊浮在图片右下角。
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .aspectRatio(image.width.toFloat() / image.height.coerceAtLeast(1))
                .clip(RoundedCornerShape(22.dp))
        ) {
            // Fit inside a box with the same ratio fills the box without cropping.
            Image(
                bitmap = image,
                contentDescription = "这一课的漫画",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            SkipCapsule(
                onSkip = onSkip,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(14.dp)
            )
        }
    } else {
        // 下载中/无图：进度圈居中，跳过胶囊仍在右下角。
        if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        // The pill is drawn even with no image and no spinner, so the intro can always be left.
        SkipCapsule(onSkip, Modifier.align(Alignment.BottomEnd).padding(14.dp))
    }
}

@Composable
private fun SkipCapsule(onSkip: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the padded area around the text also takes the tap.
    Text(
        "跳过 ›",
        modifier = modifier
            .semantics { skipCapsuleSemantics(this) }
            // 只限最小高度：保证触控区域，文字超出时按钮自动撑开
            .sizeIn(minHeight = TOUCH_MIN)
            .wrapContentSize()
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.72f))
            .clickable(onClick = onSkip)
            .padding(horizontal = 16.dp, vertical = 9.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** The skip capsule's description for accessibility services. */
internal fun skipCapsuleSemantics(receiver: SemanticsPropertyReceiver): Any {
    // This sets the accessibility description to a fuller phrase than the visible "跳过 ›" label,
    // saying that skipping goes straight to reading along.
    receiver.contentDescription = "跳过介绍，直接开始跟读"
    return Unit
}

/** The recompose step of [SkipCapsule]. */
@Composable
internal fun comicButtonRestart(onSkip: () -> Unit, modifier: Modifier, changed: Int, defaults: Int): Any {
    // The given modifier is passed through, so the caller decides the pill's alignment and
    // padding.
    SkipCapsule(onSkip, modifier)
    return Unit
}

/** [IntroComicBody] as the screen's hub runs it. */
@Composable
internal fun introComicBodyBridge(scope: ColumnScope, state: IntensiveUiState, onSkip: () -> Unit, changed: Int): Any {
    // Like introComicBodyRestart, this runs IntroComicBody in the supplied Column scope, so weight
    // applies to that Column.
    scope.IntroComicBody(state, onSkip)
    return Unit
}

/** The second recompose step of [ComicOrPlaceholder]; it reruns the same panel. */
@Composable
internal fun comicCaptionRestart(scope: BoxScope, state: IntensiveUiState, onSkip: () -> Unit, changed: Int): Any =
    comicPanelRestart(scope, state, onSkip, changed)

/** The recompose step of [ComicOrPlaceholder]. */
@Composable
internal fun comicPanelRestart(scope: BoxScope, state: IntensiveUiState, onSkip: () -> Unit, changed: Int): Any {
    // The supplied Box scope supplies the alignments that place the image at the top and the pill
    // at the bottom end.
    scope.ComicOrPlaceholder(state, onSkip)
    return Unit
}

/** The recompose step of [IntroComicBody]. */
@Composable
internal fun introComicBodyRestart(scope: ColumnScope, state: IntensiveUiState, onSkip: () -> Unit, changed: Int): Any {
    // IntroComicBody is rebuilt from the state passed in, so the title row and image panel reflect
    // that state.
    scope.IntroComicBody(state, onSkip)
    return Unit
}
