/*
 * Returns true only in the Mumble phase, when enabled, not already playing and resumed.
 */
package com.dorrevo.app.feature.intensive;

import ca.s_2;

public final class MumbleAutoPlay {
   public static final MumbleAutoPlay INSTANCE = new MumbleAutoPlay();

   private MumbleAutoPlay() {
   }

   public final boolean shouldPlay(IntensivePhase phase, boolean enabled, boolean playing, boolean resumed) {
      s_2.e(phase, "phase");
      return phase == IntensivePhase.Mumble && enabled && !playing && resumed;
   }
}
