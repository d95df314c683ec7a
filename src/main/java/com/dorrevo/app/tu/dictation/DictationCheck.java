/*
 * Grades typed text against an answer as CORRECT, NEAR or WRONG. check normalizes both strings,
 * then tries in turn an exact match, digit/word number equivalence, a single adjacent swap and
 * finally a length-dependent edit-distance tolerance, stopping at the first test that decides.
 * normalize, editDistance, transposedIndex and isUserTypedSpace are public and can also be called
 * on their own. The only state is the fixed number-word table.
 */
package com.dorrevo.app.tu.dictation;

import android.support.v4.media.session.EnumEntriesSupport;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.StateSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import text.Strings;

import items.QaItem;

import collections.CollectionUtils;

import kotlin.enums.EnumEntries;

public final class DictationCheck {
    public static final DictationCheck INSTANCE = new DictationCheck();
    /**
     * Holds number words for 0–20 and the tens up to 100. Compound numbers such as 21 have no
     * entry, so numberForms returns only the word itself for them.
     */
    private static final Map<Integer, String> NUMBER_WORDS = CollectionUtils.toMap(new QaItem[]{new QaItem(0, "zero"), new QaItem(1, "one"), new QaItem(2, "two"), new QaItem(3, "three"), new QaItem(4, "four"), new QaItem(5, "five"), new QaItem(6, "six"), new QaItem(7, "seven"), new QaItem(8, "eight"), new QaItem(9, "nine"), new QaItem(10, "ten"), new QaItem(11, "eleven"), new QaItem(12, "twelve"), new QaItem(13, "thirteen"), new QaItem(14, "fourteen"), new QaItem(15, "fifteen"), new QaItem(16, "sixteen"), new QaItem(17, "seventeen"), new QaItem(18, "eighteen"), new QaItem(19, "nineteen"), new QaItem(20, "twenty"), new QaItem(30, "thirty"), new QaItem(40, "forty"), new QaItem(50, "fifty"), new QaItem(60, "sixty"), new QaItem(70, "seventy"), new QaItem(80, "eighty"), new QaItem(90, "ninety"), new QaItem(100, "hundred")});
    public static final int $stable = 8;

    public enum Verdict {
        CORRECT,
        NEAR,
        WRONG;

        private static final EnumEntries ENTRIES = EnumEntriesSupport.entriesOf(values());
    }

    private DictationCheck() {
    }

    // The word itself plus its digit or spelled-out counterpart, if any.
    private final Set<String> numberForms(String word) {
        LinkedHashSet forms = new LinkedHashSet(CollectionUtils.mapCapacity(1));
        forms.add(word);
        Integer intOrNull = Strings.toIntOrNull(word);
        if (intOrNull != null) {
            String spelled = NUMBER_WORDS.get(Integer.valueOf(intOrNull.intValue()));
            if (spelled != null) {
                forms.add(spelled);
            }
        }
        // Reverse lookup: if the word is a spelled number, its digit form is added too. Each value
        // has one word, so at most one entry matches.
        Iterator it = NUMBER_WORDS.entrySet().iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (Intrinsics.areEqual(((Map.Entry) candidate).getValue(), word)) {
                match = candidate;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) match;
        if (entry != null) {
            forms.add(String.valueOf(((Number) entry.getKey()).intValue()));
        }
        return forms;
    }

    public final Verdict check(String typed, String answer) {
        Intrinsics.checkNotNullParameter(typed, "typed");
        Intrinsics.checkNotNullParameter(answer, "answer");
        String normalizedAnswer = normalize(answer);
        String normalizedTyped = normalize(typed);
        // An answer with no letters or digits, such as pure punctuation, accepts any input.
        if (normalizedAnswer.length() == 0) {
            return Verdict.CORRECT;
        }
        if (normalizedTyped.length() == 0) {
            return Verdict.WRONG;
        }
        if (Intrinsics.areEqual(normalizedTyped, normalizedAnswer)) {
            return Verdict.CORRECT;
        }
        // Only the answer's forms are expanded. Because the lookup works in both directions, typed
        // 7 against answer seven and typed seven against answer 7 both pass.
        if (numberForms(normalizedAnswer).contains(normalizedTyped)) {
            return Verdict.CORRECT;
        }
        // This runs before the edit-distance test because a swap costs 2 edits, so an answer under
        // 6 characters would otherwise fall through to WRONG.
        if (transposedIndex(normalizedTyped, normalizedAnswer) != null) {
            return Verdict.NEAR;
        }
        // The tolerance is 2 edits for answers of 6 or more characters and 1 otherwise; for
        // example, hause against house is distance 1 and gives NEAR.
        return editDistance(normalizedTyped, normalizedAnswer) <= (normalizedAnswer.length() >= 6 ? 2 : 1) ? Verdict.NEAR : Verdict.WRONG;
    }

