/*
 * Holds a phone-binding request made of a phone, a code and an optional force value kept as a
 * string. Callers build it either through of(..), which turns a boolean into that string with
 * AuthApiKt.bindForceFlag, or through the three-string constructor. The nested $serializer is
 * built once in a static block and handles both directions. deserialize gathers fields and a bit
 * mask of what was present, and the marker constructor rejects input lacking phone or code.
 * serialize frames write$Self$app_storeRelease, which writes force only in some cases. equals,
 * hashCode and toString cover all three fields.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinruntime.Intrinsics;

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
import generated.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BindPhoneRequest {

    /**
     * Required in the serial form and non-null when built through the public constructor.
     */
    private final String phone;

    private final String code;

    /**
     * Nullable, and the only element marked optional, so input may leave it out and it then
     * decodes as null.
     */
    private final String force;

    public static final Companion Companion = new Companion(null);

    /** What Kotlin callers reach as BindPhoneRequest.of(..) (the companion function, as @JvmStatic). */
    public static BindPhoneRequest of(String phone, String code, boolean force) {
        return Companion.of(phone, code, force);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes force as a boolean and stores whatever string AuthApiKt.bindForceFlag returns for
         * it, so callers of this path never choose the string form themselves.
         */
        public final BindPhoneRequest of(String phone, String code, boolean force) {
            Intrinsics.e(phone, "phone");
            Intrinsics.e(code, "code");
            return new BindPhoneRequest(phone, code, AuthApiKt.bindForceFlag(force));
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }



    /**
     * force is taken as a ready string and may be null; only phone and code go through
     * Intrinsics.e first.
     */
    public BindPhoneRequest(String phone, String code, String force) {
        Intrinsics.e(phone, "phone");
        Intrinsics.e(code, "code");
        this.phone = phone;
        this.code = code;
        this.force = force;
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 3 and the order of the addElement calls fix the indices 0, 1 and 2
            // that deserialize and write$Self$app_storeRelease use. The boolean marks an element
            // as optional, so only force may be absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.BindPhoneRequest", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("phone", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("force", true);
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
            // Array order matches the descriptor indices; force gets the nullable wrapper because
            // its value may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final BindPhoneRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.c(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String phone = null;
            String code = null;
            String force = null;
            // Loops until the index is -1, and each field index sets its own bit in seen. Example:
            // input with phone and force but no code leaves seen at 1 | 4 = 5, and the marker
            // constructor then throws because 5 & 3 is 1, not 3.
            while (reading) {
                int index = input.B(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phone = input.m(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = input.m(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index above 2 is not a described element and raises
                    // UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The current force value is passed back in as the previous value for this
                    // element.
                    force = (String) input.n(serialDescriptor, 2, StringSerializer.INSTANCE, force);
                    seen |= 4;
                }
            }
            // Ends the composite read before the object is built, pairing with the decoder.c(..)
            // call above.
            input.b(serialDescriptor);
            return new BindPhoneRequest(seen, phone, code, force, null);
        }

        public final void serialize(Encoder encoder, BindPhoneRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.c(serialDescriptor);
            // Field writing lives in the static method, so the serializer only opens and closes
            // the composite around it.
            BindPhoneRequest.write$Self$app_storeRelease(value, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BindPhoneRequest) value);
        }
    }

    // Bit n of seen is set when field n was present in the input.
    public BindPhoneRequest(int seen, String phone, String code, String force, SerializationConstructorMarker marker) {
        // Mask 3 covers bits 0 and 1, phone and code. If either is clear,
        // throwMissingFieldException gets seen and the mask so it can report the missing element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        this.code = code;
        // A clear bit 2 forces null even when a force argument was passed.
        if ((seen & 4) == 0) {
            this.force = null;
        } else {
            this.force = force;
        }
    }

    public static final void write$Self$app_storeRelease(BindPhoneRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // phone and code are written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.phone);
        output.encodeStringElement(serialDesc, 1, self.code);
        // With force null and output.i(..) false, element 2 is skipped, which decoding accepts
        // because force is optional.
        if (output.i(serialDesc) || self.force != null) {
            output.n(serialDesc, 2, StringSerializer.INSTANCE, self.force);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindPhoneRequest)) {
            return false;
        }
        BindPhoneRequest bindPhoneRequest = (BindPhoneRequest)other;
        if (!Intrinsics.areEqual(this.phone, bindPhoneRequest.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, bindPhoneRequest.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.force, bindPhoneRequest.force)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines phone, then code, with multiplier 31 before adding force; a null force adds 0,
        // matching the null-tolerant check in equals.
        int i = HashCombiner.combine(this.phone.hashCode() * 31, 31, this.code);
        String force = this.force;
        return i + (force == null ? 0 : force.hashCode());
    }

    public String toString() {
        String phone = this.phone;
        String code = this.code;
        String force = this.force;
        StringBuilder builder = StringBuilders.newBuilder("BindPhoneRequest(phone=", phone, ", code=", code, ", force=");
        return StringBuilders.finish(builder, force, ")");
    }
}
