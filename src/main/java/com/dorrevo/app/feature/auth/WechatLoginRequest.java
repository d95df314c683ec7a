/*
 * Carries a required code string and an optional ref string as a two-element serializable request.
 * Direct construction rejects a null code. Decoding goes through the nested $serializer, which
 * collects a presence mask and passes it to the mask-taking constructor. There a missing code
 * raises a missing-field error and a missing ref becomes null. Encoding always writes code, and
 * writes ref only when it is non-null or the encoder requests defaults.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;
import serialformat.JsonStreamEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import serialencoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import serialinternal.PluginExceptionsKt;

import annotations.SerializerAnnotation;

@Serializable
public final class WechatLoginRequest {
    private final String code;
    private final String ref;
    public static final WechatLoginRequest.Companion Companion = new WechatLoginRequest.Companion((DefaultConstructorMarker)null);

    /**
     * Checks code for null before storing it; ref is stored as given and may be null.
     */
    public WechatLoginRequest(String code, String ref) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.ref = ref;
    }

    // Used by the generated serializer; "code" must be present, "ref" may be missing.
    public WechatLoginRequest(int seenFields, String code, String ref, SerializationConstructorMarker marker) {
        // Bit 1 is element 0 (code). Example: seenFields = 2, meaning only ref was read, fails
        // here, and the exception is given the mask, the required mask 1 and the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        // Example: seenFields = 1 keeps code and sets ref to null.
        if ((seenFields & 2) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return (KSerializer)WechatLoginRequest.$serializer.INSTANCE;
        }

        private Companion() {
        }

    }

    @Override
    public String toString() {
        return "WechatLoginRequest(code=" + this.code + ", ref=" + this.ref + ")";
    }

    @Override
    public int hashCode() {
        // Example: code "a" (hash 97) with ref null gives 97 * 31 + 0 = 3007; code is hashed
        // without a null check.
        int result = this.code.hashCode();
        return result * 31 + (this.ref == null ? 0 : this.ref.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WechatLoginRequest)) {
            return false;
        } else {
            WechatLoginRequest request = (WechatLoginRequest)other;
            // Compares code, then ref; areEqual counts two null refs as equal.
            if (!Intrinsics.areEqual(this.code, request.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ref, request.ref)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final void write$Self$app_storeRelease(WechatLoginRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        JsonStreamEncoder encoder = (JsonStreamEncoder)output;
        // code is written at index 0 every time because it has no default. ref is skipped when
        // null unless the encoder requests defaults, and reading that output back restores null
        // through the cleared bit 2.
        encoder.encodeStringElement(serialDesc, 0, self.code);
        if (encoder.shouldEncodeElementDefault(serialDesc) || self.ref != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.ref);
        }

    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final WechatLoginRequest.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position 0 is the plain string serializer because code cannot be null; position 1
            // wraps it as nullable for ref.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final WechatLoginRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = WechatLoginRequest.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // code starts as null only as a placeholder: if element 0 never arrives, bit 1 stays
            // clear and the constructor throws instead of keeping the null.
            String code = null;
            String ref = null;
            boolean reading = true;
            int seenFields = 0;

            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // decodeStringElement returns a non-null string, so a code that was seen
                        // is not null.
                        code = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        ref = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ref);
                        seenFields |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new WechatLoginRequest(seenFields, code, ref, null);
        }

        /**
         * Rejects a null encoder or value, then wraps write$Self$app_storeRelease between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, WechatLoginRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = WechatLoginRequest.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            WechatLoginRequest.write$Self$app_storeRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginExceptionsKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a WechatLoginRequest fails on the cast.
            serialize(encoder, (WechatLoginRequest)value);
        }

        static {
            WechatLoginRequest.$serializer serializer = new WechatLoginRequest.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.WechatLoginRequest", serializer, 2);
            // code is added as required (false) and ref as optional (true), which matches the mask
            // check in the decoding constructor; the call order fixes indices 0 and 1.
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("ref", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }
    }
}
