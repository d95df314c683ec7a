// Stands for androidx.compose.runtime.ProvidableCompositionLocal (made-up name app.runtime.internal.LocalKey) (minified as app.runtime.internal.LocalKey): the type only. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.runtime.internal;

public final class LocalKey {
}
