/*
 * One class stands for five different two-argument functions, chosen by variant, which each
 * constructor fixes and invoke switches on. Variants 0 and 1 forward their captured values to
 * androidx.compose.animation a_2.b and b_2.c, and variant 2 forwards to s3_2.b. Variant 4 measures
 * the top bar, snackbar, FAB, bottom bar and main content slots and computes FAB and snackbar
 * offsets. It creates a variant 3 instance, which turns the measured bar heights into padding for
 * the main content. The seven fields change type per variant, so each case casts them back as its
 * constructor stored them.
 */
package app.scaffold;

import j2.p1_2;

import java.util.ArrayList;
import java.util.List;

import o.k1_2;

import w.v1_2;

import w0.q3_2;
import w0.s3_2;
import w0.t3;

public final class ScaffoldLambda extends ca.t_2 implements ba.e_2 {
    // Selects which of the bundled lambdas this instance stands for.
    public final int variant;
    /**
     * Holds the flag word for variants 0 and 1 and the first argument of s3_2.b for variant 2. It
     * is the FAB position for variant 4 and the top bar height for variant 3.
     */
    public final int sheetState;
    public final Object changedFlags;
    public final i1.d_2 body;
    public final Object snackbarHostState;
    public final Object secondary;
    public final Object insets;
    public final Object trailing;

    /**
     * Variant 2: case 2 passes every value unchanged to s3_2.b in the order sheetState, lambda,
     * topBarHeight, floatingActionButton, snackbarHost, content, contentSlot.
     */
    public ScaffoldLambda(int sheetState, ba.e_2 lambda, i1.d_2 topBarHeight, ba.e_2 floatingActionButton, ba.e_2 snackbarHost, x0.b0_2 content, i1.d_2 contentSlot) {
        super(2);
        this.variant = 2;
        this.sheetState = sheetState;
        this.changedFlags = lambda;
        this.body = topBarHeight;
        this.snackbarHostState = floatingActionButton;
        this.secondary = snackbarHost;
        this.insets = content;
        this.trailing = contentSlot;
    }

    /**
     * Variant 1: case 1 passes the values to androidx.compose.animation.b_2.c in declaration
     * order, with enter as the flag word.
     */
    public ScaffoldLambda(k1_2 lambda, ba.c_2 il, androidx.compose.ui.Modifier contentDescription, AnimationUtils interaction, TransitionValue inlineContent, i1.d_2 composableLambdaImpl, int enter) {
        super(2);
        this.variant = 1;
        this.changedFlags = lambda;
        this.secondary = il;
        this.snackbarHostState = contentDescription;
        this.insets = interaction;
        this.trailing = inlineContent;
        this.body = composableLambdaImpl;
        this.sheetState = enter;
    }

    /**
     * Variant 0: the same pattern for androidx.compose.animation.a_2.b, with cellMaxHeight as the
     * flag word.
     */
    public ScaffoldLambda(k1_2 contentDescription, androidx.compose.ui.Modifier cellWidth, ba.c_2 cellMinWidth, m1.e_2 cellMaxWidth, ba.c_2 cellMinHeight, i1.d_2 composableLambdaImpl, int cellMaxHeight) {
        super(2);
        this.variant = 0;
        this.changedFlags = contentDescription;
        this.snackbarHostState = cellWidth;
        this.secondary = cellMinWidth;
        this.trailing = cellMaxWidth;
        this.insets = cellMinHeight;
        this.body = composableLambdaImpl;
        this.sheetState = cellMaxHeight;
    }

    /**
     * Variant 4: floatingActionButton, lambda and floatingActionButtonPosition become the top bar,
     * snackbar and FAB slot contents. snackbarHost is the FAB position, topBar the content insets,
     * bottomBar the bottom bar content and content the main content.
     */
    public ScaffoldLambda(ba.e_2 floatingActionButton, ba.e_2 lambda, ba.e_2 floatingActionButtonPosition, int snackbarHost, v1_2 topBar, i1.d_2 bottomBar, i1.d_2 content) {
        super(2);
        this.variant = 4;
        this.changedFlags = floatingActionButton;
        this.snackbarHostState = lambda;
        this.secondary = floatingActionButtonPosition;
        this.sheetState = snackbarHost;
        this.insets = topBar;
        this.body = bottomBar;
        this.trailing = content;
    }

