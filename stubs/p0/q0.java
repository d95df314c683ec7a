// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager, best guess (minified as p0.q0): m = the menu-showing state, l() = the transformed text, w = the transformed selection, b = the offset mapping, j = the text classification cache. R8 merged its lambdas into the app's app.dispatch.DispatchLambda, app.ui.bridge.ComposeLambdaEntitlement and app.compose.adapters.ScreenContentLambda; the app never constructs those kinds, so this is a shape-only stand-in that never runs.
package p0;

public class q0 {
    public androidx.compose.runtime.State<Object> m;
    public w2.o0_2 w;
    public b3.s_2 b;
    public n_2 j;

    public w2.g_2 l() {
        throw new UnsupportedOperationException("TextFieldSelectionManager stand-in");
    }
}
