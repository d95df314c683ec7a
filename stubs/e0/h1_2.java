// Stands for androidx.compose.foundation.text.LegacyTextFieldState, best guess (minified as e0.h1_2): b() = hasFocus, d = the edit processor, v = onValueChange, w = onImeActionPerformed, e = inputSession. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs. d() = a lambda body read by SwitchedTask kind 8 (shape only).
package e0;

public final class h1_2 {
    public app.dispatch.EditHandler d;
    public e0_2 v;
    public e0_2 w;
    public b3.g0_2 e;

    public boolean b() {
        throw new UnsupportedOperationException("LegacyTextFieldState stand-in");
    }

    public Object d() {
        throw new UnsupportedOperationException("LegacyTextFieldState stand-in");
    }
}
