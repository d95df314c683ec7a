/*
 * Persists study-time data as JSON strings in a SharedPreferences file. The played base is stored
 * under one fixed key, and pending seconds under a per-user key built by Companion.pendingKey.
 * read decodes with a Json configured to ignore unknown keys and returns null when the key is
 * absent or decoding fails. write encodes the value, or removes the key for null, and commits
 * synchronously. The raw accessors skip JSON entirely.
 */
package com.dorrevo.app.feature.progress;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import stdlib.ResultUnwrapKt;
import kotlin.Unit;


import results.ResultUtils;

import kotlinx.serialization.KSerializer;

import jsondsl.JsonFactory;

import jsonformat.JsonBuilder;
import jsonformat.JsonCodec;

public final class SharedPrefsStudyTimeStore implements StudyTimeStore {
   public static final int $stable = 8;
   public static final SharedPrefsStudyTimeStore.Companion Companion = new SharedPrefsStudyTimeStore.Companion(null);
   private final SharedPreferences prefs;
   private final JsonCodec json;

   public SharedPrefsStudyTimeStore(Context context, String prefsName) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(prefsName, "prefsName");
      // Preferences are opened from the application context in private mode, mode 0.
      this.prefs = context.getApplicationContext().getSharedPreferences(prefsName, 0);
      this.json = JsonFactory.create(SharedPrefsStudyTimeStore::configureJson);
   }

   public SharedPrefsStudyTimeStore(Context context, String prefsName, int defaultsMask, DefaultConstructorMarker marker) {
      // When bit 2 of the defaults mask is set, the prefs name falls back to "tm_study_time" and
      // the passed name is ignored.
      this(context, (defaultsMask & 2) != 0 ? "tm_study_time" : prefsName);
   }

   public static Unit configureJson(JsonBuilder builder) {
      return json$lambda$0(builder);
   }

   private static final Unit json$lambda$0(JsonBuilder $this$Json) {
      Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
      // Stored JSON containing keys that the current classes lack still decodes instead of
      // failing.
      $this$Json.ignoreUnknownKeys = true;
      return Unit.INSTANCE;
   }

   // Stored values that fail to decode are logged and treated as absent.
   private final <T> T read(String key, KSerializer serializer) {
      SharedPreferences prefs = this.prefs;
      String stored = prefs.getString(key, null);
      if (stored == null) {
         return null;
      } else {
         Object result;
         try {
            result = this.json.decodeFromString(stored, serializer);
         } catch (Throwable e) {
            // Any decoding error is wrapped as a failure value instead of propagating to the
            // caller.
            result = ResultUtils.createFailure(e);
         }

         Throwable error = ResultUnwrapKt.exceptionOrNull(result);
         if (error != null) {
            Log.w("TmStudyTime", key + " 反序列化失败, 丢弃: " + error.getClass().getSimpleName());
         }

         Object value = result;
         // A failure becomes null, so callers see a corrupt entry the same as a missing one. The
         // entry itself stays in the preferences until it is overwritten.
         if (result instanceof kotlin.Result.Failure) {
            value = null;
         }

         return (T) value;
      }
   }

   // A null value removes the key.
   private final <T> void write(String key, T value, KSerializer serializer) {
      SharedPreferences.Editor editor = this.prefs.edit();
      if (value == null) {
         editor.remove(key);
      } else {
         editor.putString(key, this.json.encodeToString(serializer, value));
      }

      // commit writes synchronously and its boolean result is ignored, unlike writeRaw, which uses
      // asynchronous apply.
      editor.commit();
   }

   @Override
   public NativePlayedBase readBase() {
      return (NativePlayedBase)this.read("native_played_base", NativePlayedBase.Companion.serializer());
   }

   @Override
   public PendingSeconds readPending(long userId) {
      // Each user's pending seconds live under their own key, so reading one user never returns
      // another's data.
      return (PendingSeconds)this.read(Companion.pendingKey(userId), PendingSeconds.Companion.serializer());
   }

   @Override
   public String readRaw(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.prefs.getString(key, null);
   }

   @Override
   public void writeBase(NativePlayedBase base) {
      this.write("native_played_base", base, NativePlayedBase.Companion.serializer());
   }

   @Override
   public void writePending(long userId, PendingSeconds seconds) {
      this.write(Companion.pendingKey(userId), seconds, PendingSeconds.Companion.serializer());
   }

   @Override
   public void writeRaw(String key, String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      // writeRaw stores the string unchanged with apply, so the write may complete after this
      // method returns.
      this.prefs.edit().putString(key, value).apply();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String pendingKey(long userId) {
         // The key is built from the fixed prefix and the user id, giving one distinct entry per
         // user.
         return HashCombiner.concatLong("pending_seconds_", userId);
      }
   }
}
