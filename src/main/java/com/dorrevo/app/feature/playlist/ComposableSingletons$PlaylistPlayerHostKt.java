/*
 * Builds six lambda wrappers in three pairs. Each pad-scaled body draws PadScaledWindow around its
 * plain partner, and all three plain bodies make the same s_2.a.a call with default arguments.
 * Only the three pad-scaled wrappers have getters, and in the shown code the plain wrappers are
 * read only by those pad-scaled bodies. Every body first passes bit 0 of i and whether the low two
 * bits differ from 2 to the composer's N, and calls Q instead of drawing when N returns false. The
 * static block fills all six fields before any body can run, which the pad-scaled bodies rely on.
 */
package com.dorrevo.app.feature.playlist;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.e_2;

import blocks.ComposableBlock;

import com.dorrevo.app.ui.PadScaleKt;

import i1.d_2;

import n9.d0_2;

import w0.s_2;

public final class ComposableSingletons$PlaylistPlayerHostKt {
    public static final ComposableSingletons$PlaylistPlayerHostKt INSTANCE = new ComposableSingletons$PlaylistPlayerHostKt();
    /**
     * All six fields are private and written only in the static block below.
     */
    private static e_2 padScaledPlayerLambda;
    private static e_2 emptyPlayerLambda;
    private static e_2 padScaledPlaceholderLambda;
    private static e_2 placeholderLambda;
    private static e_2 secondaryLambda;
    private static e_2 padScaledSecondaryLambda;

    static {
        // The plain wrappers use ComposableBlock indices 3, 5 and 7, and their pad-scaled partners
        // use 4, 6 and 8. Each d_2 also gets false and a key that matches a getter name, e.g.
        // 961999987 for getLambda$961999987.
        ComposableBlock composableBlockComposableSingletons$PlaylistPlayerHostKt$emptyPlayerLambda$1 = new ComposableBlock(3);
        emptyPlayerLambda = new d_2(composableBlockComposableSingletons$PlaylistPlayerHostKt$emptyPlayerLambda$1, false, -1706587449);
        ComposableBlock composableBlockComposableSingletons$PlaylistPlayerHostKt$padScaledPlayerLambda$1 = new ComposableBlock(4);
        padScaledPlayerLambda = new d_2(composableBlockComposableSingletons$PlaylistPlayerHostKt$padScaledPlayerLambda$1, false, -577179307);
        ComposableBlock composableBlockComposableSingletons$PlaylistPlayerHostKt$placeholderLambda$1 = new ComposableBlock(5);
        placeholderLambda = new d_2(composableBlockComposableSingletons$PlaylistPlayerHostKt$placeholderLambda$1, false, 1331774053);
        ComposableBlock composableBlockComposableSingletons$PlaylistPlayerHostKt$padScaledPlaceholderLambda$1 = new ComposableBlock(6);
        padScaledPlaceholderLambda = new d_2(composableBlockComposableSingletons$PlaylistPlayerHostKt$padScaledPlaceholderLambda$1, false, 961999987);
        ComposableBlock composableBlockComposableSingletons$PlaylistPlayerHostKt$secondaryLambda$1 = new ComposableBlock(7);
        secondaryLambda = new d_2(composableBlockComposableSingletons$PlaylistPlayerHostKt$secondaryLambda$1, false, -634000036);
        ComposableBlock composableBlockComposableSingletons$PlaylistPlayerHostKt$padScaledSecondaryLambda$1 = new ComposableBlock(8);
        padScaledSecondaryLambda = new d_2(composableBlockComposableSingletons$PlaylistPlayerHostKt$padScaledSecondaryLambda$1, false, -1003774102);
    }

    /**
     * Public static entry points, one per body. Each calls its body directly, not its wrapper.
     */
    public static kotlin.Unit invokeEmptyPlayer(o_2 composer, int i) {
        return emptyPlayerBody(composer, i);
    }

    public static kotlin.Unit invokePadScaledPlayer(o_2 composer, int i) {
        return padScaledPlayerBody(composer, i);
    }

    public static kotlin.Unit invokePadScaledPlaceholder(o_2 composer, int i) {
        return padScaledPlaceholderBody(composer, i);
    }

    public static kotlin.Unit invokePlaceholder(o_2 composer, int i) {
        return placeholderBody(composer, i);
    }

    public static kotlin.Unit invokePadScaledSecondary(o_2 composer, int i) {
        return padScaledSecondaryBody(composer, i);
    }

    public static kotlin.Unit invokeSecondary(o_2 composer, int i) {
        return secondaryBody(composer, i);
    }

    public final e_2 getLambda$_1003774102$app_storeRelease() {
        return padScaledSecondaryLambda;
    }

    private static final kotlin.Unit padScaledSecondaryBody(o_2 composer, int i) {
        // Example: i = 2 gives N(0, false) and only Q runs. i = 3 gives N(1, true) and the window
        // is drawn.
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            // Pairs: secondary with padScaledSecondary, emptyPlayer with padScaledPlayer,
            // placeholder with padScaledPlaceholder. Each wrapper is passed with flags 6.
            PadScaleKt.PadScaledWindow(secondaryLambda, (v_2) composer, 6);
        }
        return d0_2.a;
    }

    public final e_2 getLambda$_577179307$app_storeRelease() {
        return padScaledPlayerLambda;
    }

    private static final kotlin.Unit padScaledPlayerBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            PadScaleKt.PadScaledWindow(emptyPlayerLambda, (v_2) composer, 6);
        }
        return d0_2.a;
    }

    private static final kotlin.Unit emptyPlayerBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            // This call is identical in all three plain bodies, so they differ only in their
            // ComposableBlock index and key.
            s_2.a.a(null, 0.0f, 0.0f, null, 0L, (v_2) composer, 196608);
        }
        return d0_2.a;
    }

    public final e_2 getLambda$961999987$app_storeRelease() {
        return padScaledPlaceholderLambda;
    }

    private static final kotlin.Unit secondaryBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            s_2.a.a(null, 0.0f, 0.0f, null, 0L, (v_2) composer, 196608);
        }
        return d0_2.a;
    }

    private static final kotlin.Unit padScaledPlaceholderBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            PadScaleKt.PadScaledWindow(placeholderLambda, (v_2) composer, 6);
        }
        return d0_2.a;
    }

    private static final kotlin.Unit placeholderBody(o_2 composer, int i) {
        if (!((v_2) composer).N(i & 1, (i & 3) != 2)) {
            ((v_2) composer).Q();
        } else {
            s_2.a.a(null, 0.0f, 0.0f, null, 0L, (v_2) composer, 196608);
        }
        return d0_2.a;
    }
}
