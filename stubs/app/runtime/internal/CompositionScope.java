// Stands for androidx.compose.runtime.CompositionLocalAccessorScope (made-up name app.runtime.internal.CompositionScope) (minified as app.runtime.internal.CompositionScope): the type only, read through ScopeValues.read. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.runtime.internal;

public interface CompositionScope extends androidx.compose.runtime.CompositionLocalAccessorScope {
}
