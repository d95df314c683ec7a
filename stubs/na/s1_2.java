// Stands for kotlinx.coroutines.Deferred (minified as na.s1_2): s = await
package na;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public interface s1_2<T> extends Deferred<T> {
    default Object s(Continuation<? super T> continuation) {
        return await(continuation);
    }
}
