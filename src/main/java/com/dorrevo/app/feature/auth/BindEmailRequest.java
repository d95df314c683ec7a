/*
 * Carries an email address, a verification code and an optional force flag, and serializes them
 * through its nested $serializer. Callers build it with of, which turns the boolean force into
 * "true" or null via AuthApiKt.bindForceFlag. Because write$Self$app_storeRelease omits a null
 * force unless defaults are requested, a false flag usually leaves force out entirely. Decoding
 * records the elements it sees in a bit mask and requires email and code.
 */
package com.dorrevo.app.feature.auth;

import json.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashCombiner;

import annotations.SerializerAnnotation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import ya.z0_2;

@Serializable
public final class BindEmailRequest {
    public static final Companion Companion = new Companion(null);

    /** What Kotlin callers reach as BindEmailRequest.of(..) (the companion function, as @JvmStatic). */
    public static BindEmailRequest of(String email, String code, boolean force) {
        return Companion.of(email, code, force);
    }
    private final String code;
    private final String email;
    /**
     * Either "true" or null when built through of; the three-argument constructor accepts any
     * string.
     */
    private final String force;

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.BindEmailRequest", serializer, 3);
            // email and code are required, and force is optional.
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("force", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only force gets a nullable wrapper, to match its optional, nullable element.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final BindEmailRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String force = null;
            boolean reading = true;
            int i = 0;
            String email = null;
            String code = null;
            while (reading) {
                // -1 ends reading, indices 0 to 2 set bits 1, 2 and 4, and any other index throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    force = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, force);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For input holding only email and code, i is 3 and force stays null.
            return new BindEmailRequest(i, email, code, force, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BindEmailRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            BindEmailRequest.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BindEmailRequest) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Rejects a null email or code, then maps force: of(e, c, true) stores "true" and of(e, c,
         * false) stores null.
         */
        public final BindEmailRequest of(String email, String code, boolean force) {
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(code, "code");
            return new BindEmailRequest(email, code, AuthApiKt.bindForceFlag(force));
        }
    }

    public BindEmailRequest(int i, String email, String code, String force, SerializationConstructorMarker serializationConstructorMarker) {
        // email and code (bits 0 and 1) are required.
        if (3 != (i & 3)) {
            // Reached when email or code was not seen; the mask, the required mask 3 and the
            // descriptor go to z0_2.j. For i = 1 (only email), 1 & 3 is 1, not 3.
            z0_2.j(i, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.email = email;
        this.code = code;
        // An unseen force is null whatever value was passed in.
        if ((i & 4) == 0) {
            this.force = null;
        } else {
            this.force = force;
        }
    }

    public static final void write$Self$app_storeRelease(BindEmailRequest bindEmailRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // compositeEncoder must be a JsonStreamEncoder, or the cast throws ClassCastException.
        JsonStreamEncoder encoder = (JsonStreamEncoder) compositeEncoder;
        encoder.encodeStringElement(serialDescriptor, 0, bindEmailRequest.email);
        encoder.encodeStringElement(serialDescriptor, 1, bindEmailRequest.code);
        // of(..., true) writes force as "true", while of(..., false) normally writes only email
        // and code.
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || bindEmailRequest.force != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bindEmailRequest.force);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindEmailRequest)) {
            return false;
        }
        BindEmailRequest bindEmailRequest = (BindEmailRequest) other;
        return Intrinsics.areEqual(this.email, bindEmailRequest.email) && Intrinsics.areEqual(this.code, bindEmailRequest.code) && Intrinsics.areEqual(this.force, bindEmailRequest.force);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; a null force adds 0.
        int hash = HashCombiner.mixString(this.email.hashCode() * 31, 31, this.code);
        String force = this.force;
        return hash + (force == null ? 0 : force.hashCode());
    }

    @Override
    public String toString() {
        String email = this.email;
        String code = this.code;
        // Produces BindEmailRequest(email=..., code=..., force=...), printing null for an absent
        // force.
        return StringBuilders.appendTail(StringBuilders.concatParts("BindEmailRequest(email=", email, ", code=", code, ", force="), this.force, ")");
    }

    /**
     * email and code must be non-null, and force is stored as given, without the true-or-null
     * mapping that Companion.of applies.
     */
    public BindEmailRequest(String email, String code, String force) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(code, "code");
        this.email = email;
        this.code = code;
        this.force = force;
    }
}
