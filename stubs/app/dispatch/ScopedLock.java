// Stands for the handle a foundation effect keeps, best guess (minified as ScopedLock): <init>(source, lookup, state). R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class ScopedLock {
    public final Source source;
    public final j2.o1_2 lookup;
    public final LockState state;

    public ScopedLock(Source source, j2.o1_2 lookup, LockState state) {
        this.source = source;
        this.lookup = lookup;
        this.state = state;
    }
}
