/*
 * Builds a SavedWord from a WordLookup.Result, a WordCard and a lesson id, turning each optional
 * text into null when o_2.j0 is true for it, and converts the lesson id to server form with
 * serverLessonIdOrNull.
 */
package com.dorrevo.app.feature.vocabulary;

import ca.s_2;

import com.dorrevo.app.core.content.TuLessonId;
import com.dorrevo.app.feature.intensive.WordCard;
import com.dorrevo.app.feature.intensive.WordLookup;

import ka.o_2;

public abstract class WordCardStoreKt {
    public static final SavedWord placeholderRow(WordLookup.Result r, WordCard card, String lessonId) {
        s_2.e(r, "r");
        s_2.e(card, "card");
        s_2.e(lessonId, "lessonId");
        String display = r.getDisplay();
        String phonetic = o_2.z0(r.getPhonetic()).toString();
        // Each optional field follows this pattern: the o_2.z0 result of the source text, or null
        // when o_2.j0 holds for it; display is passed through without this step.
        String phoneticOrNull = !o_2.j0(phonetic) ? phonetic : null;
        String meaning = o_2.z0(r.getMeaning()).toString();
        String meaningOrNull = !o_2.j0(meaning) ? meaning : null;
        String pos = o_2.z0(r.getPos()).toString();
        String posOrNull = !o_2.j0(pos) ? pos : null;
        String contextEn = o_2.z0(card.getContextEn()).toString();
        String contextEnOrNull = !o_2.j0(contextEn) ? contextEn : null;
        String contextZh = o_2.z0(card.getContextZh()).toString();
        String contextZhOrNull = !o_2.j0(contextZh) ? contextZh : null;
        String serverLessonId = serverLessonIdOrNull(lessonId);
        // The lesson slot receives serverLessonId, which is null for an id TuLessonId recognizes
        // in neither form.
        return new SavedWord(
                null,
                display,
                phoneticOrNull,
                meaningOrNull,
                posOrNull,
                contextEnOrNull,
                contextZhOrNull,
                serverLessonId,
                null,
                256,
                null
        );
    }

    /**
     * Inverse of WordAudio.bundleLessonIdOrNull$app_storeRelease: server ids return unchanged,
     * bundle ids are converted by TuLessonId.serverId, and other ids give null; the server check
     * runs first.
     */
    public static final String serverLessonIdOrNull(String lessonId) {
        s_2.e(lessonId, "lessonId");
        TuLessonId tuLessonId = TuLessonId.INSTANCE;
        return tuLessonId.isServerId(lessonId) ? lessonId : tuLessonId.isBundleId(lessonId) ? tuLessonId.serverId(lessonId) : null;
    }
}
