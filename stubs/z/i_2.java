// Stands for androidx.compose.foundation.lazy.grid.LazyGridMeasureResult (minified as z.i_2) (minified as z.i_2): the type only. R8 merged one of its lambdas into the app's app.wiring.games.ScreenFactory; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class i_2 {
}
