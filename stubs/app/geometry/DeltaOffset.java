// Stands for androidx.compose.ui.geometry.Offset boxed (made-up name app.geometry.DeltaOffset) (minified as app.geometry.DeltaOffset): <init>(packed), packed = packedValue. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.geometry;

public final class DeltaOffset {
    public final long packed;

    public DeltaOffset(long packed) {
        this.packed = packed;
    }
}
