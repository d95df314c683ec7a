/*
 * Holds the list of URIs for a signing request, together with its kotlinx.serialization plumbing.
 * serialize opens a structure and hands off to write$Self, which writes uris as element 0.
 * deserialize loops over element indices, records the fields that arrived in a bit mask and passes
 * that mask to the synthetic constructor, which rejects input without uris. Both directions share
 * one list serializer, built lazily in $childSerializers.
 */
package com.dorrevo.app.core.content;

import kotlinx.serialization.UnknownFieldException;
import ab.y_2;


import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;
import ya.z0_2;

@Serializable
public final class SignRequest {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Holds one lazily built serializer per property, indexed by element position; slot 0 belongs
     * to uris.
     */
    private static final Lazy[] $childSerializers;

    private final List<String> uris;

    static {
        $stable = 8;
        // In PUBLICATION mode, concurrent first callers may each build a serializer, but a single
        // result is kept for all later reads.
        $childSerializers = new Lazy[]{d2.c_2.F(LazyThreadSafetyMode.PUBLICATION, SignRequest::_childSerializers$_anonymous_)};
    }

    public SignRequest(List<String> uris) {
        Intrinsics.e(uris, "uris");
        this.uris = uris;
    }

    // Used by the generated serializer; bit 0 of seen marks "uris" as decoded
    public SignRequest(int seen, List uris, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 0 means uris never appeared in the input. z0_2.j receives the mask, the
        // required mask 1 and the descriptor, and the throw after it keeps construction from
        // completing with a null list.
        if (1 != (seen & 1)) {
            z0_2.j(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uris = uris;
    }

    /**
     * uris has no default, so unlike an optional field it is written unconditionally.
     */
    public static final void write$Self$app_storeRelease(SignRequest signRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        ((y_2) compositeEncoder).x(serialDescriptor, 0, (KSerializer) $childSerializers[0].getValue(), signRequest.uris);
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return new ya.c_2(StringSerializer.INSTANCE, 0);
    }

    /**
     * Builds a new serializer on each call instead of reading the cached one in $childSerializers.
     */
    public static KSerializer urisSerializer() {
        return _childSerializers$_anonymous_();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignRequest)) {
            return false;
        }
        // Equality and the hash below depend only on uris, so two requests with equal lists are
        // interchangeable as map keys.
        return Intrinsics.areEqual(uris, ((SignRequest) obj).uris);
    }

    @Override
    public int hashCode() {
        return uris.hashCode();
    }

    @Override
    public String toString() {
        return "SignRequest(uris=" + uris + ")";
    }

    @n9.Deprecated
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.dorrevo.app.core.content.SignRequest", INSTANCE, 1);
            // false marks uris as required, which matches the bit check in the synthetic
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("uris", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) SignRequest.$childSerializers[0].getValue()};
        }

        @Override
        public final SignRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.c(descriptor);
            Lazy[] childSerializers = SignRequest.$childSerializers;
            int decoding = 1;
            int seen = 0;
            List list = null;
            // Each pass asks the decoder for the next element index. -1 ends the loop, index 0 is
            // uris, and any other index aborts with UnknownFieldException.
            while (decoding != 0) {
                int index = compositeDecoder.B(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previously decoded list is passed back in, so a repeated uris key is
                    // decoded with the earlier value available.
                    list = (List) compositeDecoder.j(descriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                    seen = 1;
                    continue;
                }
                decoding = 0;
            }
            // The structure is closed before the object is built, so a missing uris is reported
            // only after all input has been consumed.
            compositeDecoder.b(descriptor);
            return new SignRequest(seen, list, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SignRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.c(descriptor);
            SignRequest.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
            compositeEncoder.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges callers that hold the serializer untyped; a value that is not a SignRequest
            // fails with ClassCastException.
            serialize(encoder, (SignRequest) value);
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
