package app.wiring.core;

import androidx.media3.common.Player;

/**
 * The types of primary and secondary depend on the selector: 0 needs a service and a Player, and
 * others need two ba.a_2 callbacks. A mismatch fails only when run.
 */
public final class PlaybackServiceAction implements Runnable {
    public final int selector;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    public PlaybackServiceAction(int selector, Object primary, Object secondary, boolean flag) {
        this.selector = selector;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }

    @Override

    public final void run() {
        switch (selector) {
            case 0 -> com.dorrevo.app.core.audio.PlaybackService.endAnnounceIfActive((com.dorrevo.app.core.audio.PlaybackService) primary, (Player) secondary, flag);
            default -> com.dorrevo.app.core.audio.PlaybackServiceKt.applyFacadeSounding((ba.a_2) primary, flag, (ba.a_2) secondary);
        }
    }
}
