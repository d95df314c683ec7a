package com.dorrevo.app.tu.games;

import java.io.File;

import kotlin.coroutines.Continuation;

/** Scores spoken words for the games. */
public interface WordAssessor {
    /** Whether assessment is enabled. */
    boolean getEnabled();

    /** Resolves to the current assessment gate. */
    Object gate(Continuation<? super AssessGate> continuation);

    /** Requests the grant; resolves to whether it was granted. */
    Object grant(Continuation<? super Boolean> continuation);

    /** Scores the recorded [audioFile] against [expectedText]. */
    Object assess(
            File audioFile, String expectedText, int attempt, Continuation<? super AssessOutcome> continuation);
}
