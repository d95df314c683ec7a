/*
 * Defers producing assessment bytes. Kind 0 reads PCM bytes from a File input, and every other
 * kind returns the byte[] input as is.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.Serializable;

/**
 * kind 0 -> IntensiveViewModel$runAssess$slices$1.readPcmBytes((File) input);
 * kind 1 -> IntensiveViewModel$runMergedAssess$mergedSlices$1.identityBytes((byte[]) input).
 */
public final class SliceAssessAction implements ba.a_2 {
    public final int kind;
    public final Serializable input;

    public SliceAssessAction(int kind, Serializable input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // The input must suit the kind: a non-File with kind 0, or a non-byte[] with any other
        // kind, fails its cast only when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                return RunAssessSlicesKt.readPcmBytes((File) this.input);
            default:
                return (byte[]) this.input;
        }
    }
}
