// Stands for the class whose suspend function ResumeContinuation resumes (made-up name app.dispatch.SuspendOwner; best guess a library class R8 moved into app.dispatch): runSuspending(continuation) = that suspend function. Nothing in the app constructs ResumeContinuation or names this owner elsewhere, so this is a shape-only stand-in that never runs.
package app.dispatch;

import kotlin.coroutines.Continuation;

public abstract class SuspendOwner {
    public Object runSuspending(Continuation<?> continuation) {
        throw new UnsupportedOperationException("SuspendOwner stand-in");
    }
}
