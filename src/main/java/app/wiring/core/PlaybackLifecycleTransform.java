/*
 * Wraps a PlaybackLifecycle as a one-argument ba.c_2 callback. The argument is cast to ba.a_2 and
 * handed, with the lifecycle, to stopOnRelease for selector 0 or to stopAfterRelease otherwise.
 */
package app.wiring.core;

import com.dorrevo.app.core.audio.PlaybackLifecycle;

public final class PlaybackLifecycleTransform implements ba.c_2 {
    public final int selector;
    public final PlaybackLifecycle lifecycle;

    public PlaybackLifecycleTransform(PlaybackLifecycle lifecycle, int selector) {
        this.selector = selector;
        this.lifecycle = lifecycle;
    }

    @Override

    public final Object invoke(Object arg) {
        return switch (selector) {
            // A non-null argument of another type throws ClassCastException at this cast, not when
            // the object is built.
            case 0 -> PlaybackLifecycle.stopOnRelease(lifecycle, (ba.a_2) arg);
            default -> PlaybackLifecycle.stopAfterRelease(lifecycle, (ba.a_2) arg);
        };
    }
}
