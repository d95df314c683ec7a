// Stands for androidx.compose.foundation.lazy.layout.NestedPrefetchScope (minified as app.dispatch.r0) (minified as app.dispatch.r0): a = nestedPrefetchItemCount, a(index) = schedulePrefetch. R8 merged one of its lambdas into the app's app.compose.adapters.ScreenActionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class r0 {
    public int a;

    public void a(int index) {
        throw new UnsupportedOperationException("NestedPrefetchScope stand-in");
    }
}
