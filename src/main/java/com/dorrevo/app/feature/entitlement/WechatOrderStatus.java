/*
 * Holds an order status as two strings, an out-trade number and a status, together with its
 * kotlinx.serialization serializer. Decoding records which fields arrived in a bitmask and passes
 * it to the mask constructor, which sets absent fields to the empty string. Encoding writes a
 * field only when it differs from that default or when the format asks for defaults. isPaid and
 * isTerminal classify the status string by exact, case-sensitive matches.
 */
package com.dorrevo.app.feature.entitlement;

import json.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import base.SerializerAnnotation;

@Serializable
public final class WechatOrderStatus {
    /**
     * Entry point for kotlinx.serialization to find the serializer for this class.
     */
    public static final Companion Companion = new Companion(null);
    private final String outTradeNo;
    private final String status;

    public static final class Companion {
        private Companion() {}
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Singleton serializer whose descriptor lists outTradeNo as element 0 and status as element 1;
     * every index used below follows that order.
     */
    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        private $serializer() {}
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, string};
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public final void serialize(Encoder encoder, WechatOrderStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoderStruct = encoder.beginStructure(descriptor);
            WechatOrderStatus.write$Self$app_storeRelease(value, encoderStruct, descriptor);
            encoderStruct.endStructure(descriptor);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WechatOrderStatus) value);
        }
        @Override
        public final WechatOrderStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoderStruct = decoder.beginStructure(descriptor);
            boolean run = true;
            int index;
            String string = null;
            String field = null;
            int decodeSequentially = 0;
            while (run) {
                index = decoderStruct.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                // Bit 0 marks outTradeNo as present and bit 1 marks status. Example: input with
                // only status set to "PAID" gives mask 2, so outTradeNo becomes "".
                if (index == 0) {
                    string = decoderStruct.decodeStringElement(descriptor, 0);
                    decodeSequentially |= 1;
                } else if (index == 1) {
                    field = decoderStruct.decodeStringElement(descriptor, 1);
                    decodeSequentially |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            decoderStruct.endStructure(descriptor);
            return new WechatOrderStatus(decodeSequentially, string, field, null);
        }
        static {
            INSTANCE = new $serializer();
            // Both elements are added with the optional flag, so input missing either one still
            // decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.entitlement.WechatOrderStatus", INSTANCE, 2);
            generatedDescriptor.addElement("outTradeNo", true);
            generatedDescriptor.addElement("status", true);
            descriptor = generatedDescriptor;
        }
    }
    /**
     * Writes each field that is not the empty-string default, or every field when the format asks
     * for defaults; element indices match the descriptor.
     */
    public static final void write$Self$app_storeRelease(WechatOrderStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        JsonStreamEncoder jsonOutput;
        if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.outTradeNo, "")) {
            jsonOutput = (JsonStreamEncoder) output;
            String value = self.outTradeNo;
            jsonOutput.encodeStringElement(serialDesc, 0, value);
        }
        if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.status, "")) {
            jsonOutput = (JsonStreamEncoder) output;
            String value = self.status;
            jsonOutput.encodeStringElement(serialDesc, 1, value);
        }
    }
    /**
     * The mask says which arguments were decoded; each field whose bit is clear gets "" whatever
     * argument was passed, so the fields are never null after decoding.
     */
    public WechatOrderStatus(int mask, String outTradeNo, String status, SerializationConstructorMarker constructorMarker) {
        if ((mask & 1) == 0) {
            this.outTradeNo = "";
        } else {
            this.outTradeNo = outTradeNo;
        }
        if ((mask & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
    }

    public final String getStatus() {
        return status;
    }

    /**
     * True only for the exact string "PAID".
     */
    public final boolean isPaid() {
        return Intrinsics.areEqual(status, "PAID");
    }

    /**
     * Three statuses count as terminal: PAID, CLOSED and REFUNDED. Every other value, including
     * the "" default, is treated as not terminal.
     */
    public final boolean isTerminal() {
        return Intrinsics.areEqual(status, "PAID") || Intrinsics.areEqual(status, "CLOSED") || Intrinsics.areEqual(status, "REFUNDED");
    }

    @Override
    public String toString() {
        return "WechatOrderStatus(outTradeNo=" + outTradeNo + ", status=" + status + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects share a hash.
        return status.hashCode() + (outTradeNo.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatOrderStatus)) {
            return false;
        }
        WechatOrderStatus that = (WechatOrderStatus)other;
        if (!Intrinsics.areEqual(outTradeNo, that.outTradeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        return true;
    }
}
