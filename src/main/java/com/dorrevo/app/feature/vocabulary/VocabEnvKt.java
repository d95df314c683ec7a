package com.dorrevo.app.feature.vocabulary;

import ca.s_2;

import com.dorrevo.app.core.content.LessonAudio;
import com.dorrevo.app.core.content.Manifest;
import com.dorrevo.app.feature.intensive.WordLookup;

import java.util.Map;

/**
 * Shared helpers for the vocabulary feature: the stop arbitration before a word plays and the
 * lesson-word clip resolver.
 */
public abstract class VocabEnvKt {
    /**
     * Stops whatever is playing before a word is played. Nothing happens when the first flag is set or
     * neither announcing nor streaming is active. Outside lesson audio the announcement is stopped or the
     * player paused; inside it the lesson start or the position is saved before the audio is stopped and
     * cleared.
     */
    public static final void decideStopForWord(
            boolean reliable, boolean announcing, boolean mp3Streaming,
            boolean inLessonAudio, ba.a_2 stopAnnounce, ba.a_2 pause,
            ba.a_2 saveLessonStart, ba.a_2 savePosition, ba.a_2 stopAndClear
    ) {
        s_2.e(stopAnnounce, "stopAnnounce");
        s_2.e(pause, "pause");
        s_2.e(saveLessonStart, "saveLessonStart");
        s_2.e(savePosition, "savePosition");
        s_2.e(stopAndClear, "stopAndClear");
        // Returns before any callback runs. With reliable set, nothing is stopped, even while
        // announcing.
        if (reliable || (!announcing && !mp3Streaming)) {
            return;
        }
        if (!inLessonAudio) {
            // Outside lesson audio, nothing is saved or cleared.
            if (announcing) stopAnnounce.invoke(); else pause.invoke();
            return;
        }
        // The saves run before stopAndClear, so they are taken before the audio is cleared.
        if (announcing) {
            saveLessonStart.invoke();
            stopAnnounce.invoke();
        } else {
            savePosition.invoke();
        }
        stopAndClear.invoke();
    }

    /**
     * Standalone clip of the lesson word the display text resolves to, or null if it doesn't come from
     * the lesson.
     */
    public static final String lessonWordClipFor(String bundleLessonId, String display, Map<String, Manifest.WordEntry> wordDict) {
        s_2.e(bundleLessonId, "bundleLessonId");
        s_2.e(display, "display");
        s_2.e(wordDict, "wordDict");
        WordLookup.Result result = WordLookup.INSTANCE.resolve(display, wordDict);
        if (!result.getFromLesson()) {
            return null;
        }
        LessonAudio lessonAudio2 = LessonAudio.INSTANCE;
        String lessonKey = result.getLessonKey();
        // Without a lesson key, the resolved display form is used to find the clip.
        if (lessonKey == null) {
            lessonKey = result.getDisplay();
        }
        return lessonAudio2.wordMp3(bundleLessonId, lessonKey);
    }
}
