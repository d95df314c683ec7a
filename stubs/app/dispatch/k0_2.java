// Stands for the foundation lazy layout's item-content helper (minified as app.dispatch.k0_2; best guess LazyLayoutItemContentFactoryKt's SkippableItem): f(provider, key, index, content, composer, changed). R8 merged one of its lambdas into the app's app.dispatch.ScreenComposableLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class k0_2 {
    public static void f(ItemProvider provider, Object key, int index, Object content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("LazyLayoutItemContentFactory stand-in");
    }
}
