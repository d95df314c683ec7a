/*
 * Holds a login request made of an identifier, a code and an optional ref. Callers use the
 * three-argument constructor, which null-checks identifier and code and lets ref be null. The
 * nested $serializer describes three elements with only ref optional. deserialize collects fields
 * and a bit mask that the marker constructor checks for identifier and code. serialize frames
 * write$Self$app_storeRelease, which writes ref only when it is non-null or output.i(..) returns
 * true. equals, hashCode and toString span all three fields.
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
public final class CodeLoginRequest {

    private final String identifier;

    private final String code;

    /**
     * Nullable and optional in the serial form; null here means the element was absent or set to
     * null.
     */
    private final String ref;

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
     * Only identifier and code go through Intrinsics.e; ref is stored as given, null included.
     */
    public CodeLoginRequest(String identifier, String code, String ref) {
        Intrinsics.e(identifier, "identifier");
        Intrinsics.e(code, "code");
        this.identifier = identifier;
        this.code = code;
        this.ref = ref;
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three elements in index order identifier, code, ref; the boolean true marks ref as
            // the one element input may omit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.CodeLoginRequest", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("identifier", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("ref", true);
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
            // Order matches the descriptor indices; ref alone gets the nullable wrapper.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final CodeLoginRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.c(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String identifier = null;
            String code = null;
            String ref = null;
            // Example: input with identifier and code only gives seen 1 | 2 = 3, which passes the
            // constructor check and leaves ref null.
            while (reading) {
                int index = input.B(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    identifier = input.m(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = input.m(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index above 2 is not described and raises UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The current ref is passed back in as the previous value for this element.
                    ref = (String) input.n(serialDescriptor, 2, StringSerializer.INSTANCE, ref);
                    seen |= 4;
                }
            }
            // Closes the composite read before construction, pairing with decoder.c(..) above.
            input.b(serialDescriptor);
            return new CodeLoginRequest(seen, identifier, code, ref, null);
        }

        public final void serialize(Encoder encoder, CodeLoginRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.c(serialDescriptor);
            CodeLoginRequest.write$Self$app_storeRelease(value, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (CodeLoginRequest) value);
        }
    }

    // Bit n of seen is set when field n was present in the input.
    public CodeLoginRequest(int seen, String identifier, String code, String ref, SerializationConstructorMarker marker) {
        // Mask 3 requires bits 0 and 1, identifier and code; if either is clear,
        // throwMissingFieldException reports it using seen and the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        this.code = code;
        // A clear bit 2 forces null even if a ref argument was passed.
        if ((seen & 4) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
    }

    public static final void write$Self$app_storeRelease(CodeLoginRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.identifier);
        output.encodeStringElement(serialDesc, 1, self.code);
        // With ref null and output.i(..) false, element 2 is left out, which decoding accepts
        // because ref is optional.
        if (output.i(serialDesc) || self.ref != null) {
            output.n(serialDesc, 2, StringSerializer.INSTANCE, self.ref);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeLoginRequest)) {
            return false;
        }
        CodeLoginRequest codeLoginRequest = (CodeLoginRequest)other;
        if (!Intrinsics.areEqual(this.identifier, codeLoginRequest.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, codeLoginRequest.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ref, codeLoginRequest.ref)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines identifier, then code, with multiplier 31 before adding ref; a null ref adds 0,
        // consistent with the null-tolerant check in equals.
        int i = HashCombiner.combine(this.identifier.hashCode() * 31, 31, this.code);
        String ref = this.ref;
        return i + (ref == null ? 0 : ref.hashCode());
    }

    public String toString() {
        String identifier = this.identifier;
        String code = this.code;
        String ref = this.ref;
        StringBuilder builder = StringBuilders.newBuilder("CodeLoginRequest(identifier=", identifier, ", code=", code, ", ref=");
        return StringBuilders.finish(builder, ref, ")");
    }
}
