// Stands for androidx.compose.runtime.DisposableEffectScope (readable alias app.runtime.internal.DisposeScope of p0_2): the class of the one stand-in scope ComposeBridge.EFFECT_SCOPE.
package app.runtime.internal;

public final class DisposeScope extends DisposableEffectScope {
    DisposeScope() {
    }
}
