// Stands for kotlinx.coroutines.CompletableDeferred (minified as na.r_2)
package na;

import kotlinx.coroutines.CompletableDeferred;

public interface r_2<T> extends CompletableDeferred<T>, s1_2<T> {
}
