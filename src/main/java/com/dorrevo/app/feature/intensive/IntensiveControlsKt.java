/*
 * Renders the intensive-mode playback and recording controls as composables that draw their own
 * glyphs and set their own spoken labels. TransportRow lays out a rate control, two SkipButtons
 * around a drawn play/pause glyph, and a NextButton; ProgressBar draws a track and knob from
 * position over duration above two ClockText labels. RecordButton stacks a glow, a ring and a dot,
 * whose size and colour follow the recording flag and a level fed through normalizedLevel; RbRow
 * spreads RbButtons over equal weights; TmChip_ZDkf97M is a chip that either toggles or selects.
 * Every composable folds its arguments into a dirty bit mask, emits its nodes, and then stores a
 * restart lambda in scope.d that calls it again with the same arguments. Draw and semantics
 * lambdas are kept in composer slots and are rebuilt only when a check on a value they capture
 * passes, or when the slot read returns the n_2.a sentinel.
 */
package com.dorrevo.app.feature.intensive;

import app.runtime.internal.a2_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.l3_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import ba.a_2;
import ba.c_2;

import ca.s_2;

import com.dorrevo.app.ui.TmComponentsKt;
import com.dorrevo.app.ui.icons.TortoiseKt;
import com.dorrevo.app.ui.theme.TmTheme;

import j2.n0_2;

import java.util.Arrays;

import androidx.compose.ui.Modifier;

import n9.d0_2;

import t1.l0_2;
import t1.m0_2;

import t2.x_2;
import t2.z_2;

import v1.e_2;

import w.l1_2;
import w.n1_2;
import w.t_2;
import w.u_2;

import w0.a6_2;
import w0.e6_2;
import w0.f0_2;
import w0.f6_2;
import w0.h0_2;
import w0.y0_2;

import w2.p0_2;

import z1.f_2;

/**
 * Shared intensive-mode control widgets: the progress bar with m:ss labels, the
 * transport row (rate, ±10 s skip, play/pause, next), the record button with its
 * live mic level, the in-scene button row and the chip.
 */
public abstract class IntensiveControlsKt {

    /**
     * Stroke width given to both the background and the filled track lines, after o0, inside the
     * ProgressBar canvas lambda.
     */
    private static final float TRACK_H = 5;

    /**
     * Knob diameter, used in two places: it sets the height of the track canvas and, halved after
     * o0, the knob radius. The track line and the knob both sit on the vertical middle of a strip
     * exactly one knob tall, so changing this value moves both.
     */
    private static final float KNOB_D = 10;

    /**
     * Edge of the skip icon, which sits centred in SkipButton's circular tap target of TOUCH_MIN.
     */
    private static final float SKIP_ICON_D = 39;

    /** Red used for the record dot while recording and for its level glow. */
    private static final long REC_RED = m0_2.d(4292889146L);

    /**
     * Space given as the last padding argument of the record column, with the other three sides
     * passed as 0.
     */
    private static final float REC_BOTTOM = 8;

    /** Height of the fixed label strip under the record ring that holds the caption. */
    private static final float CAPTION_SLOT = 18;

    /**
     * Outer diameter of the record ring; it is also readable from outside through
     * getRECORD_RING_SIZE, so any caller that sizes itself from it follows a change here.
     */
    private static final float RECORD_RING_SIZE = 76;

    /**
     * Shows a time as minutes and two-digit seconds in text style o and colour s from the theme
     * locals. ProgressBar calls it twice, once for position and once for duration.
     */
    private static final void ClockText(long millis, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(86407754);
        int dirty;
        // The first argument slot of changed uses mask 6. When the caller left it 0, the slot is
        // filled here from the check on millis: 4 when that check passes, 2 when it does not. Bit
        // 0 of changed is always kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(millis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when the millis slot holds 2 and bit 0 is clear. In that
        // case the text is not emitted again and the else branch calls Q().
        if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
            // A negative time is shown as 0:00. For example, 125_400 ms gives 125 s, split into 2
            // and 5, so the text is "2:05". 3_725_000 ms gives "62:05", because minutes are never
            // folded into hours.
            long safeMs = millis >= 0L ? millis : 0L;
            Object[] parts = new Object[2];
            int totalSeconds = (int) (safeMs / 1000);
            parts[0] = totalSeconds / 60;
            parts[1] = totalSeconds % 60;
            String text = String.format("%d:%02d", Arrays.copyOf(parts, 2));
            p0_2 textStyle = ((e6_2) composerImpl.j(f6_2.a)).o;
            a6_2.b(text, null, ((f0_2) composerImpl.j(h0_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composerImpl, 0, 0, 65530);
        } else {
            composerImpl.Q();
        }
        // The restart lambda captures the original millis and changed. On a later pass it calls
        // ClockText again with changed | 1 passed through a1.b_2.C, and the nextChanged value it
        // receives is not used.
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = (nextComposer, nextChanged) -> ClockText$lambda$0(millis, changed, (o_2) nextComposer,
                    (Integer) nextChanged);
        }
    }

    /**
     * Restart entry for ClockText: re-enters with the captured time and the caller's flags,
     * ignoring nextChanged.
     */
    public static final kotlin.Unit ClockText$lambda$0(long millis, int changed, o_2 composer, int nextChanged) {
        ClockText(millis, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /** Next-sentence button: a hand-drawn play triangle followed by a bar. */
    private static final void NextButton(a_2 onClick, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1339124566);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same skip rule as ClockText: the body runs unless the onClick slot holds 2 and bit 0 is
        // clear.
        if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
            long tint = ((f0_2) composerImpl.j(h0_2.a)).q;
            // The tap target is a TOUCH_MIN square with onClick attached. The glyph below is drawn
            // at a fixed o0(17) by o0(16) and centred in that square, so changing TOUCH_MIN
            // changes the margin around the glyph but not the glyph's size.
            Modifier clickable = androidx.compose.foundation.a_2.d(d_2.j(m1.o_2.a, TmComponentsKt.getTOUCH_MIN()), false,
                    null, null, onClick, 15);
            // This semantics lambda captures nothing, so it is stored once, when the slot read
            // returns the sentinel, and reused on every later pass.
            Object semanticsBlock = composerImpl.K();
            d1_2 emptySentinel = n_2.a;
            if (semanticsBlock == emptySentinel) {
                semanticsBlock = (c_2) (receiver -> NextButton$lambda$0$0((z_2) receiver));
                composerImpl.g0(semanticsBlock);
            }
            Modifier labelled = t2.n_2.b(clickable, false, (c_2) semanticsBlock);
            // The draw lambda captures tint, so it is rebuilt whenever the check on tint passes,
            // as well as on the first pass.
            boolean tintChanged = composerImpl.e(tint);
            Object drawBlock = composerImpl.K();
            if (tintChanged || drawBlock == emptySentinel) {
                drawBlock = (c_2) (drawScope -> NextButton$lambda$1$0(tint, (e_2) drawScope));
                composerImpl.g0(drawBlock);
            }
            a.a_2.b(labelled, (c_2) drawBlock, composerImpl, 0);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = (nextComposer, nextChanged) -> NextButton$lambda$2(onClick, changed, (o_2) nextComposer,
                    (Integer) nextChanged);
        }
    }

    /**
     * Sets the fixed spoken label of the next button through x_2.e; nothing else is added to the
     * semantics.
     */
    private static final kotlin.Unit NextButton$lambda$0$0(z_2 semantics) {
        s_2.e(semantics, "$this$semantics");
        x_2.e("下一句", semantics);
        return d0_2.a;
    }