    /**
     * The default case builds this variant 3 instance. windowInsets gets the content insets and
     * fabSpacing the measure scope. bottomBarPlaceables gets the top bar placeables and sheetState
     * the top bar height. itemBounds gets the bottom bar placeables, minItemHeight the bottom bar
     * height or null, and bottomBarHeight the main content.
     */
    public ScaffoldLambda(v1_2 windowInsets, p1_2 fabSpacing, ArrayList bottomBarPlaceables, int sheetState, ArrayList itemBounds, Integer minItemHeight, i1.d_2 bottomBarHeight) {
        super(2);
        this.variant = 3;
        this.changedFlags = windowInsets;
        this.snackbarHostState = fabSpacing;
        this.secondary = bottomBarPlaceables;
        this.sheetState = sheetState;
        this.insets = itemBounds;
        this.trailing = minItemHeight;
        this.body = bottomBarHeight;
    }

    @Override
    public final Object invoke(Object receiver, Object constraints) {
        // default handles variant 4, the only constructor value that no case names.
        switch (this.variant) {
            case 0: {
                a1.o_2 parent = (a1.o_2) receiver;
                ((Number) constraints).intValue();
                // The second argument is unboxed but unused, here and in case 1. Instead, the
                // stored flag with bit 0 set is passed through a1.b_2.C.
                androidx.compose.animation.a_2.b((k1_2) this.changedFlags, (androidx.compose.ui.Modifier) this.snackbarHostState, (ba.c_2) this.secondary, (m1.e_2) this.trailing, (ba.c_2) this.insets, this.body, parent, a1.b_2.C(this.sheetState | 1));
                return n9.d0_2.a;
            }
            case 1: {
                a1.o_2 composer = (a1.o_2) receiver;
                ((Number) constraints).intValue();
                k1_2 states2 = (k1_2) this.changedFlags;
                ba.c_2 states = (ba.c_2) this.secondary;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.snackbarHostState;
                AnimationUtils animations = (AnimationUtils) this.insets;
                TransitionValue layout = (TransitionValue) this.trailing;
                androidx.compose.animation.b_2.c(states2, states, modifier, animations, layout, this.body, composer, a1.b_2.C(this.sheetState | 1));
                return n9.d0_2.a;
            }
            case 2: {
                a1.o_2 parent2 = (a1.o_2) receiver;
                // The call runs unless the low two flag bits equal 2 and z() returns true; in that
                // case only Q() runs. s3_2.b always receives 0 as its last argument here.
                if ((((Number) constraints).intValue() & 3) != 2 || !((a1.v_2) parent2).z()) {
                    s3_2.b(this.sheetState, (ba.e_2) this.changedFlags, this.body, (ba.e_2) this.snackbarHostState, (ba.e_2) this.secondary, (x0.b0_2) this.insets, (i1.d_2) this.trailing, parent2, 0);
                } else {
                    ((a1.v_2) parent2).Q();
                }
                return n9.d0_2.a;
            }
            case 3: {
                a1.o_2 composer2 = (a1.o_2) receiver;
                int changed = ((Number) constraints).intValue();
                p1_2 scope = (p1_2) this.snackbarHostState;
                if ((changed & 3) != 2 || !((a1.v_2) composer2).z()) {
                    // Padding starts from the insets, wrapped in w.t0 with the scope, and measured
                    // bars then override only the top and bottom sides.
                    w.t0 paddingValues = new w.t0((v1_2) this.changedFlags, scope);
                    // With no top bar, top is paddingValues.c(). Otherwise it is the tallest top
                    // bar's height converted by scope.X, so the inset is replaced, not added to.
                    float top = ((ArrayList) this.secondary).isEmpty() ? paddingValues.c() : scope.X(this.sheetState);
                    Integer bottomBarHeight;
                    float bottom;
                    // The default case sets the height to null exactly when the bottom bar list is
                    // empty, so both checks agree. A bar that measures 0 still gives a bottom of
                    // scope.X(0), not the inset.
                    if (!((ArrayList) this.insets).isEmpty() && (bottomBarHeight = (Integer) this.trailing) != null) {
                        bottom = scope.X(bottomBarHeight);
                    } else {
                        bottom = paddingValues.a();
                    }
                    // Start and end come from the insets alone, resolved for the current layout
                    // direction; no bar changes them.
                    float start = androidx.compose.foundation.layout.a_2.e(paddingValues, scope.getLayoutDirection());
                    float end = androidx.compose.foundation.layout.a_2.d(paddingValues, scope.getLayoutDirection());
                    Integer noChanges = 0;
                    // The main content receives the padding, the composer and a changed flag of 0.
                    this.body.invoke(new w.g1_2(start, top, end, bottom), composer2, noChanges);
                } else {
                    ((a1.v_2) composer2).Q();
                }
                return n9.d0_2.a;
            }
            default: {
                p1_2 measureScope = (p1_2) receiver;
                long constraintsValue = ((i3.a_2) constraints).a;
                v1_2 contentInsets = (v1_2) this.insets;
                int maxWidth = i3.a_2.h(constraintsValue);
                int maxHeight = i3.a_2.g(constraintsValue);
                // Top bar, bottom bar and main content are measured with looseConstraints, a copy
                // made by i3.a_2.a. Whatever is measured, the reported layout is maxWidth by
                // maxHeight.
                long looseConstraints = i3.a_2.a(constraintsValue, 0, 0, 0, 0, 10);

                // Each element e0 returns for t3.TopBar is measured, and the tallest is kept. The
                // strict < lets the first of equal heights win, and no top bar gives height 0.
                List topBarMeasurables = measureScope.e0(t3.TopBar, (ba.e_2) this.changedFlags);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = topBarMeasurables.size();
                for (int i = 0; i < topBarCount; i++) {
                    topBarPlaceables.add(((j2.m0_2) topBarMeasurables.get(i)).D(looseConstraints));
                }
                Object tallestTopBar;
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int maxTopBarHeight = ((j2.a1_2) tallestTopBar).b;
                    int lastIndex = ea.a_2.G(topBarPlaceables);
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = topBarPlaceables.get(index);
                        int candidateHeight = ((j2.a1_2) candidate).b;
                        if (maxTopBarHeight < candidateHeight) {
                            maxTopBarHeight = candidateHeight;
                            tallestTopBar = candidate;
                        }
                    }
                }
                j2.a1_2 topBarPlaceable = (j2.a1_2) tallestTopBar;
                int topBarHeight = topBarPlaceable != null ? topBarPlaceable.b : 0;

                List snackbarMeasurables = measureScope.e0(t3.Snackbar, (ba.e_2) this.snackbarHostState);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = snackbarMeasurables.size();
                for (int i = 0; i < snackbarCount; i++) {
                    // Snackbars, like FABs below, use looseConstraints adjusted by i3.b_2.i. The
                    // adjustment is the negated sum of contentInsets.c and contentInsets.a, both
                    // for the layout direction, and the negated contentInsets.d.
                    snackbarPlaceables.add(((j2.m0_2) snackbarMeasurables.get(i))
                            .D(i3.b_2.i(-contentInsets.c(measureScope, measureScope.getLayoutDirection()) - contentInsets.a(measureScope, measureScope.getLayoutDirection()),
                            -contentInsets.d(measureScope), looseConstraints)));
                }
                Object tallestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null;
                } else {
                    tallestSnackbar = snackbarPlaceables.get(0);
                    int maxSnackbarHeight = ((j2.a1_2) tallestSnackbar).b;
                    int lastIndex = ea.a_2.G(snackbarPlaceables);
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = snackbarPlaceables.get(index);
                        int candidateHeight = ((j2.a1_2) candidate).b;
                        if (maxSnackbarHeight < candidateHeight) {
                            tallestSnackbar = candidate;
                            maxSnackbarHeight = candidateHeight;
                        }
                    }
                }
                j2.a1_2 snackbarPlaceable = (j2.a1_2) tallestSnackbar;
                int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.b : 0;
                // Width is picked separately from height, so the two may come from different
                // snackbars. snackbarWidth is only passed on to q3_2.
                Object widestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    widestSnackbar = null;
                } else {
                    widestSnackbar = snackbarPlaceables.get(0);
                    int maxSnackbarWidth = ((j2.a1_2) widestSnackbar).a;
                    int lastIndex = ea.a_2.G(snackbarPlaceables);
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = snackbarPlaceables.get(index);
                        int candidateWidth = ((j2.a1_2) candidate).a;
                        if (maxSnackbarWidth < candidateWidth) {
                            maxSnackbarWidth = candidateWidth;
                            widestSnackbar = candidate;
                        }
                    }
                }
                j2.a1_2 snackbarPlaceable2 = (j2.a1_2) widestSnackbar;
                int snackbarWidth = snackbarPlaceable2 != null ? snackbarPlaceable2.a : 0;

                List fabMeasurables = measureScope.e0(t3.Fab, (ba.e_2) this.secondary);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = fabMeasurables.size();
                for (int i = 0; i < fabCount; i++) {
                    j2.a1_2 measure = ((j2.m0_2) fabMeasurables.get(i))
                            .D(i3.b_2.i(-contentInsets.c(measureScope, measureScope.getLayoutDirection()) - contentInsets.a(measureScope, measureScope.getLayoutDirection()),
                            -contentInsets.d(measureScope), looseConstraints));
                    // A FAB without size is left out.
                    if (measure.b == 0 || measure.a == 0) {
                        measure = null;
                    }
                    if (measure != null) {
                        fabPlaceables.add(measure);
                    }
                }
                int fabPosition = this.sheetState;
                m4.q0 fabPlacement;
                // After the zero-size filter an empty list means no FAB. fabPlacement then stays
                // null, which also leaves fabAreaHeight null below.
                if (!fabPlaceables.isEmpty()) {
                    Object widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        widestFab = fabPlaceables.get(0);
                        int maxFabWidth = ((j2.a1_2) widestFab).a;
                        int lastIndex = ea.a_2.G(fabPlaceables);
                        for (int index = 1; index <= lastIndex; index++) {
                            Object candidate = fabPlaceables.get(index);
                            int candidateWidth = ((j2.a1_2) candidate).a;
                            if (maxFabWidth < candidateWidth) {
                                maxFabWidth = candidateWidth;
                                widestFab = candidate;
                            }
                        }
                    }
                    ca.s_2.b(widestFab);
                    int fabWidth = ((j2.a1_2) widestFab).a;
                    Object tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = fabPlaceables.get(0);
                        int maxFabHeight = ((j2.a1_2) tallestFab).b;
                        int lastIndex = ea.a_2.G(fabPlaceables);
                        for (int index = 1; index <= lastIndex; index++) {
                            Object candidate = fabPlaceables.get(index);
                            int candidateHeight = ((j2.a1_2) candidate).b;
                            if (maxFabHeight < candidateHeight) {
                                maxFabHeight = candidateHeight;
                                tallestFab = candidate;
                            }
                        }
                    }
                    ca.s_2.b(tallestFab);
                    int fabHeight = ((j2.a1_2) tallestFab).b;
                    int offsetX;
                    // Let m be v0(s3_2.a): position 0 puts the FAB m from the start edge, 2 and 3
                    // put it m from the end edge, and any other value centres it. With maxWidth
                    // 1080, fabWidth 168 and m 48 in Ltr, position 0 gives 48, position 2 gives
                    // 1080-48-168 = 864, and position 1 gives (1080-168)/2 = 456. Rtl swaps 48 and
                    // 864.
                    if (fabPosition == 0) {
                        if (measureScope.getLayoutDirection() == i3.m_2.Ltr) {
                            offsetX = measureScope.v0(s3_2.a);
                        } else {
                            offsetX = maxWidth - measureScope.v0(s3_2.a) - fabWidth;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        offsetX = (maxWidth - fabWidth) / 2;
                    } else if (measureScope.getLayoutDirection() != i3.m_2.Ltr) {
                        offsetX = measureScope.v0(s3_2.a);
                    } else {
                        offsetX = maxWidth - measureScope.v0(s3_2.a) - fabWidth;
                    }
                    // Only the x offset and the tallest FAB height are kept; fabPlacement.b is
                    // read back as that height below.
                    fabPlacement = new m4.q0(offsetX, fabHeight);
                } else {
                    fabPlacement = null;
                }

                // body is wrapped in w0.g_2 and an i1.d_2 before e0 is called for t3.BottomBar.
                w0.g_2 bottomBarContent = new w0.g_2(this.body, 2, (byte) 0);
                i1.d_2 bottomBarSlot = new i1.d_2(bottomBarContent, true, -2146438447);
                List bottomBarMeasurables = measureScope.e0(t3.BottomBar, bottomBarSlot);
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = bottomBarMeasurables.size();
                for (int i = 0; i < bottomBarCount; i++) {
                    bottomBarPlaceables.add(((j2.m0_2) bottomBarMeasurables.get(i)).D(looseConstraints));
                }
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int maxBottomBarHeight = ((j2.a1_2) tallestBottomBar).b;
                    int lastIndex = ea.a_2.G(bottomBarPlaceables);
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = bottomBarPlaceables.get(index);
                        int candidateHeight = ((j2.a1_2) candidate).b;
                        if (maxBottomBarHeight < candidateHeight) {
                            maxBottomBarHeight = candidateHeight;
                            tallestBottomBar = candidate;
                        }
                    }
                }
                j2.a1_2 bottomBarPlaceable = (j2.a1_2) tallestBottomBar;
                Integer bottomBarHeight;
                // Unlike the other slots, a missing bottom bar gives null, not 0. The FAB,
                // snackbar and variant 3 code all test for that null.
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.b;
                } else {
                    bottomBarHeight = null;
                }

                Integer fabAreaHeight;
                if (fabPlacement != null) {
                    int fabHeight = fabPlacement.b;
                    int aboveBottom;
                    int spacing;
                    // With a bottom bar and a position other than 3, the FAB area is bar + FAB +
                    // margin; otherwise it is margin + FAB + contentInsets.d, so position 3
                    // ignores the bar. For example, bar 80, FAB 56 and margin 16 give 152, and no
                    // bar with inset 24 gives 96.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        aboveBottom = bottomBarHeight.intValue() + fabHeight;
                        spacing = measureScope.v0(s3_2.a);
                    } else {
                        aboveBottom = measureScope.v0(s3_2.a) + fabHeight;
                        spacing = contentInsets.d(measureScope);
                    }
                    fabAreaHeight = spacing + aboveBottom;
                } else {
                    fabAreaHeight = null;
                }
                int snackbarOffsetFromBottom;
                // The snackbar stacks on the first that exists of FAB area, bottom bar height or
                // bottom inset. A snackbar height of 0, which includes having none, gives offset
                // 0. A snackbar of 64 over a FAB area of 152 gives 216.
                if (snackbarHeight != 0) {
                    snackbarOffsetFromBottom = snackbarHeight + (fabAreaHeight != null ? fabAreaHeight.intValue()
                            : bottomBarHeight != null ? bottomBarHeight.intValue() : contentInsets.d(measureScope));
                } else {
                    snackbarOffsetFromBottom = 0;
                }

                // Main content is measured last because its padding needs the bar sizes found
                // above. Those sizes travel inside a variant 3 ScaffoldLambda wrapped in an
                // i1.d_2.
                ScaffoldLambda inner = new ScaffoldLambda((v1_2) this.insets, measureScope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight, (i1.d_2) this.trailing);
                i1.d_2 contentSlot = new i1.d_2(inner, true, -1213360416);
                List mainMeasurables = measureScope.e0(t3.MainContent, contentSlot);
                ArrayList mainPlaceables = new ArrayList<>(mainMeasurables.size());
                int mainCount = mainMeasurables.size();
                for (int i = 0; i < mainCount; i++) {
                    mainPlaceables.add(((j2.m0_2) mainMeasurables.get(i)).D(looseConstraints));
                }
                // q3_2 receives every placeable list and computed offset, and goes to s0 as the
                // placement block of the maxWidth by maxHeight layout.
                q3_2 placement = new q3_2(mainPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlacement, maxWidth, snackbarWidth,
                        (v1_2) this.insets, measureScope, maxHeight, snackbarOffsetFromBottom, bottomBarHeight, fabPlaceables, fabAreaHeight);
                return measureScope.s0(maxWidth, maxHeight, o9.u_2.a, placement);
            }
        }
    }
}
