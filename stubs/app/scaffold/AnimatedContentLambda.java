// Stands for the content lambda of androidx.compose.animation.AnimatedContentKt.AnimatedContent (made-up name app.scaffold.AnimatedContentLambda) (minified as app.scaffold.AnimatedContentLambda): <init>(currentlyVisible, targetState, scope, content). R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public final class AnimatedContentLambda implements ba.f_2 {
    public AnimatedContentLambda(k1.r_2 currentlyVisible, Object targetState, TransitionArgs scope, i1.d_2 content) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("AnimatedContent content stand-in");
    }
}
