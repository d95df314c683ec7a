// Stands for androidx.compose.ui.draw.ClipKt under a readable name (draw.Clips): clip(modifier, shape); clip(modifier) = clipToBounds. Alias: draw.LazyDelegateKt.
package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public class Clips {
    protected Clips() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clip(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }
}
