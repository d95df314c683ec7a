// Stands for a foundation lazy layout composable, best guess (minified as RememberHelper): compose(itemProvider, modifier, state, measurePolicy, composer, changed). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda2; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class RememberHelper {
    private RememberHelper() {
    }

    public static void compose(ba.a_2 itemProvider, androidx.compose.ui.Modifier modifier, StateOwner state, y.o_2 measurePolicy, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("LazyLayout stand-in");
    }
}
