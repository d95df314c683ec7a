// Stands for androidx.compose.foundation.gestures.Orientation (minified as s.r1_2): Vertical, Horizontal; a Java enum cannot extend the real one, so each constant carries it (real).
package s;

import androidx.compose.foundation.gestures.Orientation;

public enum r1_2 {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal);

    public final Orientation real;

    r1_2(Orientation real) {
        this.real = real;
    }
}
