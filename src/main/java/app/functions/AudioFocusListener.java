/*
 * Receives audio focus changes and routes them by id: 0 goes to a recording preview player, 1 to
 * an AudioFocusManager handled inline, and any other id to game audio focus. The owner must be the
 * type its id expects, or the cast fails.
 */
package app.functions;

import android.media.AudioManager;

import app.logging.Console;
import app.media.AudioFocusManager;

import com.dorrevo.app.feature.progress.RecordingPreviewPlayer;
import com.dorrevo.app.tu.games.GameAudioFocus;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final int id;
  public final Object owner;

  public AudioFocusListener(int index, Object owner) {
    super();
    this.id = index;
    this.owner = owner;
  }

  @Override
  public final void onAudioFocusChange(int switchValue) {
    int i = this.id;
    if (i == 0) {
      RecordingPreviewPlayer.onAudioFocusChange((RecordingPreviewPlayer) this.owner, switchValue);
    } else if (i == 1) {
      AudioFocusManager manager = (AudioFocusManager) this.owner;
      // Values follow AudioManager: -3 is a loss with ducking, -2 a transient loss, -1 a permanent
      // loss and 1 a gain.
      switch (switchValue) {
        case -3:
        case -2:
          // Ducking is treated like a transient loss when the pending request has kind 1.
          // Otherwise only mode 4 is set and the status is left unchanged.
          if (switchValue == -2 || manager.pendingRequest != null && manager.pendingRequest.kind == 1) {
            manager.setStatus(0);
            manager.setMode(3);
          } else {
            manager.setMode(4);
          }
          break;
        case -1:
          manager.setStatus(-1);
          // On a permanent loss the manager is released between setting the status and the mode.
          manager.release();
          manager.setMode(1);
          break;
        default:
          Console.reportUnknown(switchValue, "Unknown focus change type: ", "AudioFocusManager");
          break;
        case 1:
          manager.setMode(2);
          manager.setStatus(1);
          break;
      }
    } else {
      GameAudioFocus.onAudioFocusChange((GameAudioFocus) this.owner, switchValue);
    }
  }
}
