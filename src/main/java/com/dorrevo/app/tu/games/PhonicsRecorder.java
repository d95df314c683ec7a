/*
 * Declares the recording contract for the phonics game: a permission check, suspending arm and
 * record calls, a live level flow, stop and speaker on/off signals, with each recording ending in
 * a RecordOutcome.
 */
package com.dorrevo.app.tu.games;

import java.io.File;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

public interface PhonicsRecorder {
    public boolean hasPermission();

    public Object arm(Continuation<? super Boolean> $completion);

    public void disarm();

    public StateFlow<Float> getLevel();

    public void requestStop();

    public void markSpeakerOn();

    public void markSpeakerOff();

    public Object record(File outputFile, Continuation<? super RecordOutcome> $completion);
}
