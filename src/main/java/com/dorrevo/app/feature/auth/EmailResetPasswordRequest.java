/*
 * Holds an email address, a verification code and a new password as three required strings, and
 * converts them to and from a structured format through a nested serializer singleton. Decoding
 * runs deserialize, which gathers the elements into a bit mask, then the synthetic mask
 * constructor, which rejects input missing any field. Encoding runs serialize, which opens a
 * structure, lets write$Self emit the fields and closes it. The static descriptor fixes the order
 * email=0, code=1, newPassword=2, and both directions rely on it. The only constructor is the mask
 * one, so code that builds a request must pass mask 7.
 */
package com.dorrevo.app.feature.auth;

import serialformat.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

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

/**
 * 邮箱忘记密码重置密码：邮箱 + 验证码 + 新密码。
 */
@Serializable
public final class EmailResetPasswordRequest {

    /**
     * Shared companion; its serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element index 0; assigned only in the mask constructor, after the all-fields check passes.
     */
    private final String email;

    /**
     * Element index 1; assigned under the same check as email.
     */
    private final String code;

    /**
     * Element index 2; assigned under the same check as email.
     */
    private final String newPassword;

    /**
     * Serializer for this class: one shared instance whose descriptor is built once, in the static
     * block.
     */
    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The 3 is the element count. The addElement calls below set indexes 0 to 2 by their
            // order, and each element is registered as not optional (false), so none may be left
            // out.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.EmailResetPasswordRequest", INSTANCE, 3);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("newPassword", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer per element, in the same index order as the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final EmailResetPasswordRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String emailValue = null;
            String codeValue = null;
            String newPasswordValue = null;
            boolean continueLoop = true;
            int bitsValue = 0;
            while (continueLoop) {
                // -1 means the structure holds no more elements, which ends the loop.
                int indexValue = beginStructure.decodeElementIndex(descriptor2);
                if (indexValue == -1) {
                    continueLoop = false;
                } else if (indexValue == 0) {
                    emailValue = beginStructure.decodeStringElement(descriptor2, 0);
                    bitsValue |= 1;
                } else if (indexValue == 1) {
                    codeValue = beginStructure.decodeStringElement(descriptor2, 1);
                    bitsValue |= 2;
                } else if (indexValue == 2) {
                    newPasswordValue = beginStructure.decodeStringElement(descriptor2, 2);
                    bitsValue |= 4;
                } else {
                    // Any index outside 0..2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(indexValue);
                }
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after all input has been read.
            beginStructure.endStructure(descriptor2);
            // Whether construction succeeds depends on the mask, not on null checks of the values.
            return new EmailResetPasswordRequest(bitsValue, emailValue, codeValue, newPasswordValue, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are null-checked before the structure is opened, and write$Self runs
         * between beginStructure and endStructure on the same descriptor.
         */
        public final void serialize(Encoder encoder, EmailResetPasswordRequest emailResetPasswordRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(emailResetPasswordRequest, "value");
            SerialDescriptor descriptorValue = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptorValue);
            EmailResetPasswordRequest.write$Self$app_storeRelease(emailResetPasswordRequest, compositeEncoder, descriptorValue);
            compositeEncoder.endStructure(descriptorValue);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers.
            return PluginExceptionsKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmailResetPasswordRequest) value);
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
    public /* synthetic */ EmailResetPasswordRequest(int seenMask, String email, String code, String newPassword, SerializationConstructorMarker serializationConstructorMarker) {
        // All three bits are needed, and mask & 7 equals 7 only when bits 1, 2 and 4 are all set.
        // Example: mask 6 (code and newPassword read) gives 6, so the helper is called with the
        // seen mask 6, the required mask 7 and the descriptor.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, this statement still stops construction
            // with a NullPointerException.
            throw null;
        }
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    /**
     * All three strings are always written, in descriptor order. Any CompositeEncoder may be
     * passed in.
     */
    public static final /* synthetic */ void write$Self$app_storeRelease(EmailResetPasswordRequest emailResetPasswordRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        String email = emailResetPasswordRequest.email;
        CompositeEncoder streamEncoder = compositeEncoder;
        streamEncoder.encodeStringElement(serialDescriptor, 0, email);
        streamEncoder.encodeStringElement(serialDescriptor, 1, emailResetPasswordRequest.code);
        streamEncoder.encodeStringElement(serialDescriptor, 2, emailResetPasswordRequest.newPassword);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit first, then the fields are compared in descriptor order.
        // Intrinsics.areEqual tolerates null on either side, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailResetPasswordRequest)) {
            return false;
        }
        EmailResetPasswordRequest emailResetPasswordRequestVar = (EmailResetPasswordRequest) obj;
        if (!Intrinsics.areEqual(this.email, emailResetPasswordRequestVar.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, emailResetPasswordRequestVar.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, emailResetPasswordRequestVar.newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from email's hash times 31, folds in code through HashCombiner, then adds
        // newPassword's hash. Every field used here is also compared in equals, so equal objects
        // get equal hashes. A null email or newPassword would throw here, because hashCode is
        // called on them directly.
        return this.newPassword.hashCode() + HashCombiner.combine(this.email.hashCode() * 31, 31, this.code);
    }

    @Override
    public String toString() {
        // Built in two steps: begin joins the prefix through the newPassword label, and finish
        // appends the password value and the closing parenthesis.
        return StringBuilders.finish(StringBuilders.begin("EmailResetPasswordRequest(email=", this.email, ", code=", this.code, ", newPassword="),
                this.newPassword, ")");
    }
}
