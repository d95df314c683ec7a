/*
 * Serializer for a nullable String that keeps only real JSON strings and maps every other JSON
 * value to null. ReferralItem uses it for coinsText. Non-JSON decoders fall through to
 * decodeString, and encoding writes either null or the string as it is.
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

public final class LenientStringSerializer implements KSerializer<String> {
    public static final LenientStringSerializer INSTANCE = new LenientStringSerializer();
    private static final SerialDescriptor descriptor;
    public static final int stable = 8;

    static {
        SerialDescriptor primitive = SerialDescriptorsKt.PrimitiveSerialDescriptor("tu.referral.LenientString",
                PrimitiveKind.STRING.INSTANCE);
        // The nullable wrapper lets this element carry null in both directions.
        descriptor = new SerialDescriptorForNullable(primitive);
    }

    private LenientStringSerializer() {
    }

    // Outside JSON the value is read as a plain string; in JSON only string primitives are kept, anything else is null.
    @Override
    public String deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return decoder.decodeString();
        }
        // Consumes the full element, so an object or array is read to its end before it is turned
        // into null.
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonPrimitive jsonPrimitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (jsonPrimitive != null) {
            // Example: a quoted "abc" passes and getContent returns abc without the quotes; 5,
            // true and JsonNull are non-string primitives and give null.
            if (!jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                return jsonPrimitive.getContent();
            }
        }
        return null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, String str) {
        if (str == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeString(str);
        }
    }
}
