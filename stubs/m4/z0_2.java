// Stands for androidx.media3.common.Player.Listener (minified as m4.z0_2): onPlayerError with the error wrapped
package m4;

import androidx.media3.common.Player;

/** Is a real listener; onPlayerError is handed to the Java's overload with the error wrapped. */
public interface z0_2 extends Player.Listener {
    default void onPlayerError(PlaybackException error) {
    }

    @Override
    default void onPlayerError(androidx.media3.common.PlaybackException error) {
        onPlayerError(new PlaybackException(error));
    }
}
