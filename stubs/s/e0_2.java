// Stands for a foundation gestures drag event (minified as s.e0_2; best guess DragEvent.DragDelta): <init>(delta, packed). R8 merged one of its lambdas into the app's app.compose.adapters.ScreenContentLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public final class e0_2 {
    public final long a;

    public e0_2(long delta) {
        this.a = delta;
    }
}
