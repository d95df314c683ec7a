// Stands for kotlinx.coroutines.CancellableContinuationImpl (minified as na.l_2): <init>(resumeMode, delegate), t = initCancellability, v = invokeOnCancellation, a = isActive, s = getResult
package na;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Is the real continuation; the minified constructor takes the resume mode first. */
public class l_2<T> extends CancellableContinuationImpl<T> {
    public l_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void t() {
        initCancellability();
    }

    public void v(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public boolean a() {
        return isActive();
    }

    public Object s() {
        return getResult();
    }
}
