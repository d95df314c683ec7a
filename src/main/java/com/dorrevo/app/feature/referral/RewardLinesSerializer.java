/*
 * Turns a JSON rewards array into a list of ReferralRewardLine, keeping every element that decodes
 * and dropping every one that throws. A non-array value yields an empty list. Decoders other than
 * JsonDecoder use the strict list serializer, and serialization always does.
 */
package com.dorrevo.app.feature.referral;

import ca.Intrinsics;

import ea.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;


import o9.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ya.b_2;
import ya.c_2;

import kotlinx.serialization.json.JsonDecoder;

// 奖励行容错解码：JSON 数组逐条解码，解码失败的条目丢弃；不是数组时返回空列表。
// 非 JSON 解码器走严格解码。
public final class RewardLinesSerializer implements KSerializer {
    public static final RewardLinesSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;
    private static final KSerializer strict;

    static {
        RewardLinesSerializer rewardLinesSerializer = new RewardLinesSerializer();
        INSTANCE = rewardLinesSerializer;
        // The strict list serializer also supplies the descriptor, so the lenient and strict paths
        // report the same shape.
        strict = BuiltinSerializersKt.ListSerializer(ReferralRewardLine.Companion.serializer());
        descriptor = strict.getDescriptor();
        $stable = 8;
    }

    private RewardLinesSerializer() {
    }

    @Override
    public List<ReferralRewardLine> deserialize(Decoder decoder) {
        Intrinsics.e(decoder, "decoder");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return (List) strict.deserialize(decoder);
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonArray jsonArray = element instanceof JsonArray ? (JsonArray) element : null;
        // An object, primitive or JSON null here gives an empty list rather than an error.
        if (jsonArray == null) {
            return EmptyList.a;
        }
        ArrayList<ReferralRewardLine> lines = new ArrayList<>();
        Iterator<JsonElement> it = ((List<JsonElement>) jsonArray).iterator();
        while (it.hasNext()) {
            JsonElement item = it.next();
            Object result;
            // Each element is decoded on its own with the decoder's Json instance, and any
            // Throwable is caught. One bad entry therefore cannot fail the rest. Example: [valid,
            // malformed, valid] yields two lines.
            try {
                result = (ReferralRewardLine) jsonDecoder.getJson().decodeFromJsonElement(ReferralRewardLine.Companion.serializer(), item);
            } catch (Throwable th) {
                result = a_2.s(th);
            }
            // A caught failure becomes null and is skipped below, so the output never contains
            // nulls.
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            ReferralRewardLine line = (ReferralRewardLine) result;
            if (line != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, List<ReferralRewardLine> list) {
        Intrinsics.e(encoder, "encoder");
        Intrinsics.e(list, "value");
        // Encoding stays strict, so the output is always the full list in ReferralRewardLine's own
        // format.
        strict.serialize(encoder, list);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (List<ReferralRewardLine>) value);
    }
}
