package com.dorrevo.app.feature.vocabulary;

import java.util.Map;

/** Environment the vocabulary screens depend on: lesson titles, audio clips, sorting and the vocab count. */
public interface VocabEnv {
    void applyVocabCount(int count);

    /**
     * Kotlin suspend functions as seen from Java. The result arrives through the continuation.
     */
    Object lessonTitles(boolean refresh, kotlin.coroutines.Continuation<? super Map<String, String>> continuation);

    Object lessonWordClip(String lessonId, String word, kotlin.coroutines.Continuation<? super String> continuation);

    Object sentenceClip(String lessonId, String sentence, kotlin.coroutines.Continuation<? super String> continuation);

    void setSortDesc(boolean desc);

    void stopBackgroundAudio();

    boolean sortDesc();
}
