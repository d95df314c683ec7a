/*
 * Immutable pair of a variant string and its phonetic string, each passed to s_2.e with its name
 * before assignment. The two fields drive equals, hashCode and toString, variant first and
 * phonetic second.
 */
package com.dorrevo.app.core.dict;

import ca.s_2;

public final class WordVariantPhoneticRow {

    private final String variant;
    private final String phonetic;
    public WordVariantPhoneticRow(String variant, String phonetic) {
        super();
        s_2.e(variant, "variant");
        s_2.e(phonetic, "phonetic");
        this.variant = variant;
        this.phonetic = phonetic;
    }
    public final String getPhonetic() {
        return phonetic;
    }
    public final String getVariant() {
        return variant;
    }
    @Override
    public String toString() {
        return new StringBuilder("WordVariantPhoneticRow(variant=").append(variant).append(", phonetic=").append(phonetic).append(")").toString();
    }
    @Override
    public int hashCode() {
        // Combines variant's hash times 31 with phonetic's hash in int arithmetic; with hashes 10
        // and 7 the result is 317.
        int i3 = variant.hashCode();
        return i3 * 31 + phonetic.hashCode();
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordVariantPhoneticRow)) {
            return false;
        }
        final WordVariantPhoneticRow row = (WordVariantPhoneticRow) obj;
        // Returns false at the first field that s_2.a rejects, checking variant before phonetic.
        if (!s_2.a(variant, row.variant)) {
            return false;
        }
        if (!s_2.a(phonetic, row.phonetic)) {
            return false;
        }
        return true;
    }
}
