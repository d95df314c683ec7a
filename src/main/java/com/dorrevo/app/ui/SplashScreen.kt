/*
 * Draws the splash screen: a wordmark, a row of seven bars whose heights pulse in staggered waves,
 * and a delayed slow-network hint. SplashScreen reads the theme and the system animator scale,
 * then builds one Bar per slot. Each Bar either runs an infinite transition driven by
 * splashContent's keyframes or stays at a fixed scale, and applies that scale through
 * barGraphicsLayerAlpha. The hint's visibility is local state that a coroutine tied to
 * showSlowHint switches on. The two internal wrappers at the end call straight through to
 * SplashScreen and Bar.
 */
package com.dorrevo.app.ui

import android.provider.Settings
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.R
import com.dorrevo.app.ui.theme.TmTheme.INSTANCE as TmTheme
import com.dorrevo.app.ui.theme.extra
import com.dorrevo.app.ui.theme.lyricFocus
import kotlinx.coroutines.delay

/**
 * 启动页：
 *  - 字标
 *  - 7 槽水平跳动条
 *  - "网络较慢" 提示（>3s 出现）
 */

// 7 槽错相起始延迟（ms）
private val DELAYS = intArrayOf(0, 90, 180, 270, 360, 450, 540)

// 各槽固定透明度：居中 0.9，向两边按 0.6→0.35 下降
private val OPACITIES = floatArrayOf(0.35f, 0.6f, 0.9f, 0.9f, 0.9f, 0.6f, 0.35f)

@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    showSlowHint: Boolean = true,
) {
    val c = MaterialTheme.colorScheme
    val extra = TmTheme.extra
    // A background luminance below 0.5 counts as dark, and this one flag picks both the wordmark
    // drawable and whether that drawable is tinted.
    val isDark = c.background.luminance() < 0.5f
    val context = LocalContext.current

    // reducedMotion 由系统 ANIMATOR_DURATION_SCALE=0 决定
    val reducedMotion = remember {
        // The setting is read once and remembered, so a change to it while this screen stays
        // composed is not picked up; if the setting is absent it defaults to 1, which means
        // animation stays on.
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        ) == 0f
    }

    // "网络较慢"：showSlowHint 后延迟 3s 再显示
    var statusVisible by remember { mutableStateOf(false) }
    // Keyed on showSlowHint, so each change cancels any pending delay and starts again. False
    // hides the hint at once, while true shows it only 3000 ms later, counted from the most recent
    // switch to true.
    LaunchedEffect(showSlowHint) {
        if (!showSlowHint) { statusVisible = false; return@LaunchedEffect }
        delay(3000)
        statusVisible = true
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(c.background),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.offset(y = (-58).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(if (isDark) R.drawable.tm_wordmark else R.drawable.tm_wordmark_mono),
                contentDescription = null,
                modifier = Modifier.height(48.dp),
                // 浅色主题下单色字标按前景色着色
                colorFilter = if (isDark) null else ColorFilter.tint(c.onSurface)
            )

            Spacer(Modifier.height(34.dp))
            Row(
                modifier = Modifier.height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Seven slots, matching the sizes of DELAYS and OPACITIES; Bar indexes both arrays
                // with this value.
                for (i in 0 until 7) {
                    Bar(
                        indexProduct = i,
                        reduceMotion = reducedMotion,
                        colorA = c.primary,
                        colorB = extra.lyricFocus
                    )
                }
            }
        }

        if (statusVisible) {
            Text(
                text = "网络较慢，请稍候…",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 80.dp),
                color = c.onSurfaceVariant,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun Bar(
    indexProduct: Int,
    reduceMotion: Boolean,
    colorA: Color,
    colorB: Color
) {
    val p = indexProduct

    // s is the vertical scale of the 40 dp bar: 0.625 gives a still 25 dp bar, and the animation
    // runs from 10 dp at 0.25 up to the full 40 dp at 1.
    val s: Float
    if (reduceMotion) {
        // 减少动效时静止在中间高度
        s = 0.625f
    } else {
        // Each bar gets its own transition. Its StartOffset delays the first cycle by DELAYS[p]
        // and holds 0.25 until then; bar 4, for example, starts 360 ms late, so the peaks ripple
        // from left to right 90 ms apart.
        val infTrans = rememberInfiniteTransition(label = "bar$p")
        val animSclae by infTrans.animateFloat(
            initialValue = 0.25f,
            targetValue = 0.25f,
            animationSpec = infiniteRepeatable(
                animation = keyframes { splashContent(this) },
                repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(DELAYS[p])
            ),
            label = "scale$p"
        )
        s = animSclae
    }

    // graphicsLayer scales around its default centre origin, so each bar grows up and down evenly
    // inside the row, and the clip that follows is scaled with it. Only the centre slot, p == 3,
    // uses colorB.
    Box(
        modifier = Modifier
            .size(width = 5.dp, height = 40.dp)
            .graphicsLayer { barGraphicsLayerAlpha(s, this) }
            .clip(RoundedCornerShape(3.dp))
            .alpha(alpha = OPACITIES[p])
            .background(color = if (p == 3) colorB else colorA)
    )
}

/** A bar's keyframes: up and back down once every 900 ms. */
internal fun splashContent(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
    // The easing given at 0 ms covers only the rise to 450 ms, and the fall back to 900 ms uses
    // the default linear easing. Because the cycle ends at its start value of 0.25, each Restart
    // continues without a jump.
    with(config) {
        durationMillis = 900
        0.25f at 0 using FastOutSlowInEasing
        1f at 450
        0.25f at 900
    }
}

/** A bar's layer: the animated vertical scale. */
internal fun barGraphicsLayerAlpha(s: Float, layer: GraphicsLayerScope): Any {
    // Only scaleY is set, so the bar's width and alpha stay as the rest of the modifier chain
    // gives them; the function always returns Unit.
    layer.scaleY = s
    return Unit
}

/** The recompose step of [SplashScreen]. */
@Composable
internal fun splashScreenComposable(modifier: Modifier, showSlowHint: Boolean, changed: Int, defaults: Int): Any {
    // Passes modifier and showSlowHint straight to SplashScreen and returns Unit.
    SplashScreen(modifier, showSlowHint)
    return Unit
}

/** The recompose step of [Bar]. */
@JvmName("barComposable")
@Composable
internal fun barComposable(indexProduct: Int, reduceMotion: Boolean, colorA: Color, colorB: Color, changed: Int): Any {
    // Passes all four bar arguments straight to Bar and returns Unit.
    Bar(indexProduct, reduceMotion, colorA, colorB)
    return Unit
}
