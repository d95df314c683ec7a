// Stands for androidx.compose.ui.semantics.SemanticsActions (minified as k_2): f = ScrollToIndex, B = GetScrollViewportLength (each a t2.y_2 holding the real key).
package t2;

import androidx.compose.ui.semantics.SemanticsActions;

public final class k_2 {
    private k_2() {
    }

    public static final y_2 f = new y_2(SemanticsActions.INSTANCE.getScrollToIndex());
    public static final y_2 B = new y_2(SemanticsActions.INSTANCE.getGetScrollViewportLength());
}
