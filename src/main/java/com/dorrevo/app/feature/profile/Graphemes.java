package com.dorrevo.app.feature.profile;

import android.icu.text.BreakIterator;

import ca.s_2;

public final class Graphemes {
    public static final Graphemes INSTANCE = new Graphemes();

    private Graphemes() {
    }

    // Counts user-perceived characters (grapheme clusters), not UTF-16 units.
    public final int count(String s) {
        s_2.e(s, "s");
        // An empty string returns 0 without creating an iterator.
        if (s.length() == 0) {
            return 0;
        }
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(s);
        int count = 0;
        // Each boundary ends one cluster, so an "e" followed by a combining accent counts as 1,
        // not 2.
        while (it.next() != -1) {
            count++;
        }
        return count;
    }

    // Returns the first n grapheme clusters of s, or all of s if it has fewer.
    public final String take(String s, int n) {
        s_2.e(s, "s");
        // A zero or negative n gives an empty string.
        if (n <= 0 || s.length() == 0) {
            return "";
        }
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(s);
        int end = 0;
        for (int i = 0; i < n; i++) {
            int next = it.next();
            end = next;
            // Running out before n boundaries means s has fewer than n clusters, so the whole
            // string is returned.
            if (next == -1) {
                return s;
            }
        }
        // end is the boundary after the n-th cluster, so the cut never splits a cluster.
        String substring = s.substring(0, end);
        s_2.d(substring, "substring(...)");
        return substring;
    }
}
