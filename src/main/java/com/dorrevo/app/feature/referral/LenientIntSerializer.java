/*
 * Serializer for a nullable Int that turns JSON values of the wrong shape into null. ReferralItem
 * uses it for payCount. Decoding branches on whether the decoder is a JsonDecoder, and encoding
 * writes either null or a plain int.
 */
package com.dorrevo.app.feature.referral;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import za.j_2;

public final class LenientIntSerializer implements KSerializer<Integer> {
    public static final LenientIntSerializer INSTANCE = new LenientIntSerializer();
    private static final SerialDescriptor descriptor;
    public static final int stable = 8;

    static {
        SerialDescriptor primitive = SerialDescriptorsKt.PrimitiveSerialDescriptor("tu.referral.LenientInt",
                PrimitiveKind.INT.INSTANCE);
        // Wrapping the INT descriptor as nullable tells formats that this element may hold null,
        // which matches deserialize returning null and serialize calling encodeNull.
        descriptor = new SerialDescriptorForNullable(primitive);
    }

    private LenientIntSerializer() {
    }

    // Outside JSON the value is read as a plain int; in JSON a string primitive or any non-primitive yields null.
    @Override
    public Integer deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return Integer.valueOf(decoder.decodeInt());
        }
        // Reads the whole element, so an object or array value is consumed in full before it is
        // discarded as null.
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonPrimitive jsonPrimitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (jsonPrimitive != null) {
            // Example: 12 reaches j_2.d, while a quoted "12" is a string primitive and gives null;
            // JsonNull is a non-string primitive, so it also reaches j_2.d.
            if (jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                return j_2.d(jsonPrimitive);
            }
        }
        return null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Integer num) {
        if (num == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeInt(num.intValue());
        }
    }
}
