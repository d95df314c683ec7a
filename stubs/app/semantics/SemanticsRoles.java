// Stands for androidx.compose.ui.semantics.Role (made-up name app.semantics.SemanticsRoles) (minified as app.semantics.SemanticsRoles): button = Role.Button. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.semantics;

public final class SemanticsRoles {
    public static final Object button = new Object();
}
