/*
 * Reply to a completion, with four fields. Only recorded is required; lessonId, completedAt and
 * nextLessonId are nullable strings that become null when missing. The nested serializer decodes
 * elements into locals and tracks which ones appeared in a four-bit mask. It then hands everything
 * to the marker constructor, which rejects input that lacks recorded. Encoding always writes
 * recorded, and writes each string only when it is non-null or the encoder encodes defaults.
 * Getters expose recorded and nextLessonId.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import ya.z0_2;

@Serializable
public final class CompleteResponse {
   public static final CompleteResponse.Companion Companion = new CompleteResponse.Companion((DefaultConstructorMarker)null);
   private final String lessonId;
   private final boolean recorded;
   private final String completedAt;
   private final String nextLessonId;

   // Used by the serializer; each bit of seen marks a field that was present in the input.
   public CompleteResponse(int seen, String lessonId, boolean recorded, String completedAt, String nextLessonId, SerializationConstructorMarker marker) {
      // The bits are 1 lessonId, 2 recorded, 4 completedAt and 8 nextLessonId. Input with only
      // recorded and nextLessonId gives seen 10: lessonId and completedAt fall back to null. Input
      // with every field except recorded gives seen 13, and 13 & 2 is 0, so it fails.
      if (2 == (seen & 2)) {
         if ((seen & 1) == 0) {
            this.lessonId = null;
         } else {
            this.lessonId = lessonId;
         }

         // recorded needs no default branch, because reaching this point proves it was present.
         this.recorded = recorded;
         if ((seen & 4) == 0) {
            this.completedAt = null;
         } else {
            this.completedAt = completedAt;
         }

         if ((seen & 8) == 0) {
            this.nextLessonId = null;
         } else {
            this.nextLessonId = nextLessonId;
         }

      } else {
         // If this call returns rather than throws, throw null still stops construction.
         z0_2.throwMissingFieldException(seen, 2, CompleteResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   public static final void write$Self$app_storeRelease(CompleteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.lessonId != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.lessonId);
      }

      // recorded is always written because it has no default to fall back on.
      output.encodeBooleanElement(serialDesc, 1, self.recorded);
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.completedAt != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.completedAt);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.nextLessonId != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.nextLessonId);
      }

   }

   public final boolean getRecorded() {
      return this.recorded;
   }

   public final String getNextLessonId() {
      return this.nextLessonId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompleteResponse)) {
         return false;
      } else {
         CompleteResponse response = (CompleteResponse)other;
         if (!Intrinsics.areEqual(this.lessonId, response.lessonId)) {
            return false;
         } else if (this.recorded != response.recorded) {
            return false;
         } else if (!Intrinsics.areEqual(this.completedAt, response.completedAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nextLessonId, response.nextLessonId);
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.lessonId;
      int nextHash = 0;
      int hash;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      hash = app.dispatch.StringBuilders.hashBoolean(hash * 31, this.recorded, 31);
      text = this.completedAt;
      int completedHash;
      if (text == null) {
         completedHash = 0;
      } else {
         completedHash = text.hashCode();
      }

      // The running hash folds lessonId (0 when null) with recorded, then adds completedAt (0 when
      // null) and multiplies by 31. nextLessonId is added last, in the same field order that
      // equals uses.
      completedHash = (hash + completedHash) * 31;
      String next = this.nextLessonId;
      if (next != null) {
         nextHash = next.hashCode();
      }

      return completedHash + nextHash;
   }

   @Override
   public String toString() {
      return "CompleteResponse(lessonId=" + this.lessonId + ", recorded=" + this.recorded + ", completedAt=" + this.completedAt + ", nextLessonId=" + this.nextLessonId + ")";
   }

   @n9.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final CompleteResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         CompleteResponse.$serializer serializer = new CompleteResponse.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.CompleteResponse", serializer, 4);
         // true marks an optional element, so recorded is the only required one.
         serialDesc.addElement("lessonId", true);
         serialDesc.addElement("recorded", false);
         serialDesc.addElement("completedAt", true);
         serialDesc.addElement("nextLessonId", true);
         descriptor = (SerialDescriptor)serialDesc;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer strings = StringSerializer.INSTANCE;
         // The array order follows the element indices: nullable string, boolean, nullable string,
         // nullable string.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(strings), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings)};
      }

      @Override
      public final CompleteResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         boolean reading = true;
         Object nextLessonId = null;
         Object lessonId = null;
         String completedAt = null;
         int seen = 0;
         // recorded starts as false, but when the field is absent the constructor check throws, so
         // this default never reaches a built object.
         boolean recorded = false;

         while(reading) {
            // Loops until -1 is returned. Elements may arrive in any order, and an index outside 0
            // to 3 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        nextLessonId = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, nextLessonId);
                        seen |= 8;
                     } else {
                        completedAt = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, completedAt);
                        seen |= 4;
                     }
                  } else {
                     recorded = input.decodeBooleanElement(serialDesc, 1);
                     seen |= 2;
                  }
               } else {
                  lessonId = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, lessonId);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(serialDesc);
         // Locals typed as Object are cast back to String here; casting a null left by an absent
         // field succeeds.
         return new CompleteResponse(seen, (String)lessonId, recorded, completedAt, (String)nextLessonId, (SerializationConstructorMarker)null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CompleteResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         CompleteResponse.write$Self$app_storeRelease(value, output, serialDesc);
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
         serialize(encoder, (CompleteResponse)value);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CompleteResponse> serializer() {
         return (KSerializer)CompleteResponse.$serializer.INSTANCE;
      }
   }
}
