/*
 * Builds a slug for a word's voice audio and normalizes lesson ids to bundle form. The slug
 * lower-cases the word with Locale.ROOT, hands it and "_" to NON_ALNUM.e, whose pattern text
 * matches runs outside a-z and 0-9, then trims '_' from both ends.
 */
package com.dorrevo.app.feature.vocabulary;

import ca.s_2;

import com.dorrevo.app.core.content.TuLessonId;

import java.util.Locale;

import ka.m_2;

public final class WordAudio {

    public static final WordAudio INSTANCE = new WordAudio();
    private static final m_2 NON_ALNUM = new m_2("[^a-z0-9]+");
    private static final m_2 SLUG_SEPARATORS = new m_2("[-\\s:]+");
    public static final int $stable = 8;

    private WordAudio() {
    }

    /**
     * Bundle ids return unchanged, server ids are converted by TuLessonId.bundleId, and any other
     * id gives null; the bundle check runs first.
     */
    public final String bundleLessonIdOrNull$app_storeRelease(String lessonId) {
        s_2.e(lessonId, "lessonId");
        TuLessonId tuLessonId = TuLessonId.INSTANCE;
        return tuLessonId.isBundleId(lessonId) ? lessonId : tuLessonId.isServerId(lessonId) ? tuLessonId.bundleId(lessonId) : null;
    }

    /**
     * Public alias with the same result as wordVoiceSlug$app_storeRelease.
     */
    public final String slugFor(String word) {
        s_2.e(word, "word");
        return wordVoiceSlug$app_storeRelease(word);
    }

    public final String wordVoiceSlug$app_storeRelease(String word) {
        s_2.e(word, "word");
        String lower = word.toLowerCase(Locale.ROOT);
        s_2.d(lower, "toLowerCase(...)");
        String slug = NON_ALNUM.e(lower, "_");
        // Trim leading and trailing underscores.
        char[] trimChars = {'_'};
        // The loop first advances start past leading underscores, then moves end back past
        // trailing ones, e.g. "__look_up_" gives start 2 and end 8, so "look_up". All-underscore
        // or empty input leaves start past end and returns "".
        int end = slug.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            char c = slug.charAt(!startFound ? start : end);
            boolean matches = false;
            for (char trimChar : trimChars) {
                if (c == trimChar) {
                    matches = true;
                    break;
                }
            }
            if (!startFound) {
                if (!matches) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!matches) {
                break;
            }
            end--;
        }
        return slug.subSequence(start, end + 1).toString();
    }
}
