/*
 * Models a request body that carries one sticker ID, with equality, hashing and text all based on
 * that ID. Companion.serializer hands out the single $serializer instance, whose descriptor names
 * one element, stickerId. Decoding reads elements into a bitmask and passes it to the second
 * constructor, which refuses input that never supplied stickerId. Encoding opens the output, lets
 * write$Self$app_storeRelease write the field, then ends the structure.
 */
package com.dorrevo.app.feature.profile;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import n3.a_2;

import wa.g_2;

import xa.b_2;

import ya.b0_2;
import ya.b1_2;
import ya.j1_2;
import ya.n1_2;
import ya.z0_2;

@Serializable
public final class AvatarRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once by either constructor and never changed, so equals and hashCode stay stable for an
     * instance.
     */
    private final String stickerId;

    public AvatarRequest(String stickerId) {
        s_2.e(stickerId, "stickerId");
        this.stickerId = stickerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarRequest)) {
            return false;
        }
        AvatarRequest avatarRequest = (AvatarRequest) other;
        // Two requests are equal exactly when their sticker IDs are equal, which matches hashCode
        // using only the same string.
        return !s_2.a(this.stickerId, avatarRequest.stickerId) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.stickerId.hashCode();
    }

    @Override
    public String toString() {
        return a_2.r("AvatarRequest(stickerId=", this.stickerId, ")");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @n9.c_2
    public static final class $serializer implements b0_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final g_2 descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            b1_2 secondary = new b1_2("com.dorrevo.app.feature.profile.AvatarRequest", serializer, 1);
            // Registered with false, unlike the true flags on ProfileResponse's defaulted fields,
            // matching the deserializing constructor's check that stickerId was seen.
            secondary.l("stickerId", false);
            descriptor = secondary;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{n1_2.a};
        }

        @Override
        public final AvatarRequest deserialize(xa.d_2 decoder) {
            String stickerId;
            s_2.e(decoder, "decoder");
            g_2 serialDescriptor = descriptor;
            b_2 input = decoder.c(serialDescriptor);
            boolean reading = true;
            String decoded = null;
            int seen = 0;
            while (reading) {
                // Index 0 is the only known element; -1 ends the loop and any other index throws
                // n_2 with that index. Each read of index 0 sets bit 0 of seen, so an input
                // holding stickerId gives seen = 1 and an empty one gives seen = 0.
                int index = input.B(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new n_2(index);
                    }
                    decoded = input.m(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            stickerId = decoded;
            input.b(serialDescriptor);
            // The structure is ended before construction, so a missing stickerId is reported only
            // after the whole input has been read.
            return new AvatarRequest(seen, stickerId, null);
        }

        @Override
        public final g_2 getDescriptor() {
            return descriptor;
        }

        public final void serialize(xa.e_2 encoder, AvatarRequest value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            g_2 serialDescriptor = descriptor;
            xa.c_2 output = encoder.c(serialDescriptor);
            AvatarRequest.write$Self$app_storeRelease(value, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            // Bridge for callers holding an untyped value; the cast fails for anything that is not
            // an AvatarRequest.
            serialize(encoder, (AvatarRequest) value);
        }
    }

    /**
     * Used by deserialize: when bit 0 of seen is clear, z0_2.j receives the mask, the expected
     * mask 1 and the descriptor before the throw.
     */
    public AvatarRequest(int seen, String stickerId, j1_2 serializationConstructorMarker) {
        // The only property is required.
        if (1 != (seen & 1)) {
            z0_2.j(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stickerId = stickerId;
    }

    /**
     * Writes stickerId at index 0 unconditionally, since the field has no default that could be
     * skipped.
     */
    public static final void write$Self$app_storeRelease(AvatarRequest self, xa.c_2 output, g_2 serialDesc) {
        ((y_2) output).y(serialDesc, 0, self.stickerId);
    }
}
