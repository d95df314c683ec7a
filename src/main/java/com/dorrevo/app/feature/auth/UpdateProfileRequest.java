/*
 * Carries a single required nickname for a profile update and supplies its kotlinx.serialization
 * serializer. serialize passes the value to write$Self, which writes nickname at element index 0.
 * deserialize reads elements until the decoder yields -1, sets bit 0 (value 1) when index 0 is
 * seen, and passes that mask to the marker constructor, which aborts if the bit is absent. The
 * $serializer singleton, reached through Companion.serializer(), owns the one-element descriptor
 * used in both directions.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;
import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import n9.c_2;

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
public final class UpdateProfileRequest {

    private final String nickname;

    /** Deserialization constructor: bit 0 of seenFields marks that the required nickname was present. */
    public UpdateProfileRequest(int seenFields, String nickname, SerializationConstructorMarker marker) {
        // An empty object decodes to mask 0, and 0 & 1 = 0 ≠ 1, so the call below runs and
        // construction ends at the throw. A payload containing nickname gives 1 and passes.
        if (1 != (seenFields & 1)) {
            z0_2.j(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nickname = nickname;
    }

    /**
     * Direct constructor for callers building a request in code; no presence mask is involved.
     */
    public UpdateProfileRequest(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The only element is required, so it is written unconditionally at index 0.
     */
    public static final void write$Self$app_storeRelease(UpdateProfileRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ((y_2) output).y(serialDesc, 0, self.nickname);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateProfileRequest)) return false;
        UpdateProfileRequest that = (UpdateProfileRequest) other;
        // Equality rests only on nickname.
        return Intrinsics.a(this.nickname, that.nickname);
    }

    @Override
    public int hashCode() {
        // The hash is nickname's own String hash, which fits equals comparing only that field.
        return nickname.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateProfileRequest(nickname=" + nickname + ")";
    }

    public static final Companion Companion = new Companion(null);

    @c_2
    public static final class $serializer implements ya.b0_2<UpdateProfileRequest, Decoder, Encoder> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry, matching the single descriptor element.
            return new KSerializer<?>[]{ StringSerializer.a };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final UpdateProfileRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            String nickname = null;
            int index = 0;
            boolean done = true;
            // Loops until the decoder yields -1. A repeated nickname key overwrites the earlier
            // value and sets the same bit again, while any index other than 0 throws
            // UnknownFieldException.
            while (done) {
                int i = input.B(desc);
                switch (i) {
                    case -1:
                        done = false;
                        break;
                    case 0: {
                        nickname = input.m(desc, 0);
                        index |= 1;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(i);
                }
            }
            // The structure is finished before construction, so a missing nickname is detected
            // only after the whole object has been consumed.
            input.b(desc);
            return new UpdateProfileRequest(index, nickname, (SerializationConstructorMarker)null);
        }

        @Override
        public final void serialize(Encoder encoder, UpdateProfileRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            UpdateProfileRequest.write$Self$app_storeRelease(value, output, desc);
            output.b(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        private $serializer() {
        }

        static {
            // Creates the singleton and a descriptor with exactly one element, nickname at index
            // 0, registered with false; deserialize and write$Self rely on that index.
            UpdateProfileRequest.$serializer thiz = new UpdateProfileRequest.$serializer();
            INSTANCE = thiz;
            PluginGeneratedSerialDescriptor v1 = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.UpdateProfileRequest", (GeneratedSerializer<?>)thiz, 1);
            v1.l("nickname", false);
            descriptor = ((SerialDescriptor)v1);
        }
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Entry point for callers that need the serializer; it returns the same instance every
         * time.
         */
        public final KSerializer<UpdateProfileRequest> serializer() {
            return UpdateProfileRequest.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
