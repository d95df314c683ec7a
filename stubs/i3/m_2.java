// Stands for androidx.compose.ui.unit.LayoutDirection (minified as i3.m_2): Ltr = LayoutDirection.Ltr (the real enum constant).
package i3;

import androidx.compose.ui.unit.LayoutDirection;

public final class m_2 {
    private m_2() {
    }

    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
}
