// Stands for androidx.compose.animation.core.AnimationVector2D (made-up name app.vectors.Vec2) (minified as app.vectors.Vec2): <init>(v1, v2), x = v1, y = v2. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.vectors;

public final class Vec2 {
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
