/*
 * Wraps a PlaybackLifecycle and a selector as a no-argument ba.a_2 callback. Each invoke passes
 * the stored lifecycle to one of four static PlaybackLifecycle methods and returns that method's
 * result.
 */
package app.wiring.core;

import com.dorrevo.app.core.audio.PlaybackLifecycle;

public final class PlaybackLifecycleSupplier implements ba.a_2 {
    public final int selector;
    public final PlaybackLifecycle lifecycle;

    public PlaybackLifecycleSupplier(PlaybackLifecycle lifecycle, int selector) {
        this.selector = selector;
        this.lifecycle = lifecycle;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            case 0 -> PlaybackLifecycle.currentMediaId(lifecycle);
            case 1 -> PlaybackLifecycle.mediaIdForSession(lifecycle);
            case 2 -> PlaybackLifecycle.wantsToPlay(lifecycle);
            // Any selector other than 0, 1 and 2, negatives included, falls through to
            // queueSerial.
            default -> PlaybackLifecycle.queueSerial(lifecycle);
        };
    }
}
