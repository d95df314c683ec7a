/*
 * Plays short sound effects through a SoundPool and a background music track through a media
 * player, with volume fades stepped on a main-thread Handler. Effects are resolved by name: idOf
 * loads each asset into the pool and caches its id. playEffect plays a sample at once if it has
 * loaded and otherwise parks it in pendingPlay until the load listener fires. Music starts silent
 * and fades in, and duck lowers it and then restores it. stopAll cancels the fade, releases the
 * player, stops tracked streams and drops pending effects. release then frees the pool, so it has
 * to be the last call.
 */
package com.dorrevo.app.tu.games;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import d2.LazyDelegateKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ea.ResultUtils;

import m4.MediaEntry;
import m4.PlaybackControl;
import m4.PlayerAudioAttributes;


import o9.ListDeque;

import v4.AudioPlayer;
import v4.AudioPlayerImpl;
import v4.PlayerBuilder;

import x6.CloseUtils;

public final class AndroidGameSound implements GameSound {
   private static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * Null until startBgm finds its asset, and null again after stopAll; every music method checks
    * it first and does nothing when it is null.
    */
   private AudioPlayer bgm;
   /**
    * The fade step currently posted to main, kept so cancelRamp can remove it before a new fade or
    * a stop.
    */
   private Runnable ramp;
   private final Context context;
   private final Handler main;
   private final AudioAttributes attrs;
   private final SoundPool pool;
   /**
    * Maps an asset name to its pool sample id. A name whose asset fails to open is never stored,
    * so later requests try to open it again.
    */
   private final Map<String, Integer> soundIds;
   /**
    * Sample ids whose load finished with status 0; playEffect plays only these right away.
    */
   private final Set<Integer> loaded;
   /**
    * Sample id to the volume asked for before loading finished. A second request replaces the
    * first, so at most one play waits per sample.
    */
   private final Map<Integer, Float> pendingPlay;
   /**
    * Recent stream ids, trimmed to the eight newest so stopAll can stop them.
    */
   private final ListDeque streams;

   static {
      $stable = 8;
   }

   public AndroidGameSound(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.main = new Handler(Looper.getMainLooper());
      this.attrs = (new AudioAttributes.Builder()).setUsage(14).setContentType(4).build();
      // Eight streams at once, the same limit play trims streams to.
      this.pool = (new SoundPool.Builder()).setMaxStreams(8).setAudioAttributes(this.attrs).build();
      this.soundIds = new LinkedHashMap<>();
      this.loaded = new LinkedHashSet<>();
      this.pendingPlay = new LinkedHashMap<>();
      this.streams = new ListDeque();
      AndroidGameSound sound = this;
      // Registered last, after the maps the callback writes to exist.
      this.pool.setOnLoadCompleteListener((soundPool, sampleId, status) -> _init_$lambda$1(sound, soundPool, sampleId, status));
   }

   // Plays an effect that was requested before its sample finished loading.
   private static final void _init_$lambda$1(AndroidGameSound sound, SoundPool soundPool, int sampleId, int status) {
      // A failed load is never added to loaded, so its pending entry stays parked and later
      // requests for it are parked too.
      if (status == 0) {
         sound.loaded.add(sampleId);
         Float pending = sound.pendingPlay.remove(sampleId);
         if (pending != null) {
            sound.play(sampleId, pending);
         }
      }

   }

   /**
    * The step reposts itself, so without this removal an old fade and a new one would both keep
    * setting the volume.
    */
   private final void cancelRamp() {
      Runnable current = this.ramp;
      if (current != null) {
         this.main.removeCallbacks(current);
      }

      this.ramp = null;
   }

   /**
    * Null when the effect asset cannot be opened.
    */
   private final Integer idOf(String name) {
      Integer cached = this.soundIds.get(name);
      return cached != null ? cached : this.openSound(name);
   }

   /**
    * Opens the effect asset, passes the descriptor to SoundPool.load with priority 1 and caches
    * the returned id. The descriptor is closed whether load succeeds or throws.
    */
   private final Integer openSound(String name) {
      try {
         Object result;
         try {
            result = this.context.getAssets().openFd(GameAssets.INSTANCE.effect(name));
         } catch (Throwable error) {
            result = ResultUtils.createFailure(error);
         }

         // An asset that cannot be opened is skipped silently rather than raising an error.
         if (result instanceof kotlin.Result.Failure) {
            result = null;
         }

         AssetFileDescriptor descriptor = (AssetFileDescriptor)result;
         if (descriptor == null) {
            return null;
         }

         int soundId;
         try {
            soundId = this.pool.load(descriptor, 1);
         } catch (Throwable error) {
            CloseUtils.closeFinally(descriptor, error);
            throw error;
         }

         descriptor.close();
         this.soundIds.put(name, soundId);
         return soundId;
      } catch (Throwable error) {
         // Errors from load are rethrown as they are, without being wrapped.
         throw sneakyThrow(error);
      }
   }

