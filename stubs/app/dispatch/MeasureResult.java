// Stands for a lazy layout measure result, best guess (minified as MeasureResult): placeableList = the packed sizes. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class MeasureResult {
    public j2.m1_2 placeableList;
}
