// Stands for androidx.compose.ui.semantics.SemanticsProperties (minified as v_2): e = SelectableGroup, f = CollectionInfo, t = HorizontalScrollAxisRange, u = VerticalScrollAxisRange, z = LinkTestMarker, L = IndexForKey (each a t2.y_2 holding the real key).
package t2;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class v_2 {
    private v_2() {
    }

    public static final y_2 e = new y_2(SemanticsProperties.INSTANCE.getSelectableGroup());
    public static final y_2 f = new y_2(SemanticsProperties.INSTANCE.getCollectionInfo());
    public static final y_2 t = new y_2(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange());
    public static final y_2 u = new y_2(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
    public static final y_2 z = new y_2(SemanticsProperties.INSTANCE.getLinkTestMarker());
    public static final y_2 L = new y_2(SemanticsProperties.INSTANCE.getIndexForKey());
}
