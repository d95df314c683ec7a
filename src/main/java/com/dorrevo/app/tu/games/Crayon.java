/*
 * Draws crayon-style game graphics onto a drawScope: wax-filled bubbles with hand-drawn outlines
 * and centred outlined text, floating outlined text, bursts of a ring and flicked strokes, a
 * grained paper background, a progress rail with a tilted crayon, and a font-size helper. Six Ink
 * palettes and four halo offsets are built once in the static block and shared read-only by every
 * call. wobblyCircle builds the shape used by drawBubble and drawBurst. It writes into paths the
 * caller owns, so callers keep those path objects and pass them back on each call. Pairs of floats
 * are packed into one long, with the first value in the high 32 bits and the second in the low 32
 * bits.
 */
package com.dorrevo.app.tu.games;

import d2.c_2;

import java.util.ArrayList;
import java.util.List;

import n9.j_2;

import o.y1_2;

import androidx.compose.ui.graphics.Brush;
import t1.h_2;
import t1.i0_2;
import t1.k_2;
import t1.s_2;

import u6.u0;

import v1.e_2;
import v1.i_2;

import w2.f0_2;
import w2.l0_2;

/**
 * 蜡笔风格的绘制工具：蜡质填充、手绘描边、描边字、进度轨与纸面颗粒。
 */
public final class Crayon {

    /**
     * The single shared instance; the private constructor below keeps it the only one.
     */
    public static final Crayon INSTANCE = new Crayon();

    private Crayon() {
    }

    /**
     * One palette of five packed colour values, all built from one hue in the static block.
     * Instances are made only there, since the constructor is private.
     */
    public static final class Ink {
        private final long fill;
        private final long stroke;
        private final long stroke2;
        private final long waxA;
        private final long waxB;

        private Ink(long fill, long stroke, long stroke2, long waxA, long waxB) {
            this.fill = fill;
            this.stroke = stroke;
            this.stroke2 = stroke2;
            this.waxA = waxA;
            this.waxB = waxB;
        }

        public final long getFill_0d7_KjU() {
            return fill;
        }

        public final long getStroke_0d7_KjU() {
            return stroke;
        }

        public final long getStroke2_0d7_KjU() {
            return stroke2;
        }

        public final long getWaxA_0d7_KjU() {
            return waxA;
        }

        public final long getWaxB_0d7_KjU() {
            return waxB;
        }
    }

    /**
     * Six hues, one per Ink. The static loop runs exactly six times, so this array and that count
     * must change together.
     */
    private static final float[] HUES = new float[]{352f, 28f, 48f, 145f, 202f, 282f};

    // 每个色相一种墨：浅色铺底、深色描边、第二道描边和两种蜡笔笔触色。
    private static final List<Ink> inks;

    // 描边字用的四个单位偏移(左、右、上、下)。
    private static final List<j_2> HALO;

    static {
        // Builds one Ink per hue by passing the same hue to h.a_2.C with different other
        // arguments, in the order fill, stroke, stroke2, waxA, waxB, which matches the
        // constructor's parameters.
        List<Ink> list = new ArrayList<>(6);
        for (int i = 0; i < 6; i++) {
            float hue = HUES[i];
            list.add(new Ink(
                    h.a_2.C(hue, 0.72f, 0.86f, 0.9f),
                    h.a_2.C(hue, 0.55f, 0.36f, 0.9f),
                    h.a_2.C(hue, 0.48f, 0.44f, 0.42f),
                    h.a_2.C(hue, 0.74f, 0.70f, 0.34f),
                    h.a_2.C(hue, 0.74f, 0.79f, 0.34f)
            ));
        }
        inks = list;
        // Each offset is one unit long and callers scale it by their halo distance, so the outline
        // copies sit left of, right of, above and below the main text.
        HALO = ea.a_2.M(new j_2[]{new j_2(-1f, 0f), new j_2(1f, 0f), new j_2(0f, -1f), new j_2(0f, 1f)});
    }

