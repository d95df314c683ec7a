// Stands for kotlinx.coroutines.CoroutineScope (minified as na.c0_2): H = getCoroutineContext
package na;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface c0_2 extends CoroutineScope {
    default CoroutineContext H() {
        return getCoroutineContext();
    }
}
