/*
 * Holds one user's pending study seconds as a map from string keys to double values, together with
 * the user's id, and round-trips it through kotlinx.serialization. Both fields are required:
 * deserialize collects a bit for each field seen, and the marker constructor throws a
 * missing-field error unless both bits are set. The map serializer is created lazily once and
 * shared through $childSerializers[1] by childSerializers, deserialize and write$Self.
 * SharedPrefsStudyTimeStore reads and writes these objects under a per-user key.
 */
package com.dorrevo.app.feature.progress;

import jsonio.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import delegates.LazyDelegateKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;


import kotlin.Deprecated;
import kotlin.LazyThreadSafetyMode;
import stdlib.LazyValue;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serialinternal.MapKindSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PendingSeconds {
   public static final int $stable = 8;
   public static final PendingSeconds.Companion Companion;
   // Lazily created field serializers; userId (index 0) needs none from here.
   private static final LazyValue[] $childSerializers;
   private final Map<String, Double> seconds;
   private final long userId;

   static {
      PendingSeconds.Companion companion = new PendingSeconds.Companion(null);
      Companion = companion;
      // Slot 0 is null because userId uses LongSerializer directly. PUBLICATION mode allows racing
      // threads to each build a map serializer, but only one result is kept and returned to all
      // callers.
      $childSerializers = new LazyValue[]{null, LazyDelegateKt.lazy(LazyThreadSafetyMode.PUBLICATION, PendingSeconds::createSecondsSerializer)};
   }

   // Used by the generated serializer; both fields are required, so both bits must be set.
   public PendingSeconds(int seenFields, long userId, Map seconds, SerializationConstructorMarker marker) {
      super();
      // Example: seenFields 1 means only userId was read. Since 1 & 3 = 1, which is not 3, the
      // helper reports that seconds is missing, using the descriptor's field names.
      if (3 != (seenFields & 3)) {
         PluginHelpers.throwMissingFieldException(seenFields, 3, PendingSeconds.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userId = userId;
         this.seconds = seconds;
      }
   }

   /**
    * App code uses this constructor; it needs a non-null map and does no bit checks.
    */
   public PendingSeconds(long userId, Map<String, Double> seconds) {
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      this.userId = userId;
      this.seconds = seconds;
   }

   private static final KSerializer buildSecondsSerializer$lambda$1() {
      // Keys are strings and values are doubles, matching the Map<String, Double> field.
      return new MapKindSerializer(StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, 1);
   }

   public static final KSerializer createSecondsSerializer() {
      return buildSecondsSerializer$lambda$1();
   }

   /**
    * Neither field is optional, so both are always written with no default check. userId is
    * written first at index 0, then the map at index 1.
    */
   public static final void write$Self$app_storeRelease(PendingSeconds self, CompositeEncoder output, SerialDescriptor descriptor) {
      LazyValue[] serializers = $childSerializers;
      long userId = self.userId;
      JsonStreamEncoder encoder = (JsonStreamEncoder)output;
      encoder.encodeLongElement(descriptor, 0, userId);
      encoder.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), self.seconds);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingSeconds)) {
         return false;
      } else {
         PendingSeconds pending = (PendingSeconds)other;
         if (this.userId != pending.userId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.seconds, pending.seconds);
         }
      }
   }

   public final Map<String, Double> getSeconds() {
      return this.seconds;
   }

   @Override
   public int hashCode() {
      // Example: userId 2 and an empty map give 0 + 2*31 = 62.
      return this.seconds.hashCode() + Long.hashCode(this.userId) * 31;
   }

   @Override
   public String toString() {
      long userId = this.userId;
      Map<String, Double> seconds = this.seconds;
      StringBuilder builder = (new StringBuilder()).append("PendingSeconds(userId=").append(userId);
      builder.append(", seconds=").append(seconds);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return PendingSeconds.$serializer.INSTANCE;
      }
   }

   @Deprecated(message = "This synthesized declaration should not be used directly")
   public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
      public static final int $stable = 8;
      public static final PendingSeconds.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         PendingSeconds.$serializer serializer = new PendingSeconds.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.PendingSeconds", serializer, 2);
         // The false flags mark both elements required, which is what the mask check in the
         // constructor enforces.
         generatedDescriptor.addElement("userId", false);
         generatedDescriptor.addElement("seconds", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] serializers = PendingSeconds.$childSerializers;
         // Index order must match the descriptor: the long serializer for userId, then the shared
         // lazy map serializer.
         return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer)serializers[1].getValue()};
      }

      @Override
      public final PendingSeconds deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         LazyValue[] serializers = PendingSeconds.$childSerializers;
         boolean reading = true;
         int seenFields = 0;
         long userId = 0L;
         Map seconds = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The map read so far is passed in as the previous value. If the key appears twice,
               // the result depends on how the map serializer merges the two.
               seconds = (Map)input.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), seconds);
               seenFields |= 2;
            } else {
               userId = input.decodeLongElement(descriptor, 0);
               seenFields |= 1;
            }
         }

         input.endStructure(descriptor);
         // When either field was absent, the missing-field check in this constructor throws, so no
         // partial object escapes.
         return new PendingSeconds(seenFields, userId, seconds, null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PendingSeconds value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         PendingSeconds.write$Self$app_storeRelease(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PendingSeconds) value);
      }
   }
}
