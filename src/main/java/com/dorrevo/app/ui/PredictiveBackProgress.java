/*
 * Holds the state of a back gesture: the edge as an int and the progress as a float, both starting
 * at 0. reset clears only the progress and leaves the last edge in place.
 */
package com.dorrevo.app.ui;

import app.runtime.internal.i1_2;
import app.runtime.internal.j1_2;
import app.runtime.internal.q1_2;
import app.runtime.internal.r1_2;

public final class PredictiveBackProgress {
    private final j1_2 edgeState = new r1_2(0);
    private final i1_2 progressState = new q1_2(0.0F);

    public final int getEdge() {
        return ((r1_2) this.edgeState).g();
    }

    public final float getProgress() {
        return ((q1_2) this.progressState).g();
    }

    public final void reset$app_storeRelease() {
        setProgress$app_storeRelease(0.0F);
    }

    public final void setEdge$app_storeRelease(int edge) {
        ((r1_2) this.edgeState).h(edge);
    }

    public final void setProgress$app_storeRelease(float progress) {
        ((q1_2) this.progressState).h(progress);
    }
}