    /**
     * Draws a right-pointing triangle and then a rounded bar just to its right, both in the
     * captured colour and both centred in the canvas.
     */
    private static final kotlin.Unit NextButton$lambda$1$0(long color, e_2 drawScope) {
        s_2.e(drawScope, "$this$Canvas");
        float widthPx = drawScope.o0(17);
        float heightPx = drawScope.o0(16);
        float barWidthPx = drawScope.o0((float) 2.5);
        float half = 2;
        // Centres a widthPx by heightPx box. The high float half of e() minus widthPx, halved,
        // gives the left edge; the low half minus heightPx, halved, gives the top.
        float left = (Float.intBitsToFloat((int) (drawScope.e() >> 32)) - widthPx) / half;
        float top = (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - heightPx) / half;
        t1.h_2 triangle = t1.k_2.a();
        // The triangle starts at the box's top-left corner, runs down the left edge to the
        // bottom-left, and closes at a tip on the vertical middle.
        triangle.f(left, top);
        triangle.e(left, top + heightPx);
        // The bar occupies the last barWidthPx of the box. The triangle's tip stops o0(2) short of
        // the bar. If o0 returned its argument, the bar would span left+14.5 to left+17 and the
        // tip would sit at left+12.5, leaving a 2-unit gap.
        float barLeft = left + widthPx - barWidthPx;
        triangle.e(barLeft - drawScope.o0(half), heightPx / half + top);
        triangle.c();
        e_2.G0(drawScope, triangle, color, 0.0F, null, 60);
        // Packs barLeft into the high 32 bits and top into the low 32 bits, which is the same
        // layout that e() is read with above.
        long barTopLeft = (long) Float.floatToRawIntBits(barLeft) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long barWidthBits = Float.floatToRawIntBits(barWidthPx);
        // The size packs barWidthPx into the high half and heightPx into the low half, so the bar
        // runs the full height of the glyph box.
        long barSize = Float.floatToRawIntBits(heightPx) & 0xffffffffL | barWidthBits << 32;
        // The corner radius is half the bar width, so both ends of the bar are fully rounded. The
        // same radius goes into both halves of the packed corner value.
        float cornerRadius = barWidthPx / half;
        long cornerBits = Float.floatToRawIntBits(cornerRadius);
        e_2.r(drawScope, color, barTopLeft, barSize,
                Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | cornerBits << 32, null, 240);
        return d0_2.a;
    }

