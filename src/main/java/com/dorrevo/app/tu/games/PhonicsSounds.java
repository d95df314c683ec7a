package com.dorrevo.app.tu.games;

import r9.c_2;

/**
 * playAndWait takes a url string and completes through $completion with a Boolean.
 */
public interface PhonicsSounds {
    public String recording(String target);

    public String phoneme(String phoneme);

    public String blend(String blend);

    public Object playAndWait(String url, c_2<? super Boolean> $completion);

    public void stop();
}
