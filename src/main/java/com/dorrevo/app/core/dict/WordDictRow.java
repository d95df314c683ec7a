/*
 * Immutable holder for one dictionary row made of four strings, word, phonetic, meaning and enDef,
 * each handed to s_2.e with its field name before it is stored. equals, hashCode and toString all
 * walk the four fields in that same declaration order.
 */
package com.dorrevo.app.core.dict;

import ca.s_2;

public final class WordDictRow {

    private final String word;
    private final String phonetic;
    private final String meaning;
    private final String enDef;
    public WordDictRow(String word, String phonetic, String meaning, String enDef) {
        super();
        s_2.e(word, "word");
        s_2.e(phonetic, "phonetic");
        s_2.e(meaning, "meaning");
        s_2.e(enDef, "enDef");
        this.word = word;
        this.phonetic = phonetic;
        this.meaning = meaning;
        this.enDef = enDef;
    }
    public final String getWord() {
        return word;
    }
    public final String getPhonetic() {
        return phonetic;
    }
    public final String getMeaning() {
        return meaning;
    }
    public final String getEnDef() {
        return enDef;
    }
    @Override
    public String toString() {
        return new StringBuilder("WordDictRow(word=").append(word).append(", phonetic=").append(phonetic).append(", meaning=").append(meaning).append(", enDef=").append(enDef).append(")").toString();
    }
    @Override
    public int hashCode() {
        // Folds the four string hashes with a multiplier of 31 in int arithmetic, so overflow
        // wraps silently; if all four strings hashed to 1, the result would be
        // ((1*31+1)*31+1)*31+1 = 30784.
        int i4 = word.hashCode();
        i4 = i4 * 31 + phonetic.hashCode();
        i4 = i4 * 31 + meaning.hashCode();
        return i4 * 31 + enDef.hashCode();
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordDictRow)) {
            return false;
        }
        final WordDictRow row = (WordDictRow) obj;
        // Fields are passed to s_2.a one at a time, and the first one it rejects returns false
        // without checking the fields after it.
        if (!s_2.a(word, row.word)) {
            return false;
        }
        if (!s_2.a(phonetic, row.phonetic)) {
            return false;
        }
        if (!s_2.a(meaning, row.meaning)) {
            return false;
        }
        if (!s_2.a(enDef, row.enDef)) {
            return false;
        }
        return true;
    }
}
