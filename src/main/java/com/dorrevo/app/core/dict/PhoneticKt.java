/*
 * Cleans phonetic transcriptions. strippedPhonetic cuts slashes and whitespace off both ends of a
 * string. phoneticForDisplay passes a non-empty result to HashCombiner.wrap with "/" on either
 * side, and returns null when nothing remains.
 */
package com.dorrevo.app.core.dict;

import app.text.HashCombiner;

import kotlin.text.CharsKt;

public abstract class PhoneticKt {
    public static final String phoneticForDisplay(String str) {
        String stripped = strippedPhonetic(str);
        // A null input and input made only of slashes or spaces, such as "/ /", both strip to "".
        // That "" is turned into null here, so an empty value is never wrapped.
        if (!(stripped.length() > 0)) {
            stripped = null;
        }
        if (stripped != null) {
            return HashCombiner.wrap("/", stripped, "/");
        }
        return null;
    }

    // Trims slashes and whitespace from both ends; null becomes "".
    public static final String strippedPhonetic(String str) {
        CharSequence subSequence;
        if (str != null) {
            // Two-index scan: i first moves right past stripped characters, then length moves
            // left. For " /ə/ ", i stops at 2 and length drops from 4 to 2, giving subSequence(2,
            // 3) = "ə". For "//", i runs past length, so subSequence(2, 2) is "".
            int length = str.length() - 1;
            int i = 0;
            boolean startFound = false;
            while (i <= length) {
                // Until the first kept character is found, the front index is read; after that,
                // the back index is read.
                char charAt = str.charAt(!startFound ? i : length);
                int strip = (charAt == '/' || CharsKt.isWhitespace(charAt)) ? 1 : 0;
                if (!startFound) {
                    if (strip == 0) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else if (strip == 0) {
                    break;
                } else {
                    length--;
                }
            }
            subSequence = str.subSequence(i, length + 1);
        } else {
            subSequence = null;
        }
        return subSequence == null ? "" : subSequence.toString();
    }
}
