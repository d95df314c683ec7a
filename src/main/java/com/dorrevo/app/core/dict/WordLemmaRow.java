/*
 * Immutable pair linking a variant string to a base string, both passed to s_2.e with their names
 * before being stored. equals, hashCode and toString use variant first, then base.
 */
package com.dorrevo.app.core.dict;

import ca.s_2;

public final class WordLemmaRow {

    private final String variant;
    private final String base;
    public WordLemmaRow(String variant, String base) {
        super();
        s_2.e(variant, "variant");
        s_2.e(base, "base");
        this.variant = variant;
        this.base = base;
    }
    public final String getBase() {
        return base;
    }
    public final String getVariant() {
        return variant;
    }
    @Override
    public String toString() {
        return new StringBuilder("WordLemmaRow(variant=").append(variant).append(", base=").append(base).append(")").toString();
    }
    @Override
    public int hashCode() {
        // The hash is variant's hash times 31 plus base's hash, wrapping on int overflow; hashes 2
        // and 3 give 2*31+3 = 65, while the swapped pair gives 3*31+2 = 95, so field order
        // matters.
        int i3 = variant.hashCode();
        return i3 * 31 + base.hashCode();
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordLemmaRow)) {
            return false;
        }
        final WordLemmaRow row = (WordLemmaRow) obj;
        if (!s_2.a(variant, row.variant)) {
            return false;
        }
        if (!s_2.a(base, row.base)) {
            return false;
        }
        return true;
    }
}
