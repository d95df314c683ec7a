/*
 * Wraps a single day string as a kotlinx.serialization value object with one element named day.
 * serialize opens a structure on a y_2-wrapped encoder, and write$Self$app_storeRelease writes day
 * at index 0. deserialize reads it back and passes a one-bit presence mask to the synthetic
 * constructor, which checks that day arrived. The public constructor builds instances directly and
 * rejects a null day.
 */
package com.dorrevo.app.feature.progress;

import ab.n_2;
import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import n9.c_2;

import ya.z0_2;

@Serializable
public final class MakeupRequest {
    public static final Companion Companion = new Companion(null);
    private final String day;

    // Used by the serializer; the field bit must be set in seen0.
    public MakeupRequest(int seen0, String day, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 1 is the bit for day. An empty payload leaves seen0 at 0; since 0 & 1 is not 1,
        // z0_2.j receives seen0, the mask and the descriptor.
        if (1 != (seen0 & 1)) {
            z0_2.j(seen0, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.day = day;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MakeupRequest)) {
            return false;
        }
        // Equality rests on day alone, compared with Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.day, ((MakeupRequest) other).day)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "MakeupRequest(day=" + this.day + ")";
    }

    public int hashCode() {
        // Returns the day string's own hash, consistent with equals; a null day would throw
        // NullPointerException here.
        return this.day.hashCode();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Sized for one element; day is registered at index 0 as not optional, the index that
            // serialize and deserialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.MakeupRequest", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("day", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, MakeupRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // write$Self$app_storeRelease casts the structure encoder it receives to y_2.
            CompositeEncoder compositeStructure = y_2.wrap(encoder).beginStructure(descriptor2);
            MakeupRequest.write$Self$app_storeRelease(value, compositeStructure, descriptor2);
            compositeStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MakeupRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public MakeupRequest deserialize(Decoder decoder) {
            String str;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeStructure = decoder.beginStructure(descriptor2);
            boolean z = true;
            i = 0;
            str = null;
            // Loops until decodeElementIndex returns -1. A repeated day replaces the earlier
            // value, and i is assigned 1 rather than OR-ed, which for a single field yields the
            // same mask.
            while (z) {
                int decodeElementIndex = compositeStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than -1 or 0 aborts decoding by throwing n_2 with that
                    // index.
                    throw new n_2(decodeElementIndex);
                } else {
                    str = compositeStructure.decodeStringElement(descriptor2, 0);
                    i = 1;
                }
            }
            compositeStructure.endStructure(descriptor2);
            // If day never arrived, str is still null and i is 0, so the constructor's mask check
            // is what reports it.
            return new MakeupRequest(i, str, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance directly; a null day is rejected, while any string, the empty string
     * included, is stored unchanged.
     */
    public MakeupRequest(String day) {
        Intrinsics.checkNotNullParameter(day, "day");
        this.day = day;
    }

    /**
     * The cast to y_2 means any other CompositeEncoder fails here with ClassCastException.
     */
    public static final void write$Self$app_storeRelease(MakeupRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ((y_2) output).y(serialDesc, 0, self.day);
    }
}
