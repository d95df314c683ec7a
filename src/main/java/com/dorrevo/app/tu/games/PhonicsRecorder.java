package com.dorrevo.app.tu.games;

import java.io.File;

import qa.n0_2;

import kotlin.coroutines.Continuation;

/**
 * arm and record complete through $completion; record reports how the attempt ended as a
 * RecordOutcome.
 */
public interface PhonicsRecorder {
    public boolean hasPermission();

    public Object arm(Continuation<? super Boolean> $completion);

    public void disarm();

    public n0_2 getLevel();

    public void requestStop();

    public void markSpeakerOn();

    public void markSpeakerOff();

    public Object record(File outputFile, Continuation<? super RecordOutcome> $completion);
}
