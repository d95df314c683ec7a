/*
 * No-argument ba.a_2 callback over a PlaybackTelemetry. Selector 0 returns the result of
 * loadSnapshot and any other value returns the result of clearSnapshot, and each is given the
 * stored telemetry.
 */
package app.wiring.core;

import com.dorrevo.app.core.audio.PlaybackTelemetry;

public final class PlaybackTelemetrySupplier implements ba.a_2 {
    public final int selector;
    public final PlaybackTelemetry telemetry;

    public PlaybackTelemetrySupplier(PlaybackTelemetry telemetry, int selector) {
        this.selector = selector;
        this.telemetry = telemetry;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            case 0 -> PlaybackTelemetry.loadSnapshot(telemetry);
            default -> PlaybackTelemetry.clearSnapshot(telemetry);
        };
    }
}
