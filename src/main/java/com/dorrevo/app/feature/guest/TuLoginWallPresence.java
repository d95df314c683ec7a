/*
 * Tracks, across the whole process, whether any owner currently has the login wall open. Owners
 * are kept in a set guarded by its own monitor. Each update changes the set and then publishes
 * whether the set is non-empty to the flow behind presented.
 */
package com.dorrevo.app.feature.guest;

import ca.s_2;

import java.util.LinkedHashSet;
import java.util.Set;

import qa.e0_2;
import qa.n0_2;
import qa.p0_2;
import qa.w_2;

public final class TuLoginWallPresence {
    public static final TuLoginWallPresence INSTANCE = new TuLoginWallPresence();
    /**
     * Starts false, so observers see no wall until the first active update.
     */
    private static final w_2 _presented = e0_2.c(Boolean.FALSE);
    /**
     * Same object as _presented, exposed as n0_2 so callers get only the read side.
     */
    private static final n0_2 presented = _presented;
    /**
     * Adding the same owner twice keeps one entry, and one inactive update removes it. Removing an
     * owner that is not in the set still republishes the current value.
     */
    private static final Set<Object> owners = new LinkedHashSet<>();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private TuLoginWallPresence() {
    }

    public final n0_2 getPresented() {
        return presented;
    }

    public final void update$app_storeRelease(Object owner, boolean active) {
        s_2.e(owner, "owner");
        // Publishing inside the lock keeps the published value in step with the set when two
        // threads update at once.
        synchronized (owners) {
            if (active) {
                owners.add(owner);
            } else {
                owners.remove(owner);
            }
            // Publish whether any owner currently shows the login wall.
            ((p0_2) _presented).k(null, Boolean.valueOf(!owners.isEmpty()));
        }
    }
}
