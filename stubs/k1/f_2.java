// Stands for androidx.compose.runtime.snapshots.Snapshot (minified as k1.f_2) (minified as k1.f_2): e = readObserver, g = id. R8 merged one of its lambdas into the app's app.home.bindings.HomeBadgeLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package k1;

public abstract class f_2 {
    public abstract kotlin.jvm.functions.Function1 e();

    public abstract int g();
}
