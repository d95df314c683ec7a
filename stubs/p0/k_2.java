// Stands for androidx.compose.foundation.text.selection.OffsetProvider (minified as p0.k_2): a = provide (packed Offset). R8 merged one of its lambdas into the app's app.bindings.SelectionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public interface k_2 {
    long a();
}
