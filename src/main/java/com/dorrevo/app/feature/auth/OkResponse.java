/*
 * Models a response with one optional boolean, ok, that defaults to false. The descriptor marks ok
 * as optional, so decoding may find it absent; the synthetic constructor then sets false based on
 * the mask. Encoding skips ok when it is false unless the encoder asks for default values, and it
 * casts the encoder to JsonStreamEncoder. Equality and hashing depend only on ok.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;
import serialformat.JsonStreamEncoder;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serialinternal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * `{ ok }` 最小成功体；缺少 ok 字段时为 false。
 */
@Serializable
public final class OkResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Element index 0; false both when it is sent as false and when it is absent.
     */
    private final boolean ok;

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.OkResponse", INSTANCE, 1);
            // The true flag makes ok optional, so a missing ok raises no missing-field error.
            serialDescriptor.addElement("ok", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single BooleanSerializer for the single element.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final OkResponse deserialize(Decoder decoder) {
            int bitsValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int bitsValue2 = 0;
            boolean elementValue = false;
            boolean continueLoop = true;
            while (continueLoop) {
                int indexValue = beginStructure.decodeElementIndex(descriptor2);
                if (indexValue == -1) {
                    continueLoop = false;
                } else if (indexValue == 0) {
                    elementValue = beginStructure.decodeBooleanElement(descriptor2, 0);
                    bitsValue2 |= 1;
                } else {
                    // Any index other than 0 or -1 throws UnknownFieldException.
                    throw new UnknownFieldException(indexValue);
                }
            }
            bitsValue = bitsValue2;
            beginStructure.endStructure(descriptor2);
            return new OkResponse(bitsValue, elementValue, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are null-checked; write$Self runs between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, OkResponse okResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(okResponse, "value");
            SerialDescriptor descriptorValue = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptorValue);
            OkResponse.write$Self$app_storeRelease(okResponse, compositeEncoder, descriptorValue);
            compositeEncoder.endStructure(descriptorValue);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type makes the cast throw ClassCastException.
            serialize(encoder, (OkResponse) value);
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

    public /* synthetic */ OkResponse(int seenMask, boolean ok, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 clear means ok was absent. Mask 0 gives false whatever value was passed, and mask
        // 1 takes the decoded value.
        if ((seenMask & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }
    }

    public static final /* synthetic */ void write$Self$app_storeRelease(OkResponse okResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // 默认值 false 只在编码器要求写默认值时输出
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || okResponse.ok) {
            // A true ok is always written. With defaults off, a false ok produces an empty
            // structure, which decodes back to false through the mask-0 path. The write below
            // casts to JsonStreamEncoder, so only that encoder type can reach it.
            boolean ok = okResponse.ok;
            ((JsonStreamEncoder) compositeEncoder).encodeBooleanElement(serialDescriptor, 0, ok);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal when the other object is an OkResponse with the same ok; the class has no other
        // state.
        return (obj instanceof OkResponse) && this.ok == ((OkResponse) obj).ok;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.ok);
    }

    @Override
    public String toString() {
        return "OkResponse(ok=" + this.ok + ")";
    }
}
