/*
 * Declares how the phonics game maps targets, phonemes and blends to string URLs, plays one
 * through a suspending Boolean call, and stops playback.
 */
package com.dorrevo.app.tu.games;

import kotlin.coroutines.Continuation;

public interface PhonicsSounds {
    public String recording(String target);

    public String phoneme(String phoneme);

    public String blend(String blend);

    public Object playAndWait(String url, Continuation<? super Boolean> $completion);

    public void stop();
}
