/*
 * Holds the reply to a makeup check-in request: a nullable day string and two int counters,
 * converted to and from JSON by kotlinx.serialization. Decoding runs through
 * $serializer.deserialize, which loops over element indices, records each field it sees as a bit
 * in a mask, and passes that mask to the marker constructor. That constructor uses null or 0 for
 * any field whose bit is missing. Encoding runs from serialize into write$Self, which skips fields
 * still at their default unless the encoder asks for defaults. Companion.serializer hands out the
 * single $serializer instance.
 */
package com.dorrevo.app.feature.progress;

import jsonio.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.Deprecated;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MakeupResponse {
   public static final MakeupResponse.Companion Companion = new MakeupResponse.Companion(null);
   private final String day;
   private final int monthQuotaLeft;
   private final int totalDays;

   // Used by the generated serializer; each bit of seenFields marks a field that was present in the input.
   public MakeupResponse(int seenFields, String day, int monthQuotaLeft, int totalDays, SerializationConstructorMarker marker) {
      super();
      // Each bit selects one argument: with seenFields 5 (binary 101), day and totalDays come from
      // the arguments, and monthQuotaLeft is forced to 0 whatever value was passed.
      if ((seenFields & 1) == 0) {
         this.day = null;
      } else {
         this.day = day;
      }

      if ((seenFields & 2) == 0) {
         this.monthQuotaLeft = 0;
      } else {
         this.monthQuotaLeft = monthQuotaLeft;
      }

      if ((seenFields & 4) == 0) {
         this.totalDays = 0;
      } else {
         this.totalDays = totalDays;
      }

   }

   /**
    * A field is written when the encoder wants defaults or its value differs from the default
    * (null for day, 0 for the ints). Under default settings, a response with day null,
    * monthQuotaLeft 0 and totalDays 3 emits only totalDays. Indices 0, 1 and 2 must match the
    * addElement order in the descriptor.
    */
   public static final void write$Self$app_storeRelease(MakeupResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
      if (output.shouldEncodeDefaults(descriptor) || self.day != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.day);
      }

      if (output.shouldEncodeDefaults(descriptor) || self.monthQuotaLeft != 0) {
         int monthQuotaLeft = self.monthQuotaLeft;
         ((JsonStreamEncoder) output).encodeIntElement(1, monthQuotaLeft, descriptor);
      }

      if (output.shouldEncodeDefaults(descriptor) || self.totalDays != 0) {
         int totalDays = self.totalDays;
         ((JsonStreamEncoder) output).encodeIntElement(2, totalDays, descriptor);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MakeupResponse)) {
         return false;
      } else {
         MakeupResponse response = (MakeupResponse)other;
         // areEqual accepts null on either side, so two responses with no day compare equal.
         if (!Intrinsics.areEqual(this.day, response.day)) {
            return false;
         } else if (this.monthQuotaLeft != response.monthQuotaLeft) {
            return false;
         } else {
            return this.totalDays == response.totalDays;
         }
      }
   }

   public final String getDay() {
      return this.day;
   }

   @Override
   public int hashCode() {
      String day = this.day;
      int dayHash;
      if (day == null) {
         dayHash = 0;
      } else {
         dayHash = day.hashCode();
      }

      // Example: day null, monthQuotaLeft 2, totalDays 5 gives (0*31+2)*31+5 = 67.
      return (dayHash * 31 + this.monthQuotaLeft) * 31 + this.totalDays;
   }

   @Override
   public String toString() {
      String day = this.day;
      int monthQuotaLeft = this.monthQuotaLeft;
      StringBuilder builder = (new StringBuilder()).append("MakeupResponse(day=").append(day);
      builder.append(", monthQuotaLeft=").append(monthQuotaLeft);
      builder.append(", totalDays=").append(this.totalDays);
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
         return MakeupResponse.$serializer.INSTANCE;
      }
   }

   @Deprecated(message = "This synthesized declaration should not be used directly")
   public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
      public static final int $stable = 8;
      public static final MakeupResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         MakeupResponse.$serializer serializer = new MakeupResponse.$serializer();
         INSTANCE = serializer;
         // The last argument is the element count, so it must equal the number of addElement
         // calls. The true flags mark every element optional, which is why a missing key falls
         // back to a default instead of failing.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.MakeupResponse", serializer, 3);
         generatedDescriptor.addElement("day", true);
         generatedDescriptor.addElement("monthQuotaLeft", true);
         generatedDescriptor.addElement("totalDays", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[3];
         // day may be null, so its string serializer is wrapped to accept null.
         serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         serializers[1] = IntSerializer.INSTANCE;
         serializers[2] = IntSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final MakeupResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         String day = null;
         int monthQuotaLeft = 0;
         int totalDays = 0;

         while(reading) {
            // -1 means the object has ended. Any index other than 0, 1 or 2 is rejected by
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  totalDays = input.decodeIntElement(descriptor, 2);
                  seenFields |= 4;
               } else {
                  monthQuotaLeft = input.decodeIntElement(descriptor, 1);
                  seenFields |= 2;
               }
            } else {
               // If day appears twice, the later value replaces the earlier one, and setting the
               // bit again has no further effect.
               day = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, day);
               seenFields |= 1;
            }
         }

         // The structure is closed before the object is built, so the decoder consumes the whole
         // object even when fields were missing.
         input.endStructure(descriptor);
         return new MakeupResponse(seenFields, day, monthQuotaLeft, totalDays, null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, MakeupResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // write$Self does the field work between beginStructure and endStructure.
         MakeupResponse.write$Self$app_storeRelease(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point: a value that is not a MakeupResponse fails the cast here.
         serialize(encoder, (MakeupResponse) value);
      }
   }
}
