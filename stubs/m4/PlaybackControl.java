// Stands for androidx.media3.common.Player (readable alias m4.PlaybackControl): pause, isPlaying, play
package m4;

import androidx.media3.common.Player;

public interface PlaybackControl extends Player {
}
