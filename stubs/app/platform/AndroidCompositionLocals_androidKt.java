// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (made-up name app.platform.AndroidCompositionLocals_androidKt; the real LocalContext field is private) (minified as app.platform.AndroidCompositionLocals_androidKt): LocalContext = LocalContext as a LocalKey. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.platform;

import app.runtime.internal.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static LocalKey LocalContext;
}
