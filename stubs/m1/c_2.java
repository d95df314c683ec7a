// Stands for androidx.compose.ui.Alignment.Companion (minified as m1.c_2): a = TopStart, b = TopCenter, d = CenterStart, e = Center, f = CenterEnd (as m1.j_2), s = Top, t = CenterVertically, u = Bottom (as m1.i_2), v = Start, w = CenterHorizontally (as m1.h_2); each holds the real companion value.
package m1;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {
    }

    public static final j_2 a = new j_2(Alignment.Companion.getTopStart());
    public static final j_2 b = new j_2(Alignment.Companion.getTopCenter());
    public static final j_2 d = new j_2(Alignment.Companion.getCenterStart());
    public static final j_2 e = new j_2(Alignment.Companion.getCenter());
    public static final j_2 f = new j_2(Alignment.Companion.getCenterEnd());
    public static final i_2 s = new i_2(Alignment.Companion.getTop());
    public static final i_2 t = new i_2(Alignment.Companion.getCenterVertically());
    public static final i_2 u = new i_2(Alignment.Companion.getBottom());
    public static final h_2 v = new h_2(Alignment.Companion.getStart());
    public static final h_2 w = new h_2(Alignment.Companion.getCenterHorizontally());
}
