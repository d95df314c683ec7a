/*
 * Acts as a no-argument factory with no captured state: kind alone picks which value to return.
 * Most kinds return state objects from MainActivity factory methods, and the rest come from the
 * cover, playback lifecycle, playback service and telemetry code. Because nothing else is stored,
 * any two instances with the same kind call the same method.
 */
package app.actions;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.core.audio.PlaybackLifecycle;
import com.dorrevo.app.core.audio.PlaybackService;
import com.dorrevo.app.core.audio.PlaybackTelemetry;
import com.dorrevo.app.tu.eggy.EggyCoverKt;

import app.state.EmptyState;

import kotlin.jvm.functions.Function0;

public final class MainActivityProvider implements ba.a_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;

    /**
     * The constructor does not check kind; values outside 0 to 28 are accepted and later handled
     * by the default branch.
     */
    public MainActivityProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 21 call MainActivity factories, and 22 and 23 call EggyCoverKt helpers. Kind
        // 24 builds a new EmptyState on every call, and 25 returns the shared Boolean.TRUE
        // constant without allocating.
        switch (kind) {
            case 0:
                return MainActivity.createFalseFlagStateM2();
            case 1:
                return MainActivity.createFalseFlagStateF();
            case 2:
                return MainActivity.createFalseFlagStateV();
            case 3:
                return MainActivity.createFalseFlagStateS();
            case 4:
                return MainActivity.createFalseFlagStateO();
            case 5:
                return MainActivity.createFalseFlagStateP();
            case 6:
                return MainActivity.createFalseFlagStateH();
            case 7:
                return MainActivity.createNullStateR();
            case 8:
                return MainActivity.createFalseFlagStateM();
            case 9:
                return MainActivity.createFalseFlagStateY();
            case 10:
                return MainActivity.createNullStateU();
            case 11:
                return MainActivity.createFalseFlagStateM0();
            case 12:
                return MainActivity.createFalseFlagStateC();
            case 13:
                return MainActivity.createFalseFlagStateZ();
            case 14:
                return MainActivity.createFalseFlagStateE();
            case 15:
                return MainActivity.newHomeTabState();
            case 16:
                return MainActivity.createFalseFlagStateY2();
            case 17:
                return MainActivity.createNullStateP();
            case 18:
                return MainActivity.createFalseFlagStateV0();
            case 19:
                return MainActivity.createTrueFlagState();
            case 20:
                return MainActivity.createFalseFlagStateW();
            case 21:
                return MainActivity.createNullStateL();
            case 22:
                return EggyCoverKt.returnUnit();
            case 23:
                return EggyCoverKt.zeroPhase();
            case 24:
                return new EmptyState();
            case 25:
                return Boolean.TRUE;
            case 26:
                return PlaybackLifecycle.isProcessStarted();
            case 27:
                return PlaybackLifecycle.isAppStarted();
            case 28:
                return PlaybackService.buildSessionCommandSet();
            // Any kind from 29 upward, or below 0, returns the telemetry wall-clock reading, so a
            // mistyped kind yields a number here rather than an error.
            default:
                return PlaybackTelemetry.wallClockMs();
        }
    }
}
