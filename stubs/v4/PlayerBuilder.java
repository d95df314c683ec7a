// Stands for androidx.media3.exoplayer.ExoPlayer.Builder (readable alias v4.PlayerBuilder): <init>(context), setAudioAttributes, build
package v4;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/** Wraps the real (final) builder; build hands out the player wrapped as the Java expects. */
public final class PlayerBuilder {
    private final ExoPlayer.Builder real;

    public PlayerBuilder(Context context) {
        this.real = new ExoPlayer.Builder(context);
    }

    public PlayerBuilder setAudioAttributes(m4.PlayerAudioAttributes audioAttributes, boolean handleAudioFocus) {
        real.setAudioAttributes(audioAttributes.real, handleAudioFocus);
        return this;
    }

    public AudioPlayerImpl build() {
        return new AudioPlayerImpl(real.build());
    }
}
