// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (minified as y.a_2) (minified as y.a_2): the type only. R8 merged one of its lambdas into the app's app.compose.adapters.ScreenActionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package y;

public final class a_2 {
}
