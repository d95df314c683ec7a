// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager (minified as p0.q0; best guess), a type the Java only passes on here. R8 merged its lambdas into the app's app.ui.bridge.ComposeLambdaEntitlement and app.compose.adapters.ScreenContentLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public class q0 {
}
