/*
 * Request body with a required lesson id and an optional duration in seconds, serialized through
 * kotlinx.serialization. The nested serializer reads elements in any order and records each one in
 * a bitmask. It passes that mask to the marker constructor, which requires lessonId and defaults
 * durationSeconds to null. On output, a null durationSeconds is left out unless the encoder asks
 * for defaults. The Companion hands out the single serializer instance.
 */
package com.dorrevo.app.feature.progress;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import ya.z0_2;

@Serializable
public final class CompleteRequest {
   public static final CompleteRequest.Companion Companion = new CompleteRequest.Companion((DefaultConstructorMarker)null);
   private final String lessonId;
   private final Integer durationSeconds;

   // Used by the serializer; each bit of seen marks a field that was present in the input.
   public CompleteRequest(int seen, String lessonId, Integer durationSeconds, SerializationConstructorMarker marker) {
      // Bit 1 is lessonId and bit 2 is durationSeconds. Input with only lessonId gives seen 1, so
      // durationSeconds becomes null. Input with only durationSeconds gives seen 2 and fails this
      // check.
      if (1 == (seen & 1)) {
         this.lessonId = lessonId;
         if ((seen & 2) == 0) {
            this.durationSeconds = null;
         } else {
            this.durationSeconds = durationSeconds;
         }

      } else {
         // If this call returns instead of throwing, throw null still ends construction with an
         // exception, so no half-built object escapes.
         z0_2.throwMissingFieldException(seen, 1, CompleteRequest.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   public CompleteRequest(String lessonId, Integer durationSeconds) {
      Intrinsics.checkNotNullParameter(lessonId, "lessonId");
      this.lessonId = lessonId;
      this.durationSeconds = durationSeconds;
   }

   /**
    * A set bit 2 in mask means the caller left durationSeconds out, so null is used whatever value
    * was passed.
    */
   public CompleteRequest(String lessonId, Integer durationSeconds, int mask, DefaultConstructorMarker marker) {
      this(lessonId, (mask & 2) != 0 ? null : durationSeconds);
   }

   public static final void write$Self$app_storeRelease(CompleteRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.lessonId);
      // lessonId is always written. A null durationSeconds is skipped unless the encoder is set to
      // encode default values.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.durationSeconds != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.durationSeconds);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompleteRequest)) {
         return false;
      } else {
         CompleteRequest request = (CompleteRequest)other;
         if (!Intrinsics.areEqual(this.lessonId, request.lessonId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.durationSeconds, request.durationSeconds);
         }
      }
   }

   @Override
   public int hashCode() {
      var hash = this.lessonId.hashCode() * 31;
      Integer duration = this.durationSeconds;
      int durationHash;
      if (duration == null) {
         durationHash = 0;
      } else {
         // An Integer's hash is its own value, so unboxing it matches hashing the boxed value. For
         // example, a lessonId hash h with duration 90 gives h*31 + 90.
         durationHash = duration;
      }

      return hash + durationHash;
   }

   @Override
   public String toString() {
      return "CompleteRequest(lessonId=" + this.lessonId + ", durationSeconds=" + this.durationSeconds + ")";
   }

   @n9.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final CompleteRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         CompleteRequest.$serializer serializer = new CompleteRequest.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.CompleteRequest", serializer, 2);
         // The boolean marks an element as optional: lessonId is required and durationSeconds may
         // be absent.
         serialDesc.addElement("lessonId", false);
         serialDesc.addElement("durationSeconds", true);
         descriptor = (SerialDescriptor)serialDesc;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array order must match the descriptor indices: a string at index 0 and a nullable
         // int at index 1.
         return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      }

      @Override
      public final CompleteRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String lessonId = null;
         Object durationSeconds = null;
         boolean reading = true;
         int seen = 0;

         while(reading) {
            // A value of -1 signals no more elements. Any index other than the two declared ones
            // throws instead of being skipped.
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  durationSeconds = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, durationSeconds);
                  seen |= 2;
               } else {
                  lessonId = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         // The structure is ended before the object is built, which pairs this call with
         // beginStructure; the constructor then checks the required field.
         input.endStructure(serialDesc);
         return new CompleteRequest(seen, lessonId, (Integer)durationSeconds, (SerializationConstructorMarker)null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CompleteRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         CompleteRequest.write$Self$app_storeRelease(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so this array is empty.
         return z0_2.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails the cast.
         serialize(encoder, (CompleteRequest)value);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CompleteRequest> serializer() {
         return (KSerializer)CompleteRequest.$serializer.INSTANCE;
      }
   }
}
