// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl, best guess (minified as app.dispatch.i0_2): <init>(itemContentFactory, subcomposeMeasureScope). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class i0_2 {
    public final z_2 itemContentFactory;
    public final j2.p1_2 subcomposeMeasureScope;

    public i0_2(z_2 itemContentFactory, j2.p1_2 subcomposeMeasureScope) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeMeasureScope = subcomposeMeasureScope;
    }
}
