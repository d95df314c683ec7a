/*
 * Finds where a text occurs in a list of sentences, comparing both after the same normalization.
 */
package com.dorrevo.app.feature.vocabulary;

import ca.s_2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ka.m_2;
import ka.o_2;
import ka.v_2;

public abstract class SentenceMatchKt {
    /**
     * Matches runs of whitespace, which normalization collapses to a single space.
     */
    private static final m_2 WS = new m_2("\\s+");

    // Unifies curly quotes, trims, collapses whitespace and lower-cases the sentence.
    private static final String normalizeSentence(String str) {
        String replaceBuilderWith = v_2.U(v_2.U(v_2.U(v_2.U(str, (char) 8217, '\''), (char) 8216, '\''), (char) 8220, '\"'), (char) 8221, '\"');
        String clipText = o_2.z0(replaceBuilderWith).toString();
        String stringBuilder = WS.e(clipText, " ").toLowerCase(Locale.ROOT);
        s_2.d(stringBuilder, "toLowerCase(...)");
        return stringBuilder;
    }

    /**
     * Returns the index of the first match; e.g. ["Hi.", "Go  Home."] with the text "go home."
     * gives 1. Returns null when nothing matches.
     */
    public static final Integer sentenceIndexIn(List<String> sentences, String text) {
        s_2.e(sentences, "sentences");
        s_2.e(text, "text");
        CharSequence normalized = normalizeSentence(text);
        // Blank text normalizes to empty and yields null, rather than matching a blank sentence.
        if (normalized.length() == 0) {
            return null;
        }
        int i = 0;
        Iterator it = sentences.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            if (s_2.a(normalizeSentence((String) next), normalized)) {
                break;
            }
            i++;
        }
        Integer num = (Integer) i;
        if (num.intValue() < 0) {
            return null;
        }
        return num;
    }
}
