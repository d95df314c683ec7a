// Stands for androidx.compose.animation.core.Transition (minified as o.k1_2), shape only: the internals its frame loop and disposal use as the Java names them (a.a = isRunning state, b = seeking state, d = target state, f / g = play-time and start-time states, i / j = child animations and transitions; f() = segment, g() = isSeeking, h(seeking, playTimeNanos) = onFrame). Real Transitions never reach this Java.
package o;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

public class k1_2 {
    public Running a;
    public Object b;
    public app.runtime.internal.u1_2 d;
    public app.runtime.internal.s1_2 f;
    public app.runtime.internal.s1_2 g;
    public final List<Object> i = new ArrayList<>();
    public final List<Object> j = new ArrayList<>();

    public f1_2 f() {
        throw new UnsupportedOperationException("Transition internals have no public counterpart");
    }

    public boolean g() {
        return false;
    }

    public void h(boolean seeking, long playTimeNanos) {
        throw new UnsupportedOperationException("Transition internals have no public counterpart");
    }

    public static final class Running {
        public MutableState<Object> a;
    }
}
