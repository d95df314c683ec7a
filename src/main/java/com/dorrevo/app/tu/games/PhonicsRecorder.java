package com.dorrevo.app.tu.games;

import java.io.File;

import qa.n0_2;

import r9.c_2;

/**
 * arm and record complete through $completion; record reports how the attempt ended as a
 * RecordOutcome.
 */
public interface PhonicsRecorder {
    public boolean hasPermission();

    public Object arm(c_2<? super Boolean> $completion);

    public void disarm();

    public n0_2 getLevel();

    public void requestStop();

    public void markSpeakerOn();

    public void markSpeakerOff();

    public Object record(File outputFile, c_2<? super RecordOutcome> $completion);
}
