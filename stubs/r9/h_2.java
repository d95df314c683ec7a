// Stands for kotlin.coroutines.CoroutineContext (minified as r9.h_2); na.a0_2 hands real contexts in through a forwarding view.
package r9;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
}
