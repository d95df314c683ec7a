/*
 * Turns the system predictive back gesture into a shared progress holder that shrinks, shifts and
 * rounds the content beneath it. ProvidePredictiveBack remembers one holder and publishes it
 * through a composition local. TmPredictiveBack, placed inside it, writes each event's progress
 * and edge into that holder and resets it when the gesture ends. The two modifiers read the same
 * holder to scale, translate and clip. Outside a provider the local is null, so onBack still runs
 * but nothing moves.
 */
@file:JvmName("PredictiveBackKt")

package com.dorrevo.app.ui

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException

/**
 * 预测式返回的动效层：监听系统返回手势，把手势进度映射成底层
 * 内容的缩放+位移+圆角。
 *
 * 使用方式：
 *  1. 在全屏根 Composable 外包 [ProvidePredictiveBack]，拿到 progress；
 *  2. 在内容容器上接 progress：用 [predictiveBackTransform] 做缩放/位移、
 *     用 [predictiveBackClip] 做圆角。
 */

private val LocalPredictiveBack = compositionLocalOf<PredictiveBackProgress?> { null }

@Composable
fun ProvidePredictiveBack(content: @Composable (PredictiveBackProgress) -> Unit) {
    // remember keeps one holder across recompositions, so the values the handler writes are the
    // same ones the modifiers read.
    val progress = remember { PredictiveBackProgress() }
    CompositionLocalProvider(LocalPredictiveBack provides progress) { providedBackContent(content, progress) }
}

/** [ProvidePredictiveBack]'s content with the provided progress. */
@Composable
internal fun providedBackContent(content: @Composable (PredictiveBackProgress) -> Unit, progress: PredictiveBackProgress): Any {
        content(progress)
    return Unit
}

/**
 * 收集系统预测式返回手势，把进度和边缘写入当前的 PredictiveBackProgress（需在 [ProvidePredictiveBack] 内），
 * 并在手势完成时调 [onBack]；手势取消时重置进度。
 * [enabled] 为 false 时不收集。
 */
@Composable
fun TmPredictiveBack(enabled: Boolean = true, onBack: () -> Unit) {
    val progress = LocalPredictiveBack.current
    PredictiveBackHandler(enabled = enabled) { flow ->
        try {
            // collect returns normally only when the gesture commits; a cancelled gesture ends it
            // with CancellationException instead.
            flow.collect { event ->
                progress?.`setProgress$app_storeRelease`(event.progress)
                progress?.`setEdge$app_storeRelease`(event.swipeEdge)
            }
            // The holder is reset before onBack runs.
            progress?.`reset$app_storeRelease`()
            onBack()
        } catch (e: CancellationException) {
            progress?.`reset$app_storeRelease`()
            // Rethrowing keeps the coroutine's cancellation intact after the reset.
            throw e
        }
    }
}

/**
 * 底层内容随手势渐变圆角：progress 从 0→1 圆角线性 0→MAX_CORNER。
 * 调用处放在内容容器的 Modifier 链上即可；progress<=0 时原样返回。
 */
@Composable
fun Modifier.predictiveBackClip(holder: PredictiveBackProgress): Modifier {
    val p = holder.progress
    if (p <= 0f) return this
    // The corner grows linearly with progress, so p = 0.5 gives 28 * 0.5 = 14dp.
    return this.clip(RoundedCornerShape((MAX_CORNER * p).dp))
}

/**
 * graphicsLayer 驱动的等比缩放 + 横向位移。
 */
fun Modifier.predictiveBackTransform(holder: PredictiveBackProgress): Modifier =
    this.graphicsLayer {
        val p = holder.progress
        if (p <= 0f) return@graphicsLayer
        // At p = 1 the content is scaled to 0.9 on both axes.
        val scale = 1f - 0.10f * p
        scaleX = scale
        scaleY = scale
        // Only a left-edge swipe moves the content right; any other edge value moves it left.
        val direction = if (holder.edge != BackEventCompat.EDGE_LEFT) -1f else 1f
        // At p = 1 the shift is 24 pixels.
        translationX = direction * p * 24f
    }

/**
 * Corner radius in dp at full progress.
 */
private const val MAX_CORNER = 28f

/** The recompose step of [ProvidePredictiveBack]. */
@Composable
internal fun provideBackContent(content: @Composable (PredictiveBackProgress) -> Unit, changed: Int): Any {
    ProvidePredictiveBack(content)
    return Unit
}

/** The recompose step of [TmPredictiveBack]. */
@Composable
internal fun tmPredictiveBackContent(enabled: Boolean, onBack: () -> Unit, changed: Int, defaults: Int): Any {
    TmPredictiveBack(enabled, onBack)
    return Unit
}
