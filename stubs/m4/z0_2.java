// Stands for androidx.media3.common.Player.Listener (minified as m4.z0_2): onPlayerError with the error wrapped; onEvents(player, m4.y0_2) = onEvents with the real Events; v = onAvailableCommandsChanged (best guess, called only by media3's merged t6.z_2)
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

    default void onEvents(Player player, y0_2 events) {
        onEvents(player, events.real);
    }

    default void v(Player.Commands commands) {
        onAvailableCommandsChanged(commands);
    }
}
