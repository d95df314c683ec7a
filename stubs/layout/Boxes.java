// Stands for androidx.compose.foundation.layout.BoxKt (readable name in a made-up package): measurePolicy(alignment, propagateMinConstraints) = maybeCachedBoxMeasurePolicy.
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
