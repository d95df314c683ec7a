package com.dorrevo.app.tu.games;

import kotlin.coroutines.Continuation;

/** Speaks words for the games. */
public interface WordVoice {
    /** Speaks [text]; resolves to a flag reported by the implementation. */
    Object speak(String text, Continuation<? super Boolean> continuation);

    /** Stops any playback in progress. */
    void stop();
}
