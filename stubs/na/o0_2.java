// Stands for kotlinx.coroutines.Dispatchers (minified as na.o0_2): a = Default, b = IO
package na;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private o0_2() {
    }
}
