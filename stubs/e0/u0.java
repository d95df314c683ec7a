// Stands for androidx.compose.foundation.text.Handle (minified as e0.u0): Cursor, SelectionStart, SelectionEnd. R8 merged one of its lambdas into the app's app.bindings.SelectionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e0;

public enum u0 {
    Cursor, SelectionStart, SelectionEnd
}
