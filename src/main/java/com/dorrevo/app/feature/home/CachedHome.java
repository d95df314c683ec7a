/*
 * Holds the home screen's cold-start snapshot: total minutes, the set of checked-in date strings
 * and an optional egg-day count. It also carries a kotlinx.serialization serializer for that
 * snapshot. Writing goes through write$Self, which skips any field still at its default. Reading
 * walks the encoded elements by index, records which ones appeared in a bit mask, and hands that
 * mask to the mask constructor, which fills the defaults back in. Element indices 0, 1 and 2 must
 * stay in the same order in the descriptor, in childSerializers, in the decode switch and in
 * write$Self.
 */
package com.dorrevo.app.feature.home;

import serialjson.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stdlib.LazyDelegateKt;


import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.LazyThreadSafetyMode;
import kotlincore.LazyValue;
import kotlincore.SerializerAnnotation;

import kotlin.collections.EmptySet;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import serialinternal.SetSerializerKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** 首页冷启动缓存。 */
@Serializable
public final class CachedHome {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Per-field serializer slots, indexed like the descriptor elements. Only index 1, the
     * string-set serializer, is built lazily. Indices 0 and 2 are null because childSerializers
     * and the decoder use the long and nullable int serializers directly.
     */
    private static final LazyValue[] $childSerializers = new LazyValue[]{null, LazyDelegateKt.lazy(LazyThreadSafetyMode.PUBLICATION, CachedHome::checkedInDatesSerializer), null};
    private final long totalMinutes;
    private final Set<String> checkedInDates;
    private final Integer eggDays;

    /** 反序列化用：seen 位掩码中缺失的字段取默认值。 */
    public CachedHome(int seen, long totalMinutes, Set checkedInDates, Integer eggDays, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.totalMinutes = 0L;
        } else {
            this.totalMinutes = totalMinutes;
        }
        if ((seen & 2) == 0) {
            this.checkedInDates = EmptySet.INSTANCE;
        } else {
            this.checkedInDates = checkedInDates;
        }
        if ((seen & 4) == 0) {
            this.eggDays = null;
        } else {
            this.eggDays = eggDays;
        }
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // Element serializer for the date set, a set of strings.
        return new SetSerializerKt(StringSerializer.INSTANCE, 2);
    }

    public static KSerializer checkedInDatesSerializer() {
        return _childSerializers$_anonymous_();
    }

    public final Set<String> getCheckedInDates() {
        return this.checkedInDates;
    }

    public final Integer getEggDays() {
        return this.eggDays;
    }

    public final long getTotalMinutes() {
        return this.totalMinutes;
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final int $stable = 8;
        public static final CachedHome.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] childSerializers = CachedHome.$childSerializers;
            // The order must match the descriptor: long, string set, nullable int.
            return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final CachedHome deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDeviceKeystoreBackupDecoder = decoder.c(serialDescriptor);
            LazyValue[] childSerializers = CachedHome.$childSerializers;
            // The locals start empty. Any element that never appears leaves its bit unset, so the
            // mask constructor ignores that local and uses the default instead.
            long totalMinutes = 0;
            int seen = 0;
            boolean running = true;
            Integer eggDays = null;
            Set checkedInDates = null;
            while (running) {
                int index = compositeDeviceKeystoreBackupDecoder.B(serialDescriptor);
                switch (index) {
                    // An index of -1 ends the loop. Any index other than -1, 0, 1 or 2 throws
                    // UnknownFieldException.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        seen |= 1;
                        totalMinutes = compositeDeviceKeystoreBackupDecoder.E(serialDescriptor, 0);
                        break;
                    case 1:
                        // The bit is set only after the read returns. If the read throws, decoding
                        // stops before any CachedHome is built.
                        checkedInDates = (Set) compositeDeviceKeystoreBackupDecoder.j(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), checkedInDates);
                        seen |= 2;
                        break;
                    case 2:
                        eggDays = (Integer) compositeDeviceKeystoreBackupDecoder.n(serialDescriptor, 2, IntSerializer.INSTANCE, eggDays);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDeviceKeystoreBackupDecoder.b(serialDescriptor);
            // The marker is passed as null; only the mask and the locals decide the field values.
            return new CachedHome(seen, totalMinutes, checkedInDates, eggDays, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CachedHome value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeDeviceKeystoreBackupEncoder = encoder.c(serialDescriptor);
            // write$Self emits the fields between the opening and closing calls on the composite
            // encoder.
            CachedHome.write$Self$app_storeRelease(value, compositeDeviceKeystoreBackupEncoder, serialDescriptor);
            compositeDeviceKeystoreBackupEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value that is not a CachedHome fails with
            // ClassCastException.
            serialize(encoder, (CachedHome) value);
        }

        static {
            CachedHome.$serializer serializer = new CachedHome.$serializer();
            INSTANCE = serializer;
            // The descriptor declares three elements, each flagged optional, which is what lets
            // the defaults in the mask constructor apply.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.home.CachedHome", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("totalMinutes", true);
            pluginGeneratedSerialDescriptor.addElement("checkedInDates", true);
            pluginGeneratedSerialDescriptor.addElement("eggDays", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the one shared serializer instance rather than creating a new one.
            return CachedHome.$serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    public static final void write$Self$app_storeRelease(CachedHome self, CompositeEncoder output, SerialDescriptor serialDesc) {
        LazyValue[] childSerializers = $childSerializers;
        // Each field is written only when the descriptor check passes or the value differs from
        // its default. So a snapshot with totalMinutes 0, no dates and no egg days can encode with
        // no elements, and decoding that restores the same values.
        if (output.i(serialDesc) || self.totalMinutes != 0) {
            ((JsonStreamEncoder) output).encodeLongElement(serialDesc, 0, self.totalMinutes);
        }
        if (output.i(serialDesc) || !Intrinsics.areEqual(self.checkedInDates, EmptySet.INSTANCE)) {
            ((JsonStreamEncoder) output).encodeSerializableElement(serialDesc, 1, (KSerializer) childSerializers[1].getValue(), self.checkedInDates);
        }
        if (output.i(serialDesc) || self.eggDays != null) {
            output.n(serialDesc, 2, IntSerializer.INSTANCE, self.eggDays);
        }
    }

    public CachedHome(long totalMinutes, Set<String> checkedInDates, Integer eggDays) {
        // checkedInDates must be non-null; an empty set is its default.
        Intrinsics.checkNotNullParameter(checkedInDates, "checkedInDates");
        this.totalMinutes = totalMinutes;
        this.checkedInDates = checkedInDates;
        this.eggDays = eggDays;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedHome)) {
            return false;
        }
        if (this.totalMinutes != ((CachedHome) obj).totalMinutes) {
            return false;
        }
        return Intrinsics.areEqual(this.checkedInDates, ((CachedHome) obj).checkedInDates) && Intrinsics.areEqual(this.eggDays, ((CachedHome) obj).eggDays);
    }

    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, counting a null eggDays as
        // 0. All three fields also take part in equals.
        int iHashCode = ((Long.hashCode(this.totalMinutes) * 31) + this.checkedInDates.hashCode()) * 31;
        Integer num = this.eggDays;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "CachedHome(totalMinutes=" + this.totalMinutes + ", checkedInDates=" + this.checkedInDates + ", eggDays=" + this.eggDays + ")";
    }
}