    /** 按序号取墨，序号为负时也绕回到列表范围内。 */
    public final Ink ink(int index) {
        // Java's % keeps the sign of index, so the first step gives -5..5, and adding n before the
        // second % moves it into 0..5. For index -1 that gives -1 and then 5; for 13 it gives 1
        // both times.
        int n = inks.size();
        int i = (int) (index % n);
        int wrapped = (int) ((i + n) % n);
        return inks.get(wrapped);
    }

    /** 把 into 重置为一个带轻微起伏的闭合圆(31 个点)，返回 into。 */
    public final i0_2 wobblyCircle(
            i0_2 into,
            float cx, float cy, float r,
            double t,
            double offset,
            double picked
    ) {
        // The passed path must be an h_2 at runtime or the cast throws ClassCastException; j() is
        // called on it before any point is added.
        h_2 out = (h_2) into;
        out.j();
        final int steps = 30;
        // i runs from 0 to 30, giving 31 points; the last angle is 2π, so the final point lands
        // back on the first.
        for (int i = 0; i <= steps; i++) {
            double a = i / (double) steps * 2.0 * Math.PI;
            // Three sine terms with 3, 5 and 2 lobes bend the radius. Their amplitudes sum to
            // 0.082, so the radius stays between 0.918r and 1.082r. t moves the 3-lobe term, and
            // the 5-lobe term twice as fast; offset shifts only the 3-lobe term and picked only
            // the 2-lobe term.
            double w = 1.0
                    + Math.sin(a * 3.0 + t + offset) * 0.045
                    + Math.sin(a * 5.0 + t * 2.0) * 0.025
                    + Math.sin(a * 2.0 + picked) * 0.012;
            double rr = r * w;
            float px = cx + (float) (Math.cos(a) * rr);
            float py = cy + (float) (Math.sin(a) * rr);
            // The first point goes through f and every later one through e; c is called once after
            // the loop.
            if (i == 0) {
                out.f(px, py);
            } else {
                out.e(px, py);
            }
        }
        out.c();
        return into;
    }

    /**
     * Holds two path objects made once by k_2.a(). drawBubble sends body to wobblyCircle for the
     * fill and outer outline, and second for the inner outline.
     */
    public static final class Paths {
        private final i0_2 body = k_2.a();
        private final i0_2 second = k_2.a();

        public final i0_2 getBody() {
            return body;
        }

        public final i0_2 getSecond() {
            return second;
        }
    }

