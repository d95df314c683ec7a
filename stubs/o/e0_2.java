// Stands for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (minified as o.e0_2), shape only: d = value state, e = the animation (o.e0_2.Animation: c = target value, f(playTimeNanos) = value, e(playTimeNanos) = finished), f = finished, g = start-time reset flag, h = start offset nanos, r = holder of the isRunning state (r.b). Real objects never reach this Java.
package o;

import androidx.compose.runtime.MutableState;

public final class e0_2 {
    public MutableState<Object> d;
    public Animation e;
    public boolean f;
    public boolean g;
    public long h;
    public RunningFlag r;

    public abstract static class Animation {
        public Object c;

        public abstract Object f(long playTimeNanos);

        public abstract boolean e(long playTimeNanos);
    }

    public static final class RunningFlag {
        public MutableState<Object> b;
    }
}
