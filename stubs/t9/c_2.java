// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (minified as t9.c_2): <init>(completion) = ContinuationImpl(completion); invokeSuspend is the real abstract one.
package t9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