   /**
    * Plays once with no loop and at normal rate; SoundPool returns stream id 0 when it cannot
    * play, and such ids are not tracked.
    */
   private final void play(int soundId, float volume) {
      int streamId = this.pool.play(soundId, volume, volume, 1, 0, 1.0F);
      if (streamId != 0) {
         this.streams.addLast(streamId);

         // For example, a ninth id makes the size 9 and the oldest is dropped, leaving 8. The
         // dropped stream is forgotten but not stopped.
         while(this.streams.getSize() > 8) {
            this.streams.removeFirst();
         }
      }

   }

   /**
    * Fades the music linearly from its current volume to the target over ms milliseconds,
    * cancelling any fade already running first. It does nothing when there is no music.
    */
   private final void rampTo(final float to, final long ms) {
      AudioPlayer player = this.bgm;
      if (player != null) {
         this.cancelRamp();
         AudioPlayerImpl impl = (AudioPlayerImpl)player;
         impl.verifyApplicationThread();
         final float from = impl.volume;
         final long startMs = SystemClock.uptimeMillis();
         // Runs on main every 16 ms. For example, fading from 0 to 0.22 over 1600 ms gives a
         // volume of 0.11 at 800 ms. It stops reposting once progress reaches 1 or the music is
         // gone.
         Runnable step = new Runnable() {
            @Override
            public void run() {
               AudioPlayer current = AndroidGameSound.this.bgm;
               if (current != null) {
                  // Clamping keeps late frames from overshooting the target.
                  float progress = LazyDelegateKt.coerceIn((float)(SystemClock.uptimeMillis() - startMs) / (float)ms, 0.0F, 1.0F);
                  ((AudioPlayerImpl)current).setVolume((to - from) * progress + from);
                  if (progress < 1.0F) {
                     AndroidGameSound.this.main.postDelayed(this, 16L);
                  }

               }
            }
         };
         this.ramp = step;
         this.main.post(step);
      }
   }

   @Override
   public void duck(boolean ducked) {
      long duration;
      float volume;
      // Ducking drops the volume to 0.06 within 180 ms. Unducking climbs back to 0.22, the level
      // startBgm fades to, over 550 ms.
      if (ducked) {
         volume = 0.06F;
         duration = 180L;
      } else {
         volume = 0.22F;
         duration = 550L;
      }

      this.rampTo(volume, duration);
   }

   @Override
   public void pause() {
      // Keeps the player, so resume can continue from the same track.
      AudioPlayer player = this.bgm;
      if (player != null) {
         ((PlaybackControl)player).pause();
      }

   }

   @Override
   public void playEffect(String name, float volume) {
      Intrinsics.checkNotNullParameter(name, "name");
      Integer soundId = this.idOf(name);
      if (soundId != null) {
         int id = soundId;
         // Not loaded yet: the load listener plays it when its sample reports success.
         if (this.loaded.contains(soundId)) {
            this.play(id, volume);
         } else {
            this.pendingPlay.put(soundId, volume);
         }
      }

   }

   /**
    * Starts loading every named effect without playing anything, so later playEffect calls can
    * play at once after loading ends.
    */
   @Override
   public void preload(List<String> names) {
      Intrinsics.checkNotNullParameter(names, "names");
      Iterator<String> iterator = names.iterator();

      while(iterator.hasNext()) {
         this.idOf(iterator.next());
      }

   }

   /**
    * The pool cannot be used after this, so no effect may be played or preloaded afterwards.
    */
   public final void release() {
      this.stopAll();
      this.pool.release();
   }

   @Override
   public void resume() {
      AudioPlayer player = this.bgm;
      if (player != null) {
         PlaybackControl control = (PlaybackControl)player;
         // The check keeps a second resume from calling play on a track that is already playing.
         if (!control.isPlaying()) {
            control.play();
         }
      }

   }

   @Override
   public void startBgm(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // A call while music exists does nothing, even with another name; stopAll must come first to
      // change tracks. The asset length check means a missing file creates no player.
      if (this.bgm == null) {
         String path = GameAssets.INSTANCE.effect(name);
         if (AndroidGameAudioKt.assetLength(this.context, path) != null) {
            PlayerBuilder builder = new PlayerBuilder(this.context);
            builder.setAudioAttributes(new PlayerAudioAttributes(2, 0, 14, 1, 0), false);
            AudioPlayerImpl player = builder.build();
            player.setRepeatMode(1);
            // Starts silent so the ramp below can fade in to 0.22 over 1600 ms.
            player.setVolume(0.0F);
            player.setMediaItem(MediaEntry.fromUri("asset:///" + path));
            player.prepare();
            player.play();
            this.bgm = player;
            this.rampTo(0.22F, 1600L);
         }
      }

   }

   @Override
   public void stopAll() {
      this.cancelRamp();
      AudioPlayer player = this.bgm;
      if (player != null) {
         ((AudioPlayerImpl)player).release();
      }

      this.bgm = null;

      // Only ids still held by streams are stopped; ids dropped by the cap in play keep sounding.
      while(!this.streams.isEmpty()) {
         this.pool.stop(((Number)this.streams.removeFirst()).intValue());
      }

      // Without this, an effect whose load finishes after the stop would still play.
      this.pendingPlay.clear();
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
