// Stands for androidx.compose.runtime.DisposableEffectScope (minified as app.runtime.internal.p0_2): the real scope is a final class with no state, so the Java effect lambdas (given through a1.b_2.c / ComposeBridge.effect) receive the stand-in ComposeBridge.EFFECT_SCOPE (an app.runtime.internal.DisposeScope, which extends every scope name).
package app.runtime.internal;

public class p0_2 {
    protected p0_2() {
    }
}
