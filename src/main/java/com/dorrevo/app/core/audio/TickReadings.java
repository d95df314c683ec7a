/*
 * Immutable pair of booleans from one sample, recording whether audio is playing and whether the
 * main track is playing, with value equality.
 */
package com.dorrevo.app.core.audio;

/**
 * 一次采样中的播放读数：音频是否在播、主音轨是否在播
 */
public final class TickReadings {
    private final boolean audioPlaying;
    private final boolean mainTrackPlaying;

    public TickReadings(boolean audioPlaying, boolean mainTrackPlaying) {
        this.audioPlaying = audioPlaying;
        this.mainTrackPlaying = mainTrackPlaying;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TickReadings)) {
            return false;
        }
        TickReadings other = (TickReadings) o;
        return this.audioPlaying == other.audioPlaying && this.mainTrackPlaying == other.mainTrackPlaying;
    }

    public final boolean getAudioPlaying() {
        return this.audioPlaying;
    }

    public final boolean getMainTrackPlaying() {
        return this.mainTrackPlaying;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398 and (false, true) to 1237 * 31 + 1231 = 39578; the order of the two
        // fields matters.
        return Boolean.hashCode(this.audioPlaying) * 31 + Boolean.hashCode(this.mainTrackPlaying);
    }

    @Override
    public String toString() {
        return "TickReadings(audioPlaying=" + this.audioPlaying + ", mainTrackPlaying=" + this.mainTrackPlaying + ")";
    }
}
