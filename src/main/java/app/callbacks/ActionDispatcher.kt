/*
 * Routes one untyped argument to a handler chosen by the integer kind fixed at construction,
 * casting target and arg to the types that kind expects. Most kinds forward both values to a
 * function elsewhere. Kinds 10, 11, 13, 14 and 28 run inline logic that reads and writes fields of
 * their target, so repeated calls on the same target build on earlier ones: kind 10 reuses a
 * cached bitmap and path, and kinds 13 and 28 carry fractional remainders between calls. A kind
 * whose casts do not match the actual values fails with ClassCastException only when invoked.
 */
package app.callbacks

import app.runtime.internal.p0_2
import app.runtime.internal.r1_2

import android.graphics.Path
import android.graphics.RectF
import android.net.Uri

import com.dorrevo.app.core.audio.LoopMode
import com.dorrevo.app.core.audio.MediaCache
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.feature.profile.LabeledNumberPicker
import com.dorrevo.app.feature.profile.openClipsEffect
import com.dorrevo.app.feature.profile.syncAmPmPicker
import com.dorrevo.app.feature.progress.ProgressRepository
import com.dorrevo.app.feature.progress.RecordingPreviewPlayer
import com.dorrevo.app.feature.progress.StudyTimeTracker
import com.dorrevo.app.feature.progress.StudyTimeWiring
import com.dorrevo.app.feature.progress.measureRow
import com.dorrevo.app.feature.progress.togglePreview
import com.dorrevo.app.feature.refcode.hideKeyboardOnDone
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel
import com.dorrevo.app.tu.eggy.drawContentWithPulse
import com.dorrevo.app.tu.eggy.rememberLayoutNode
import com.dorrevo.app.tu.games.PhonicsModel
import com.dorrevo.app.tu.games.PhonicsWord
import com.dorrevo.app.tu.games.invokeEach
import com.dorrevo.app.tu.games.speakWord
import com.dorrevo.app.tu.games.toggleMic
import com.dorrevo.app.tu.interact.InteractLevel
import com.dorrevo.app.tu.interact.drawIcon
import com.dorrevo.app.tu.leaderboard.LeaderboardModel
import com.dorrevo.app.tu.leaderboard.onHaptic

import androidx.compose.foundation.text.KeyboardActionScope

import j2.z0_2

import java.time.LocalDate

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

import l2.a2_2

import m2.s2_2

import o.m1_2
import o.y1_2

import q.p_2

import app.gesture.k2_2
import app.gesture.q2_2

import t1.a0_2
import androidx.compose.ui.graphics.Outline
import t1.k0_2
import t1.k_2
import t1.m0_2

import w6.t_2

import y.r_2

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the value it was created with.
 */
class ActionDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Any kind outside 0..28, negative ones included, falls to the final else branch and is cast
     * as a haptic call, so a wrong kind fails there rather than being ignored.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> syncAmPmPicker(target as r1_2, arg as LabeledNumberPicker)
        1 -> openClipsEffect(target as VocabularyViewModel, arg as p0_2)
        2 -> ProgressRepository.previousDayIfNotBefore(target as LocalDate, arg as LocalDate)
        3 -> ProgressRepository.isNotInSet(target as Set<*>, arg as LocalDate)
        4 -> togglePreview(target as RecordingPreviewPlayer, arg as p0_2)
        5 -> measureRow(target as s.q_2, arg as i3.c_2)
        6 -> StudyTimeWiring.updatePlayedMs(target as StudyTimeTracker, arg as Long)
        // Printing the collection itself as a placeholder stops a collection that contains itself
        // from recursing forever through toString.
        7 -> if (arg === target as o9.a_2<*>) "(this Collection)" else arg.toString()
        // Each side of the entry is checked separately, so a map used as its own key or value
        // prints the placeholder only on that side.
        8 -> (target as o9.f_2<*, *>).let { map ->
            val (k, v) = arg as Map.Entry<*, *>
            "${ if (k === map) "(this Map)" else k }=${ if (v === map) "(this Map)" else v }"
        }
        9 -> hideKeyboardOnDone(target as s2_2, arg as KeyboardActionScope)
        // Builds the cached border drawing for the node's outline.
        10 -> (target as p_2).let { node ->
            val d = arg as q1.d_2
            // Drawing is skipped when node.d * d.b() is negative or s1.e_2.c of the draw size is
            // not positive; the else branch then hands o8.a_2(10) to d.a instead.
            if (node.d * d.b() >= 0f && s1.e_2.c(d.a.e()) > 0f) {
                // When i3.f_2.a(node.d, 0.0f) holds, the size is fixed at 1.0f; otherwise the
                // product is rounded up, e.g. node.d 1.5 and d.b() 2 give 3.0.
                val resolvedSize =
                    if (i3.f_2.a(node.d, 0.0f)) 1.0f else Math.ceil((node.d * d.b()).toDouble()).toFloat()
                // This caps the crack at half the measured size, rounded up: a measure of 25 gives
                // 12.5, then 13, so min(3.0, 13.0) keeps 3.0.
                val maxCrackSize = Math.ceil(((s1.e_2.c(d.a.e())) / 2f).toDouble()).toFloat()
                val crackSize = min(resolvedSize, maxCrackSize)
                val crackHalfSize = crackSize / 2f
                // The same float bits go into both 32-bit halves, so the packed value carries
                // crackHalfSize as both x and y, e.g. 1.5 and 1.5.
                val halfCrackInPixels = (crackHalfSize.toRawBits().toLong() shl 32) or (crackHalfSize.toRawBits().toLong() and 0xffff_ffffL)
                // The high half of d.a.e() is read as x and the low half as y; each has crackSize
                // subtracted before being packed back in the same order.
                val topLeft = ((Float.fromBits((d.a.e() shr 32).toInt()) - crackSize).toRawBits().toLong() shl 32) or
                    ((Float.fromBits((d.a.e() and 0xffff_ffffL).toInt()) - crackSize).toRawBits().toLong() and 0xffff_ffffL)
                val crackSizeInPx = crackSize * 2f
                // With crackSize 13 and a measure of 25, 26 > 25 makes needsClip true; the three
                // outline branches each take a simpler path in that case.
                val needsClip = crackSizeInPx > s1.e_2.c(d.a.e())
                when (val output = node.f.a(d.a.e(), d.a.layoutDirection, d)) {
                    is Outline.Rectangle -> {
                        val brush = node.e
                        val outline = output.e
                        if (needsClip) {
                            d.a(m1_2(6, output, brush))
                        } else {
                            // Only a non-null brush produces the extra t1.l_2 value and selects
                            // bitmap config 1; without a brush, config 0 is used and p stays null.
                            val p = if (brush != null) t1.l_2(t1.s_2.b(1.0f, brush.a), 5) else null
                            val bitmapConfig = if (brush != null) 1 else 0
                            val bounds = (outline as t1.h_2).d()
                            val t = bounds.b
                            val l = bounds.a
                            // The cache and its path are created once and stored on the node, so
                            // later calls reuse them instead of allocating.
                            val c = node.c ?: q.l_2().also { node.c = it }
                            val path = c.d ?: k_2.a().also { c.d = it }
                            path.i()
                            if (l.isNaN() || t.isNaN() || bounds.c.isNaN() || bounds.d.isNaN()) {
                                k_2.b("Invalid rectangle, make sure no value is NaN")
                            }
                            val rect = path.b ?: RectF().also { path.b = it }
                            rect.set(l, t, bounds.c, bounds.d)
                            path.a.addRect(rect, Path.Direction.CCW)
                            path.g(path, outline, 0)
                            val bitmapRef = ca.h0_2<t1.f_2>()
                            // Bounds are rounded up to whole pixels, e.g. a span from 0.0 to 10.2
                            // becomes width 11, so the bitmap covers partial pixels.
                            val width = ceil((bounds.c - l).toDouble()).toFloat().toInt().toLong()
                            val height = ceil((bounds.d - t).toDouble()).toFloat().toInt().toLong()
                            // Width goes in the high 32 bits and height in the low 32 bits; the
                            // m0_2.f call below unpacks them in the same order.
                            val size = (width shl 32) or (height and 0xffff_ffffL)
                            var bitmap = c.a
                            var graphicsLayer = c.b
                            val currentConfig = if (bitmap != null) a0_2(bitmap.a()) else null
                            // A cached config whose a field is 0 counts as compatible; any other
                            // cached config, or none at all, must match bitmapConfig exactly.
                            val compatibleConfig = if (currentConfig == null || currentConfig.a != 0) {
                                val config = if (bitmap != null) a0_2(bitmap.a()) else null
                                config != null && bitmapConfig == config.a
                            } else {
                                true
                            }
                            // An existing bitmap is kept when it is at least as large as the draw
                            // size in both axes and its config is compatible, so shrinking never
                            // reallocates.
                            val recreateLayer = bitmap == null || graphicsLayer == null ||
                                Float.fromBits((d.a.e() shr 32).toInt()) > bitmap.a.width.toFloat() ||
                                Float.fromBits((d.a.e() and 0xffff_ffffL).toInt()) > bitmap.a.height.toFloat() ||
                                !compatibleConfig
                            if (recreateLayer) {
                                bitmap = m0_2.f((size shr 32).toInt(), (size and 0xffff_ffffL).toInt(), bitmapConfig)
                                c.a = bitmap
                                graphicsLayer = m0_2.a(bitmap)
                                c.b = graphicsLayer
                            }
                            val painter = c.c ?: v1.b_2().also { c.c = it }
                            val painterScope = painter.b
                            val cacheScope = painter.a
                            val sizeSize = ea.a_2.h0(size)
                            val cacheDrawScope: v1.e_2 = painter
                            val layoutDirection = d.a.layoutDirection
                            val cacheLayoutDirection = cacheScope.a
                            val cacheDensity = cacheScope.b
                            // The painter's shared scope fields are saved here and restored after
                            // drawing, so the cached painter does not keep this call's draw scope,
                            // layer or size.
                            val cacheGraphicsLayer = cacheScope.c
                            val cacheSize = cacheScope.d
                            cacheScope.a = d
                            cacheScope.b = layoutDirection
                            cacheScope.c = graphicsLayer
                            cacheScope.d = sizeSize
                            graphicsLayer!!.e()
                            v1.e_2.H(cacheDrawScope, t1.s_2.b, 0L, sizeSize, 0.0f, 58)
                            // Shifting by the negative bounds origin puts the outline's top-left
                            // at the bitmap's 0,0; the finally block undoes the shift even if
                            // drawing throws.
                            val translateX = -l
                            val translateY = -t
                            (painterScope.b as y1_2).E(translateX, translateY)
                            try {
                                v1.e_2.l(cacheDrawScope, outline, brush, 0.0f, v1.i_2(crackSizeInPx, 0f, 0, 0, null, 30), 52)
                                // The scale adds one pixel per axis, e.g. a width of 10 gives 11 /
                                // 10 = 1.1, and is applied around pivot before the path is drawn.
                                val scaleX = (Float.fromBits((cacheDrawScope.e() shr 32).toInt()) + 1f) /
                                    Float.fromBits((cacheDrawScope.e() shr 32).toInt())
                                val scaleY = (Float.fromBits((cacheDrawScope.e() and 0xffff_ffffL).toInt()) + 1f) /
                                    Float.fromBits((cacheDrawScope.e() and 0xffff_ffffL).toInt())
                                val pivot = cacheDrawScope.w0()
                                // The save count taken here is restored in the finally block, so
                                // the scale does not leak into later drawing on the same canvas.
                                val count = painterScope.q()
                                painterScope.n().e()
                                try {
                                    (painterScope.b as y1_2).y(scaleX, scaleY, pivot)
                                    v1.e_2.l(cacheDrawScope, path, brush, 0.0f, null, 28)
                                } finally {
                                    painterScope.n().t()
                                    painterScope.C(count)
                                }
                            } finally {
                                (painterScope.b as y1_2).E(-translateX, -translateY)
                            }
                            graphicsLayer.t()
                            cacheScope.a = cacheLayoutDirection
                            cacheScope.b = cacheDensity
                            cacheScope.c = cacheGraphicsLayer
                            cacheScope.d = cacheSize
                            // Android's prepareToDraw lets the bitmap be uploaded ahead of its
                            // first draw; the bitmap is then stored in the ref passed with bounds,
                            // size and p.
                            bitmap!!.a.prepareToDraw()
                            bitmapRef.a = bitmap
                            d.a(q.o_2(bounds, bitmapRef, size, p))
                        }
                    }
                    is Outline.Rounded -> {
                        val brush = node.e
                        val shape = output.e
                        val cornerRadius = shape.e
                        // When m7.a_2.Q accepts the shape, all precomputed sizes and offsets go to
                        // q.n_2 and the cached path is not touched.
                        if (m7.a_2.Q(shape)) {
                            d.a(
                                q.n_2(
                                    needsClip,
                                    brush,
                                    cornerRadius,
                                    crackHalfSize,
                                    crackSize,
                                    halfCrackInPixels,
                                    topLeft,
                                    v1.i_2(crackSize, 0.0f, 0, 0, null, 30),
                                ),
                            )
                        } else {
                            val c = node.c ?: q.l_2().also { node.c = it }
                            val path = c.d ?: k_2.a().also { c.d = it }
                            path.i()
                            t1.i0_2.a(path, shape)
                            // Without clipping, a second rounded rect inset by crackSize on each
                            // side, with each corner radius passed through m7.a_2.W, is combined
                            // into the path through path.g.
                            if (!needsClip) {
                                val reversedPath = k_2.a()
                                val right = shape.b() - crackSize
                                val bottom = shape.a() - crackSize
                                val topLeftCornerX = m7.a_2.W(crackSize, shape.e)
                                val topLeftCornerY = m7.a_2.W(crackSize, shape.f)
                                val bottomLeftCornerY = m7.a_2.W(crackSize, shape.h)
                                val bottomRightCornerY = m7.a_2.W(crackSize, shape.g)
                                t1.i0_2.a(reversedPath, s1.d_2(crackSize, crackSize, right, bottom, topLeftCornerX, topLeftCornerY, bottomRightCornerY, bottomLeftCornerY))
                                path.g(path, reversedPath, 0)
                            }
                            d.a(m1_2(5, path, brush))
                        }
                    }
                    is Outline.Generic -> {
                        val brush = node.e
                        d.a(
                            q.m_2(
                                brush,
                                if (needsClip) 0L else halfCrackInPixels,
                                if (needsClip) d.a.e() else topLeft,
                                if (needsClip) v1.h_2.a else v1.i_2(crackSize, 0.0f, 0, 0, null, 30),
                            ),
                        )
                    }
                    else -> throw k7.c_2()
                }
            } else {
                d.a(o8.a_2(10))
            }
        }
        11 -> (target as ca.d0_2).let { node ->
            val a = arg as a2_2
            // Once node.a becomes true it stays true, so this and every later call on the same
            // node return false.
            val found = node.a || (a as s.a2_2).a
            node.a = found
            !found
        }
        12 -> (target as q.w_2).let { node ->
            val a = arg as s1.b_2
            // The argument is ignored; node.r runs only while node.h is set.
            if (node.h) {
                node.r.invoke()
            }
            Unit
        }
        13 -> (target as q.m1_2).let { node ->
            val a = arg as Float
            val node2 = node.a
            // Adds the leftover fraction from the previous call: with arg 3, current value 10 and
            // remainder 0.4, toConsume is 13.4.
            val toConsume = a + node2.g() + node.e
            val nodeState = d2.c_2.p(toConsume, 0.0f, node.d.g())
            val b = toConsume == nodeState
            val oldValue = node2.g()
            val toConsume2 = nodeState - oldValue
            // Only the rounded whole part is applied; in that example 3.4 applies 3, giving 13,
            // and keeps 0.4 in node.e for the next call.
            val c = Math.round(toConsume2)
            node2.h(node2.g() + c)
            node.e = toConsume2 - c
            // The argument is returned when d2.c_2.p left toConsume unchanged, otherwise the delta
            // actually computed.
            if (!b) toConsume2 else a
        }
        14 -> (target as k2_2).let { node ->
            val a = arg as j2.v_2
            val platformSelectionRegistrar = node.B
            platformSelectionRegistrar.e = a
            // The pending-range check runs only while g is set, and g is cleared right after, so
            // the check runs at most once for each time g is set.
            if (platformSelectionRegistrar.g) {
                val pendingRange = platformSelectionRegistrar.J0()
                if (pendingRange != null && !platformSelectionRegistrar.K0(pendingRange, platformSelectionRegistrar.h)) {
                    platformSelectionRegistrar.f = true
                    platformSelectionRegistrar.L0()
                }
            }
            platformSelectionRegistrar.g = false
            Unit
        }
        15 -> (target as q2_2).let { node ->
            val a = arg as s1.b_2
            // Wraps the result of node.c, called with node.k, the argument's a field and node.j,
            // in a new s1.b_2.
            s1.b_2(node.c(node.k, a.a, node.j))
        }
        16 -> drawContentWithPulse(target as k0_2, arg as v1.c_2)
        17 -> rememberLayoutNode(target as Array<j2.v_2>, arg as j2.v_2)
        18 -> {
            val activeModifiers = target as c1.e_2
            val a = arg as z0_2
            val items = activeModifiers.a
            val count = activeModifiers.c
            // Only the first c entries are visited; slots of the array past that count are
            // ignored.
            for (i in 0 until count) {
                (items[i] as j2.o0_2).b()
            }
            Unit
        }
        19 -> {
            val node = target as t_2
            val a = arg as h7.a_2
            // Stores the argument on the node and returns Unit.
            node.g = a
            Unit
        }
        // Room's createOpenHelper is called on the target database with the given configuration.
        20 -> (target as androidx.room.RoomDatabase).createOpenHelper(arg as androidx.room.DatabaseConfiguration)
        21 -> MediaCache.isSignablePath(target as MediaCache, arg as Uri)
        22 -> PlaybackController.applyLoopMode(target as LoopMode, arg as androidx.media3.session.MediaController)
        23 -> invokeEach(target as Array<(Boolean) -> Unit>, arg as Boolean)
        24 -> speakWord(target as PhonicsWord, arg as t2.z_2)
        25 -> toggleMic(target as PhonicsModel, arg as p0_2)
        26 -> drawIcon(target as InteractLevel, arg as v1.e_2)
        27 -> (target as y.n_2).let { node ->
            node.d(arg as Int?, node.d)
        }
        // Applies a drag delta and returns the amount consumed.
        28 -> (target as y.x_2).let { node ->
            var toConsume = -(arg as Float)
            var consumed = 0.0f
            // A negative delta proceeds only when node.d() allows it and a positive one only when
            // node.c() does; a zero delta always proceeds.
            if ((!(toConsume < 0.0f) || node.d()) && (!(toConsume > 0.0f) || node.c())) {
                if (!(abs(node.h_3) <= 0.5f)) {
                    v.a_2.c("entered drag with non-zero pending scroll")
                }
                node.d = true
                // Deltas below 0.5 in magnitude accumulate in h_3 across calls until they add up
                // to a whole step; the incoming delta is negated, so arg -3.3 adds 3.3.
                node.h_3 += toConsume
                if (abs(node.h_3) > 0.5f) {
                    val c = node.h_3
                    // With h_3 at 3.3, d is 3, and node.f.value is asked for a result for that
                    // step.
                    val d = Math.round(c)
                    var tryToApply = (node.f.value as r_2).f(d, !node.b)
                    if (tryToApply != null) {
                        val rgb = node.c
                        // When node.c is present, it must also accept the same step, otherwise the
                        // whole step is dropped.
                        if (rgb != null) {
                            val layout = rgb.f(d, true)
                            if (layout != null) {
                                node.c = layout
                            } else {
                                tryToApply = null
                            }
                        }
                    }
                    if (tryToApply != null) {
                        node.f(tryToApply, node.b, true)
                        node.v_3.value = Unit
                        // c minus the current h_3 is how much h_3 changed during the calls above;
                        // it goes to node.h together with the applied result.
                        node.h(c - node.h_3, tryToApply)
                    } else {
                        // On failure node.k, if present, gets k() and node.h receives node.g()
                        // instead of a new result.
                        node.k?.k()
                        node.h(c - node.h_3, node.g())
                    }
                }
                // Any amount still pending over 0.5 is taken out of the consumed delta and
                // cleared, so it is reported as unconsumed; the sign is flipped back on return.
                if (!(abs(node.h_3) <= 0.5f)) {
                    toConsume -= node.h_3
                    node.h_3 = 0.0f
                }
                consumed = toConsume
            }
            -consumed
        }
        else -> onHaptic(target as b2.a_2, arg as LeaderboardModel.Haptic)
    }

}
