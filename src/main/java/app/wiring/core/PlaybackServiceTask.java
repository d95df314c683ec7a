/*
 * Runnable form of a PlaybackService call. The selector fixed at construction picks checkIdleStop
 * for 0, markRouteReady for 1, or runApplyCue for any other value. Run calls the chosen method as
 * a statement and returns nothing.
 */
package app.wiring.core;

public final class PlaybackServiceTask implements Runnable {
    public final int selector;
    public final com.dorrevo.app.core.audio.PlaybackService service;

    public PlaybackServiceTask(com.dorrevo.app.core.audio.PlaybackService service, int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override

    public final void run() {
        switch (selector) {
            case 0 -> com.dorrevo.app.core.audio.PlaybackService.checkIdleStop(service);
            case 1 -> com.dorrevo.app.core.audio.PlaybackService.markRouteReady(service);
            default -> com.dorrevo.app.core.audio.PlaybackService.runApplyCue(service);
        }
    }
}
