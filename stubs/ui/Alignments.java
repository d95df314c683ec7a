// Stands for androidx.compose.ui.Alignment.Companion under a readable name (ui.Alignments): Start/start, CenterHorizontally/centerHorizontally (as m1.h_2), CenterVertically/centerVertically/CENTER_VERTICALLY (as m1.i_2), Center/center/CENTER, TopStart, BottomCenter (as m1.j_2); the same values as m1.c_2.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    public static final m1.h_2 Start = m1.c_2.v;
    public static final m1.h_2 start = m1.c_2.v;
    public static final m1.h_2 CenterHorizontally = m1.c_2.w;
    public static final m1.h_2 centerHorizontally = m1.c_2.w;
    public static final m1.i_2 CenterVertically = m1.c_2.t;
    public static final m1.i_2 centerVertically = m1.c_2.t;
    public static final m1.i_2 CENTER_VERTICALLY = m1.c_2.t;
    public static final m1.j_2 Center = m1.c_2.e;
    public static final m1.j_2 center = m1.c_2.e;
    public static final m1.j_2 CENTER = m1.c_2.e;
    public static final m1.j_2 TopStart = m1.c_2.a;
    public static final m1.j_2 BottomCenter = new m1.j_2(Alignment.Companion.getBottomCenter());
}
