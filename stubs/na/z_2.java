// Stands for kotlinx.coroutines.CoroutineExceptionHandler.Key (minified as na.z_2): a = the key object
package na;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Stands in for the real key object. Context elements compare keys with equals, so this one
 * equals the real CoroutineExceptionHandler.Key: an element made with it is found by
 * context[CoroutineExceptionHandler].
 */
public final class z_2 implements CoroutineContext.Key<CoroutineExceptionHandler> {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other == CoroutineExceptionHandler.Key;
    }

    @Override
    public int hashCode() {
        return CoroutineExceptionHandler.Key.hashCode();
    }
}
