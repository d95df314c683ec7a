// Stands for androidx.compose.ui.Alignment.Companion under a readable name (modifier.AlignmentCompanion): CenterVertically (as m1.i_2), Start (as m1.h_2).
package modifier;

public final class AlignmentCompanion {
    private AlignmentCompanion() {
    }

    public static final m1.i_2 CenterVertically = m1.c_2.t;
    public static final m1.h_2 Start = m1.c_2.v;
}
