// Kotlin callers' names for the decompiled Java Crayon drawing calls: the Java takes the stub
// DrawScope (v1.e_2), stub Path (t1.i0_2), the wrapped TextLayoutResult (w2.l0_2) and colours as
// packed longs under mangled names (drawPaper_IbeAmgk, ...); these take the real types.
package com.dorrevo.app.tu.games

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import java.util.WeakHashMap

private fun DrawScope.stub(): v1.e_2 = this as? v1.e_2 ?: v1.e_2.Box(this)

/** The caller's reused scratch path stands for one stub path of its own (Crayon resets it before use). */
private val scratchPaths = WeakHashMap<Path, t1.i0_2>()

private fun Path.stub(): t1.i0_2 = this as? t1.i0_2 ?: synchronized(scratchPaths) { scratchPaths.getOrPut(this) { t1.h_2() } }

fun Crayon.drawPaper(scope: DrawScope, paper: Color, grain: Color, s: Float): Unit =
    drawPaper_IbeAmgk(scope.stub(), paper.value.toLong(), grain.value.toLong(), s)

fun Crayon.drawRail(scope: DrawScope, nib: Path, progress: Float, danger: Boolean, accent: Color, nibLen: Float): Unit =
    drawRail_jzV_Hc0(scope.stub(), nib.stub(), progress, danger, accent.value.toLong(), nibLen)

fun Crayon.drawBubble(
    scope: DrawScope, paths: Crayon.Paths, cx: Float, cy: Float, r: Float, blot: Float, buildup: Float,
    ink: Crayon.Ink, idx: Double, t: Double, shake: Float, outlineColor: Color, textColor: Color,
    layout: TextLayoutResult,
): Unit = drawBubble_fxzMRYo(
    scope.stub(), paths, cx, cy, r, blot, buildup, ink, idx, t, shake,
    outlineColor.value.toLong(), textColor.value.toLong(), w2.l0_2(layout),
)

fun Crayon.drawBurst(
    scope: DrawScope, into: Path, x: Float, y: Float, r: Float, idx: Int, isPrompt: Boolean, t: Double, m: Float,
): Unit = drawBurst(scope.stub(), into.stub(), x, y, r, idx, isPrompt, t, m)

fun Crayon.drawFloat(
    scope: DrawScope, text: TextLayoutResult, textColor: Color, outlineColor: Color, x: Float, y: Float, t: Double, s: Float,
): Unit = drawFloat_t6yy7ic(scope.stub(), w2.l0_2(text), textColor.value.toLong(), outlineColor.value.toLong(), x, y, t, s)
