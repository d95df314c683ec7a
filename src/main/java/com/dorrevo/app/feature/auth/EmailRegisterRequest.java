/*
 * Carries five string fields, three required (email, code, password) and two nullable and optional
 * (nickname, ref), in a form kotlinx.serialization can read and write. Decoding runs through
 * $serializer.deserialize, which records each element it reads as a bit in a mask and passes the
 * mask to the synthetic constructor. That constructor throws when a required bit is missing and
 * stores null for each absent optional field. Encoding runs through serialize, which brackets
 * write$Self$app_storeRelease between beginStructure and endStructure. Element indexes 0 to 4 must
 * stay aligned across the descriptor, childSerializers, the decode branches and the write calls.
 */
package com.dorrevo.app.feature.auth;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EmailRegisterRequest {
    private final String code;
    private final String email;
    private final String nickname;
    private final String password;
    private final String ref;
    public static final Companion Companion = new Companion(null);

    /**
     * deserialize calls this with its seen mask. For a mask of 13 (bits 0, 2 and 3), 13 & 7 is 5,
     * so the missing code element triggers the exception before any field is set.
     */
    public EmailRegisterRequest(int i, String email, String code, String password, String nickname, String ref, SerializationConstructorMarker serializationConstructorMarker) {
        // The first three fields (bits 0..2) are required.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.email = email;
        this.code = code;
        this.password = password;
        // A clear bit means the element was never read, so the passed argument is ignored and null
        // is stored. For example, a mask of 7 yields a null nickname and a null ref.
        if ((i & 8) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((i & 16) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
    }

    /**
     * Writes elements in index order, with the three required strings written unconditionally at
     * indexes 0 to 2.
     */
    public static final void write$Self$app_storeRelease(EmailRegisterRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.email);
        output.encodeStringElement(serialDesc, 1, self.code);
        output.encodeStringElement(serialDesc, 2, self.password);
        // A null optional field is skipped unless the encoder asks for defaults, in which case an
        // explicit null is written. Because a missing element also decodes to null, both forms
        // read back the same.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.nickname != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.nickname);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.ref != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.ref);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailRegisterRequest)) {
            return false;
        }
        EmailRegisterRequest emailRegisterRequest = (EmailRegisterRequest) obj;
        // Compares all five fields; a null optional field equals only another null.
        return Intrinsics.areEqual(this.email, emailRegisterRequest.email) && Intrinsics.areEqual(this.code, emailRegisterRequest.code) && Intrinsics.areEqual(this.password, emailRegisterRequest.password) && Intrinsics.areEqual(this.nickname, emailRegisterRequest.nickname) && Intrinsics.areEqual(this.ref, emailRegisterRequest.ref);
    }

    public int hashCode() {
        // Folds the five fields with a multiplier of 31 in a fixed order, and a null optional
        // field contributes 0.
        int iHashCode = ((((this.email.hashCode() * 31) + this.code.hashCode()) * 31) + this.password.hashCode()) * 31;
        String str = this.nickname;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ref;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "EmailRegisterRequest(email=" + this.email + ", code=" + this.code + ", password=" + this.password + ", nickname=" + this.nickname + ", ref=" + this.ref + ")";
    }

    @n9.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The count 5 must match the five addElement calls, whose order fixes the indexes; the
            // true flags mark nickname and ref as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.EmailRegisterRequest", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("ref", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Supplies one serializer per index in the same order; only indexes 3 and 4 accept
            // null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public EmailRegisterRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Each decoded element sets bit 1 << index, so reading all five leaves seen at 31.
            int seen = 0;
            String email = null;
            String code = null;
            String password = null;
            String nickname = null;
            String ref = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal; any index outside -1 to 4 falls
                // through to UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    password = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The current value is passed as the previous value, and the result is cast to
                    // String and may be null.
                    nickname = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, nickname);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    ref = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, ref);
                    seen |= 16;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The final null fills the marker parameter; the constructor validates seen rather
            // than the decoded values.
            return new EmailRegisterRequest(seen, email, code, password, nickname, ref, null);
        }

        /**
         * Opens a structure, delegates every element write to write$Self$app_storeRelease, then
         * closes the structure, so the begin and end calls always pair up.
         */
        public final void serialize(Encoder encoder, EmailRegisterRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            EmailRegisterRequest.write$Self$app_storeRelease(value, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        /**
         * Bridge for the untyped interface call; a value that is not an EmailRegisterRequest fails
         * the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmailRegisterRequest) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single $serializer instance created in its static block.
         */
        public final KSerializer<EmailRegisterRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
