/*
 * Generation counter for a loop. Begin and invalidate each bump gen, so any earlier generation
 * stops being current, and stopKeepingCurrentClip remembers which generation it ended.
 */
package com.dorrevo.app.feature.intensive;

public final class CompareLoopGate {
    private int gen;
    private int keepClipGen = -1;

    public final int begin() {
        int next = this.gen + 1;
        this.gen = next;
        return next;
    }

    public final boolean endedByKeepClipStop(int generation) {
        // True only directly after that stop: stopping generation 4 sets keepClipGen to 4 and gen
        // to 5, and any later bump makes it false.
        if (generation != this.keepClipGen || this.gen != generation + 1) {
            return false;
        }
        return true;
    }

    public final void invalidate() {
        this.gen++;
    }

    public final boolean isCurrent(int generation) {
        if (generation == this.gen) {
            return true;
        }
        return false;
    }

    public final void stopKeepingCurrentClip() {
        int current = this.gen;
        this.keepClipGen = current;
        this.gen = current + 1;
    }
}
