/*
 * Models one reward line made of four optional, nullable strings: paidAt, label, coinsText and
 * status. All four default to null. writeSelf therefore skips any null element unless the format
 * requests defaults, and the synthetic constructor leaves absent elements null.
 * ReferralRewardLineSerializer reads elements by index 0 to 3, tracks presence in a bit mask and
 * builds the object through that constructor. It uses the plain StringSerializer for every
 * element, not the lenient serializers.
 */
package com.dorrevo.app.feature.referral;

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
public final class ReferralRewardLine {
    public static final Companion Companion = new Companion(null);
    /**
     * The fields are declared alphabetically, but the element indices are paidAt 0, label 1,
     * coinsText 2 and status 3, as the descriptor sets them.
     */
    private final String coinsText;
    private final String label;
    private final String paidAt;
    private final String status;

    // Null elements are written only when the format asks for defaults.
    public static final void writeSelf(ReferralRewardLine referralRewardLine, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Example: with defaults not requested, a line with only label set writes just element 1;
        // because every default is null, the null check is the default check.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || referralRewardLine.paidAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, referralRewardLine.paidAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || referralRewardLine.label != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, referralRewardLine.label);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || referralRewardLine.coinsText != null) {
            // coinsText here is read and written with the plain StringSerializer, not with
            // LenientStringSerializer as in ReferralItem.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, referralRewardLine.coinsText);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || referralRewardLine.status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, referralRewardLine.status);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralRewardLine)) {
            return false;
        }
        ReferralRewardLine referralRewardLine = (ReferralRewardLine) obj;
        // Compares all four fields null-safely, the same set that hashCode combines.
        if (!Intrinsics.areEqual(this.paidAt, referralRewardLine.paidAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, referralRewardLine.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coinsText, referralRewardLine.coinsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, referralRewardLine.status)) {
            return false;
        }
        return true;
    }

    public final String getCoinsText() {
        return this.coinsText;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPaidAt() {
        return this.paidAt;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        String paidAt = this.paidAt;
        int hash = 0;
        // A 31-multiplier chain over paidAt, label, coinsText and status, with null adding 0.
        // Example: all null gives 0, and only status "a" gives 97, its String hash.
        int paidHash = (paidAt == null ? 0 : paidAt.hashCode()) * 31;
        String label = this.label;
        int labelHash = (paidHash + (label == null ? 0 : label.hashCode())) * 31;
        String coinsText = this.coinsText;
        int coinsHash = (labelHash + (coinsText == null ? 0 : coinsText.hashCode())) * 31;
        String status = this.status;
        if (status != null) {
            hash = status.hashCode();
        }
        return coinsHash + hash;
    }

    @Override
    public String toString() {
        String paidAt = this.paidAt;
        String label = this.label;
        String coinsText = this.coinsText;
        String status = this.status;
        // Lists the fields in element order, with null printed as null.
        StringBuilder builder = new StringBuilder("ReferralRewardLine(paidAt=");
        builder.append(paidAt);
        builder.append(", label=");
        builder.append(label);
        builder.append(", coinsText=");
        builder.append(coinsText);
        builder.append(", status=");
        builder.append(status);
        builder.append(")");
        return builder.toString();
    }

    // Each bit of seen marks an element present in the input; absent elements stay null.
    public ReferralRewardLine(int seen, String paidAt, String label, String coinsText, String status, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 6 (bits 2 and 4) keeps label and coinsText from the input; paidAt and
        // status become null, the same value the decoder's locals start with.
        if ((seen & 1) == 0) {
            this.paidAt = null;
        } else {
            this.paidAt = paidAt;
        }
        if ((seen & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 4) == 0) {
            this.coinsText = null;
        } else {
            this.coinsText = coinsText;
        }
        if ((seen & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
    }

    @n9.c_2
    public static final class ReferralRewardLineSerializer implements GeneratedSerializer<ReferralRewardLine> {
        /**
         * Declared before the static block, so INSTANCE is already set when the descriptor is
         * built with it as owner.
         */
        public static final ReferralRewardLineSerializer INSTANCE = new ReferralRewardLineSerializer();
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Four optional elements; their order fixes indices 0 to 3 and the constructor bits 1,
            // 2, 4 and 8.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.referral.ReferralRewardLine", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("paidAt", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("coinsText", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ReferralRewardLineSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element uses a nullable plain StringSerializer, so any of them accepts a JSON
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public ReferralRewardLine deserialize(Decoder decoder) {
            // current carries paidAt through each pass: every branch sets it, and paidAt = current
            // runs after the branch, so only index 0 changes paidAt while the other branches copy
            // it back unchanged.
            String current;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String paidAt = null;
            boolean reading = true;
            String label = null;
            String coinsText = null;
            String status = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 is CompositeDecoder.DECODE_DONE; it ends the loop after paidAt is copied back
                // once more.
                if (index == -1) {
                    current = paidAt;
                    reading = false;
                } else if (index == 0) {
                    // The old paidAt is passed as the previous value for this element.
                    current = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, paidAt);
                    seen |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        current = paidAt;
                        coinsText = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, coinsText);
                        seen |= 4;
                    } else if (index == 3) {
                        current = paidAt;
                        status = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, status);
                        seen |= 8;
                    } else {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    current = paidAt;
                    label = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, label);
                    seen |= 2;
                }
                paidAt = current;
            }
            // The structure is closed before the line is built from the collected values and the
            // bit mask.
            input.endStructure(serialDesc);
            return new ReferralRewardLine(seen, paidAt, label, coinsText, status, null);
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
        public void serialize(Encoder encoder, ReferralRewardLine referralRewardLine) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf holds all the per-element rules, so serialize only opens and closes the
            // structure around it.
            ReferralRewardLine.writeSelf(referralRewardLine, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Gives callers the shared serializer singleton through Companion.
         */
        public final KSerializer serializer() {
            return ReferralRewardLineSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
