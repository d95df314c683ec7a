/*
 * Models the reply to a referral check as one boolean, valid, and supplies a kotlinx serializer
 * for it. deserialize walks element indexes until the decoder reports done and records arrived
 * fields in a bit mask. It then hands the mask to a synthetic constructor that falls back to false
 * for a missing field. serialize opens a structure and delegates to write$Self, which leaves out a
 * false value unless the encoder asks for defaults.
 */
package com.dorrevo.app.feature.refcode;

import kotlinx.serialization.UnknownFieldException;
import serial.JsonStreamEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import core.SerializerAnnotation;

@Serializable
public final class ReferralCheckResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to false when absent from the input.
     */
    private final boolean valid;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor declares exactly one element; its name "valid" is the key read and
            // written.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.refcode.ReferralCheckResponse", serializer, 1);
            // Marking the element optional lets input without "valid" decode instead of failing as
            // a missing field.
            pluginGeneratedSerialDescriptor.addElement("valid", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match element indexes, so the boolean serializer sits at index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final ReferralCheckResponse deserialize(Decoder decoder) {
            boolean valid;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The loop ends only when decodeElementIndex returns -1, the decoder's done marker.
            boolean reading = true;
            int i = 0;
            boolean isJustRead = false;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // The descriptor has only index 0, so any other index throws
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // If the key repeats, the last value read wins.
                    isJustRead = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    // Bit 0 records that "valid" was present. For example, {} leaves i = 0, and
                    // {"valid":true} sets i = 1 and valid = true.
                    i |= 1;
                }
            }
            valid = isJustRead;
            // endStructure is called only after the loop, so a thrown UnknownFieldException skips
            // it.
            compositeDecoder.endStructure(serialDescriptor);
            return new ReferralCheckResponse(i, valid, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReferralCheckResponse referralCheckResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(referralCheckResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // write$Self writes the fields between beginStructure and endStructure; reversing that
            // order would break the structure.
            ReferralCheckResponse.write$Self$app_storeRelease(referralCheckResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped call to the typed overload; a value of another type throws
            // ClassCastException.
            serialize(encoder, (ReferralCheckResponse) value);
        }
    }

    public /* synthetic */ ReferralCheckResponse(int i, boolean valid, SerializationConstructorMarker serializationConstructorMarker) {
        // With bit 0 clear, the passed value is ignored and false is stored.
        if ((i & 1) == 0) {
            this.valid = false;
        } else {
            this.valid = valid;
        }
    }

    public static final void write$Self$app_storeRelease(ReferralCheckResponse referralCheckResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A false value is written only when the encoder asks for defaults. With defaults off,
        // valid = false encodes as an empty structure, which decodes back to false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || referralCheckResponse.valid) {
            ((JsonStreamEncoder) compositeEncoder).encodeBooleanElement(serialDescriptor, 0, referralCheckResponse.valid);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralCheckResponse)) {
            return false;
        }
        return this.valid == ((ReferralCheckResponse) other).valid;
    }

    public final boolean getValid() {
        return this.valid;
    }

    public int hashCode() {
        // Uses Java's Boolean hash, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.valid);
    }

    public String toString() {
        return "ReferralCheckResponse(valid=" + this.valid + ")";
    }
}
