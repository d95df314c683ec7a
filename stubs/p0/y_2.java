// Stands for androidx.compose.foundation.text.selection.SelectionHandleAnchor (minified as p0.y_2): Left, Middle, Right. R8 merged one of its lambdas into the app's app.bindings.SelectionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public enum y_2 {
    Left, Middle, Right
}
