// Stands for androidx.lifecycle.LifecycleEventObserver (minified as androidx.lifecycle.t_2): a = onStateChanged
package androidx.lifecycle;

/** Is a real observer; the real callback is handed to the Java's a() with owner and event wrapped. */
public interface t_2 extends LifecycleEventObserver {
    void a(v_2 source, o_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        a(source instanceof v_2 ? (v_2) source : source::getLifecycle, new o_2(event));
    }
}
