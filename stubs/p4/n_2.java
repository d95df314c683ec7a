// Stands for androidx.media3.common.util.ListenerSet.IterationFinishedEvent (minified as p4.n_2): f(listener, flags) = invoke, the flags as m4.n_2.
package p4;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

public interface n_2<T> extends ListenerSet.IterationFinishedEvent<T> {
    void f(T listener, m4.n_2 eventFlags);

    @Override
    default void invoke(T listener, FlagSet eventFlags) {
        f(listener, new m4.n_2(eventFlags));
    }
}
