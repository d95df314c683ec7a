/*
 * Bundles two no-argument actions on an IntensiveViewModel into one class, with the integer kind
 * picking which StartCompareLoopRun call runs. invoke always returns Unit.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 -> IntensiveViewModel$startCompareLoop$2.reportPlaybackFailure(model);
 * kind 1 -> IntensiveViewModel$startCompareLoop$2.resetUiState(model).
 */
public final class CompareLoopAction implements ba.a_2 {
    public final int kind;
    public final IntensiveViewModel model;

    public CompareLoopAction(IntensiveViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reports a playback failure; kind 1 and every other value fall to the default
        // branch and reset the UI state.
        switch (this.kind) {
            case 0:
                StartCompareLoopRun.reportPlaybackFailure(this.model);
                return Unit.INSTANCE;
            default:
                StartCompareLoopRun.resetUiState(this.model);
                return Unit.INSTANCE;
        }
    }
}
