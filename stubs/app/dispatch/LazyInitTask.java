// Stands for the foundation's LazySaveableStateHolder DisposableEffect lambda (the name app.dispatch.LazyInitTask is the decompiler's; <init>(kind, holder, key)). R8 merged it into a lambda group used by the app's app.dispatch.SaveableStateHolder; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class LazyInitTask implements ba.c_2 {
    public final int kind;
    public final Object holder;
    public final Object key;

    public LazyInitTask(int kind, Object holder, Object key) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("LazySaveableStateHolder DisposableEffect stand-in");
    }
}
