/*
 * Holds a referral summary of the user's code, the total and paid referral counts, a coins-total
 * text and two rule strings, all read-only after construction. The nested serializer reads fields
 * by index and records each one seen as a bit in a mask. The mask constructor then sets every
 * unseen field to null or 0. Writing goes through write$Self, which skips fields still at those
 * defaults, so a skipped field reads back as the same default. equals, hashCode and toString each
 * cover all six fields.
 */
package com.dorrevo.app.feature.referral;

import app.dispatch.StringBuilders;

import kotlinx.serialization.UnknownFieldException;
import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import n3.HashCombiner;

import n9.c_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import ya.LongSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.z0_2;

// 推荐汇总：邀请码、邀请人数、付费人数、积分总额文本与规则文案。
@Serializable
public final class ReferralSummary {
    /**
     * Built through the marker constructor with null; its serializer() hands out the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    private final String myCode;
    private final long totalReferred;
    private final long paidReferred;
    private final String coinsTotalText;
    private final String ruleJoin;
    private final String ruleText;

    /**
     * Singleton serializer whose descriptor indices 0 to 5 tie deserialize, childSerializers and
     * write$Self together.
     */
    @c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The six elements are registered in field order, which fixes indices 0 (myCode)
            // through 5 (ruleText). Reordering these calls would shift every index used by
            // deserialize and write$Self.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.referral.ReferralSummary", $serializer, 6);
            pluginGeneratedSerialDescriptor.l("myCode", true);
            pluginGeneratedSerialDescriptor.l("totalReferred", true);
            pluginGeneratedSerialDescriptor.l("paidReferred", true);
            pluginGeneratedSerialDescriptor.l("coinsTotalText", true);
            pluginGeneratedSerialDescriptor.l("ruleJoin", true);
            pluginGeneratedSerialDescriptor.l("ruleText", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The array follows descriptor order: indices 0, 3, 4 and 5 take nullable
            // LenientStringSerializer strings, and indices 1 and 2 take longs.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LenientStringSerializer.INSTANCE), LongSerializer.a, LongSerializer.a, BuiltinSerializersKt.getNullable(LenientStringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LenientStringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LenientStringSerializer.INSTANCE)};
        }

