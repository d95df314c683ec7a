// Stands for androidx.compose.foundation.text.selection.SelectionHandlesKt (minified as p0.a0_2): c = SelectionHandleInfoKey. R8 merged one of its lambdas into the app's app.bindings.SelectionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public final class a0_2 {
    public static t2.y_2 c;
}
