/*
 * Binds a KickedQueueGuard to a selector so that a no-argument ba.a_2 invoke can run one of two
 * static guard checks later. Selector 0 runs isBackgroundOnLoggedIn, and every other value runs
 * isBackgroundOnLoggedOut.
 */
package app.wiring.core;

public final class KickedQueueCheck implements ba.a_2 {
    public final int selector;
    public final com.dorrevo.app.core.audio.KickedQueueGuard guard;

    public KickedQueueCheck(com.dorrevo.app.core.audio.KickedQueueGuard guard, int selector) {
        this.selector = selector;
        this.guard = guard;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            case 0 -> com.dorrevo.app.core.audio.KickedQueueGuard.isBackgroundOnLoggedIn(guard);
            default -> com.dorrevo.app.core.audio.KickedQueueGuard.isBackgroundOnLoggedOut(guard);
        };
    }
}
