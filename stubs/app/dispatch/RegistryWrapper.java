// Stands for the foundation's LazySaveableStateHolder canBeSaved lambda (the name app.dispatch.RegistryWrapper is the decompiler's; <init>(kind, wrappedRegistry)). R8 merged it into a lambda group used by the app's app.dispatch.SaveableStateHolder; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class RegistryWrapper implements ba.c_2 {
    public final int kind;
    public final Object target;

    public RegistryWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("LazySaveableStateHolder canBeSaved stand-in");
    }
}
