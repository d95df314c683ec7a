/*
 * Pairs a report kind with an optional sentence count in final fields, and compares, hashes and
 * prints over both. A mask constructor can leave the count null.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

/**
 * One star report: a [kind] and an optional [sentences] count.
 */
public final class StarReport {
    private final String kind;
    private final Integer sentences;

    /**
     * sentences may be null; kind is used by hashCode without a null guard.
     */
    public StarReport(String kind, Integer sentences) {
        Intrinsics.e(kind, "kind");
        this.kind = kind;
        this.sentences = sentences;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StarReport)) return false;
        StarReport report = (StarReport) other;
        if (!Intrinsics.areEqual(this.kind, report.kind)) return false;

        // A null count and a count of 0 are different reports here, since an Integer 0 never
        // equals null.
        if (!Intrinsics.areEqual(this.sentences, report.sentences)) return false;

        return true;
    }

    public final String getKind() {
        return this.kind;
    }

    public final Integer getSentences() {
        return this.sentences;
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode();
        Integer sentences = this.sentences;

        // A null count hashes as 0, the same as Integer 0, so StarReport(k, null) and
        // StarReport(k, 0) collide in hash while equals keeps them apart.
        result = 31 * result + (sentences == null ? 0 : sentences.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String kind = this.kind;
        Integer sentences = this.sentences;
        return "StarReport(kind="
               + kind
               + ", sentences="
               + sentences
               + ")";
    }

    /** Default-argument constructor: bit 2 of [mask] leaves [sentences] null. */
    public StarReport(String kind, Integer sentences, int mask, DefaultConstructorMarker marker) {
        // Only the 2 bit is tested: masks 2 and 3 force a null count whatever was passed, masks 0
        // and 1 keep the given count, and kind always passes through.
        this(kind, (mask & 2) != 0 ? null : sentences);
    }
}
