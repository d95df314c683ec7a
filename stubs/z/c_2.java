// Stands for androidx.compose.foundation.lazy.grid.GridCells, best guess (minified as z.c_2): a(density, availableSize, spacing) = calculateCrossAxisCellSizes. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package z;

import java.util.ArrayList;

public final class c_2 {
    public ArrayList a(i3.c_2 density, int availableSize, int spacing) {
        throw new UnsupportedOperationException("GridCells stand-in");
    }
}
