/*
 * Models one purchasable plan and converts it to and from structured data through
 * kotlinx.serialization. The $serializer reads elements in any order into locals and records each
 * one read as a bit in seenFields. It then hands both to the marker constructor, which puts
 * defaults in place of unread fields. Writing goes the other way through write$Self, which skips a
 * field still equal to its default unless the encoder check says otherwise. The other members are
 * value-style equals, hashCode and toString, plus helpers that turn tier and scope strings into
 * labels and flags.
 */
package com.dorrevo.app.feature.entitlement;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.dispatch.StringBuilders;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import serialcore.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import text.TextUtilsKt;

/**
 * 一个付费档位：productId + tier + scope + 天数 + 价格。
 */
@Serializable
public final class BillingPlan {
    /**
     * Gives callers the serializer singleton, so they reach $serializer.INSTANCE without naming
     * the nested class.
     */
    public static final Companion Companion = new Companion();
    private final String productId;
    private final String tier;       // month_first | month_renew | quarter | halfyear | year | lifetime
    private final String scope;      // assess = 评估卡；lifetime = 终身
    private final int durationDays;  // JSON 键为 days
    private final String priceCny;
    private final String title;

    /** 反序列化用：seenFields 按位标记已读到的字段，未读到的取默认值。 */
    public BillingPlan(int seenFields, String productId, String tier, String scope, int durationDays, String priceCny,
            String title, SerializationConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 match element indices 0 to 5. For example, a payload with
        // only productId and days gives seenFields 9, so tier and scope become "" and priceCny and
        // title stay null.
        if ((seenFields & 1) == 0) {
            this.productId = "";
        } else {
            this.productId = productId;
        }
        if ((seenFields & 2) == 0) {
            this.tier = "";
        } else {
            this.tier = tier;
        }
        if ((seenFields & 4) == 0) {
            this.scope = "";
        } else {
            this.scope = scope;
        }
        if ((seenFields & 8) == 0) {
            this.durationDays = 0;
        } else {
            this.durationDays = durationDays;
        }
        // The three text fields default to "", but price and title default to null, which is why
        // the serializer treats only these two as nullable.
        if ((seenFields & 0x10) == 0) {
            this.priceCny = null;
        } else {
            this.priceCny = priceCny;
        }
        if ((seenFields & 0x20) == 0) {
            this.title = null;
            return;
        }
        this.title = title;
    }

    /**
     * Stores every argument as given, nulls included; no defaults are applied here.
     */
    public BillingPlan(String productId, String tier, String scope, int durationDays, String priceCny, String title) {
        this.productId = productId;
        this.tier = tier;
        this.scope = scope;
        this.durationDays = durationDays;
        this.priceCny = priceCny;
        this.title = title;
    }

