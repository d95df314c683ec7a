// Stands for androidx.media3.exoplayer.ExoPlayer (readable alias v4.AudioPlayer)
package v4;

import androidx.media3.exoplayer.ExoPlayer;

public interface AudioPlayer extends ExoPlayer, m4.PlaybackControl {
}
