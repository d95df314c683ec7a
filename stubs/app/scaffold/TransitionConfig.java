// Stands for androidx.compose.animation.ContentTransform (made-up name app.scaffold.TransitionConfig) (minified as app.scaffold.TransitionConfig): animation = targetContentEnter, value = initialContentExit. R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public final class TransitionConfig {
    public final AnimationUtils animation;
    public final TransitionValue value;

    public TransitionConfig(AnimationUtils animation, TransitionValue value) {
        this.animation = animation;
        this.value = value;
    }
}
