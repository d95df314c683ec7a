// Stands for merged androidx.compose.runtime facades (minified as a1.b_2): alias of app.runtime.internal.b_2 (z = Updater.set, C = updateChangedFlags, u = mutableStateOf ...); c(key, effect, composer) = DisposableEffect(key, effect), the Java effect getting the DisposableEffectScope stand-in (app.runtime.internal.DisposeScope). s(context) = monotonicFrameClock, its N = withFrameNanos (real).
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import app.runtime.internal.ComposeBridge;
import kotlin.jvm.functions.Function1;

public final class b_2 extends app.runtime.internal.b_2 {
    private b_2() {
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, ComposeBridge.effect(effect), ComposeBridge.unwrap(composer), 0);
    }

    // s(context) = the context's MonotonicFrameClock (as a1.FrameClockAccess, whose N = withFrameNanos).
    public static FrameClockAccess s(kotlin.coroutines.CoroutineContext context) {
        return new FrameClockAccess(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
