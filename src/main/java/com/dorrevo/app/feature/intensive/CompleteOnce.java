/*
 * Remembers the lesson ids already marked, under the object's lock. TryMark succeeds once per id
 * until reset, and returns false for any id on which o_2.j0 returns true.
 */
package com.dorrevo.app.feature.intensive;

import java.util.LinkedHashSet;
import java.util.Set;

import ka.o_2;

public final class CompleteOnce {
    private final Set<String> done = new LinkedHashSet<>();

    public final synchronized void reset() {
        this.done.clear();
    }

    public final synchronized boolean tryMark(String lessonId) {
        if (o_2.j0(lessonId) || !this.done.add(lessonId)) {
            return false;
        }
        return true;
    }
}
