// Stands for androidx.compose.ui.graphics.vector.VectorKt (minified as z1.g0_2): a = DefaultFillType (PathFillType.NonZero, raw value 0).
package z1;

public final class g0_2 {
    private g0_2() {
    }

    public static final int a = 0;
}