        @Override
        public ReferralSummary deserialize(Decoder decoder) {
            int i;
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.c(serialDescriptor);
            // reading stays 1 until the index source returns -1. mask gains one bit per field
            // read: 1 myCode, 2 totalReferred, 4 paidReferred, 8 coinsTotalText, 16 ruleJoin, 32
            // ruleText.
            int reading = 1;
            int mask = 0;
            String coinsTotalText = null;
            String myCode = null;
            String ruleJoin = null;
            String ruleText = null;
            long totalReferred = 0;
            long paidReferred = 0;
            while (reading != 0) {
                int index = composite.B(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The current myCode is passed back in as the previous value. A repeated
                        // key sets the same bit again, so the mask is unaffected.
                        myCode = (String) composite.n(serialDescriptor, 0, LenientStringSerializer.INSTANCE, myCode);
                        mask |= 1;
                        continue;
                    case 1:
                        // Longs are read with a plain decoder call and start at 0, which is also
                        // the default the constructor applies when bit 2 is clear.
                        totalReferred = composite.E(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        paidReferred = composite.E(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        coinsTotalText = (String) composite.n(serialDescriptor, 3, LenientStringSerializer.INSTANCE, coinsTotalText);
                        i = mask | 8;
                        mask = i;
                        continue;
                    case 4:
                        ruleJoin = (String) composite.n(serialDescriptor, 4, LenientStringSerializer.INSTANCE, ruleJoin);
                        i = mask | 16;
                        mask = i;
                        continue;
                    case 5:
                        ruleText = (String) composite.n(serialDescriptor, 5, LenientStringSerializer.INSTANCE, ruleText);
                        i = mask | 32;
                        mask = i;
                        continue;
                    default:
                        // Any index other than -1 through 5 aborts the decode.
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop has seen -1. The object is built afterwards, so a decode
            // that throws never produces a partial ReferralSummary.
            composite.b(serialDescriptor);
            // Example: input that holds only myCode and paidReferred leaves mask = 1 | 4 = 5. The
            // constructor then keeps those two and sets totalReferred to 0 and the other strings
            // to null.
            return new ReferralSummary(mask, myCode, totalReferred, paidReferred, coinsTotalText, ruleJoin, ruleText, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a composite encoder, lets write$Self emit the fields, then calls b on the same
         * descriptor. The field writes must stay between these two calls.
         */
        public void serialize(Encoder encoder, ReferralSummary referralSummary) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(referralSummary, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.c(serialDescriptor);
            ReferralSummary.write$Self$app_storeRelease(referralSummary, composite, serialDescriptor);
            composite.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        /**
         * Untyped entry point; it casts and forwards, so a value that is not a ReferralSummary
         * throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReferralSummary) value);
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
     * Each field keeps its argument only if its bit is set in i. Otherwise it falls back to null
     * for strings or 0 for longs, whatever was passed in. With i = 0 every field is at its
     * default.
     */
    public ReferralSummary(int i, String myCode, long totalReferred, long paidReferred, String coinsTotalText, String ruleJoin, String ruleText, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.myCode = null;
        } else {
            this.myCode = myCode;
        }
        if ((i & 2) == 0) {
            this.totalReferred = 0L;
        } else {
            this.totalReferred = totalReferred;
        }
        if ((i & 4) == 0) {
            this.paidReferred = 0L;
        } else {
            this.paidReferred = paidReferred;
        }
        if ((i & 8) == 0) {
            this.coinsTotalText = null;
        } else {
            this.coinsTotalText = coinsTotalText;
        }
        if ((i & 16) == 0) {
            this.ruleJoin = null;
        } else {
            this.ruleJoin = ruleJoin;
        }
        if ((i & 32) == 0) {
            this.ruleText = null;
        } else {
            this.ruleText = ruleText;
        }
    }

    /**
     * A field is written when compositeEncoder.i returns true or the field differs from its
     * default (non-null string, non-zero long). Example: totalReferred 0 is skipped, its bit stays
     * clear on read, and it comes back as 0.
     */
    public static final void write$Self$app_storeRelease(ReferralSummary referralSummary, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.i(serialDescriptor) || referralSummary.myCode != null) {
            compositeEncoder.n(serialDescriptor, 0, LenientStringSerializer.INSTANCE, referralSummary.myCode);
        }
        if (compositeEncoder.i(serialDescriptor) || referralSummary.totalReferred != 0) {
            ((y_2) compositeEncoder).w(serialDescriptor, 1, referralSummary.totalReferred);
        }
        if (compositeEncoder.i(serialDescriptor) || referralSummary.paidReferred != 0) {
            ((y_2) compositeEncoder).w(serialDescriptor, 2, referralSummary.paidReferred);
        }
        if (compositeEncoder.i(serialDescriptor) || referralSummary.coinsTotalText != null) {
            compositeEncoder.n(serialDescriptor, 3, LenientStringSerializer.INSTANCE, referralSummary.coinsTotalText);
        }
        if (compositeEncoder.i(serialDescriptor) || referralSummary.ruleJoin != null) {
            compositeEncoder.n(serialDescriptor, 4, LenientStringSerializer.INSTANCE, referralSummary.ruleJoin);
        }
        if (compositeEncoder.i(serialDescriptor) || referralSummary.ruleText != null) {
            compositeEncoder.n(serialDescriptor, 5, LenientStringSerializer.INSTANCE, referralSummary.ruleText);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralSummary)) {
            return false;
        }
        ReferralSummary referralSummary = (ReferralSummary) obj;
        // Strings are compared through Intrinsics.a, so two null fields count as equal. The longs
        // use ==.
        return Intrinsics.a(this.myCode, referralSummary.myCode) && this.totalReferred == referralSummary.totalReferred && this.paidReferred == referralSummary.paidReferred && Intrinsics.a(this.coinsTotalText, referralSummary.coinsTotalText) && Intrinsics.a(this.ruleJoin, referralSummary.ruleJoin) && Intrinsics.a(this.ruleText, referralSummary.ruleText);
    }

    public final String getCoinsTotalText() {
        return this.coinsTotalText;
    }

    public final String getMyCode() {
        return this.myCode;
    }

    public final long getPaidReferred() {
        return this.paidReferred;
    }

    public final String getRuleJoin() {
        return this.ruleJoin;
    }

    public final String getRuleText() {
        return this.ruleText;
    }

    public final long getTotalReferred() {
        return this.totalReferred;
    }

    public int hashCode() {
        String myCode = this.myCode;
        // Fields are folded in declaration order with multiplier 31, and a null string contributes
        // 0. The two longs go through StringBuilders.combineLong. Any field added to equals must
        // also be added here.
        int result = StringBuilders.combineLong(StringBuilders.combineLong((myCode == null ? 0 : myCode.hashCode()) * 31, 31, this.totalReferred), 31, this.paidReferred);
        String coinsTotalText = this.coinsTotalText;
        String ruleJoin = this.ruleJoin;
        int partial = (((result + (coinsTotalText == null ? 0 : coinsTotalText.hashCode())) * 31) + (ruleJoin == null ? 0 : ruleJoin.hashCode())) * 31;
        String ruleText = this.ruleText;
        return partial + (ruleText != null ? ruleText.hashCode() : 0);
    }

    public String toString() {
        String myCode = this.myCode;
        long totalReferred = this.totalReferred;
        long paidReferred = this.paidReferred;
        String coinsTotalText = this.coinsTotalText;
        String ruleJoin = this.ruleJoin;
        String ruleText = this.ruleText;
        // Produces ReferralSummary(myCode=…, totalReferred=…, paidReferred=…, coinsTotalText=…,
        // ruleJoin=…, ruleText=…). The last three pairs and the closing parenthesis are appended
        // by the two helper calls.
        StringBuilder builder = new StringBuilder("ReferralSummary(myCode=");
        builder.append(myCode);
        builder.append(", totalReferred=");
        builder.append(totalReferred);
        builder.append(", paidReferred=");
        builder.append(paidReferred);
        builder.append(", coinsTotalText=");
        HashCombiner.appendFields(builder, coinsTotalText, ", ruleJoin=", ruleJoin, ", ruleText=");
        return StringBuilders.finish(builder, ruleText, ")");
    }
}
