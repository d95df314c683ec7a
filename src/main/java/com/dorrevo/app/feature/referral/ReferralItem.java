/*
 * Models one referral record with seven optional elements. When an element is absent, the
 * synthetic constructor fills in a default: "" for name, "none" for status, an empty list for
 * rewards and null for the rest. writeSelf skips any element equal to its default unless the
 * format asks for defaults. ReferralItemSerializer reads elements by index, records which ones it
 * saw in a bit mask and passes that mask to the constructor. coinsText and payCount go through the
 * lenient serializers, so a JSON value of the wrong type becomes null, and rewards goes through
 * RewardLinesSerializer.
 */
package com.dorrevo.app.feature.referral;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ReferralItem {
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    /**
     * Decoded with LenientStringSerializer, so a JSON number or boolean here becomes null.
     */
    private final String coinsText;
    private final String name;
    private final String paidAt;
    /**
     * Decoded with LenientIntSerializer, so a quoted value such as "3" becomes null rather than 3.
     */
    private final Integer payCount;
    private final String registeredAt;
    private final List<ReferralRewardLine> rewards;
    /**
     * Defaults to "none" when absent, and writeSelf compares against the same literal.
     */
    private final String status;

    // Elements holding their default value are written only when the format asks for defaults.
    public static final void writeSelf(ReferralItem referralItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Example: with defaults not requested, name "" is skipped and name "abc" is written, so
        // an empty name travels as an absent element that the constructor refills with "".
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(referralItem.name, "")) {
            String name = referralItem.name;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || referralItem.registeredAt != null) {
            // registeredAt and paidAt use the plain StringSerializer, unlike coinsText and
            // payCount below.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, referralItem.registeredAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || referralItem.paidAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, referralItem.paidAt);
        }
        // "none" here must match the constructor default; if the two differed, a skipped status
        // would come back as a different value after decoding.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(referralItem.status, "none")) {
            String status = referralItem.status;
            compositeEncoder.encodeStringElement(serialDescriptor, 3, status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || referralItem.coinsText != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LenientStringSerializer.INSTANCE, referralItem.coinsText);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || referralItem.payCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LenientIntSerializer.INSTANCE, referralItem.payCount);
        }
        // List equality compares contents, so any empty list counts as the default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(referralItem.rewards, CollectionsKt.emptyList())) {
            RewardLinesSerializer rewardLinesSerializer = RewardLinesSerializer.INSTANCE;
            List<ReferralRewardLine> rewards = referralItem.rewards;
            // Uses the non-nullable encodeSerializableElement, unlike the other optional elements.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, rewardLinesSerializer, rewards);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralItem)) {
            return false;
        }
        ReferralItem referralItem = (ReferralItem) obj;
        // Compares the seven fields with the null-safe Intrinsics.areEqual; hashCode combines the
        // same seven, so equal items hash alike.
        if (!Intrinsics.areEqual(this.name, referralItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredAt, referralItem.registeredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidAt, referralItem.paidAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, referralItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coinsText, referralItem.coinsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payCount, referralItem.payCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewards, referralItem.rewards)) {
            return false;
        }
        return true;
    }

    public final String getCoinsText() {
        return this.coinsText;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPaidAt() {
        return this.paidAt;
    }

    public final Integer getPayCount() {
        return this.payCount;
    }

    public final String getRegisteredAt() {
        return this.registeredAt;
    }

    public final List<ReferralRewardLine> getRewards() {
        return this.rewards;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over name, registeredAt, paidAt, status, coinsText, payCount and
        // rewards in that order, with null fields adding 0. name, status and rewards are
        // dereferenced directly, so they must be non-null.
        int nameHash = this.name.hashCode() * 31;
        String registeredAt = this.registeredAt;
        int hash = 0;
        int registeredHash = (nameHash + (registeredAt == null ? 0 : registeredAt.hashCode())) * 31;
        String paidAt = this.paidAt;
        int statusHash = (((registeredHash + (paidAt == null ? 0 : paidAt.hashCode())) * 31) + this.status.hashCode()) * 31;
        String coinsText = this.coinsText;
        int coinsHash = (statusHash + (coinsText == null ? 0 : coinsText.hashCode())) * 31;
        Integer payCount = this.payCount;
        if (payCount != null) {
            hash = payCount.hashCode();
        }
        // rewards is added last without a further multiply, which closes the chain.
        return this.rewards.hashCode() + ((coinsHash + hash) * 31);
    }

    @Override
    public String toString() {
        String name = this.name;
        String registeredAt = this.registeredAt;
        String paidAt = this.paidAt;
        String status = this.status;
        String coinsText = this.coinsText;
        Integer payCount = this.payCount;
        List<ReferralRewardLine> rewards = this.rewards;
        // Prints every field in element order, with nulls appended as the text null.
        StringBuilder builder = new StringBuilder("ReferralItem(name=");
        builder.append(name);
        builder.append(", registeredAt=");
        builder.append(registeredAt);
        builder.append(", paidAt=");
        builder.append(paidAt);
        builder.append(", status=");
        builder.append(status);
        builder.append(", coinsText=");
        builder.append(coinsText);
        builder.append(", payCount=");
        builder.append(payCount);
        builder.append(", rewards=");
        builder.append(rewards);
        builder.append(")");
        return builder.toString();
    }

    // Each bit of seen marks an element present in the input; absent elements take their defaults.
    public ReferralItem(int seen, String name, String registeredAt, String paidAt, String status, String coinsText, Integer payCount, List rewards, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 9 (bits 1 and 8) keeps name and status from the input and gives null
        // registeredAt, paidAt, coinsText and payCount, plus an empty rewards list.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.registeredAt = null;
        } else {
            this.registeredAt = registeredAt;
        }
        if ((seen & 4) == 0) {
            this.paidAt = null;
        } else {
            this.paidAt = paidAt;
        }
        if ((seen & 8) == 0) {
            this.status = "none";
        } else {
            this.status = status;
        }
        if ((seen & 16) == 0) {
            this.coinsText = null;
        } else {
            this.coinsText = coinsText;
        }
        if ((seen & 32) == 0) {
            this.payCount = null;
        } else {
            this.payCount = payCount;
        }
        if ((seen & 64) == 0) {
            // An absent rewards element gives emptyList, the same value writeSelf treats as the
            // default.
            this.rewards = CollectionsKt.emptyList();
        } else {
            this.rewards = rewards;
        }
    }

    @n9.c_2
    public static final class ReferralItemSerializer implements GeneratedSerializer<ReferralItem> {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * is built with it as owner.
         */
        public static final ReferralItemSerializer INSTANCE = new ReferralItemSerializer();
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, each added with true so it may be missing from the input. Their
            // order fixes indices 0 to 6, which writeSelf, deserialize, childSerializers and the
            // constructor's bit mask (1 << index) all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.referral.ReferralItem", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("registeredAt", true);
            pluginGeneratedSerialDescriptor.addElement("paidAt", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("coinsText", true);
            pluginGeneratedSerialDescriptor.addElement("payCount", true);
            pluginGeneratedSerialDescriptor.addElement("rewards", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ReferralItemSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index: name and status are non-null strings, registeredAt
            // and paidAt nullable strings, coinsText and payCount the nullable lenient
            // serializers, and rewards RewardLinesSerializer.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(LenientStringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LenientIntSerializer.INSTANCE), RewardLinesSerializer.INSTANCE};
        }

        @Override
        public ReferralItem deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            // The locals start null, and each is passed back as the previous value when its
            // element is decoded.
            String name = null;
            String registeredAt = null;
            String paidAt = null;
            String status = null;
            String coinsText = null;
            Integer payCount = null;
            List rewards = null;
            int seen = 0;
            while (reading) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the input
                // holds no more elements; any index beyond 6 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // name and status use decodeStringElement, the non-nullable path, unlike
                        // the other elements.
                        name = input.decodeStringElement(serialDesc, 0);
                        // Each bit in seen records one element read: 1 for index 0, up to 64 for
                        // index 6.
                        seen |= 1;
                        break;
                    case 1:
                        registeredAt = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, registeredAt);
                        seen |= 2;
                        break;
                    case 2:
                        paidAt = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, paidAt);
                        seen |= 4;
                        break;
                    case 3:
                        status = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        coinsText = (String) input.decodeNullableSerializableElement(serialDesc, 4, LenientStringSerializer.INSTANCE, coinsText);
                        seen |= 16;
                        break;
                    case 5:
                        payCount = (Integer) input.decodeNullableSerializableElement(serialDesc, 5, LenientIntSerializer.INSTANCE, payCount);
                        seen |= 32;
                        break;
                    case 6:
                        rewards = (List) input.decodeSerializableElement(serialDesc, 6, RewardLinesSerializer.INSTANCE, rewards);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure that beginStructure opened; it must come after the
            // loop and before the item is built.
            input.endStructure(serialDesc);
            // Locals still null for missing elements do no harm, because the constructor checks
            // seen before it uses them; the marker argument is passed as null.
            return new ReferralItem(seen, name, registeredAt, paidAt, status, coinsText, payCount, rewards, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, ReferralItem referralItem) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Element writing is delegated to writeSelf between beginStructure and endStructure,
            // so the rules for skipping defaults live in one place.
            ReferralItem.writeSelf(referralItem, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared ReferralItemSerializer.INSTANCE to callers that look up the class
         * serializer through Companion.
         */
        public final KSerializer serializer() {
            return ReferralItemSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
