/*
 * Adapts audio playback into a StudyTimeSource. The bucket comes from the current media id, the
 * playing flag from the engine snapshot, and the played time from the PlayedClock. It never
 * reports recording.
 */
package com.dorrevo.app.feature.progress;

import kotlin.jvm.internal.Intrinsics;

import com.dorrevo.app.core.audio.EngineSnapshot;
import com.dorrevo.app.core.audio.MediaIds;
import com.dorrevo.app.core.audio.PlayedClock;

import textutils.TextUtilsKt;

public final class PlaybackStudyTimeSource implements StudyTimeSource {
   private final PlayedClock playedClock;
   private final EngineSnapshot snapshot;

   public PlaybackStudyTimeSource(PlayedClock playedClock, EngineSnapshot snapshot) {
      Intrinsics.checkNotNullParameter(playedClock, "playedClock");
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      this.playedClock = playedClock;
      this.snapshot = snapshot;
   }

   // The bucket is the raw id of the current media item, or null when none is known.
   @Override
   public String currentBucket() {
      String mediaId = this.snapshot.getCurrentMediaId();
      String rawId;
      if (mediaId != null) {
         // Reduces the current media id to its raw id through MediaIds.
         rawId = MediaIds.INSTANCE.rawId(mediaId);
      } else {
         rawId = null;
      }

      String bucket;
      // A blank raw id, such as "  ", counts as no bucket, so callers get null rather than an
      // empty key.
      if (rawId != null && !TextUtilsKt.isBlank(rawId)) {
         bucket = rawId;
      } else {
         bucket = null;
      }

      return bucket;
   }

   @Override
   public boolean isAudioPlaying() {
      return this.snapshot.isPlaying();
   }

   @Override
   public boolean isRecording() {
      // Playback never counts as recording.
      return false;
   }

   @Override
   public Long playedMs() {
      return this.playedClock.totalMs();
   }
}
