/*
 * Speaks a single word or a sentence, and can report or stop speech.
 */
package com.dorrevo.app.tu.parent;

/**
 * 逐词/逐句朗读。
 */
public interface ParentSpeaker {

    void speakWord(String word);

    void speakSentence(String text);

    void stop();

    boolean isSpeaking();
}
