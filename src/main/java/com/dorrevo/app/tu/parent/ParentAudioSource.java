package com.dorrevo.app.tu.parent;

import kotlin.coroutines.Continuation;

/** Source of the parent-companion narration audio. */
public interface ParentAudioSource {

    /** Suspending lookup of a guide's narration audio, resolved to a path string. */
    Object fetch(int day, String audioFile, Continuation<? super String> continuation);

    /** Invalidates the given audio file. */
    void invalidate(String audioFile);
}
