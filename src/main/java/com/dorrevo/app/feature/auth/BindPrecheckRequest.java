/*
 * Holds a request made of two required strings, a type and a target. Callers use the public
 * constructor, which null-checks both. The nested $serializer describes two non-optional elements.
 * deserialize records the fields it sees in a bit mask, and the marker constructor rejects input
 * unless both bits are set. serialize writes both strings back in index order through
 * write$Self$app_storeRelease. equals, hashCode and toString compare, hash and print both fields.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinruntime.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import annotations.SerializerAnnotation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import generated.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BindPrecheckRequest {

    private final String type;

    private final String target;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }



    /**
     * Both arguments pass through Intrinsics.e before assignment, so this path is meant for
     * non-null values.
     */
    public BindPrecheckRequest(String type, String target) {
        Intrinsics.e(type, "type");
        Intrinsics.e(target, "target");
        this.type = type;
        this.target = target;
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements, neither optional: index 0 is type and index 1 is target, and decoded
            // input must carry both.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.BindPrecheckRequest", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("target", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element in descriptor order; neither is wrapped as
            // nullable, since neither field accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final BindPrecheckRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.c(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String type = null;
            String target = null;
            // Example: input carrying only target sets seen to 2, so the marker constructor sees 2
            // & 3 = 2 and throws a missing-field exception for type.
            while (reading) {
                int index = input.B(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = input.m(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0, 1 or the end marker -1 is not described and raises
                    // UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    target = input.m(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            // Closes the composite read before construction, pairing with decoder.c(..) above.
            input.b(serialDescriptor);
            return new BindPrecheckRequest(seen, type, target, null);
        }

        public final void serialize(Encoder encoder, BindPrecheckRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.c(serialDescriptor);
            // The static writer emits the fields; this method only frames it between the composite
            // begin and end calls.
            BindPrecheckRequest.write$Self$app_storeRelease(value, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BindPrecheckRequest) value);
        }
    }

    // Bit n of seen is set when field n was present in the input.
    public BindPrecheckRequest(int seen, String type, String target, SerializationConstructorMarker marker) {
        // Both fields are required, so all of mask 3 must be set; unlike an optional field,
        // neither has a default to fall back on.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.target = target;
    }

    public static final void write$Self$app_storeRelease(BindPrecheckRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Both strings are written every time, because neither has a default value that could be
        // left out.
        output.encodeStringElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.target);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindPrecheckRequest)) {
            return false;
        }
        BindPrecheckRequest bindPrecheckRequest = (BindPrecheckRequest)other;
        if (!Intrinsics.areEqual(this.type, bindPrecheckRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, bindPrecheckRequest.target)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equals 31 times the type hash plus the target hash, using the same two fields that
        // equals compares.
        return this.target.hashCode() + this.type.hashCode() * 31;
    }

    public String toString() {
        String type = this.type;
        String target = this.target;
        return StringBuilders.concat("BindPrecheckRequest(type=", type, ", target=", target, ")");
    }
}
