// Stands for kotlinx.coroutines.CoroutineExceptionHandler (minified as na.a0_2): handleException with the context as r9.h_2
package na;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Is a real handler; the real call is handed to the Java's overload, with the context passed as
 * r9.h_2 (the stand-in for CoroutineContext): as it is when it already is one, else through a
 * forwarding view of it.
 */
public interface a0_2 extends CoroutineExceptionHandler {
    void handleException(r9.h_2 context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        if (context instanceof r9.h_2) {
            handleException((r9.h_2) context, exception);
            return;
        }
        handleException(new r9.h_2() {
            @Override
            public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return context.get(key);
            }

            @Override
            public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }
        }, exception);
    }
}
