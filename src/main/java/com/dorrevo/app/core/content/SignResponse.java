/*
 * Models a signing response with a long expiresAt, an int refreshAheadSeconds and a
 * string-to-string urls map, each optional with a default of 0, 0 or an empty map. deserialize
 * reads elements in any order and sets one bit per field seen; the synthetic constructor then
 * fills defaults for the clear bits. Serialization goes through write$Self, which can omit fields
 * that equal their defaults. Only the map needs a non-primitive serializer, built lazily in
 * $childSerializers.
 */
package com.dorrevo.app.core.content;

import kotlinx.serialization.UnknownFieldException;
import ab.y_2;


import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.MapsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import ya.LongSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;
import ya.d0_2;
import ya.z0_2;

@Serializable
public final class SignResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private static final Lazy[] $childSerializers;

    private final long expiresAt;

    private final int refreshAheadSeconds;
    private final Map<String, String> urls;

    static {
        $stable = 8;
        // Slots 0 and 1 stay null because the long and int fields use fixed primitive serializers;
        // only urls at index 2 needs a lazily built one.
        $childSerializers = new Lazy[]{null, null, d2.c_2.F(LazyThreadSafetyMode.PUBLICATION, SignResponse::_childSerializers$_anonymous_)};
    }

    // Used by the generated serializer; fields whose bit in seen is clear take their defaults
    public SignResponse(int seen, long expiresAt, int refreshAheadSeconds, Map urls, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 stand for expiresAt, refreshAheadSeconds and urls. For example, seen = 5
        // keeps the decoded expiresAt and urls but sets refreshAheadSeconds to 0, whatever value
        // was passed in.
        this.expiresAt = (seen & 1) == 0 ? 0L : expiresAt;
        if ((seen & 2) == 0) {
            this.refreshAheadSeconds = 0;
        } else {
            this.refreshAheadSeconds = refreshAheadSeconds;
        }
        if ((seen & 4) == 0) {
            this.urls = MapsKt.emptyMap();
        } else {
            this.urls = urls;
        }
    }

    /**
     * Each field is written when compositeEncoder.i(descriptor) is true or its value differs from
     * the default. For example, with i false, expiresAt 0, refreshAheadSeconds 30 and an empty
     * map, only element 1 is written. Decoding that output gives back an equal object, because the
     * constructor restores the same defaults.
     */
    public static final void write$Self$app_storeRelease(SignResponse signResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] childSerializers = $childSerializers;
        if (compositeEncoder.i(serialDescriptor) || signResponse.expiresAt != 0) {
            ((y_2) compositeEncoder).w(serialDescriptor, 0, signResponse.expiresAt);
        }
        if (compositeEncoder.i(serialDescriptor) || signResponse.refreshAheadSeconds != 0) {
            ((y_2) compositeEncoder).v(1, signResponse.refreshAheadSeconds, serialDescriptor);
        }
        // Map equality is by content, so any empty map, not just the emptyMap instance, counts as
        // the default and is skipped.
        if (compositeEncoder.i(serialDescriptor) || !Intrinsics.areEqual(signResponse.urls, MapsKt.emptyMap())) {
            ((y_2) compositeEncoder).x(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), signResponse.urls);
        }
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new d0_2(stringSerializer, stringSerializer, 1);
    }

    /**
     * Builds a new serializer on each call; the cached one lives in $childSerializers[2].
     */
    public static KSerializer urlsSerializer() {
        return _childSerializers$_anonymous_();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignResponse)) {
            return false;
        }
        SignResponse signResponse = (SignResponse) obj;
        if (this.expiresAt != signResponse.expiresAt || this.refreshAheadSeconds != signResponse.refreshAheadSeconds) {
            return false;
        }
        return Intrinsics.areEqual(this.urls, signResponse.urls);
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final int getRefreshAheadSeconds() {
        return this.refreshAheadSeconds;
    }

    public final Map<String, String> getUrls() {
        return this.urls;
    }

    @Override
    public int hashCode() {
        // Equals ((hash(expiresAt) * 31) + refreshAheadSeconds) * 31 + urls.hashCode(). It
        // combines all three fields, consistent with equals, which compares all three.
        return this.urls.hashCode() + (Long.hashCode(this.expiresAt) * 31 + Integer.hashCode(this.refreshAheadSeconds)) * 31;
    }

    @Override
    public String toString() {
        long expiresAt = this.expiresAt;
        return "SignResponse(expiresAt=" + expiresAt + ", refreshAheadSeconds=" + this.refreshAheadSeconds + ", urls=" + this.urls + ")";
    }

    @n9.Deprecated
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.dorrevo.app.core.content.SignResponse", INSTANCE, 3);
            // true marks each element optional, matching the defaults the synthetic constructor
            // supplies. An empty object therefore decodes to expiresAt 0, refreshAheadSeconds 0
            // and an empty urls map.
            pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
            pluginGeneratedSerialDescriptor.addElement("refreshAheadSeconds", true);
            pluginGeneratedSerialDescriptor.addElement("urls", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = SignResponse.$childSerializers;
            // The order must match the element indices registered in the descriptor: long, then
            // int, then the map.
            return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue()};
        }

        @Override
        public final SignResponse deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.c(descriptor);
            Lazy[] childSerializers = SignResponse.$childSerializers;
            int seen = 0;
            int refreshAheadSeconds = 0;
            long expiresAt = 0L;
            Map map = null;
            int decoding = 1;
            // Elements may arrive in any order. -1 ends the loop, and an index above 2 aborts with
            // UnknownFieldException.
            while (decoding != 0) {
                int index = compositeDecoder.B(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // Passing in the previous map lets a repeated urls key be decoded with
                            // the earlier value available.
                            map = (Map) compositeDecoder.j(descriptor, 2, (KSerializer) childSerializers[2].getValue(), map);
                            // Bits are OR-ed in, so a repeated field sets the same bit again
                            // without disturbing the others.
                            seen |= 4;
                            continue;
                        }
                        refreshAheadSeconds = compositeDecoder.o(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    expiresAt = compositeDecoder.E(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            // The locals start at the defaults, but the mask, not these values, decides what the
            // constructor keeps.
            compositeDecoder.b(descriptor);
            return new SignResponse(seen, expiresAt, refreshAheadSeconds, map, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SignResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.c(descriptor);
            SignResponse.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
            compositeEncoder.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges untyped callers; a value that is not a SignResponse fails with
            // ClassCastException.
            serialize(encoder, (SignResponse) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
