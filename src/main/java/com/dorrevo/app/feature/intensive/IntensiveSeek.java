/*
 * Computes where a seek lands in milliseconds and caps forward seeks at the next entry of starts,
 * which the code treats as seconds by multiplying by 1000.
 */
package com.dorrevo.app.feature.intensive;

import ca.Intrinsics;

import com.dorrevo.app.core.audio.SentenceIndex;

import java.util.List;

import o9.m_2;

/** Seek target for ⏪⏩: a forward seek stops at the start of the next sentence. */
public final class IntensiveSeek {
    public static final IntensiveSeek INSTANCE = new IntensiveSeek();

    private IntensiveSeek() {}

    public final long target(long posMs, long deltaMs, List<Double> starts) {
        Intrinsics.checkNotNullParameter(starts, "starts");
        long raw = posMs + deltaMs;
        if (deltaMs > 0L) {
            int cur = SentenceIndex.INSTANCE.at(posMs, starts);
            if (cur >= 0) {
                cur++;
                Double nextStart = (Double) m_2.y0(cur, starts);
                if (nextStart != null) {
                    // For example, pos 3000, delta 5000 and a next start of 4.5 give min(8000,
                    // 4500) = 4500. Backward and zero seeks skip the cap and return raw unbounded.
                    return Math.min(raw, (long) (nextStart.doubleValue() * 1000));
                }
            }
        }
        // 末段无下一句：走 raw
        return raw;
    }
}
