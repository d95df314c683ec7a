/*
 * Holds seven values: whether membership is active, a lifetime flag, a membership end string,
 * whether an assessment card is active, its end string, an optional daily assessment limit and a
 * prior-purchase flag. It converts them through kotlinx.serialization. The nested $serializer
 * decodes elements by index, sets one mask bit per element read, and passes the mask to the marker
 * constructor, which puts false or null in place of each missing element. Encoding runs through
 * write$Self$app_storeRelease, which leaves out every element still at that default unless the
 * encoder requests defaults. equals, hashCode and toString all cover the same seven fields.
 */
package com.dorrevo.app.feature.entitlement;

import hashing.HashCodes;

import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import ya.z0_2;

@Serializable
public final class MemberView {
    public static final Companion Companion = new Companion(null);
    private final boolean memberActive;
    private final boolean lifetime;
    /**
     * Kept as the raw string from the payload; it is null when the element is absent or sent as
     * null.
     */
    private final String memberUntil;
    private final boolean assessCardActive;
    private final String assessCardUntil;
    /**
     * Boxed so that null can mean an absent or null limit, separate from any number.
     */
    private final Integer dailyAssessLimit;
    private final boolean boughtMemberBefore;

    @n9.c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // All seven elements are optional, so any subset may be missing. The order of the
            // addElement calls fixes indices 0 to 6, which deserialize, childSerializers and the
            // writer all depend on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.dorrevo.app.feature.entitlement.MemberView", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("memberActive", true);
            pluginGeneratedSerialDescriptor.addElement("lifetime", true);
            pluginGeneratedSerialDescriptor.addElement("memberUntil", true);
            pluginGeneratedSerialDescriptor.addElement("assessCardActive", true);
            pluginGeneratedSerialDescriptor.addElement("assessCardUntil", true);
            pluginGeneratedSerialDescriptor.addElement("dailyAssessLimit", true);
            pluginGeneratedSerialDescriptor.addElement("boughtMemberBefore", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Aligned by index with the descriptor. The two until fields and dailyAssessLimit use
            // nullable wrappers, so an explicit null in the payload decodes instead of failing.
            return new KSerializer[]{booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), booleanSerializer};
        }

        @Override
        public final MemberView deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // These locals are placeholders. For elements never read, the constructor ignores them
            // and applies its own default according to mask.
            boolean running = true;
            boolean memberActive = false;
            boolean lifetime = false;
            boolean assessCardActive = false;
            boolean boughtMemberBefore = false;
            Integer dailyAssessLimit = null;
            String memberUntil = null;
            String assessCardUntil = null;
            int mask = 0;
            // Reads until decodeElementIndex returns -1, and each case sets bit 1 << index. A
            // payload holding only memberActive and dailyAssessLimit leaves mask at 1 | 32 = 33,
            // and the other five fields take their defaults.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        memberActive = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        lifetime = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Passes the earlier value as the previous one. An explicit null still
                        // sets bit 4, which gives the same field value as an absent element.
                        memberUntil = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, memberUntil);
                        mask |= 4;
                        break;
                    case 3:
                        assessCardActive = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        assessCardUntil = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, assessCardUntil);
                        mask |= 16;
                        break;
                    case 5:
                        // An explicit null for the limit sets bit 32 but keeps the value null,
                        // which matches the default.
                        dailyAssessLimit = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, dailyAssessLimit);
                        mask |= 32;
                        break;
                    case 6:
                        boughtMemberBefore = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new MemberView(mask, memberActive, lifetime, memberUntil, assessCardActive, assessCardUntil, dailyAssessLimit, boughtMemberBefore, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MemberView memberView) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(memberView, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // The writer decides element by element what to emit, between the beginStructure and
            // endStructure calls.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            MemberView.write$Self$app_storeRelease(memberView, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not a MemberView fails here with
            // ClassCastException.
            serialize(encoder, (MemberView) value);
        }
    }

    /**
     * Bit value 1 << k marks element k as decoded. Each clear bit resets its field to false for
     * booleans or null for the rest, whatever argument was passed. For example, seen 3 keeps
     * memberActive and lifetime and sets the other five fields to false or null.
     */
    public MemberView(int seen, boolean memberActive, boolean lifetime, String memberUntil, boolean assessCardActive, String assessCardUntil, Integer dailyAssessLimit, boolean boughtMemberBefore, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.memberActive = false;
        } else {
            this.memberActive = memberActive;
        }
        if ((seen & 2) == 0) {
            this.lifetime = false;
        } else {
            this.lifetime = lifetime;
        }
        if ((seen & 4) == 0) {
            this.memberUntil = null;
        } else {
            this.memberUntil = memberUntil;
        }
        if ((seen & 8) == 0) {
            this.assessCardActive = false;
        } else {
            this.assessCardActive = assessCardActive;
        }
        if ((seen & 16) == 0) {
            this.assessCardUntil = null;
        } else {
            this.assessCardUntil = assessCardUntil;
        }
        if ((seen & 32) == 0) {
            this.dailyAssessLimit = null;
        } else {
            this.dailyAssessLimit = dailyAssessLimit;
        }
        if ((seen & 64) == 0) {
            this.boughtMemberBefore = false;
        } else {
            this.boughtMemberBefore = boughtMemberBefore;
        }
    }

    /**
     * Writes elements in index order 0 to 6. Each one is written only if it differs from its
     * default (true for a boolean, non-null for the rest) or the encoder asks for defaults. An
     * instance decoded from an empty payload therefore writes no elements when defaults are not
     * requested.
     */
    public static final void write$Self$app_storeRelease(MemberView memberView, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberView.memberActive) {
            ((y_2) compositeEncoder).s(serialDescriptor, 0, memberView.memberActive);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberView.lifetime) {
            ((y_2) compositeEncoder).s(serialDescriptor, 1, memberView.lifetime);
        }
        // A present string is written through StringSerializer inside the nullable wrapper; a null
        // one is written only when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberView.memberUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, memberView.memberUntil);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberView.assessCardActive) {
            ((y_2) compositeEncoder).s(serialDescriptor, 3, memberView.assessCardActive);
        }
        // assessCardUntil and dailyAssessLimit follow the same rule as memberUntil: they are left
        // out while null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberView.assessCardUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, memberView.assessCardUntil);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberView.dailyAssessLimit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, memberView.dailyAssessLimit);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberView.boughtMemberBefore) {
            ((y_2) compositeEncoder).s(serialDescriptor, 6, memberView.boughtMemberBefore);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberView)) {
            return false;
        }
        MemberView memberView = (MemberView) obj;
        // Compares all seven fields. The nullable ones go through the null-safe
        // Intrinsics.areEqual, so two null limits count as equal.
        return this.memberActive == memberView.memberActive && this.lifetime == memberView.lifetime && Intrinsics.areEqual(this.memberUntil, memberView.memberUntil) && this.assessCardActive == memberView.assessCardActive && Intrinsics.areEqual(this.assessCardUntil, memberView.assessCardUntil) && Intrinsics.areEqual(this.dailyAssessLimit, memberView.dailyAssessLimit) && this.boughtMemberBefore == memberView.boughtMemberBefore;
    }

    public final boolean getAssessCardActive() {
        return this.assessCardActive;
    }

    public final String getAssessCardUntil() {
        return this.assessCardUntil;
    }

    public final boolean getBoughtMemberBefore() {
        return this.boughtMemberBefore;
    }

    public final boolean getLifetime() {
        return this.lifetime;
    }

    public final boolean getMemberActive() {
        return this.memberActive;
    }

    public final String getMemberUntil() {
        return this.memberUntil;
    }

    @Override
    public int hashCode() {
        // Chains the fields in declaration order with multiplier 31. The booleans lifetime and
        // assessCardActive are folded in through HashCodes.mixBoolean, and each null counts as 0,
        // so objects that are equal under equals hash the same.
        int lifetimeHash = HashCodes.mixBoolean(Boolean.hashCode(this.memberActive) * 31, this.lifetime, 31);
        String memberUntil = this.memberUntil;
        int assessCardHash = HashCodes.mixBoolean((lifetimeHash + (memberUntil == null ? 0 : memberUntil.hashCode())) * 31, this.assessCardActive, 31);
        String assessCardUntil = this.assessCardUntil;
        int assessCardUntilHash = (assessCardHash + (assessCardUntil == null ? 0 : assessCardUntil.hashCode())) * 31;
        Integer dailyAssessLimit = this.dailyAssessLimit;
        // The last step adds Boolean.hashCode of boughtMemberBefore, 1231 for true or 1237 for
        // false, without a further multiply.
        return Boolean.hashCode(this.boughtMemberBefore) + ((assessCardUntilHash + (dailyAssessLimit != null ? dailyAssessLimit.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        boolean memberActive = this.memberActive;
        boolean lifetime = this.lifetime;
        String memberUntil = this.memberUntil;
        boolean assessCardActive = this.assessCardActive;
        String assessCardUntil = this.assessCardUntil;
        Integer dailyAssessLimit = this.dailyAssessLimit;
        boolean boughtMemberBefore = this.boughtMemberBefore;
        // Prints every field in declaration order; a null string or limit appears as the text
        // null.
        StringBuilder sb = new StringBuilder("MemberView(memberActive=");
        sb.append(memberActive);
        sb.append(", lifetime=");
        sb.append(lifetime);
        sb.append(", memberUntil=");
        sb.append(memberUntil);
        sb.append(", assessCardActive=");
        sb.append(assessCardActive);
        sb.append(", assessCardUntil=");
        sb.append(assessCardUntil);
        sb.append(", dailyAssessLimit=");
        sb.append(dailyAssessLimit);
        sb.append(", boughtMemberBefore=");
        sb.append(boughtMemberBefore);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single generated serializer instance, the same one on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
