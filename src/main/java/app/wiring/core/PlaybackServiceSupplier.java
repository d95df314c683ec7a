/*
 * Binds a PlaybackService to a selector so it can be passed around as a no-argument ba.a_2
 * callback. Invoke sends the service to one of seven static PlaybackService methods and returns
 * that method's result. Selectors 0 through 5 are listed explicitly, and any other value, such as
 * 6 or -1, reaches stopIdlePlayback. Because the selector is final, one instance always runs the
 * same method.
 */
package app.wiring.core;

public final class PlaybackServiceSupplier implements ba.a_2 {
    public final int selector;
    public final com.dorrevo.app.core.audio.PlaybackService service;

    public PlaybackServiceSupplier(com.dorrevo.app.core.audio.PlaybackService service, int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            case 0 -> com.dorrevo.app.core.audio.PlaybackService.staleResumeDelay(service);
            case 1 -> com.dorrevo.app.core.audio.PlaybackService.stopFacadeClip(service);
            case 2 -> com.dorrevo.app.core.audio.PlaybackService.togglePauseFacade(service);
            case 3 -> com.dorrevo.app.core.audio.PlaybackService.facadePlayerOf(service);
            case 4 -> com.dorrevo.app.core.audio.PlaybackService.isFacadePaused(service);
            case 5 -> com.dorrevo.app.core.audio.PlaybackService.postDeferredCue(service);
            default -> com.dorrevo.app.core.audio.PlaybackService.stopIdlePlayback(service);
        };
    }
}
