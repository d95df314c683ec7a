/*
 * Holds a phone number, a verification code and a new password as three required strings, and
 * converts them through a nested serializer singleton. deserialize gathers the elements into a bit
 * mask and passes it to a synthetic constructor, which rejects input missing any field. serialize
 * opens a structure, lets write$Self emit the three strings in index order and closes it. The
 * encode path casts its encoder to JsonStreamEncoder. The only constructor is the mask one, so
 * code that builds a request must pass mask 7. Equality, hashing and toString use all three
 * fields.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;
import serialformat.JsonStreamEncoder;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import hashing.HashCombiner;

import kotlincore.SerializerAnnotation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import serialinternal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/** 忘记密码重置密码：手机号 + 验证码 + 新密码。 */
@Serializable
public final class ResetPasswordRequest {

    public static final Companion Companion = new Companion(null);

    /**
     * Element index 0; assigned only after the mask check passes.
     */
    private final String phone;

    /**
     * Element index 1.
     */
    private final String code;

    /**
     * Element index 2.
     */
    private final String newPassword;

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Three elements, none optional; their registration order fixes phone=0, code=1 and
            // newPassword=2 for both decoding and encoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.ResetPasswordRequest", INSTANCE, 3);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("newPassword", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer per element, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ResetPasswordRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String phoneValue = null;
            String codeValue = null;
            String newPasswordValue = null;
            boolean continueLoop = true;
            int bitsValue = 0;
            while (continueLoop) {
                int indexValue = beginStructure.decodeElementIndex(descriptor2);
                // -1 means no more elements and ends the loop.
                if (indexValue == -1) {
                    continueLoop = false;
                } else if (indexValue == 0) {
                    phoneValue = beginStructure.decodeStringElement(descriptor2, 0);
                    bitsValue |= 1;
                } else if (indexValue == 1) {
                    codeValue = beginStructure.decodeStringElement(descriptor2, 1);
                    bitsValue |= 2;
                } else if (indexValue == 2) {
                    newPasswordValue = beginStructure.decodeStringElement(descriptor2, 2);
                    bitsValue |= 4;
                } else {
                    // Any index outside 0..2 aborts decoding.
                    throw new UnknownFieldException(indexValue);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Whether this succeeds depends on the mask, not on the values being non-null.
            return new ResetPasswordRequest(bitsValue, phoneValue, codeValue, newPasswordValue, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are null-checked before the structure is opened.
         */
        public final void serialize(Encoder encoder, ResetPasswordRequest resetPasswordRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(resetPasswordRequest, "value");
            SerialDescriptor descriptorValue = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptorValue);
            ResetPasswordRequest.write$Self$app_storeRelease(resetPasswordRequest, compositeEncoder, descriptorValue);
            compositeEncoder.endStructure(descriptorValue);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type makes the cast throw ClassCastException.
            serialize(encoder, (ResetPasswordRequest) value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** 反序列化用：seenMask 标记已读到的字段，三个字段缺一即抛出。 */
    public /* synthetic */ ResetPasswordRequest(int seenMask, String phone, String code, String newPassword, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: reading all three fields gives 7 & 7 = 7, and assignment goes ahead. With phone
        // missing, the mask is 6, so the helper is called with 6, the required mask 7 and the
        // descriptor.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // If the helper returns, this statement still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.phone = phone;
        this.code = code;
        this.newPassword = newPassword;
    }

    public static final /* synthetic */ void write$Self$app_storeRelease(ResetPasswordRequest resetPasswordRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        String phone = resetPasswordRequest.phone;
        // The encoder must be a JsonStreamEncoder; any other CompositeEncoder makes this cast
        // throw ClassCastException before anything is written.
        JsonStreamEncoder streamEncoder = (JsonStreamEncoder) compositeEncoder;
        streamEncoder.encodeStringElement(serialDescriptor, 0, phone);
        streamEncoder.encodeStringElement(serialDescriptor, 1, resetPasswordRequest.code);
        streamEncoder.encodeStringElement(serialDescriptor, 2, resetPasswordRequest.newPassword);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetPasswordRequest)) {
            return false;
        }
        ResetPasswordRequest resetPasswordRequestVar = (ResetPasswordRequest) obj;
        // Fields are compared in descriptor order with the null-tolerant areEqual, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.phone, resetPasswordRequestVar.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, resetPasswordRequestVar.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, resetPasswordRequestVar.newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from phone's hash times 31, folds in code through HashCombiner, then adds
        // newPassword's hash. All three fields are also compared in equals, so equal objects hash
        // alike. A null phone or newPassword would throw here, because hashCode is called on them
        // directly.
        return this.newPassword.hashCode() + HashCombiner.combine(this.phone.hashCode() * 31, 31, this.code);
    }

    @Override
    public String toString() {
        // Built in two steps: begin joins the prefix through the newPassword label, and finish
        // appends the password value and the closing parenthesis.
        return StringBuilders.finish(StringBuilders.begin("ResetPasswordRequest(phone=", this.phone, ", code=", this.code, ", newPassword="), this.newPassword,
                ")");
    }
}
