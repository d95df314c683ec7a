// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt (made-up name app.semantics.SemanticsActions) (minified as app.semantics.SemanticsActions): setAction(receiver, role) = setRole. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.semantics;

public final class SemanticsActions {
    public static void setAction(SemanticsScope receiver, Object role) {
        throw new UnsupportedOperationException("SemanticsPropertiesKt.setRole stand-in");
    }
}