    /**
     * Restart entry for NextButton with the captured onClick and the caller's flags.
     */
    public static final kotlin.Unit NextButton$lambda$2(a_2 onClick, int changed, o_2 composer, int nextChanged) {
        NextButton(onClick, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /** Progress track with a knob riding the fill, above the position and duration labels. */
    public static final void ProgressBar(long positionMs, long durationMs, Modifier modifier, o_2 composer, int changed,
            int defaults) {
        // Slots in dirty: position uses mask 0xe (4 or 2), duration uses mask 0x70 (32 or 16), and
        // modifier uses mask 0x380 (256 or 128).
        int dirty = changed;
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(447931322);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(positionMs) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(durationMs) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller left modifier out. Its slot is then forced to 0x180,
        // and inside the body the value is replaced with m1.o_2.a.
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The mask 0x93 keeps bit 0 plus the low bit of each of the three slots, and 146 is
        // 2+16+128. So the body is skipped only when position, duration and modifier all hold
        // their low value and bit 0 is clear.
        if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier empty = m1.o_2.a;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            f0_2 colors = (f0_2) composerImpl.j(h0_2.a);
            // Position over duration is passed to p with bounds 0 and 1. A zero or negative
            // duration gives 0 without dividing. For example, 30_000 of 120_000 ms gives 0.25;
            // 150_000 of 120_000 ms gives 1.25 before p.
            float fraction = durationMs > 0L ? d2.c_2.p((float) positionMs / durationMs, 0.0F, 1.0F) : 0.0F;
            Modifier columnModifier = d_2.d(actualModifier, 1.0F);
            // Outer column holding the track canvas above the label row. Its modifier asks for
            // full width through d_2.d(…, 1.0F).
            u_2 columnPolicy = t_2.a(w.k_2.c, m1.c_2.v, composerImpl, 0);
            // keyHash comes from composerImpl.T and is written to the node only when S is true or
            // the stored slot differs. The same run of steps, from Z() through the modifier write,
            // repeats for every layout node in this file.
            int keyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, columnModifier);
            l2.k_2.m.getClass();
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            l2.h_2 setMeasurePolicy = l2.j_2.f;
            a1.b_2.z(composerImpl, setMeasurePolicy, columnPolicy);
            l2.h_2 setLocalMap = l2.j_2.e;
            a1.b_2.z(composerImpl, setLocalMap, localMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), keyHash)) {
                a0.s_2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l2.h_2 setModifier = l2.j_2.d;
            a1.b_2.z(composerImpl, setModifier, materialized);
            // The track canvas is full width and KNOB_D tall, so its vertical centre is where both
            // the track line and the knob are drawn.
            Modifier trackModifier = d_2.e(d_2.d(empty, 1.0F), KNOB_D);
            // The lambda captures both colors and fraction. The non-short-circuit | makes both
            // checks run on every pass, even when the first one already passes.
            boolean trackChanged = composerImpl.f(colors) | composerImpl.c(fraction);
            Object drawTrack = composerImpl.K();
            if (trackChanged || drawTrack == n_2.a) {
                drawTrack = (c_2) (drawScope -> ProgressBar$lambda$0$0$0(colors, fraction, (e_2) drawScope));
                composerImpl.g0(drawTrack);
            }
            a.a_2.b(trackModifier, (c_2) drawTrack, composerImpl, 6);
            // Row under the track: position label, then a weighted filler, then duration label, so
            // the two times sit at opposite ends of the width.
            Modifier rowModifier = d_2.d(empty, 1.0F);
            n1_2 rowPolicy = l1_2.a(w.k_2.a, m1.c_2.s, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            a2_2 rowLocalMap = composerImpl.l();
            Modifier rowMaterialized = m1.a_2.c(composerImpl, rowModifier);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, rowPolicy);
            a1.b_2.z(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), rowKeyHash)) {
                a0.s_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, rowMaterialized);
            // The position label reuses the position slot bits (dirty & 0xe) directly as
            // ClockText's first slot.
            ClockText(positionMs, composerImpl, dirty & 0xe);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight-1 filler takes all the width the two labels leave free, pushing the
            // duration label to the far end.
            w.e_2.d(composerImpl, new LayoutWeightElement(1.0F, true));
            // Shifting dirty right by 3 moves duration's slot from mask 0x70 down to mask 0xe,
            // which is ClockText's first slot.
            ClockText(durationMs, composerImpl, dirty >> 3 & 0xe);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda captures actualModifier after any default substitution, together
            // with the original changed and defaults.
            Modifier finalModifier = actualModifier;
            scope.d = (nextComposer, nextChanged) -> ProgressBar$lambda$1(positionMs, durationMs, finalModifier,
                    changed, defaults, (o_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Draw lambda for the track: a background line across the full width, a filled line up to
     * width × fraction, and a knob circle, in that order, so the knob paints over both lines.
     */
    public static final kotlin.Unit ProgressBar$lambda$0$0$0(f0_2 colors, float fraction, e_2 drawScope) {
        s_2.e(drawScope, "$this$Canvas");
        // The low float half of e() is taken as the canvas height; halving it gives centerY, the
        // line on which everything is drawn.
        float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
        float half = 2;
        float centerY = height / half;
        float knobRadius = drawScope.o0(KNOB_D) / half;
        float trackHeight = drawScope.o0(TRACK_H);
        // The background line is drawn in colors.r from x 0 to the full width (the high half of
        // e()) at centerY, with stroke trackHeight.
        e_2.h(drawScope, colors.r,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32))) << 32
                | Float.floatToRawIntBits(centerY) & 0xffffffffL, trackHeight, 1, null, 480);
        // The filled part runs from 0 to width × fraction in colors.j. At fraction 0 it is skipped
        // entirely, and the background line alone shows.
        float filledWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * fraction;
        if (filledWidth > 0.0F) {
            e_2.h(drawScope, colors.j,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(filledWidth) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    trackHeight, 1, null, 480);
        }
        // The knob centre x is filledWidth passed to p with limits knobRadius and width −
        // knobRadius. For example, with width 300 and radius 5 the limits are 5 and 295, and at
        // fraction 0.5 filledWidth is 150.
        e_2.E(drawScope, t1.s_2.c, knobRadius,
                (long) Float.floatToRawIntBits(d2.c_2.p(filledWidth, knobRadius,
                Float.intBitsToFloat((int) (drawScope.e() >> 32)) - knobRadius)) << 32
                | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
        return d0_2.a;
    }

    /**
     * Restart entry for ProgressBar that re-passes the captured defaults, so an omitted modifier
     * is substituted again.
     */
    private static final kotlin.Unit ProgressBar$lambda$1(long positionMs, long durationMs, Modifier modifier, int changed,
            int defaults, o_2 composer, int nextChanged) {
        ProgressBar(positionMs, durationMs, modifier, composer, a1.b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    /**
     * Draws one rounded button whose fill, content colour, border and disabled look all follow
     * RbStyle. It is used both directly and by RbRow.
     */
    public static final void RbButton(String label, RbStyle style, boolean enabled, Modifier modifier, f_2 icon,
            a_2 onClick, o_2 composer, int changed, int defaults) {
        s_2.e(label, "label");
        s_2.e(onClick, "onClick");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(252210714);
        int dirty;
        // Slots in dirty: label 0xe, style 0x70, enabled 0x380, modifier 0x1c00 (2048 or 1024),
        // icon 0xe000 (16384 or 8192), and onClick 0x70000 (131072 or 65536).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bits: 2 for style, 4 for enabled, 8 for modifier, 0x10 for icon. A defaults
        // value of 0x1e therefore means all four optional arguments were left out.
        int styleDefault = defaults & 2;
        if (styleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Style enters the change check as its ordinal, with -1 standing for null.
            dirty |= composerImpl.d(style == null ? -1 : style.ordinal()) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int iconDefault = defaults & 0x10;
        f_2 actualIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            actualIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            actualIcon = icon;
            dirty |= composerImpl.f(icon) ? 16384 : 8192;
        } else {
            actualIcon = icon;
        }
        // The onClick slot is filled last, into dirtyAll, only when the caller left mask 0x30000
        // clear.
        int dirtyAll = (changed & 0x30000) == 0 ? dirty | (composerImpl.h(onClick) ? 131072 : 65536) : dirty;
        RbStyle actualStyle;
        // 0x12493 keeps bit 0 plus the low bit of all six slots. 74898 is
        // 2+16+128+1024+8192+65536, so the body is skipped only when every slot holds its low
        // value and bit 0 is clear.
        if (composerImpl.N(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (styleDefault != 0) {
                actualStyle = RbStyle.Ghost;
            } else {
                actualStyle = style;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            m1.o_2 empty = m1.o_2.a;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            if (iconDefault != 0) {
                actualIcon = null;
            }
            f0_2 colors = (f0_2) composerImpl.j(h0_2.a);
            TmTheme.INSTANCE.getExtra(composerImpl, 6);
            long fill;
            // Fill by style: Ghost uses t1.s_2.f, Stop uses colors.j, Next uses colors.a. Any
            // other constant throws k7.c_2, so a new RbStyle value needs a case here.
            switch (actualStyle) {
                case Ghost:
                    fill = t1.s_2.f;
                    break;
                case Stop:
                    fill = colors.j;
                    break;
                case Next:
                    fill = colors.a;
                    break;
                default:
                    throw new k7.c_2();
            }
            long content;
            // Only Ghost gets content colour colors.s; every other style gets t1.s_2.c.
            switch (actualStyle) {
                case Ghost:
                    content = colors.s;
                    break;
                default:
                    content = t1.s_2.c;
                    break;
            }
            // The value 16 is used twice: as the corner radius of the clip and border shape, and
            // as the icon's edge.
            float cornerAndIconDp = 16;
            Modifier clipped = d2.c_2.k(actualModifier, d0.e_2.b(cornerAndIconDp));
            // Disabled Ghost keeps its t1.s_2.f fill. Other styles pass their fill to t1.s_2.b
            // with 0.4F. Content colour is changed separately, further down.
            if (!enabled) {
                if (actualStyle == RbStyle.Ghost) {
                    fill = t1.s_2.f;
                } else {
                    fill = t1.s_2.b(0.4F, fill);
                }
            }
            // The fill is applied after the clip, so it is drawn inside the rounded shape.
            Modifier filled = androidx.compose.foundation.a_2.b(clipped, fill, m0_2.a);
            Modifier border;
            // Only Ghost gets a border, 2 wide in colors.A with the same rounded shape. Other
            // styles chain the empty modifier here.
            if (actualStyle == RbStyle.Ghost) {
                border = m7.a_2.n(empty, 2, colors.A, d0.e_2.b(cornerAndIconDp));
            } else {
                border = empty;
            }
            // The border is chained after the fill, and enabled is handed to the click helper
            // together with onClick.
            Modifier clickable = androidx.compose.foundation.a_2.d(filled.then(border), enabled, null, null, onClick, 14);
            // (dirtyAll & 0x380) == 256 means the enabled slot holds 4. Only then, or on the first
            // pass, is the semantics lambda rebuilt with the new flag.
            int enabledChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = composerImpl.K();
            if (enabledChanged != 0 || semanticsBlock == n_2.a) {
                boolean isEnabled = enabled;
                semanticsBlock = (c_2) (receiver -> RbButton$lambda$0$0(isEnabled, (z_2) receiver));
                composerImpl.g0(semanticsBlock);
            }
            // The semantics lambda is attached before the padding, so the padding is chained
            // outside the clickable area.
            Modifier padded = androidx.compose.foundation.layout.a_2.n(t2.n_2.b(clickable, false, (c_2) semanticsBlock),
                    0.0F, 11, 1);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(m1.c_2.e, false);
            int keyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, padded);
            l2.k_2.m.getClass();
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            l2.h_2 setMeasurePolicy = l2.j_2.f;
            a1.b_2.z(composerImpl, setMeasurePolicy, boxPolicy);
            l2.h_2 setLocalMap = l2.j_2.e;
            a1.b_2.z(composerImpl, setLocalMap, localMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), keyHash)) {
                a0.s_2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l2.h_2 setModifier = l2.j_2.d;
            a1.b_2.z(composerImpl, setModifier, materialized);
            // Content is dimmed with 0.5F only after the fill and border chain is built, and
            // before both the icon and the label read it.
            if (!enabled) {
                content = t1.s_2.b(0.5F, content);
            }
            // The inner row is centred inside the box and holds the icon and the label, with a 6
            // gap between them.
            n1_2 rowPolicy = l1_2.a(w.k_2.g(6), m1.c_2.t, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            a2_2 rowLocalMap = composerImpl.l();
            Modifier rowMaterialized = m1.a_2.c(composerImpl, empty);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, rowPolicy);
            a1.b_2.z(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), rowKeyHash)) {
                a0.s_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, rowMaterialized);
            // The icon is drawn only when one was given (after defaults, the icon is null when bit
            // 0x10 was set). It is 16 square and tinted with the content colour.
            if (actualIcon != null) {
                composerImpl.W(1278707563);
                // Shifting dirtyAll right by 12 and masking with 0xe moves the icon slot (mask
                // 0xe000) into the first slot of the icon call.
                y0_2.b(actualIcon, null, d_2.j(empty, cornerAndIconDp), content, composerImpl,
                        dirtyAll >> 12 & 0xe | 0x1b0, 0);
            } else {
                composerImpl.W(1261856242);
            }
            composerImpl.p(false);
            p0_2 textStyle = ((e6_2) composerImpl.j(f6_2.a)).m;
            // The label takes the label slot (dirtyAll & 0xe), the content colour, font weight
            // a3.l_2.e, and text style m.
            a6_2.b(label, null, content, 0L, a3.l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composerImpl, dirtyAll & 0xe | 0x30000, 0, 65498);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            // On the skip path, actualStyle stays the passed style, so the restart lambda hands
            // back exactly what the caller gave.
            composerImpl.Q();
            actualStyle = style;
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda captures the values after default substitution. defaults is
            // re-passed as well, so the same substitutions happen again on restart.
            RbStyle finalStyle = actualStyle;
            boolean finalEnabled = enabled;
            Modifier finalModifier = actualModifier;
            f_2 finalIcon = actualIcon;
            scope.d = (nextComposer, nextChanged) -> RbButton$lambda$2(label, finalStyle, finalEnabled, finalModifier,
                    finalIcon, onClick, changed, defaults, (o_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * An enabled button gets no extra semantics; only a disabled one is marked through x_2.a.
     */
    private static final kotlin.Unit RbButton$lambda$0$0(boolean enabled, z_2 semantics) {
        s_2.e(semantics, "$this$semantics");
        if (!enabled) {
            x_2.a(semantics);
        }
        return d0_2.a;
    }

    /**
     * Restart entry for RbButton with all captured arguments and the original flags.
     */
    public static final kotlin.Unit RbButton$lambda$2(String label, RbStyle style, boolean enabled, Modifier modifier, f_2 icon,
            a_2 onClick, int changed, int defaults, o_2 composer, int nextChanged) {
        RbButton(label, style, enabled, modifier, icon, onClick, composer, a1.b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    /** A full-width row of equally weighted [RbButton]s. */
    public static final void RbRow(Rb[] buttons, o_2 composer, int changed) {
        s_2.e(buttons, "buttons");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-298486784);
        // The group key includes buttons.length, so a change in the number of buttons opens a
        // differently keyed group.
        composerImpl.U(917009746, buttons.length);
        // The array length and then each button are checked, and any passing check ORs 4 into the
        // first slot. A single changed entry therefore marks the whole array as changed.
        int dirty = (composerImpl.d(buttons.length) ? 4 : 0) | changed;
        for (Rb button : buttons) {
            dirty |= composerImpl.f(button) ? 4 : 0;
        }
        composerImpl.p(false);
        // If no check set the first slot, it is marked 2, which lets an unchanged array be
        // skipped. An empty array still emits a padded, empty row.
        if ((dirty & 0xe) == 0) {
            dirty |= 2;
        }
        if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
            // The row is full width. gap is used twice: as one padding side through p with mask
            // 13, and as the spacing between buttons.
            Modifier fillWidth = d_2.d(m1.o_2.a, 1.0F);
            float gap = 8;
            Modifier padded = androidx.compose.foundation.layout.a_2.p(fillWidth, 0.0F, gap, 0.0F, 0.0F, 13);
            n1_2 rowPolicy = l1_2.a(w.k_2.g(gap), m1.c_2.s, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, padded);
            l2.k_2.m.getClass();
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, l2.j_2.f, rowPolicy);
            a1.b_2.z(composerImpl, l2.j_2.e, localMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), keyHash)) {
                a0.s_2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, l2.j_2.d, materialized);
            composerImpl.W(619792406);
            for (Rb button : buttons) {
                String label = button.getLabel();
                RbStyle style = button.getStyle();
                boolean enabled = button.getEnabled();
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                // Every button gets a fresh weight-1 LayoutWeightElement as its modifier, so all
                // buttons share the width left after the gaps equally. Passing 0 for both changed
                // and defaults makes RbButton check every argument itself. The button's onClick is
                // wrapped in a method reference of the callback type RbButton takes.
                RbButton(label, style, enabled, new LayoutWeightElement(1.0F, true), button.getIcon(),
                        button.getOnClick()::invoke, composerImpl, 0, 0);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = (nextComposer, nextChanged) -> RbRow$lambda$1(buttons, changed, (o_2) nextComposer,
                    (Integer) nextChanged);
        }
    }

    /**
     * Restart entry for RbRow with the same array instance and the original flags.
     */
    public static final kotlin.Unit RbRow$lambda$1(Rb[] buttons, int changed, o_2 composer, int nextChanged) {
        RbRow(buttons, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * Tap-to-record ring with a dot that shrinks to a red rounded square while recording,
     * a glow behind it that follows the mic [level], and the caption in a fixed slot below.
     */
    public static final void RecordButton(boolean recording, String caption, boolean enabled, Float level,
            a_2 onClick, o_2 composer, int changed, int defaults) {
        s_2.e(caption, "caption");
        s_2.e(onClick, "onClick");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-681615017);
        int dirty;
        // Slots in dirty: recording 0xe, caption 0x70, enabled 0x380 (defaults bit 4), level
        // 0x1c00 (defaults bit 8), onClick 0xe000.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(recording) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(caption) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        // A level left out through defaults bit 8 becomes null in the body, which turns the glow
        // off.
        int levelDefault = defaults & 8;
        Float actualLevel;
        if (levelDefault != 0) {
            dirty |= 0xc00;
            actualLevel = level;
        } else if ((changed & 0xc00) == 0) {
            actualLevel = level;
            dirty |= composerImpl.f(level) ? 2048 : 1024;
        } else {
            actualLevel = level;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the low value of all five slots. The body is skipped only
        // when every slot holds it and bit 0 is clear.
        if (composerImpl.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults: enabled becomes true and level becomes null.
            enabled = enabledDefault != 0 ? true : enabled;
            if (levelDefault != 0) {
                actualLevel = null;
            }
            // Ring and core colours are read from the theme on every pass through recRing and
            // recCore.
            long ringColor = recRing(composerImpl, 0);
            long coreColor = recCore(composerImpl, 0);
            float ringSize = RECORD_RING_SIZE;
            // Idle dot is 56 with corner 28 (half of 56), so it is round. While recording the dot
            // is 28 with corner 6, which makes it a rounded square.
            float dotSize = 56;
            float dotSizeRecording = 28;
            // spacing is used twice: as the column gap and as the corner radius of the dot while
            // recording.
            float spacing = 6;
            m1.o_2 empty = m1.o_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(d_2.d(empty, 1.0F), 0.0F, 0.0F, 0.0F,
                    REC_BOTTOM, 7);
            m1.h_2 centerHorizontally = m1.c_2.w;
            // The column centres its children horizontally and keeps 6 between the ring stack and
            // the caption slot.
            u_2 columnPolicy = t_2.a(w.k_2.g(spacing), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, columnModifier);
            l2.k_2.m.getClass();
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            l2.h_2 setMeasurePolicy = l2.j_2.f;
            a1.b_2.z(composerImpl, setMeasurePolicy, columnPolicy);
            l2.h_2 setLocalMap = l2.j_2.e;
            a1.b_2.z(composerImpl, setLocalMap, localMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), keyHash)) {
                a0.s_2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l2.h_2 setModifier = l2.j_2.d;
            a1.b_2.z(composerImpl, setModifier, materialized);
            m1.j_2 center = m1.c_2.e;
            // The stack box centres all of its children on one point: the glow spacer, the
            // optional glow, and the ring.
            androidx.compose.ui.layout.MeasurePolicy stackPolicy = w.o_2.d(center, false);
            int stackKeyHash = Long.hashCode(composerImpl.T);
            a2_2 stackLocalMap = composerImpl.l();
            Modifier stackMaterialized = m1.a_2.c(composerImpl, empty);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, stackPolicy);
            a1.b_2.z(composerImpl, setLocalMap, stackLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), stackKeyHash)) {
                a0.s_2.v(stackKeyHash, composerImpl, stackKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, stackMaterialized);
            // A fixed 92 square spacer is emitted whether or not a glow is drawn. The stack is
            // therefore always at least 92 across, so the ring stays in place when the glow
            // appears.
            float glowSize = 92;
            w.o_2.a(d_2.j(empty, glowSize), composerImpl, 6);
            d1_2 emptySentinel = n_2.a;
            // The glow is drawn only when recording with a non-null level. Recording with a null
            // level shows the red dot without any glow.
            if (recording && actualLevel != null) {
                composerImpl.W(-1401184627);
                // The raw level goes through normalizedLevel before o.e_2.b receives it under the
                // label micLevel. The draw lambda reads the animated value, not the raw level.
                l3_2 animatedLevel = o.e_2.b(normalizedLevel(actualLevel), o.d_2.q(90, 0, null, 6), "micLevel",
                        composerImpl, 3120, 20);
                Modifier glowModifier = d_2.j(empty, glowSize);
                boolean levelChanged = composerImpl.f(animatedLevel);
                Object drawGlow = composerImpl.K();
                // The glow lambda is rebuilt when the check on animatedLevel passes or when the
                // slot holds the sentinel.
                if (levelChanged || drawGlow == emptySentinel) {
                    drawGlow = (c_2) (drawScope -> RecordButton$lambda$0$0$0$0(animatedLevel, (e_2) drawScope));
                    composerImpl.g0(drawGlow);
                }
                w.o_2.a(androidx.compose.ui.draw.a_2.a(glowModifier, (c_2) drawGlow), composerImpl, 0);
            } else {
                composerImpl.W(-1426147377);
            }
            composerImpl.p(false);
            Modifier ringModifier = d_2.j(empty, ringSize);
            d0.d_2 circle = d0.e_2.a;
            m3_2 localColors = h0_2.a;
            // The ring is a RECORD_RING_SIZE square, given a shadow of 8 in the circle shape with
            // colors.a passed with 0.25F, and then clipped to the same circle.
            Modifier shadowed = d2.c_2.k(ka.a_2.D(ringModifier, 8, circle,
                    t1.s_2.b(0.25F, ((f0_2) composerImpl.j(localColors)).a),
                    t1.s_2.b(0.25F, ((f0_2) composerImpl.j(localColors)).a), 4), circle);
            long surface = ((f0_2) composerImpl.j(localColors)).p;
            l0_2 rectangle = m0_2.a;
            // The ring is filled with surface colour p, bordered 3.5 wide in ringColor, then made
            // clickable with enabled, onClick, and a label string that changes with recording.
            Modifier ringClickable = androidx.compose.foundation.a_2.d(m7.a_2.n(
                    androidx.compose.foundation.a_2.b(shadowed, surface, rectangle), (float) 3.5, ringColor, circle),
                    enabled, recording ? "停止录音" : "开始录音", null, onClick, 12);
            // The semantics lambda is rebuilt when the caption slot holds 32, the recording slot
            // holds 4, or the enabled slot holds 256, because it captures all three values.
            int semanticsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object semanticsBlock = composerImpl.K();
            if (semanticsChanged != 0 || semanticsBlock == emptySentinel) {
                boolean isEnabled = enabled;
                semanticsBlock = (c_2) (receiver -> RecordButton$lambda$0$0$1$0(caption, isEnabled, recording,
                        (z_2) receiver));
                composerImpl.g0(semanticsBlock);
            }
            Modifier ringSemantics = t2.n_2.b(ringClickable, false, (c_2) semanticsBlock);
            androidx.compose.ui.layout.MeasurePolicy ringPolicy = w.o_2.d(center, false);
            int ringKeyHash = Long.hashCode(composerImpl.T);
            a2_2 ringLocalMap = composerImpl.l();
            Modifier ringMaterialized = m1.a_2.c(composerImpl, ringSemantics);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, ringPolicy);
            a1.b_2.z(composerImpl, setLocalMap, ringLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), ringKeyHash)) {
                a0.s_2.v(ringKeyHash, composerImpl, ringKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, ringMaterialized);
            // Size and corner of the dot are both picked from recording, so the change of shape
            // happens in a single node.
            Modifier dotShape = d2.c_2.k(d_2.j(empty, recording ? dotSizeRecording : dotSize),
                    d0.e_2.b(recording ? spacing : dotSize / 2));
            // Disabled takes priority over recording: a disabled button always passes coreColor
            // with 0.35F, even while recording. Only enabled and recording together give REC_RED;
            // otherwise recCore is used unchanged.
            if (!enabled) {
                coreColor = t1.s_2.b(0.35F, coreColor);
            } else if (recording) {
                coreColor = REC_RED;
            }
            w.o_2.a(androidx.compose.foundation.a_2.b(dotShape, coreColor, rectangle), composerImpl, 0);
            composerImpl.p(true);
            composerImpl.p(true);
            p0_2 captionStyle = ((e6_2) composerImpl.j(f6_2.a)).n;
            // The caption slot is given CAPTION_SLOT as one dimension and NaN as the other, and is
            // tagged with the slot string.
            Modifier slot = androidx.compose.ui.platform.a_2.a(d_2.f(empty, CAPTION_SLOT, Float.NaN), "record-caption-slot");
            androidx.compose.ui.layout.MeasurePolicy slotPolicy = w.o_2.d(center, false);
            int slotKeyHash = Long.hashCode(composerImpl.T);
            a2_2 slotLocalMap = composerImpl.l();
            Modifier slotMaterialized = m1.a_2.c(composerImpl, slot);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, slotPolicy);
            a1.b_2.z(composerImpl, setLocalMap, slotLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), slotKeyHash)) {
                a0.s_2.v(slotKeyHash, composerImpl, slotKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, slotMaterialized);
            a3.l_2 weight = a3.l_2.e;
            Modifier hidden = android.support.v4.media.session.b_2.j(empty, 0.0F);
            Object clearSemantics = composerImpl.K();
            if (clearSemantics == emptySentinel) {
                clearSemantics = (c_2) (receiver -> RecordButton$lambda$0$1$0$0((z_2) receiver));
                composerImpl.g0(clearSemantics);
            }
            // Invisible one-line placeholder that keeps the slot height fixed whatever the caption is.
            a6_2.b("录音", t2.n_2.a(hidden, (c_2) clearSemantics), 0L, 0L, weight, null, 0L, null, null, 0L, 0, false,
                    1, 0, captionStyle, composerImpl, 196614, 3072, 57308);
            // The visible caption, in colour s, shares the slot with the placeholder. Shifting
            // dirty right by 3 moves the caption slot into the text call's first slot. An empty
            // caption leaves only the placeholder, which still holds the slot's height.
            a6_2.b(caption, null, ((f0_2) composerImpl.j(localColors)).s, 0L, weight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, captionStyle, composerImpl, dirty >> 3 & 0xe | 0x30000, 0, 65498);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda captures enabled and level after default substitution, alongside
            // the original defaults.
            boolean finalEnabled = enabled;
            Float finalLevel = actualLevel;
            scope.d = (nextComposer, nextChanged) -> RecordButton$lambda$1(recording, caption, finalEnabled,
                    finalLevel, onClick, changed, defaults, (o_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Draws one stroked circle in REC_RED, o0(3) wide, whose strength and radius both grow with
     * the animated level L.
     */
    public static final kotlin.Unit RecordButton$lambda$0$0$0$0(l3_2 animatedLevel, e_2 drawScope) {
        s_2.e(drawScope, "$this$drawBehind");
        float levelValue = ((Number) animatedLevel.getValue()).floatValue();
        // The factor passed to t1.s_2.b is 0.42·L + 0.28. The radius is 0.3·L + 0.86 times half of
        // s1.e_2.c(e()). At L = 0 these give 0.28 and 0.86; at L = 1 they give 0.70 and 1.16.
        e_2.E(drawScope, t1.s_2.b(0.42F * levelValue + 0.28F, REC_RED),
                (levelValue * 0.3F + 0.86F) * (s1.e_2.c(drawScope.e()) / 2.0F), 0L,
                new v1.i_2(drawScope.o0(3), 0.0F, 0, 0, null, 30), 108);
        return d0_2.a;
    }

    /**
     * Builds the ring's spoken label from caption, recording and enabled.
     */
    public static final kotlin.Unit RecordButton$lambda$0$0$1$0(String caption, boolean enabled, boolean recording,
            z_2 semantics) {
        s_2.e(semantics, "$this$semantics");
        // When ka.o_2.j0(caption) is true, the label falls back to the stop or start string chosen
        // by recording; otherwise the caption itself is used. A disabled ring additionally gets
        // x_2.a.
        if (ka.o_2.j0(caption)) {
            if (recording) {
                caption = "停止录音";
            } else {
                caption = "开始录音";
            }
        }
        x_2.e(caption, semantics);
        if (!enabled) {
            x_2.a(semantics);
        }
        return d0_2.a;
    }

    /**
     * Sets nothing, so the hidden placeholder carries no label of its own.
     */
    private static final kotlin.Unit RecordButton$lambda$0$1$0$0(z_2 semantics) {
        s_2.e(semantics, "$this$clearAndSetSemantics");
        return d0_2.a;
    }

    /**
     * Restart entry for RecordButton with captured values and original flags.
     */
    public static final kotlin.Unit RecordButton$lambda$1(boolean recording, String caption, boolean enabled, Float level,
            a_2 onClick, int changed, int defaults, o_2 composer, int nextChanged) {
        RecordButton(recording, caption, enabled, level, onClick, composer, a1.b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    /** A ±10 s skip button; [forward] picks the icon, [label] is its accessibility text. */
    private static final void SkipButton(boolean forward, String label, a_2 onClick, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-2088340611);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(forward) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(label) ? 32 : 16;
        }
        // Slots in dirtyAll: forward 0xe, label 0x70, onClick 0x380 (256 or 128). The body is
        // skipped when all three hold their low value (2+16+128 = 146) and bit 0 is clear.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composerImpl.h(onClick) ? 256 : 128) : dirty;
        if (composerImpl.N(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            float touchMin = TmComponentsKt.getTOUCH_MIN();
            m1.o_2 empty = m1.o_2.a;
            // The tap target is a TOUCH_MIN square clipped to d0.e_2.a, with onClick attached, and
            // the icon is centred inside it.
            Modifier clickable = androidx.compose.foundation.a_2.d(d2.c_2.k(d_2.j(empty, touchMin), d0.e_2.a), false, null,
                    null, onClick, 15);
            // The label lambda is rebuilt only when the label slot holds 32, or on the first pass.
            int labelChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composerImpl.K();
            if (labelChanged != 0 || semanticsBlock == n_2.a) {
                semanticsBlock = (c_2) (receiver -> SkipButton$lambda$0$0(label, (z_2) receiver));
                composerImpl.g0(semanticsBlock);
            }
            Modifier labelled = t2.n_2.b(clickable, false, (c_2) semanticsBlock);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(m1.c_2.e, false);
            int keyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, labelled);
            l2.k_2.m.getClass();
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, l2.j_2.f, boxPolicy);
            a1.b_2.z(composerImpl, l2.j_2.e, localMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), keyHash)) {
                a0.s_2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, l2.j_2.d, materialized);
            // forward picks ka.a_2.p() as the icon; otherwise a.a_2.r() is used. Both are drawn at
            // SKIP_ICON_D in theme colour q.
            f_2 icon = forward ? ka.a_2.p() : a.a_2.r();
            long tint = ((f0_2) composerImpl.j(h0_2.a)).q;
            y0_2.b(icon, null, d_2.j(empty, SKIP_ICON_D), tint, composerImpl, 432, 0);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = (nextComposer, nextChanged) -> SkipButton$lambda$2(forward, label, onClick, changed,
                    (o_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Sets the caller's label as the spoken label of the skip button.
     */
    public static final kotlin.Unit SkipButton$lambda$0$0(String label, z_2 semantics) {
        s_2.e(semantics, "$this$semantics");
        x_2.e(label, semantics);
        return d0_2.a;
    }

    /**
     * Restart entry for SkipButton with captured arguments and original flags.
     */
    public static final kotlin.Unit SkipButton$lambda$2(boolean forward, String label, a_2 onClick, int changed,
            o_2 composer, int nextChanged) {
        SkipButton(forward, label, onClick, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /** A selectable chip; with [role] 2 it toggles, otherwise it is a plain selectable. */
    public static final void TmChip_ZDkf97M(String label, boolean selected, boolean leadingSlot, boolean enabled,
            int role, a_2 onClick, o_2 composer, int changed, int defaults) {
        // Slots in dirty: label 0xe, selected 0x70, leadingSlot 0x380 (defaults bit 4), enabled
        // 0x1c00 (defaults bit 8), role 0xe000 (defaults bit 0x10), onClick 0x70000.
        int dirty = changed;
        s_2.e(label, "label");
        s_2.e(onClick, "onClick");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1377922343);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        int leadingDefault = defaults & 4;
        if (leadingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(leadingSlot) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        // A defaulted role is marked 8192 without being checked, since the value passed in is
        // replaced further down.
        if ((changed & 0x6000) == 0) {
            int roleBits;
            if ((defaults & 0x10) == 0 && composerImpl.d(role)) {
                roleBits = 16384;
            } else {
                roleBits = 8192;
            }
            dirty |= roleBits;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(onClick) ? 131072 : 65536;
        }
        if (composerImpl.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.S();
            // This branch runs when bit 0 of changed is set and x() returns false. Only the role
            // slot is cleared; leadingSlot, enabled and role keep the values passed in.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Otherwise the defaults are applied: leadingSlot becomes false, enabled becomes
                // true, and role becomes 3.
                if (leadingDefault != 0) {
                    leadingSlot = false;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    role = 3;
                }
            }
            composerImpl.q();
            f0_2 colors = (f0_2) composerImpl.j(h0_2.a);
            d0.d_2 shape;
            // With a leading slot the chip uses shape d0.e_2.b(11); without one it uses
            // d0.e_2.a().
            if (leadingSlot) {
                shape = d0.e_2.b(11);
            } else {
                shape = d0.e_2.a();
            }
            p0_2 textStyle = ((e6_2) composerImpl.j(f6_2.a)).n;
            a3.l_2 weight = a3.l_2.e;
            long textColor;
            // Selected chips use text colour t1.s_2.c and background colors.j; unselected chips
            // use colors.s and t1.s_2.f.
            if (selected) {
                textColor = t1.s_2.c;
            } else {
                textColor = colors.s;
            }
            float horizontalGap = 2;
            Modifier empty = m1.o_2.a;
            Modifier padded = androidx.compose.foundation.layout.a_2.n(empty, horizontalGap, 0.0F, 2);
            Modifier interaction;
            // Only role 2 takes the toggle path. Every other value, including the default 3, takes
            // the selectable path below.
            if (role == 2) {
                composerImpl.W(-1610550664);
                androidx.compose.ui.semantics.Role roleValue = (androidx.compose.ui.semantics.Role) new t2.i_2(role).real;
                // The onToggle lambda captures onClick, so it is rebuilt when the onClick slot
                // holds 4 (131072).
                int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object onToggle = composerImpl.K();
                if (clickChanged != 0 || onToggle == n_2.a) {
                    // The toggle callback drops the new checked value and only calls onClick. The
                    // chip shows whatever selected the caller passes, so the caller has to flip
                    // that value itself.
                    onToggle = (c_2) (checked -> TmChip_ZDkf97M$lambda$0$0(onClick, (Boolean) checked));
                    composerImpl.g0(onToggle);
                }
                interaction = androidx.compose.foundation.selection.b_2.d(empty, selected, enabled, roleValue,
                        (c_2) onToggle, 8);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1610291752);
                composerImpl.p(false);
                // The selectable path passes onClick straight through, with no cached lambda.
                interaction = androidx.compose.foundation.selection.b_2.b(selected, enabled, (androidx.compose.ui.semantics.Role) new t2.i_2(role).real, onClick);
            }
            // The modifier is built from the inside out: the padded interaction, a minimum of
            // TOUCH_MIN through d_2.m, d_2.p, a clip to the shape, the background, a 1.5 border in
            // colors.A only when the chip has no leading slot and is not selected, 38 on one side
            // for the leading slot, and finally 10 by 4 around the text.
            a6_2.b(label,
                    androidx.compose.foundation.layout.a_2.m(d_2.m(androidx.compose.foundation.a_2.b(d2.c_2.k(d_2.p(
                    d_2.m(padded.then(interaction), 0.0F, TmComponentsKt.getTOUCH_MIN(), 0.0F, 13), 3), shape),
                    selected ? colors.j : t1.s_2.f, m0_2.a)
                    .then(!leadingSlot && !selected ? m7.a_2.n(empty, (float) 1.5, colors.A, shape) : empty),
                    leadingSlot ? (float) 38 : 0, 0.0F, 0.0F, 14), 10, 4),
                    textColor, 0L, weight, null, 0L, null, new h3.k_2(3), 0L, 0, false, 0, 0, textStyle, composerImpl,
                    0xe & dirty | 0x30000, 0, 64984);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda captures leadingSlot, enabled and role after default
            // substitution.
            boolean finalLeadingSlot = leadingSlot;
            boolean finalEnabled = enabled;
            int finalRole = role;
            scope.d = (nextComposer, nextChanged) -> TmChip_ZDkf97M$lambda$1(label, selected, finalLeadingSlot,
                    finalEnabled, finalRole, onClick, changed, defaults, (o_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * The checked argument is ignored; a toggle simply fires onClick.
     */
    public static final kotlin.Unit TmChip_ZDkf97M$lambda$0$0(a_2 onClick, boolean checked) {
        onClick.invoke();
        return d0_2.a;
    }

    /**
     * Restart entry for the chip with captured arguments and original flags.
     */
    private static final kotlin.Unit TmChip_ZDkf97M$lambda$1(String label, boolean selected, boolean leadingSlot,
            boolean enabled, int role, a_2 onClick, int changed, int defaults, o_2 composer, int nextChanged) {
        TmChip_ZDkf97M(label, selected, leadingSlot, enabled, role, onClick, composer, a1.b_2.C(changed | 1),
                defaults);
        return d0_2.a;
    }

    /** Rate control on the left, -10 s / play-pause / +10 s in the middle, next on the right. */
    public static final void TransportRow(boolean playing, String rateLabel, boolean rateHighlighted, a_2 onRate,
            c_2 onSeekBy, a_2 onTogglePlay, a_2 onNext, o_2 composer, int changed) {
        s_2.e(rateLabel, "rateLabel");
        s_2.e(onRate, "onRate");
        s_2.e(onSeekBy, "onSeekBy");
        s_2.e(onTogglePlay, "onTogglePlay");
        s_2.e(onNext, "onNext");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(338154206);
        int dirty;
        // Slots in dirty: playing 0xe, rateLabel 0x70, rateHighlighted 0x380, onRate 0x1c00,
        // onSeekBy 0xe000, onTogglePlay 0x70000, onNext 0x380000 (1048576 or 524288).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(playing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(rateLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(rateHighlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onRate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onSeekBy) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onTogglePlay) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composerImpl.h(onNext) ? 1048576 : 524288) : dirty;
        // 599186 is 2+16+128+1024+8192+65536+524288, the low value of all seven slots. The body is
        // skipped only when every slot holds it and bit 0 is clear.
        if (composerImpl.N(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            m1.o_2 empty = m1.o_2.a;
            // The row is full width with 4 passed to the padding helper, children placed by
            // spaceBetween and centred vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(d_2.d(empty, 1.0F), 0.0F, 4, 1);
            w.g_2 spaceBetween = w.k_2.f;
            m1.i_2 centerVertically = m1.c_2.t;
            n1_2 rowPolicy = l1_2.a(spaceBetween, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, rowModifier);
            l2.k_2.m.getClass();
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            l2.h_2 setMeasurePolicy = l2.j_2.f;
            a1.b_2.z(composerImpl, setMeasurePolicy, rowPolicy);
            l2.h_2 setLocalMap = l2.j_2.e;
            a1.b_2.z(composerImpl, setLocalMap, localMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), keyHash)) {
                a0.s_2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l2.h_2 setModifier = l2.j_2.d;
            a1.b_2.z(composerImpl, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The start and end boxes both get weight 1, so they split the width left over by the
            // centre group equally. This keeps the skip and play cluster centred whatever the
            // width of the rate label or the next button.
            LayoutWeightElement startWeight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy startPolicy = w.o_2.d(m1.c_2.d, false);
            int startKeyHash = Long.hashCode(composerImpl.T);
            a2_2 startLocalMap = composerImpl.l();
            Modifier startMaterialized = m1.a_2.c(composerImpl, startWeight);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, startPolicy);
            a1.b_2.z(composerImpl, setLocalMap, startLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), startKeyHash)) {
                a0.s_2.v(startKeyHash, composerImpl, startKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, startMaterialized);
            long rateColor;
            // Highlighted rate uses the theme's extra brown; otherwise the controlIdle colour is
            // used. Both the icon and the label are tinted with the chosen colour.
            if (rateHighlighted) {
                composerImpl.W(-1815959603);
                rateColor = TmTheme.INSTANCE.getExtra(composerImpl, 6).getBrown_0d7_KjU();
            } else {
                composerImpl.W(-1815958797);
                rateColor = TmTheme.INSTANCE.getExtra(composerImpl, 6).getControlIdle_0d7_KjU();
            }
            composerImpl.p(false);
            // The rate group wraps its content (d_2.s with m1.c_2.v) and fires onRate with the
            // fixed string passed alongside it.
            Modifier rateClickable = androidx.compose.foundation.a_2.d(d_2.s(empty, m1.c_2.v, true), false, "倍速", null,
                    onRate, 13);
            // The rate semantics are rebuilt only when the rateLabel slot holds 32, because the
            // lambda captures rateLabel.
            int labelChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object rateSemantics = composerImpl.K();
            d1_2 emptySentinel = n_2.a;
            if (labelChanged != 0 || rateSemantics == emptySentinel) {
                rateSemantics = (c_2) (receiver -> TransportRow$lambda$0$0$0$0(rateLabel, (z_2) receiver));
                composerImpl.g0(rateSemantics);
            }
            // The semantics are attached with true as the second argument, unlike the other
            // buttons in this file, and 6 is passed to the padding helper.
            Modifier ratePadded = androidx.compose.foundation.layout.a_2.l(t2.n_2.b(rateClickable, true,
                    (c_2) rateSemantics), 6);
            n1_2 ratePolicy = l1_2.a(w.k_2.g(3), centerVertically, composerImpl, 54);
            int rateKeyHash = Long.hashCode(composerImpl.T);
            a2_2 rateLocalMap = composerImpl.l();
            Modifier rateMaterialized = m1.a_2.c(composerImpl, ratePadded);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, ratePolicy);
            a1.b_2.z(composerImpl, setLocalMap, rateLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), rateKeyHash)) {
                a0.s_2.v(rateKeyHash, composerImpl, rateKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, rateMaterialized);
            // Tortoise icon at 15, tinted with rateColor and tagged with the rate-tortoise string.
            y0_2.b(TortoiseKt.getTortoise(), null, androidx.compose.ui.platform.a_2.a(d_2.j(empty, 15),
                    "rate-tortoise"), rateColor, composerImpl, 432, 0);
            // Shifting dirtyAll right by 3 moves rateLabel's slot into the text call's first slot.
            // Size is ka.a_2.u(15) and weight a3.l_2.f.
            a6_2.b(rateLabel, null, rateColor, ka.a_2.u(15), a3.l_2.f, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composerImpl, dirtyAll >> 3 & 0xe | 0x30c00, 3456, 118738);
            composerImpl.p(true);
            composerImpl.p(true);
            // The centre group has no weight and keeps 10 between back skip, play button and
            // forward skip.
            n1_2 centerPolicy = l1_2.a(w.k_2.g(10), centerVertically, composerImpl, 54);
            int centerKeyHash = Long.hashCode(composerImpl.T);
            a2_2 centerLocalMap = composerImpl.l();
            Modifier centerMaterialized = m1.a_2.c(composerImpl, empty);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, centerPolicy);
            a1.b_2.z(composerImpl, setLocalMap, centerLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), centerKeyHash)) {
                a0.s_2.v(centerKeyHash, composerImpl, centerKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, centerMaterialized);
            // Both seek lambdas check the same onSeekBy slot (16384 means it holds 4) and capture
            // only onSeekBy; they differ only in the sign of the 10_000 they pass.
            int seekBits = dirtyAll & 0xe000;
            int seekBackChanged = seekBits == 16384 ? 1 : 0;
            Object seekBack = composerImpl.K();
            if (seekBackChanged != 0 || seekBack == emptySentinel) {
                seekBack = (a_2) (() -> TransportRow$lambda$0$1$0$0(onSeekBy));
                composerImpl.g0(seekBack);
            }
            // 54 is 6 | 0x30, which fills both of SkipButton's first two slots, so it does not
            // check forward or label itself. Both are constants at this call; onClick is still
            // checked.
            SkipButton(false, "后退 10 秒", (a_2) seekBack, composerImpl, 54);
            // The play button is a 58 circle filled with colors.j. It fires onTogglePlay with a
            // string chosen by playing, and centres a 22 glyph canvas inside.
            Modifier playClickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(
                    d2.c_2.k(d_2.j(empty, 58), d0.e_2.a), ((f0_2) composerImpl.j(h0_2.a)).j, m0_2.a), false,
                    playing ? "暂停" : "播放", null, onTogglePlay, 13);
            androidx.compose.ui.layout.MeasurePolicy playPolicy = w.o_2.d(m1.c_2.e, false);
            int playKeyHash = Long.hashCode(composerImpl.T);
            a2_2 playLocalMap = composerImpl.l();
            Modifier playMaterialized = m1.a_2.c(composerImpl, playClickable);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, playPolicy);
            a1.b_2.z(composerImpl, setLocalMap, playLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), playKeyHash)) {
                a0.s_2.v(playKeyHash, composerImpl, playKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, playMaterialized);
            Modifier glyphModifier = d_2.j(empty, 22);
            // The glyph lambda captures playing, so it is rebuilt when the playing slot holds 4.
            int playingChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object drawGlyph = composerImpl.K();
            if (playingChanged != 0 || drawGlyph == emptySentinel) {
                drawGlyph = (c_2) (drawScope -> TransportRow$lambda$0$1$1$0$0(playing, (e_2) drawScope));
                composerImpl.g0(drawGlyph);
            }
            a.a_2.b(glyphModifier, (c_2) drawGlyph, composerImpl, 6);
            composerImpl.p(true);
            int seekForwardChanged = seekBits == 16384 ? 1 : 0;
            Object seekForward = composerImpl.K();
            if (seekForwardChanged != 0 || seekForward == emptySentinel) {
                // The forward lambda is cached in its own slot, separate from the back lambda,
                // under the same rebuild condition.
                seekForward = (a_2) (() -> TransportRow$lambda$0$1$2$0(onSeekBy));
                composerImpl.g0(seekForward);
            }
            SkipButton(true, "前进 10 秒", (a_2) seekForward, composerImpl, 54);
            composerImpl.p(true);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The end box mirrors the start box with weight 1 and m1.c_2.f alignment, and holds
            // only the next button.
            LayoutWeightElement endWeight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy endPolicy = w.o_2.d(m1.c_2.f, false);
            int endKeyHash = Long.hashCode(composerImpl.T);
            a2_2 endLocalMap = composerImpl.l();
            Modifier endMaterialized = m1.a_2.c(composerImpl, endWeight);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, endPolicy);
            a1.b_2.z(composerImpl, setLocalMap, endLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), endKeyHash)) {
                a0.s_2.v(endKeyHash, composerImpl, endKeyHash, setKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, endMaterialized);
            // Shifting dirtyAll right by 18 and masking with 0xe moves onNext's slot (mask
            // 0x380000) into NextButton's first slot.
            NextButton(onNext, composerImpl, dirtyAll >> 18 & 0xe);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda re-passes all seven arguments with the original flags.
            scope.d = (nextComposer, nextChanged) -> TransportRow$lambda$1(playing, rateLabel, rateHighlighted, onRate,
                    onSeekBy, onTogglePlay, onNext, changed, (o_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * The spoken rate label is a fixed prefix, a space, and rateLabel exactly as passed.
     */
    public static final kotlin.Unit TransportRow$lambda$0$0$0$0(String rateLabel, z_2 semantics) {
        s_2.e(semantics, "$this$semantics");
        x_2.e("播放速度 " + rateLabel, semantics);
        return d0_2.a;
    }

    /**
     * Back skip always sends -10000 to onSeekBy, and forward skip sends +10000, so the receiver
     * gets a signed offset rather than a target position.
     */
    public static final kotlin.Unit TransportRow$lambda$0$1$0$0(c_2 onSeekBy) {
        onSeekBy.invoke(-10000L);
        return d0_2.a;
    }

    /** Pause glyph (two rounded bars) while playing, play triangle otherwise. */
    private static final kotlin.Unit TransportRow$lambda$0$1$1$0$0(boolean playing, e_2 drawScope) {
        s_2.e(drawScope, "$this$Canvas");
        // While playing, the glyph is two rounded white bars of equal size, placed on either side
        // of the horizontal centre.
        if (playing) {
            float barDp = 5;
            float barWidth = drawScope.o0(barDp);
            // Bars are 0.86 of the canvas height, and top splits the rest equally above and below.
            // If o0 returned its argument on a 22 by 22 canvas, barHeight would be 18.92 and top
            // 1.54.
            float barHeight = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.86F;
            float gapWidth = drawScope.o0(barDp);
            float spareHeight = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - barHeight;
            float half = 2;
            float top = spareHeight / half;
            long white = t1.s_2.c;
            float centerX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / half;
            float halfGap = gapWidth / half;
            // The left bar ends halfGap before the centre. In the same 22 example, centerX is 11
            // and halfGap is 2.5, so the left bar starts at 3.5 and ends at 8.5.
            long leftTopLeft = (long) Float.floatToRawIntBits(centerX - halfGap - barWidth) << 32
                    | Float.floatToRawIntBits(top) & 0xffffffffL;
            long leftSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
            float cornerDp = (float) 1.5;
            float cornerPx = drawScope.o0(cornerDp);
            int cornerBits = Float.floatToRawIntBits(cornerPx);
            e_2.r(drawScope, white, leftTopLeft, leftSize,
                    Float.floatToRawIntBits(cornerPx) & 0xffffffffL | (long) cornerBits << 32, null, 240);
            // The right bar starts halfGap after the centre, at 13.5 in the 22 example, so the two
            // bars are one bar width apart.
            long rightTopLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) / half
                    + halfGap) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            long rightSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
            float rightCornerPx = drawScope.o0(cornerDp);
            e_2.r(drawScope, white, rightTopLeft, rightSize,
                    (long) Float.floatToRawIntBits(rightCornerPx) << 32 | Float.floatToRawIntBits(rightCornerPx) & 0xffffffffL,
                    null, 240);
        } else {
            // When not playing, the glyph is a white triangle with a vertical base on the left and
            // its tip on the right at mid-height.
            float inset = drawScope.o0((float) 1.5);
            t1.h_2 triangle = t1.k_2.a();
            // The base sits at 0.12 of the width plus inset and spans the full height. With width
            // 22 and inset 1.5, the base is at x 4.14.
            triangle.f(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.12F + inset, 0.0F);
            triangle.e(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.12F + inset,
                    Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)));
            // The tip is at 0.95 of the width plus inset and at half the height. Adding inset to
            // the base and the tip alike shifts the whole triangle right.
            triangle.e(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.95F + inset,
                    Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) / 2);
            triangle.c();
            e_2.G0(drawScope, triangle, t1.s_2.c, 0.0F, null, 60);
        }
        return d0_2.a;
    }

    /**
     * Forward skip sends +10000 to onSeekBy.
     */
    public static final kotlin.Unit TransportRow$lambda$0$1$2$0(c_2 onSeekBy) {
        onSeekBy.invoke(10000L);
        return d0_2.a;
    }

    public static final kotlin.Unit TransportRow$lambda$1(boolean playing, String rateLabel, boolean rateHighlighted,
            a_2 onRate, c_2 onSeekBy, a_2 onTogglePlay, a_2 onNext, int changed, o_2 composer, int nextChanged) {
        TransportRow(playing, rateLabel, rateHighlighted, onRate, onSeekBy, onTogglePlay, onNext, composer,
                a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * Public access to the ring diameter used by RecordButton.
     */
    public static final float getRECORD_RING_SIZE() {
        return RECORD_RING_SIZE;
    }

    /**
     * Maps a linear input level to 0..1 in dB: -50 dB and below reads 0, -6 dB and
     * above reads 1; zero or negative input reads 0.
     */
    public static final float normalizedLevel(float level) {
        // Zero or negative input returns 0 before any logarithm is taken.
        if (level <= 0.0F) {
            return 0.0F;
        }
        // 20·log10(level) gives dB, and +50 then /44 maps -50 dB to 0 and -6 dB to 1 before p with
        // bounds 0 and 1. For example, 0.1 is -20 dB, giving 30/44 ≈ 0.68; 1.0 is 0 dB, giving ≈
        // 1.14 before p. Math.max raises tiny positive inputs to 1e-6, that is -120 dB.
        return d2.c_2.p(((float) Math.log10(Math.max(level, 1e-06F)) * 20.0F + 50.0F) / 44.0F, 0.0F, 1.0F);
    }

    /** Record dot colour when idle and enabled. */
    private static final long recCore(o_2 composer, int changed) {
        // The dot colour is colors.a from the h0_2.a local; RecordButton replaces it with REC_RED
        // or a dimmed value depending on state.
        m3_2 localColors = h0_2.a;
        return ((f0_2) ((v_2) composer).j(localColors)).a;
    }

    /** Record ring stroke colour. */
    private static final long recRing(o_2 composer, int changed) {
        // The ring colour is colors.q passed to t1.s_2.b with 0.1F, read again on each call.
        m3_2 localColors = h0_2.a;
        return t1.s_2.b(0.1F, ((f0_2) ((v_2) composer).j(localColors)).q);
    }
}
