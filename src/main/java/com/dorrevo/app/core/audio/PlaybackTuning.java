/*
 * Singleton holding fixed playback tuning values, of which only the stale-resume threshold exists.
 */
package com.dorrevo.app.core.audio;

import android.content.Context;

import ca.Intrinsics;

/**
 * 播放相关的微调参数
 */
public final class PlaybackTuning {

    public static final PlaybackTuning INSTANCE = new PlaybackTuning();

    private PlaybackTuning() {
    }

    /**
     * 过期续播阈值（毫秒），目前固定为 30 分钟
     */
    public final long staleResumeMs(Context context) {
        Intrinsics.e(context, "context");
        // 30 × 60 × 1000 = 1,800,000 ms; the context does not affect the result.
        return 30L * 60L * 1000L;
    }
}
