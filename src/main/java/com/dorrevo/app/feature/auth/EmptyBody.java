/*
 * Serializable body with no fields; it encodes to a structure with nothing inside. Its descriptor
 * has zero elements, so decoding accepts only a structure that ends at once, and encoding writes
 * nothing between beginStructure and endStructure. equals and hashCode are not overridden, so two
 * instances compare by identity, not by content.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;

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

/**
 * 空请求体占位对象：不带任何字段。
 */
@Serializable
public final class EmptyBody {

    public static final Companion Companion = new Companion(null);

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element count 0 and no addElement calls, so every element index a decoder reports is
            // unknown here.
            descriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.EmptyBody", INSTANCE, 0);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Empty array, because there are no elements to serialize.
            return new KSerializer[0];
        }

        @Override
        public final EmptyBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptorValue = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptorValue);
            // Only one index is read. -1 means the structure is empty and decoding goes on; any
            // other value throws UnknownFieldException before endStructure runs.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptorValue);
            if (decodeElementIndex != -1) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            beginStructure.endStructure(descriptorValue);
            // The mask is 0 because nothing was read, and the synthetic constructor ignores it
            // anyway.
            return new EmptyBody(0, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The output is only the opened and closed structure, because write$Self writes no
         * elements; both arguments are still null-checked.
         */
        public final void serialize(Encoder encoder, EmptyBody emptyBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(emptyBody, "value");
            SerialDescriptor descriptorValue = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptorValue);
            EmptyBody.write$Self$app_storeRelease(emptyBody, compositeEncoder, descriptorValue);
            compositeEncoder.endStructure(descriptorValue);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type makes the cast throw ClassCastException.
            serialize(encoder, (EmptyBody) value);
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
     * No-argument constructor for building a body in code.
     */
    public EmptyBody() {
    }

    /**
     * Called by deserialize; seenMask is ignored because there are no fields to check.
     */
    public /* synthetic */ EmptyBody(int seenMask, SerializationConstructorMarker serializationConstructorMarker) {
    }

    /**
     * Writes no elements, so the encoder receives only the structure boundaries that serialize
     * adds.
     */
    public static final /* synthetic */ void write$Self$app_storeRelease(EmptyBody emptyBody, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }
}
