/*
 * A suspend continuation that stores the resumed result, sets the top bit of label, and re-enters
 * the owner's runSuspending with itself.
 */
package app.dispatch;

public final class ResumeContinuation extends t9.c_2 {
    public ca.h0_2 cachedState;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner this$0, t9.c_2 continuation) {
        super(continuation);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
