// Stands for androidx.compose.animation.core.InfiniteTransition (minified as o.g0_2), shape only: the fields its internal frame loop uses as the Java names them (a = the running animations, c = start time nanos, d = isRunning state). Real InfiniteTransitions never reach this Java.
package o;

import androidx.compose.runtime.MutableState;

public final class g0_2 {
    public c1.e_2 a;
    public long c = Long.MIN_VALUE;
    public MutableState<Object> d;
}
