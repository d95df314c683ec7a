// Stands for androidx.compose.animation.core.VectorConvertersKt (made-up name app.motion.Offsets) (minified as app.motion.Offsets): unspecified = UnspecifiedAnimationVector2D. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.motion;

import app.vectors.Vec2;

public final class Offsets {
    public static final Vec2 unspecified = new Vec2(Float.NaN, Float.NaN);
}