    // Levenshtein distance computed with two alternating rows.
    public final int editDistance(String a, String b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        if (a.length() == 0) {
            return b.length();
        }
        if (b.length() == 0) {
            return a.length();
        }
        // previous starts as the distances from the empty prefix of a to each prefix of b.
        int[] previous = new int[b.length() + 1];
        for (int i = 0; i < previous.length; i++) {
            previous[i] = i;
        }
        int[] current = new int[b.length() + 1];
        int length = a.length();
        if (1 <= length) {
            int row = 1;
            while (true) {
                current[0] = row;
                int bLength = b.length();
                if (1 <= bLength) {
                    int column = 1;
                    while (true) {
                        char ch = a.charAt(row - 1);
                        int left = column - 1;
                        // Matching characters carry the diagonal cost. Otherwise the cell takes
                        // the cheapest of substitution, deletion or insertion, plus one.
                        current[column] = ch == b.charAt(left) ? previous[left] : Math.min(previous[left], Math.min(previous[column], current[left])) + 1;
                        if (column == bLength) {
                            break;
                        }
                        column++;
                    }
                }
                if (row == length) {
                    break;
                }
                row++;
                // The rows swap only between rows, so after the last row current holds the final
                // row and its last cell is the result; for example, cat against cut gives 1.
                int[] swap = current;
                current = previous;
                previous = swap;
            }
        }
        return current[b.length()];
    }

    public final boolean isUserTypedSpace(String before, String after) {
        Intrinsics.checkNotNullParameter(before, "before");
        Intrinsics.checkNotNullParameter(after, "after");
        // Returns true only when after ends in a space and equals before once spaces are removed
        // by Strings.replace; for example, before cat and after "cat " give true.
        if (!after.endsWith(" ")) {
            return false;
        }
        return Strings.replace(after, " ", "").equals(before);
    }

    public final String normalize(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Locale.ROOT makes the lowercasing independent of the device locale. Punctuation, spaces
        // and hyphens are then dropped, so Don't! becomes dont.
        CharSequence lowered = s.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        int length = lowered.length();
        for (int i = 0; i < length; i++) {
            char ch = lowered.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    // Index of the first of two adjacent swapped characters, or null if the strings differ otherwise.
    public final Integer transposedIndex(String t, String a) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(a, "a");
        // Strings of unequal length, or shorter than 2, cannot differ by a single swap.
        if (t.length() != a.length() || t.length() < 2) {
            return null;
        }
        IntProgression indices = new StateSource(0, t.length() - 1, 1);
        ArrayList mismatches = new ArrayList();
        IntProgressionIterator it = (IntProgressionIterator) indices.iterator();
        while (it.hasNext) {
            int index = ((Number) it.next()).intValue();
            if (t.charAt(index) != a.charAt(index)) {
                mismatches.add(Integer.valueOf(index));
            }
        }
        // Requires exactly two mismatches that are adjacent and hold each other's characters. For
        // example, typed form against answer from mismatches at 1 and 2, so the method returns 1.
        if (mismatches.size() == 2 && ((Number) mismatches.get(1)).intValue() == ((Number) mismatches.get(0)).intValue() + 1 && t.charAt(((Number) mismatches.get(0)).intValue()) == a.charAt(((Number) mismatches.get(1)).intValue()) && t.charAt(((Number) mismatches.get(1)).intValue()) == a.charAt(((Number) mismatches.get(0)).intValue())) {
            return (Integer) mismatches.get(0);
        }
        return null;
    }
}
