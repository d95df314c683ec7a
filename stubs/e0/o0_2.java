// Stands for the DisposableEffectResult of the legacy text field input effect, best guess (minified as e0.o0_2): <init>(). R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e0;

public final class o0_2 {
}