    /**
     * 气泡：蜡笔填充 + 裁在气泡内的斜向笔触与高光 + 两道描边；
     * blot 足够大且有文字时，再在气泡中心画旋转、缩放后的描边字。
     */
    public final void drawBubble_fxzMRYo(
            e_2 drawScope,
            Paths paths,
            float cx, float cy, float r,
            float blot,
            float buildup,
            Ink ink, double idx, double t,
            float shake,
            long outlineColor, long textColor,
            l0_2 layout
    ) {
        // The bubble radius scales with blot, and nothing is drawn unless it exceeds two buildups.
        // With r 40 and blot 0.5, br is 20: buildup 8 gives a limit of 16, so it draws; buildup 10
        // gives 20 ≤ 20, so it returns.
        float br = r * blot;
        if (br <= buildup * 2f) {
            return;
        }
        // idx goes into wobblyCircle's t slot and t into picked. offset is 0 here and 1.5 for the
        // inner ring, so the two rings wobble out of step.
        i0_2 bodyPath = wobblyCircle(paths.getBody(), cx, cy, br, idx, 0.0, t);
        e_2.G0(drawScope, bodyPath, ink.getFill_0d7_KjU(), 0f, null, 60);
        // 裁到气泡轮廓内：五道交替色的斜向蜡笔笔触，再加左上的椭圆高光
        u0 body = drawScope.p0();
        // The value from q() is handed back to C() in the finally, and n().e() is paired with
        // n().t(), so this block ends with the same calls even when a draw call throws.
        long bodyClip = body.q();
        body.n().e();
        try {
            ((u0) ((y1_2) body.b).a_4).n().c(bodyPath);
            for (int k = 0; k < 5; k++) {
                // For k 0..4, dy is -1.1br, -0.6br, -0.1br, 0.4br and 0.9br, spanning from above
                // the bubble to below it. Each stroke is 2.2br across and 0.68br tall, so it
                // slants. Even k uses waxA, odd k uses waxB, and every stroke is 0.22br wide.
                float dy = k * br * 0.5f + -br * 1.1f;
                long wax = k % 2 != 0 ? ink.getWaxB_0d7_KjU() : ink.getWaxA_0d7_KjU();
                float dx = 1.1f * br;
                float lineY = cy + dy;
                float tilt = 0.34f * br;
                e_2.h(drawScope, wax,
                        (long) Float.floatToRawIntBits(cx - dx) << 32 | Float.floatToRawIntBits(lineY + tilt) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cx + dx) << 32 | Float.floatToRawIntBits(lineY - tilt) & 0xffffffffL,
                        br * 0.22f, 1, null, 480);
            }
            // The highlight's first pair is (cx - 0.68br, cy - 0.6br) and its second is (0.68br,
            // 0.48br), placing it up and left of centre.
            float glossW = 0.68f * br;
            e_2.i0(drawScope, s_2.b(0.5f, outlineColor),
                    (long) Float.floatToRawIntBits(cx - glossW) << 32 | Float.floatToRawIntBits(cy - 0.6f * br) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(glossW) << 32 | Float.floatToRawIntBits(0.48f * br) & 0xffffffffL,
                    null, 120);
        } finally {
            body.n().t();
            body.C(bodyClip);
        }
        // The outer outline is 2.8 buildup wide; the inner ring sits 1.6 buildup inside it and is
        // 1.3 buildup wide.
        e_2.G0(drawScope, bodyPath, ink.getStroke_0d7_KjU(), 0f,
                new i_2(buildup * 2.8f, 0f, 0, 1, null, 22), 52);
        i0_2 secondPath = wobblyCircle(paths.getSecond(), cx, cy, br - 1.6f * buildup, idx, 1.5, t);
        e_2.G0(drawScope, secondPath, ink.getStroke2_0d7_KjU(), 0f,
                new i_2(buildup * 1.3f, 0f, 0, 1, null, 22), 52);

