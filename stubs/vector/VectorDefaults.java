// Stands for androidx.compose.ui.graphics.vector.VectorKt under a readable name (vector.VectorDefaults): defaultFillType / FILL_TYPE = DefaultFillType (PathFillType.NonZero, raw value 0).
package vector;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultFillType = 0;
    public static final int FILL_TYPE = 0;
}
