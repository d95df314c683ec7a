/*
 * Carries a list of billing plans together with a flag for whether the member has bought before,
 * and converts it to and from kotlinx.serialization formats. The nested $serializer drives
 * decoding. It reads elements by index, records each one that arrives as a bit in a mask, and
 * hands the mask to the marker constructor, which fills in defaults for anything missing. Encoding
 * goes through write$Self$app_storeRelease, which leaves out elements still at their default. Both
 * directions take the plans serializer from the shared $childSerializers array.
 */
package com.dorrevo.app.feature.entitlement;

import lambdas.IndexedLambda;

import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import d2.c_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import ya.z0_2;

@Serializable
public final class MemberPlansResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Indexed like the descriptor elements. Slot 0 stays null because element 0 uses
     * BooleanSerializer directly. Slot 1 holds the plans serializer behind a Lazy, so it is built
     * on the first getValue() call.
     */
    private static final Lazy[] $childSerializers;
    private final boolean boughtMemberBefore;
    private final List<BillingPlan> plans;

    @n9.c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Both elements are added with isOptional set to true, so a payload may omit either
            // one. The order of the addElement calls fixes indices 0 and 1, which deserialize,
            // childSerializers and the writer all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.dorrevo.app.feature.entitlement.MemberPlansResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("boughtMemberBefore", true);
            pluginGeneratedSerialDescriptor.addElement("plans", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: index 0 is the boolean and index 1 resolves the
            // shared lazy plans serializer.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) MemberPlansResponse.$childSerializers[1].getValue()};
        }

        @Override
        public final MemberPlansResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = MemberPlansResponse.$childSerializers;
            boolean boughtMemberBefore = false;
            List list = null;
            boolean running = true;
            int mask = 0;
            // Loops until decodeElementIndex signals the end with -1. Elements may arrive in any
            // order, and each one sets its own bit in mask: 1 for boughtMemberBefore, 2 for plans.
            // For example, a payload with only plans leaves mask at 2, so the constructor sets
            // boughtMemberBefore to false.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    boughtMemberBefore = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException
                    // instead of being skipped.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Passes the list decoded so far as the previous value, so a repeated plans
                    // element reaches the serializer together with the earlier result.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The local values are only placeholders; the constructor checks each bit to decide
            // whether to keep a value or apply the field default.
            return new MemberPlansResponse(mask, boughtMemberBefore, list, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MemberPlansResponse memberPlansResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(memberPlansResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The writer decides element by element what to emit; beginStructure and endStructure
            // bracket it.
            MemberPlansResponse.write$Self$app_storeRelease(memberPlansResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not a MemberPlansResponse fails
            // here with ClassCastException.
            serialize(encoder, (MemberPlansResponse) value);
        }
    }

    static {
        $stable = 8;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets concurrent first reads each compute the serializer, and the first
        // published result is kept for every caller.
        $childSerializers = new Lazy[]{null, c_2.F(mode, new IndexedLambda(29))};
    }

    /**
     * Called by deserialize with seen set to the bit mask of elements actually read. If bit 1 is
     * clear, boughtMemberBefore falls back to false; if bit 2 is clear, plans falls back to the
     * shared EmptyList. For example, seen 1 keeps the decoded flag and sets plans to EmptyList.
     */
    public MemberPlansResponse(int seen, boolean boughtMemberBefore, List plans, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.boughtMemberBefore = false;
        } else {
            this.boughtMemberBefore = boughtMemberBefore;
        }
        if ((seen & 2) == 0) {
            this.plans = EmptyList.INSTANCE;
        } else {
            this.plans = plans;
        }
    }

    /**
     * Wraps the generated BillingPlan serializer, and each call builds a new instance.
     */
    private static final KSerializer createPlansSerializer() {
        return new ya.c_2(BillingPlan.$serializer.INSTANCE, 0);
    }

    public static KSerializer plansSerializer() {
        return createPlansSerializer();
    }

    /**
     * Element 0 is written only when boughtMemberBefore is true or the encoder asks for defaults.
     * Element 1 is written only when plans is not equal to the empty list or defaults are
     * requested. The comparison uses list equality, so any empty list counts as the default. An
     * instance decoded from an empty payload therefore writes no elements unless defaults are
     * requested.
     */
    public static final void write$Self$app_storeRelease(MemberPlansResponse memberPlansResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazySerializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || memberPlansResponse.boughtMemberBefore) {
            ((y_2) compositeEncoder).s(serialDescriptor, 0, memberPlansResponse.boughtMemberBefore);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(memberPlansResponse.plans, EmptyList.INSTANCE)) {
            ((y_2) compositeEncoder).x(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), memberPlansResponse.plans);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberPlansResponse)) {
            return false;
        }
        MemberPlansResponse memberPlansResponse = (MemberPlansResponse) obj;
        return this.boughtMemberBefore == memberPlansResponse.boughtMemberBefore && Intrinsics.areEqual(this.plans, memberPlansResponse.plans);
    }

    public final List<BillingPlan> getPlans() {
        return this.plans;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects hash alike. For
        // example, false with an empty list gives 1237 * 31 + 1 = 38348.
        return this.plans.hashCode() + (Boolean.hashCode(this.boughtMemberBefore) * 31);
    }

    @Override
    public String toString() {
        return "MemberPlansResponse(boughtMemberBefore=" + this.boughtMemberBefore + ", plans=" + this.plans + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Every call returns the same generated $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