        // Text is skipped when there is no layout or when blot is 0.55 or less.
        if (layout == null || blot <= 0.55f) {
            return;
        }
        // layout.c holds two ints, width in the high 32 bits and height in the low 32 bits; they
        // are read as ints, not as float bits.
        float w = (float) (int) (layout.c >> 32);
        float hh = (float) (int) (layout.c & 0xffffffffL);
        ((y1_2) drawScope.p0().b).E(cx, cy);
        try {
            u0 canvas = drawScope.p0();
            long rotated = canvas.q();
            canvas.n().e();
            try {
                ((y1_2) canvas.b).x(shake, 0L);
                u0 canvas2 = drawScope.p0();
                long scaled = canvas2.q();
                canvas2.n().e();
                try {
                    ((y1_2) canvas2.b).y(blot, blot, 0L);
                    // Dividing by blot cancels the y(blot, blot, ...) factor applied just before,
                    // so halo times blot always equals 2 buildup. For example, buildup 3 and blot
                    // 0.75 give halo 8, and 8 × 0.75 = 6.
                    float halo = 2.0f * buildup / blot;
                    for (j_2 off : HALO) {
                        float fx = ((Number) off.a).floatValue();
                        float fy = ((Number) off.b).floatValue();
                        // Each outline copy's top-left is (-w/2, -hh/2) moved by halo along one
                        // HALO direction, so the text is centred on the origin set by E(cx, cy).
                        drawText(drawScope, layout, outlineColor, (((long) Float.floatToRawIntBits((
                                fx * halo) + (-w / 2f))) << 32) | (Float.floatToRawIntBits((
                                fy * halo) + (-hh / 2f)) & 0xffffffffL));
                    }

                    // The textColor copy is drawn last and at no offset, so it sits over the
                    // middle of the four outline copies.
                    drawText(drawScope, layout, textColor, (((long) Float.floatToRawIntBits((-w / 2f))) << 32) | (Float.floatToRawIntBits((-hh / 2f)) & 0xffffffffL));
                } finally {
                    canvas2.n().t();
                    canvas2.C(scaled);
                }
            } finally {
                canvas.n().t();
                canvas.C(rotated);
            }
        } finally {
            ((y1_2) drawScope.p0().b).E(-cx, -cy);
        }
    }

    /** 上飘的描边字：随 t 上升、缩小并渐隐。 */
    public final void drawFloat_t6yy7ic(
            e_2 drawScope,
            l0_2 text,
            long textColor, long outlineColor,
            float x, float y,
            double t,
            float s
    ) {
        // p goes from 0 to 1 as t goes from 0 to 0.9. At p 1, scale is 33/40 = 0.825, flt is 0,
        // and the text has risen from 30s to 74s above y. Past t 0.9, flt turns negative.
        float p = (float) (t / 0.9);
        float scale = (40f - 7f * p) / 40f;
        float flt = 1f - p * p;
        float dy = y - (44f * p + 30f) * s;
        float w = (float) (int) (text.c >> 32);
        float hh = (float) (int) (text.c & 0xffffffffL);
        ((y1_2) drawScope.p0().b).E(x, dy);
        try {
            u0 canvas = drawScope.p0();
            long saved = canvas.q();
            canvas.n().e();
            try {
                ((y1_2) canvas.b).y(scale, scale, 0L);
                // halo is divided by scale so the outline distance stays 2.5s after the y(scale,
                // scale, ...) call.
                float halo = 2.5f * s / scale;

                for (j_2 off : HALO) {
                    float fx = ((Number) off.a).floatValue();
                    float fy = ((Number) off.b).floatValue();
                    // flt goes to s_2.b with both colours, so the outline and the fill change
                    // together.
                    drawText(drawScope, text, s_2.b(flt, outlineColor), (((long) Float.floatToRawIntBits((
                            fx * halo) + (-w / 2f))) << 32) | (Float.floatToRawIntBits((
                            fy * halo) + (-hh / 2f)) & 0xffffffffL));
                }

                drawText(drawScope, text, s_2.b(flt, textColor), (((long) Float.floatToRawIntBits((-w / 2f))) << 32) | (Float.floatToRawIntBits((-hh / 2f)) & 0xffffffffL));
            } finally {
                canvas.n().t();
                canvas.C(saved);
            }
        } finally {
            ((y1_2) drawScope.p0().b).E(-x, -dy);
        }
    }

    /**
     * 爆开：一圈随 t 扩大并变淡的起伏圆环；非 isPrompt 时再甩出 9 道旋转的短笔触。
     */
    public final void drawBurst(
            e_2 drawScope,
            i0_2 into,
            float x, float y,
            float r,
            int idx,
            boolean isPrompt,
            double t,
            float m
    ) {
        // ry reaches 1 at t 0.52. By then the ring has grown to 1.55r when isPrompt and to 2.15r
        // otherwise, and its stroke width 3(1 - ry)m has fallen to 0.
        float ry = (float) (t / 0.52);
        Crayon.Ink ink = this.ink(idx);
        float bounce = isPrompt ? 0.55f : 1.15f;
        i0_2 pw = this.wobblyCircle(into, x, y, (1.0f + ry * bounce) * r, (double)idx, 0.0, (double)ry * 3.0);
        // The first s_2.b argument is 0.75 times s_2.d of the stroke colour times (1 - ry), so it
        // reaches 0 when ry reaches 1.
        e_2.G0(drawScope, (i0_2)pw, s_2.b(0.75f * s_2.d(ink.getStroke_0d7_KjU()) * (1.0f - ry), ink.getStroke_0d7_KjU()), 0.0f, new i_2(3.0f * (1.0f - ry) * m, 0.0f, 0, 1, null, 22), 52);
        if (!isPrompt) {
            for (int i = 0; i < 9; ++i) {
                // Nine angles 2π/9 apart, turned by 0.4 rad. Even i travel 190 units per unit t
                // and odd i travel 135, so neighbouring strokes spread to two distances.
                double a = (double)i / (double)9 * (double)2 * 3.141592653589793 + 0.4;
                double dist = i % 2 == 0 ? 190.0 : 135.0;
                float px = (float) (Math.cos(a) * dist * t) * m + x;
                // The 380 t² term outgrows the linear part, so each stroke's path curves toward
                // larger y as t rises; all offsets scale by m.
                float py = (float) (380 * t * t + Math.sin(a) * dist * t) * m + y;
                // The half-length shrinks from 0.3r to 0.18r as ry goes to 1, and a stroke is
                // skipped at m or shorter. With m 1, r 20 gives 6 falling to 3.6 and draws, while
                // r 3 gives 0.9 and skips.
                float sp = (0.3f - ry * 0.12f) * r;
                if (sp <= 1.0f * m) continue;
                ((y1_2) drawScope.p0().b).E(px, py);
                // ang is in radians, 7 per unit t plus the stroke's own angle; it is multiplied by
                // 57.29578, degrees per radian, before going to x.
                float ang = (float) (7 * t + a);
                try {
                    u0 canvas = drawScope.p0();
                    long saved = canvas.q();
                    canvas.n().e();
                    try {
                        ((y1_2) canvas.b).x(ang * 57.29578f, 0L);
                        long b = s_2.b(s_2.d(ink.getStroke_0d7_KjU()) * 0.85f * (1.0f - ry), ink.getStroke_0d7_KjU());
                        // The stroke runs from (-sp, 0) to (sp, 0) around the E(px, py) origin.
                        // Its width falls from 3.2m to 1.28m as ry goes from 0 to 1.
                        long from = (((long)Float.floatToRawIntBits((float)(-sp))) << 32) | ((long)Float.floatToRawIntBits((float)0.0f) & 0xFFFFFFFFL);
                        long to = (((long)Float.floatToRawIntBits((float)sp)) << 32) | ((long)Float.floatToRawIntBits((float)0.0f) & 0xFFFFFFFFL);
                        e_2.h(drawScope, b, from, to, (1.0f - 0.6f * ry) * 3.2f * m, 1, null, 480);
                    } finally {
                        canvas.n().t();
                        canvas.C(saved);
                    }
                } finally {
                    ((y1_2) drawScope.p0().b).E(-px, -py);
                }
            }
        }
    }

    /** 以 topLeft 为左上角画一段已排版的文字。 */
    private void drawText(e_2 e, l0_2 text, long color, long topLeft) {
        // Every outlined-text pass in this class goes through here, always with the trailing 248.
        f0_2.d(e, text, color, topLeft, 248);
    }

    /** 纸面：底色 + 渐变罩层 + 隔行错位的点阵颗粒。 */
    public final void drawPaper_IbeAmgk(e_2 drawScope, long paper, long grain, float s) {
        e_2.H(drawScope, paper, 0L, 0L, 0.0f, 126);
        s_2[] stops = new s_2[3];
        stops[0] = new s_2(s_2.b(0.5f, s_2.c));
        stops[1] = new s_2(s_2.f);
        stops[2] = new s_2(s_2.b(0.055f, grain));
        e_2.m0(drawScope, h.a_2.O(ea.a_2.M(stops), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 0, 126);
        // The same grain colour is used at 0.055 in the last stop and at 0.05 for the dots.
        long dot = s_2.b(0.05f, grain);
        // s must be above zero: with s 0, step is 0 and rowY never grows, so the loop never ends.
        float step = 11.0f * s;
        float rowY = s * 3.0f;
        int row = 0;
        // Both bounds come from drawScope.e(), which is re-read on each test: the low 32 bits as a
        // float give the row limit, and the high 32 bits give the column limit.
        while (rowY < Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL))) {
            // Odd rows start 5s further right than even rows, about half the 11s step, which
            // staggers the dots. With s 1, rows sit at y 3, 14, 25; even rows have dots at x 3,
            // 14, … and odd rows at 8, 19, ….
            for (float colX = (row % 2 == 0 ? 3.0f : 8.0f) * s; colX < Float.intBitsToFloat((int) (drawScope.e() >> 32)); colX += step) {
                float dotR = 0.6f * s;
                // The dot centre is offset by its 0.6s radius, so colX and rowY mark its top-left.
                e_2.E(drawScope, dot, dotR,
                        (long) Float.floatToRawIntBits(colX + dotR) << 32 | Float.floatToRawIntBits(rowY + dotR) & 0xffffffffL,
                        null, 120);
            }
            rowY += step;
            row++;
        }
    }

    /**
     * 进度轨：底轨 + 按 progress(夹到 0..1)填充的渐变，填充末端斜放一支蜡笔；
     * {@code nib} 会被重置为笔尖三角形。
     */
    public final void drawRail_jzV_Hc0(
            e_2 drawScope,
            i0_2 nib,
            float progress, boolean danger,
            long accent,
            float nibLen
    ) {
        // The low 32 bits of e() give the height and the high 32 bits the width. fillW is the
        // width times progress passed through c_2.p with bounds 0 and 1.
        float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
        float fillW = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * c_2.p(progress, 0.0f, 1.0f);
        // A corner radius of half the height on both axes makes both ends fully round.
        float borderRadius = height / 2f;
        long cornerRadius = (((long) Float.floatToRawIntBits(borderRadius)) << 32) | (Float.floatToRawIntBits(borderRadius) & 0xffffffffL);
        // 底轨
        e_2.r(drawScope, s_2.b(0.09f, accent), 0L, 0L, cornerRadius, null, 246);
        // With zero fill only the base rail is drawn here, but the crayon below is still drawn, at
        // x 0.
        if (fillW > 0.0f) {
            BrandColors colors = BrandColors.INSTANCE;
            List list;
            // danger switches the gradient from yellow→orange to orange→red and the crayon from
            // orange to red.
            if (danger) {
                s_2[] stops = new s_2[2];
                stops[0] = new s_2(colors.getORANGE_0d7_KjU());
                stops[1] = new s_2(colors.getRED_0d7_KjU());
                list = ea.a_2.M(stops);
            } else {
                s_2[] stops = new s_2[2];
                stops[0] = new s_2(colors.getYELLOW_0d7_KjU());
                stops[1] = new s_2(colors.getORANGE_0d7_KjU());
                list = ea.a_2.M(stops);
            }
            Brush brush = h.a_2.B(list, fillW, 8);
            e_2.s(drawScope, brush, 0L,
                    (long) Float.floatToRawIntBits(fillW) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    cornerRadius, null, 242);
        }
        BrandColors colors = BrandColors.INSTANCE;
        long penColor = danger ? colors.getRED_0d7_KjU() : colors.getORANGE_0d7_KjU();
        // The crayon is laid out around pivot (fillW, midY), with midY one nibLen above the rail's
        // centre line; x receives -38 together with that pivot.
        float midY = borderRadius - nibLen * 1.0f;
        long pivot = (long) Float.floatToRawIntBits(fillW) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL;
        u0 canvas = drawScope.p0();
        long saved = canvas.q();
        canvas.n().e();
        try {
            // 蜡笔绕填充末端斜放
            ((y1_2) canvas.b).x(-38.0f, pivot);
            // The body is 7 nibLen wide, centred on fillW, and 15 nibLen tall, running from midY -
            // 11.5 nibLen to midY + 3.5 nibLen, with 2.2 nibLen corners.
            float top = midY - 4.0f * nibLen - 7.5f * nibLen;
            float half = nibLen * 3.5f;
            float left = fillW - half;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float bodyW = 7.0f * nibLen;
            float bodyH = 15.0f * nibLen;
            long bodySize = (long) Float.floatToRawIntBits(bodyW) << 32 | Float.floatToRawIntBits(bodyH) & 0xffffffffL;
            float corner = 2.2f * nibLen;
            long bodyRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
            e_2.r(drawScope, penColor, topLeft, bodySize, bodyRadius, null, 240);
            // The outline width of 1.2 nibLen is shared by the body and the tip. The sleeve drawn
            // after it covers midY - 6.5 nibLen to midY - 3.5 nibLen across the full body width.
            float outline = nibLen * 1.2f;
            e_2.r(drawScope, s_2.b(0.55f, accent), topLeft, bodySize, bodyRadius,
                    new i_2(outline, 0.0f, 0, 0, null, 30), 224);
            // 笔身上的纸套
            e_2.H(drawScope, s_2.b(0.75f, s_2.c),
                    (long) Float.floatToRawIntBits(left) << 32
                    | Float.floatToRawIntBits(midY - 5.0f * nibLen - 1.5f * nibLen) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(bodyW) << 32 | Float.floatToRawIntBits(3.0f * nibLen) & 0xffffffffL,
                    0.0f, 120);
            // 笔尖三角形
            float tipY = 6.5f * nibLen + midY - half;
            // tipY is midY + 3 nibLen, half a nibLen above the body's bottom, so the triangle
            // overlaps the body. Its base spans fillW ± 3.5 nibLen like the body, and its apex
            // sits at fillW, 7 nibLen lower. With nibLen 2, the body ends at midY + 7, the base is
            // at midY + 6 and the apex at midY + 20. nib must be an h_2 or the cast throws.
            h_2 tip = (h_2) nib;
            tip.j();
            tip.f(left, tipY);
            tip.e(fillW + half, tipY);
            tip.e(fillW, tipY + bodyW);
            tip.c();
            // The same tip path is drawn twice: first with penColor and no i_2, then with accent
            // and an i_2 of width outline.
            e_2.G0(drawScope, nib, s_2.b(0.55f, penColor), 0.0f, null, 60);
            e_2.G0(drawScope, nib, s_2.b(0.55f, accent), 0.0f, new i_2(outline, 0.0f, 0, 0, null, 30), 52);
        } finally {
            // n3.a_2.q receives the value saved from q() before the try.
            n3.a_2.q(canvas, saved);
        }
    }

    /** 按字长缩小字号，不超过 fontSize 的 0.58 倍、不小于 9。 */
    public final float fontSize(String word, float fontSize) {
        // A word of up to four characters keeps base, since 1.5/(0.56 × 4) ≈ 0.67 is above 0.58;
        // from five characters the size shrinks. With fontSize 40, base is 23.2, five characters
        // give 60/2.8 ≈ 21.4, and twenty give 5.4, which the floor raises to 9.
        float base = fontSize * 0.58f;
        // A null word throws NullPointerException here; an empty word skips the division and gets
        // base.
        if (word.length() == 0) {
            return base;
        }
        // The 9 floor wins even over base, so for fontSize below about 15.5 the result is 9, which
        // is above base.
        return Math.max(9.0f, Math.min(base, fontSize * 1.5f / (word.length() * 0.56f)));
    }
}
