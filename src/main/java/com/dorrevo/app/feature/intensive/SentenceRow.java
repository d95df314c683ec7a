/*
 * Holds one sentence as an en string and a cn string in final fields. equals, hashCode and
 * toString are all derived from the two strings.
 */
package com.dorrevo.app.feature.intensive;

import ca.Intrinsics;

/** One sentence row with its `en` and `cn` text. */
public final class SentenceRow {
    private final String en;
    private final String cn;

    public SentenceRow(String en, String cn) {
        Intrinsics.e(en, "en");
        Intrinsics.e(cn, "cn");
        this.en = en;
        this.cn = cn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SentenceRow)) return false;
        SentenceRow sentenceRow = (SentenceRow) other;
        // Rows are equal only when both texts match, so the same en with a different cn is a
        // different row.
        if (!Intrinsics.areEqual(this.en, sentenceRow.en)) return false;

        if (!Intrinsics.areEqual(this.cn, sentenceRow.cn)) return false;

        return true;
    }

    public final String getCn() {
        return this.cn;
    }

    public final String getEn() {
        return this.en;
    }

    @Override
    public int hashCode() {
        int result = this.en.hashCode();
        // en is mixed in first and cn second, with factor 31, so swapping the two texts usually
        // changes the hash; both are dereferenced, so neither may be null here.
        result = 31 * result + this.cn.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return a0.s_2.i("SentenceRow(en=", this.en, ", cn=", this.cn, ")");
    }
}
