/*
 * Holds one phonics word with its cn and pos text, grapheme and ipa lists, and a letterMap that
 * links each letter position to a grapheme index. getLetters splits the word into one-character
 * strings, and graphemeAtLetter chains two lookups, letterMap then graphemes, to find the grapheme
 * behind a letter. Equality, hashing and toString cover all six fields.
 */
package com.dorrevo.app.tu.games;

import ca.j_2;
import ca.s_2;

import o9.m_2;
import o9.t_2;

import java.util.ArrayList;
import java.util.List;

public final class PhonicsWord {
    private final String word;
    private final String cn;
    private final String pos;
    private final List<String> graphemes;
    private final List<String> ipa;
    private final List<Integer> letterMap;

    // Each set bit in the mask replaces the matching argument with its default value.
    public PhonicsWord(String word, String cn, String pos, List graphemes, List ipa, List letterMap, int defaults, j_2 marker) {
        // Bits 2, 4, 8, 0x10 and 0x20 cover cn, pos, graphemes, ipa and letterMap in that order;
        // no bit covers word, so it is always taken as given, and marker is not used. For example
        // defaults = 6 gives cn and pos the empty string but keeps the three lists passed in.
        this(word,
                (defaults & 2) != 0 ? "" : cn,
                (defaults & 4) != 0 ? "" : pos,
                (defaults & 8) != 0 ? t_2.a : graphemes,
                (defaults & 0x10) != 0 ? t_2.a : ipa,
                (defaults & 0x20) != 0 ? t_2.a : letterMap);
    }

    /**
     * Every argument goes to s_2.e with its field name before any field is assigned; the lists are
     * stored by reference, so later changes a caller makes to a mutable list show through this
     * word.
     */
    public PhonicsWord(String word, String cn, String pos, List<String> graphemes, List<String> ipa, List<Integer> letterMap) {
        s_2.e(word, "word");
        s_2.e(cn, "cn");
        s_2.e(pos, "pos");
        s_2.e(graphemes, "graphemes");
        s_2.e(ipa, "ipa");
        s_2.e(letterMap, "letterMap");
        this.word = word;
        this.cn = cn;
        this.pos = pos;
        this.graphemes = graphemes;
        this.ipa = ipa;
        this.letterMap = letterMap;
    }

    public final String getCn() {
        return this.cn;
    }

    public final List<String> getGraphemes() {
        return this.graphemes;
    }

    public final List<String> getIpa() {
        return this.ipa;
    }

    public final List<Integer> getLetterMap() {
        return this.letterMap;
    }

    /**
     * Builds a new list on each call with one string per UTF-16 char of word, so a character
     * outside the Basic Multilingual Plane yields two entries, and an empty word yields an empty
     * list.
     */
    public final List<String> getLetters() {
        CharSequence charSequence = this.word;
        ArrayList<String> arrayList = new ArrayList<>(charSequence.length());
        int index = 0;
        while (index < charSequence.length()) {
            String letter = String.valueOf(charSequence.charAt(index));
            arrayList.add(letter);
            ++index;
        }
        return arrayList;
    }

    public final String getPos() {
        return this.pos;
    }

    public final String getWord() {
        return this.word;
    }

    /**
     * Looks up letterIndex in letterMap through m_2.y0, and when that gives a non-null grapheme
     * index, looks that up in graphemes the same way; a null from the first lookup makes the
     * result null without touching graphemes.
     */
    public final String graphemeAtLetter(int letterIndex) {
        Integer graphemeIndex = (Integer) m_2.y0(letterIndex, this.letterMap);
        return graphemeIndex != null ? (String) m_2.y0(graphemeIndex, this.graphemes) : null;
    }

    /**
     * Folds the six fields in declaration order with multiplier 31, the same fields equals
     * compares, so equal words hash alike.
     */
    public int hashCode() {
        int result = this.word.hashCode() * 31;
        result = (result + this.cn.hashCode()) * 31;
        result = (result + this.pos.hashCode()) * 31;
        result = (result + this.graphemes.hashCode()) * 31;
        result = (result + this.ipa.hashCode()) * 31;
        return this.letterMap.hashCode() + result;
    }

    /**
     * Prints all six fields in declaration order, with the lists in their own toString form.
     */
    public String toString() {
        String word = this.word;
        String cn = this.cn;
        String pos = this.pos;
        List<String> graphemes = this.graphemes;
        List<String> ipa = this.ipa;
        List<Integer> letterMap = this.letterMap;
        StringBuilder stringBuilder = new StringBuilder("PhonicsWord(word=");
        stringBuilder.append(word);
        stringBuilder.append(", cn=");
        stringBuilder.append(cn);
        stringBuilder.append(", pos=");
        stringBuilder.append(pos);
        stringBuilder.append(", graphemes=");
        stringBuilder.append(graphemes);
        stringBuilder.append(", ipa=");
        stringBuilder.append(ipa);
        stringBuilder.append(", letterMap=");
        stringBuilder.append(letterMap);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Compares all six fields with s_2.a in the same order hashCode folds them; an object of any
     * other class, PhonicsWordDto included, is never equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhonicsWord)) {
            return false;
        }
        PhonicsWord other = (PhonicsWord) object;
        if (!s_2.a(this.word, other.word)) return false;
        if (!s_2.a(this.cn, other.cn)) return false;
        if (!s_2.a(this.pos, other.pos)) return false;
        if (!s_2.a(this.graphemes, other.graphemes)) return false;
        if (!s_2.a(this.ipa, other.ipa)) return false;
        if (!s_2.a(this.letterMap, other.letterMap)) return false;
        return true;
    }
}
