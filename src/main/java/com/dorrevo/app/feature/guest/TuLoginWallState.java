/*
 * Per-owner state that decides whether the login wall should appear. The current reason lives in
 * an l1_2 state holder, next to a login flag and a host count. present records the reason and
 * registers this object with TuLoginWallPresence only when the user is not known to be logged in
 * and the host count is non-zero. dismiss, and a change to logged in, both clear the reason and
 * unregister it.
 */
package com.dorrevo.app.feature.guest;

import app.runtime.internal.b_2;
import app.runtime.internal.l1_2;

import ca.j_2;
import ca.s_2;

public final class TuLoginWallState {
    private int hosts;
    /**
     * Null until onLoginStateChanged first runs; present treats null like false and still shows
     * the wall.
     */
    private Boolean loggedIn;
    /**
     * The state holder is the only storage for the reason, and getReason reads it back.
     */
    private final l1_2 reasonState;

    private final void setReason(TuLoginWallReason r) {
        this.reasonState.setValue(r);
    }

    public final void dismiss() {
        setReason(null);
        TuLoginWallPresence.INSTANCE.update$app_storeRelease(this, false);
    }

    public final int getHosts$app_storeRelease() {
        return this.hosts;
    }

    public final TuLoginWallReason getReason() {
        return (TuLoginWallReason) this.reasonState.getValue();
    }

    public final void onLoginStateChanged(boolean isLoggedIn) {
        this.loggedIn = Boolean.valueOf(isLoggedIn);
        // Logging out only records the flag; it neither restores the previous reason nor reopens
        // the wall.
        if (isLoggedIn) {
            setReason(null);
            TuLoginWallPresence.INSTANCE.update$app_storeRelease(this, false);
        }
    }

    public final boolean present(TuLoginWallReason tuLoginWallReason) {
        s_2.e(tuLoginWallReason, "r");
        // Only a recorded TRUE blocks the wall; both null and FALSE fall through.
        if (s_2.a(this.loggedIn, Boolean.TRUE)) {
            return false;
        }
        setReason(tuLoginWallReason);
        // With hosts 0 the reason is still stored and present returns false without touching
        // TuLoginWallPresence. Any non-zero count, negative included, goes on to register.
        if (this.hosts == 0) {
            return false;
        }
        TuLoginWallPresence.INSTANCE.update$app_storeRelease(this, true);
        return true;
    }

    public final void setHosts$app_storeRelease(int hosts) {
        this.hosts = hosts;
    }

    /**
     * Mask bit 1 means the caller left the reason out, so null is used in place of
     * tuLoginWallReason.
     */
    public TuLoginWallState(TuLoginWallReason tuLoginWallReason, int mask, j_2 marker) {
        this((mask & 1) != 0 ? null : tuLoginWallReason);
    }

    /** No reason yet (the Kotlin default), as the Kotlin callers construct it. */
    public TuLoginWallState() {
        this(null);
    }

    public TuLoginWallState(TuLoginWallReason tuLoginWallReason) {
        // The reason state holder is created here, so every constructor path ends with one.
        this.reasonState = b_2.u(tuLoginWallReason);
    }
}