    /** 字段取默认值时只在编码器要求时写出。 */
    public static final void write$Self$app_storeRelease(BillingPlan plan, CompositeEncoder output,
            SerialDescriptor descriptor) {
        // Each block writes its element when the encoder check on the descriptor is true or the
        // value differs from the default the marker constructor would restore, so a round trip
        // yields an equal plan either way.
        if (output.i(descriptor) || !Intrinsics.areEqual(plan.productId, "")) {
            ((JsonStreamEncoder) output).encodeStringElement(descriptor, 0, plan.productId);
        }
        if (output.i(descriptor) || !Intrinsics.areEqual(plan.tier, "")) {
            ((JsonStreamEncoder) output).encodeStringElement(descriptor, 1, plan.tier);
        }
        if (output.i(descriptor) || !Intrinsics.areEqual(plan.scope, "")) {
            ((JsonStreamEncoder) output).encodeStringElement(descriptor, 2, plan.scope);
        }
        // durationDays is compared with 0, the value restored when index 3 is absent.
        if (output.i(descriptor) || plan.durationDays != 0) {
            ((JsonStreamEncoder) output).encodeIntElement(3, plan.durationDays, descriptor);
        }
        // Nullable fields go through encodeNullableSerializableElement with StringSerializer, so a
        // null can still be written when the check forces it.
        if (output.i(descriptor) || plan.priceCny != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, plan.priceCny);
        }
        if (output.i(descriptor) || plan.title != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, plan.title);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field, the nullable price and title included, through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillingPlan)) {
            return false;
        }
        BillingPlan plan = (BillingPlan) o;
        if (!Intrinsics.areEqual(productId, plan.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tier, plan.tier)) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, plan.scope)) {
            return false;
        }
        if (durationDays != plan.durationDays) {
            return false;
        }
        if (!Intrinsics.areEqual(priceCny, plan.priceCny)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, plan.title)) {
            return false;
        }
        return true;
    }

    /** 档位中文名；未知档位先用非空白的 title，再退回天数。 */
    public final String getDisplayName() {
        // Matching is exact and case-sensitive, so a tier such as "MONTH_RENEW" falls through to
        // the title fallback.
        switch (tier) {
            case "month_first":
                return "月卡·首购";
            case "month_renew":
                return "月卡";
            case "quarter":
                return "季卡";
            case "halfyear":
                return "半年卡";
            case "year":
                return "年卡";
            case "lifetime":
                return "终身";
            default:
                break;
        }
        // A blank title counts as absent. With tier "weekly", title "  " and durationDays 7 the
        // result is "7天", while title "Trial" returns "Trial".
        String title = this.title;
        if (title != null) {
            if (TextUtilsKt.isBlank(title)) {
                title = null;
            }
            if (title != null) {
                return title;
            }
        }
        return durationDays + "天";
    }

    public final int getDurationDays() {
        return durationDays;
    }

    public final String getPriceCny() {
        return priceCny;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getTier() {
        return tier;
    }

    @Override
    public int hashCode() {
        // The three strings and durationDays are folded through HashCombiner with factor 31.
        // priceCny and title are then added as (h + p) * 31 + t, and a null adds 0.
        int textHash = HashCombiner.hashString(HashCombiner.hashString(productId.hashCode() * 31, 31, tier), 31, scope);
        int daysHash = HashCombiner.hashInt(durationDays, textHash, 31);
        int priceHash = (daysHash + (priceCny == null ? 0 : priceCny.hashCode())) * 31;
        return priceHash + (title != null ? title.hashCode() : 0);
    }

    /** scope=assess 时为评估卡。 */
    public final boolean isAssessCard() {
        // Only scope decides these flags, so tier "lifetime" with any other scope still gives
        // isLifetime false.
        return Intrinsics.areEqual(scope, "assess");
    }

    public final boolean isLifetime() {
        return Intrinsics.areEqual(scope, "lifetime");
    }

    @Override
    public String toString() {
        // Fields are listed by their Java names, so the day count shows as durationDays, not its
        // serial name.
        return StringBuilders.builder("BillingPlan(productId=", productId, ", tier=", tier, ", scope=").append(scope)
                .append(", durationDays=").append(durationDays).append(", priceCny=").append(priceCny)
                .append(", title=").append(title).append(")").toString();
    }

    /**
     * Stateless singleton whose descriptor is built once in the static block and shared by
     * deserialize and serialize.
     */
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.dorrevo.app.feature.entitlement.BillingPlan", INSTANCE, 6);
            // The true flag marks each element optional, which lets deserialize accept a payload
            // that lacks any key.
            serialDescriptor.addElement("productId", true);
            serialDescriptor.addElement("tier", true);
            serialDescriptor.addElement("scope", true);
            serialDescriptor.addElement("days", true);
            serialDescriptor.addElement("priceCny", true);
            serialDescriptor.addElement("title", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The array must follow element indices 0 to 5; price and title are wrapped nullable
            // so explicit nulls decode.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer priceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE,
                    priceSerializer, titleSerializer};
        }

        @Override
        public final BillingPlan deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The constructor takes only fields whose bit is set, so these starting values never
            // reach an unread field.
            int seenFields = 0;
            int durationDays = 0;
            String productId = null;
            String tier = null;
            String scope = null;
            String priceCny = null;
            String title = null;
            boolean reading = true;
            while (reading) {
                // Indices arrive in input order, not declaration order. -1 ends the loop, and any
                // index other than 0 to 5 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        productId = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        tier = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        scope = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        durationDays = input.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        // If the key repeats, the later decoded value overwrites the earlier one.
                        priceCny = (String) input.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, priceCny);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        title = (String) input.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, title);
                        seenFields |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the plan is built; null is passed as the marker,
            // which the constructor never reads.
            input.endStructure(descriptor);
            return new BillingPlan(seenFields, productId, tier, scope, durationDays, priceCny, title, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self write the fields, then closes it; the Object
         * overload below casts and forwards here.
         */
        public final void serialize(Encoder encoder, BillingPlan value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BillingPlan.write$Self$app_storeRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BillingPlan) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {}
    }
}
