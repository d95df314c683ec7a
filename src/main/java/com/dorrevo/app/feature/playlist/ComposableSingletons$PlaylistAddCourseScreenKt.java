/*
 * Provides two cached lambda wrappers for the add-course screen: one draws the search prompt text
 * and the other draws a search icon. Both bodies share the same gate. N gets bit 0 of i and
 * whether the low two bits differ from 2, and Q runs instead of drawing when N returns false. The
 * icon's vector is built on the first draw and kept in the static field d2.c_2.c. Any other code
 * that reads that field sees the same object.
 */
package com.dorrevo.app.feature.playlist;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.e_2;

import blocks.ComposableBlock;

import i1.d_2;

import n9.d0_2;

import t1.s0;
import t1.s_2;

import w0.a6_2;
import w0.y0_2;

import z1.f_2;
import z1.g0_2;

public final class ComposableSingletons$PlaylistAddCourseScreenKt {
    public static final ComposableSingletons$PlaylistAddCourseScreenKt INSTANCE = new ComposableSingletons$PlaylistAddCourseScreenKt();
    private static e_2 searchBarLambda;
    private static e_2 searchIconLambda;

    static {
        // Each ComposableBlock index is paired with a key that reappears in a getter name, e.g.
        // -1896310376 in getLambda$_1896310376.
        ComposableBlock composableBlockComposableSingletons$PlaylistAddCourseScreenKt$searchBarLambda$1 = new ComposableBlock(1);
        searchBarLambda = new d_2(composableBlockComposableSingletons$PlaylistAddCourseScreenKt$searchBarLambda$1, false, -1896310376);
        ComposableBlock composableBlockComposableSingletons$PlaylistAddCourseScreenKt$searchIconLambda$1 = new ComposableBlock(2);
        searchIconLambda = new d_2(composableBlockComposableSingletons$PlaylistAddCourseScreenKt$searchIconLambda$1, false, -557818121);
    }

    public static kotlin.Unit invokeSearchIcon(o_2 composer, int i) {
        return searchIconBody(composer, i);
    }

    public static kotlin.Unit invokeSearchBar(o_2 composer, int i) {
        return searchBarBody(composer, i);
    }

    public final e_2 getLambda$_1896310376$app_storeRelease() {
        return searchBarLambda;
    }

    private static final kotlin.Unit searchBarBody(o_2 composer, int i) {
        // Example: i = 2 gives N(0, false), so only Q runs. i = 3 gives N(1, true).
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            // The prompt is drawn with ka.a_2.u(14). The remaining arguments are null or zero, and
            // the trailing ints are passed as given.
            a6_2.b("搜索课程标题、Day 数…", null, 0L, ka.a_2.u(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (v_2) composer, 3078, 0, 131062);
        }
        return d0_2.a;
    }

    public final e_2 getLambda$_557818121$app_storeRelease() {
        return searchIconLambda;
    }

    private static final kotlin.Unit searchIconBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            // d2.c_2.c doubles as a cache: null means the icon vector has not been built yet.
            f_2 contentSlot = d2.c_2.c;
            if (contentSlot == null) {
                // The builder is named Filled.Search and given four 24.0 dimensions.
                z1.e_2 vectorBuilder = new z1.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = g0_2.a;
                s0 solidColor = new s0(s_2.b);
                cb.o_2 pathBuilder = new cb.o_2(2);
                // The coordinates below are fixed. Changing any of them changes the cached shape
                // for every reader of d2.c_2.c.
                pathBuilder.r(15.5f, 14.0f);
                pathBuilder.o(-0.79f);
                pathBuilder.q(-0.28f, -0.27f);
                pathBuilder.k(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                pathBuilder.k(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                pathBuilder.s(3.0f, 5.91f, 3.0f, 9.5f);
                pathBuilder.s(5.91f, 16.0f, 9.5f, 16.0f);
                pathBuilder.l(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                pathBuilder.q(0.27f, 0.28f);
                pathBuilder.w(0.79f);
                pathBuilder.q(5.0f, 4.99f);
                pathBuilder.p(20.49f, 19.0f);
                pathBuilder.q(-4.99f, -5.0f);
                pathBuilder.j();
                pathBuilder.r(9.5f, 14.0f);
                pathBuilder.k(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.s(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.s(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.s(11.99f, 14.0f, 9.5f, 14.0f);
                pathBuilder.j();
                // Order matters. The path and solid colour are handed to vectorBuilder first, then
                // vectorBuilder.b() produces the value that gets cached.
                z1.e_2.a(vectorBuilder, pathBuilder.a, solidColor, 1.0f, 2, 1.0f);
                contentSlot = vectorBuilder.b();
                // Storing the result makes every later draw skip the build block.
                d2.c_2.c = contentSlot;
            }
            // Draws the cached icon with flags 48 and 12.
            y0_2.b(contentSlot, null, null, 0L, (v_2) composer, 48, 12);
        }
        return d0_2.a;
    }
}
