// Stands for androidx.compose.animation.core.Transition.DeferredAnimation.DeferredAnimationData (minified as o.d1_2), shape only: a = its animation (an o.h1_2).
package o;

public final class d1_2 {
    public h1_2 a;
}
