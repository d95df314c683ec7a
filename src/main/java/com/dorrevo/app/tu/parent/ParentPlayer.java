/*
 * Playback contract for the guide model: a whole-lesson track loaded by key at a rate, with
 * transport controls and end/error callbacks, plus separate single-line playback with its own
 * running state.
 */
package com.dorrevo.app.tu.parent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 家长区的播放器：整串播放与单句播放（[playLine]）。
 */
public interface ParentPlayer {

    boolean isPlaying();

    long getPositionMs();

    long getDurationMs();

    void load(String dayEndKey, float rate);

    void play();

    void pause();

    void seekTo(long ms);

    /** 设置播放倍速。 */
    void setRate(float rate);

    /** 单独播放一句音频。 */
    void playLine(String url);

    boolean isLinePlaying();

    void stopLine();

    void stop();

    /** 整串放完后的回调。 */
    void setOnEnded(Function0<Unit> handler);

    void setOnError(Function0<Unit> handler);
}
