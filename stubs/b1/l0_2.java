// Stands for androidx.compose.foundation.text.TextFieldState / LegacyTextFieldState (minified as b1.l0_2) (minified as b1.l0_2): e = its layout result holder. R8 merged one of its lambdas into the app's app.bindings.SwitchedThunkCapture; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package b1;

public final class l0_2 {
    public Object e;
}
