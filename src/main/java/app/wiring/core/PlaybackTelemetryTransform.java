/*
 * One-argument ba.c_2 callback over a PlaybackTelemetry, where the expected type of the argument
 * follows the selector. Selector 0 expects a PlaybackAliveMarker.Snapshot for saveSnapshot, and
 * other values expect a DiagUploader.Result for onKilledReportResult.
 */
package app.wiring.core;

import com.dorrevo.app.core.audio.PlaybackTelemetry;

public final class PlaybackTelemetryTransform implements ba.c_2 {
    public final int selector;
    public final PlaybackTelemetry telemetry;

    public PlaybackTelemetryTransform(PlaybackTelemetry telemetry, int selector) {
        this.selector = selector;
        this.telemetry = telemetry;
    }

    @Override

    public final Object invoke(Object arg) {
        return switch (selector) {
            case 0 -> PlaybackTelemetry.saveSnapshot(telemetry, (com.dorrevo.app.core.audio.PlaybackAliveMarker.Snapshot) arg);
            // If an instance built with selector 1 is given a Snapshot, this cast throws
            // ClassCastException.
            default -> PlaybackTelemetry.onKilledReportResult(telemetry, (com.dorrevo.app.core.crash.DiagUploader.Result) arg);
        };
    }
}
