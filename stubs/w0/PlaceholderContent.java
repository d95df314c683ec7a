// Stands for androidx.compose.material3.BottomSheetDefaults under a readable name (w0.PlaceholderContent): alias of w0.s_2; INSTANCE, Content = DragHandle (w0.s_2.a).
package w0;

import androidx.compose.runtime.Composer;

public final class PlaceholderContent extends s_2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    private PlaceholderContent() {
    }

    public void Content(Object modifier, float width, float height, Object shape, long color, Composer composer, int changed) {
        a(modifier, width, height, shape, color, composer, changed);
    }
}
