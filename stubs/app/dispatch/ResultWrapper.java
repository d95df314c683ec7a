// Stands for the DisposableEffectResult of a foundation effect (an R8 lambda group), best guess (minified as ResultWrapper): <init>(kind, owner). R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class ResultWrapper {
    public final int kind;
    public final Object owner;

    public ResultWrapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
