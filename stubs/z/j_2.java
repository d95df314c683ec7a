// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl (minified as z.j_2) (minified as z.j_2): <init>(state, intervals, keyIndexMap). R8 merged one of its lambdas into the app's app.wiring.games.ScreenFactory; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

public final class j_2 {
    public j_2(w_2 state, i_2 intervals, app.dispatch.i1_2 keyIndexMap) {
        throw new UnsupportedOperationException("LazyGridItemProviderImpl stand-in");
    }
}
