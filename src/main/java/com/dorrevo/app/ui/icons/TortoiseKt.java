/*
 * Defines a vector icon named "Tortoise" and exposes it through getTortoise, which casts the value
 * held by the static field tortoise, created by c_2.G once when the class initializes.
 * tortoise$lambda$5 does the building: it traces one path made of several outlines, fills it with
 * a single s0 color and returns the finished f_2, and buildTortoise forwards to it.
 */
package com.dorrevo.app.ui.icons;

import app.runtime.internal.h0_2;

import cb.o_2;

import d2.c_2;

import n9.g_2;

import t1.s0;
import t1.s_2;

import z1.e_2;
import z1.f_2;
import z1.g0_2;

public abstract class TortoiseKt {
    private static final g_2 tortoise = c_2.G(new h0_2(5));

    private static final f_2 tortoise$lambda$5() {
        // All four dimension arguments are 24, and every coordinate below stays between 0 and 24.
        e_2 builder = new e_2("Tortoise", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        s0 fill = new s0(s_2.b);
        int fillType = g0_2.a;
        o_2 path = new o_2(2);
        // First outline: an arch from (2.5, 14.5) rising through control points at y 6 to (18.5,
        // 14.5).
        path.r(2.5f, 14.5f);
        path.k(2.5f, 9.2f, 6.2f, 6.0f, 10.5f, 6.0f);
        path.k(14.8f, 6.0f, 18.5f, 9.2f, 18.5f, 14.5f);
        path.j();
        // A bar from x 1 to 20 between y 14 and 16, its ends rounded with radius 1 through 0.55
        // control offsets.
        path.r(2.0f, 14.0f);
        path.p(19.0f, 14.0f);
        path.k(19.55f, 14.0f, 20.0f, 14.45f, 20.0f, 15.0f);
        path.k(20.0f, 15.55f, 19.55f, 16.0f, 19.0f, 16.0f);
        path.p(2.0f, 16.0f);
        path.k(1.45f, 16.0f, 1.0f, 15.55f, 1.0f, 15.0f);
        path.k(1.0f, 14.45f, 1.45f, 14.0f, 2.0f, 14.0f);
        path.j();
        path.r(17.5f, 11.2f);
        path.p(19.8f, 10.4f);
        path.k(20.2f, 9.3f, 21.2f, 8.6f, 22.2f, 8.9f);
        path.k(23.4f, 9.3f, 23.7f, 10.9f, 22.9f, 11.9f);
        path.k(22.3f, 12.6f, 21.2f, 12.9f, 20.3f, 12.6f);
        path.p(18.2f, 13.6f);
        path.j();
        // This outline and the next are the same 3-wide shape shifted 8.4 apart in x, reaching
        // down to y 19.3 with rounded bottom corners.
        path.r(13.2f, 15.5f);
        path.p(16.2f, 15.5f);
        path.p(16.2f, 18.3f);
        path.k(16.2f, 18.85f, 15.75f, 19.3f, 15.2f, 19.3f);
        path.p(14.2f, 19.3f);
        path.k(13.65f, 19.3f, 13.2f, 18.85f, 13.2f, 18.3f);
        path.j();
        path.r(4.8f, 15.5f);
        path.p(7.8f, 15.5f);
        path.p(7.8f, 18.3f);
        path.k(7.8f, 18.85f, 7.35f, 19.3f, 6.8f, 19.3f);
        path.p(5.8f, 19.3f);
        path.k(5.25f, 19.3f, 4.8f, 18.85f, 4.8f, 18.3f);
        path.j();
        // Three points form a small triangle at the left edge, from x 0.3 to 1.9.
        path.r(1.6f, 14.2f);
        path.p(1.9f, 15.6f);
        path.p(0.3f, 15.6f);
        path.j();
        e_2.a(builder, path.a, fill, 0.0f, 0, 4.0f);
        return builder.b();
    }

    public static f_2 buildTortoise() {
        return tortoise$lambda$5();
    }

    public static final f_2 getTortoise() {
        return (f_2) tortoise.getValue();
    }
}
