// Stands for a library holder of a one-argument function (best guess: an androidx.compose.foundation state such as DefaultDraggableState(onDelta)) (minified as app.view.ScreenState): <init>(function). R8 merged one of its lambdas into the app's MainActivityScreenAction (kind 17); the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.view;

public final class ScreenState {
    public final kotlin.jvm.functions.Function1 a;

    public ScreenState(kotlin.jvm.functions.Function1 function) {
        this.a = function;
    }
}
