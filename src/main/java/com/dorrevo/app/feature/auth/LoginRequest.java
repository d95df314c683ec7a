/*
 * Carries an identifier and a password as two required strings, and converts them through a nested
 * serializer singleton. Decoding collects the elements into a bit mask and hands it to a synthetic
 * constructor, which refuses incomplete input. Encoding writes both strings in descriptor order
 * between beginStructure and endStructure. The encode side casts its CompositeEncoder to
 * JsonStreamEncoder, while the decode side works with any decoder. The public constructor rejects
 * null arguments, and equality, hashing and toString use both fields.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;
import serialformat.JsonStreamEncoder;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

/** 登录请求体：账号标识 + 密码。 */
@Serializable
public final class LoginRequest {

    public static final Companion Companion = new Companion(null);

    /**
     * Element index 0.
     */
    private final String identifier;

    /**
     * Element index 1.
     */
    private final String password;

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Two elements, both not optional; their registration order gives identifier index 0
            // and password index 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.LoginRequest", INSTANCE, 2);
            serialDescriptor.addElement("identifier", false);
            serialDescriptor.addElement("password", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer per element, matching the descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final LoginRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String identifierValue = null;
            String passwordValue = null;
            boolean continueLoop = true;
            int bitsValue = 0;
            while (continueLoop) {
                int indexValue = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends the loop, because the structure has no more elements.
                if (indexValue == -1) {
                    continueLoop = false;
                } else if (indexValue == 0) {
                    identifierValue = beginStructure.decodeStringElement(descriptor2, 0);
                    bitsValue |= 1;
                } else if (indexValue == 1) {
                    passwordValue = beginStructure.decodeStringElement(descriptor2, 1);
                    bitsValue |= 2;
                } else {
                    // Any index above 1 aborts decoding.
                    throw new UnknownFieldException(indexValue);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The completeness check happens inside the constructor, through the mask.
            return new LoginRequest(bitsValue, identifierValue, passwordValue, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are null-checked before any output is started.
         */
        public final void serialize(Encoder encoder, LoginRequest loginRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(loginRequest, "value");
            SerialDescriptor descriptorValue = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptorValue);
            LoginRequest.write$Self$app_storeRelease(loginRequest, compositeEncoder, descriptorValue);
            compositeEncoder.endStructure(descriptorValue);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type makes the cast throw ClassCastException.
            serialize(encoder, (LoginRequest) value);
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

    /**
     * For requests built in code; a null argument makes checkNotNullParameter throw before any
     * field is set.
     */
    public LoginRequest(String identifier, String password) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(password, "password");
        this.identifier = identifier;
        this.password = password;
    }

    /** 反序列化用：seenMask 标记已读到的字段，两个字段缺一即抛出。 */
    public /* synthetic */ LoginRequest(int seenMask, String identifier, String password, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits 1 and 2 are needed: mask 3 passes, while masks 0, 1 and 2 go to the
        // missing-field helper with the required mask 3.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // If the helper returns, this statement still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.identifier = identifier;
        this.password = password;
    }

    public static final /* synthetic */ void write$Self$app_storeRelease(LoginRequest loginRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        String identifier = loginRequest.identifier;
        // The encoder must be a JsonStreamEncoder; any other CompositeEncoder makes this cast
        // throw ClassCastException before anything is written.
        JsonStreamEncoder streamEncoder = (JsonStreamEncoder) compositeEncoder;
        streamEncoder.encodeStringElement(serialDescriptor, 0, identifier);
        streamEncoder.encodeStringElement(serialDescriptor, 1, loginRequest.password);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequestVar = (LoginRequest) obj;
        // Fields are compared in descriptor order with the null-tolerant areEqual; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.identifier, loginRequestVar.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginRequestVar.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: identifier "a" (hash 97) and password "b" (hash 98) give 97 * 31 + 98 = 3105.
        // Swapping the two values gives 98 * 31 + 97 = 3135, so the role of each field affects the
        // hash.
        return this.password.hashCode() + (this.identifier.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Joins the five pieces in order; both field values appear as they are.
        return StringBuilders.concat("LoginRequest(identifier=", this.identifier, ", password=", this.password, ")");
    }
}
